package support;

import VideoHandle.OnEditorListener;

import editor.EditorListener;

import flc.ast.fragment2.videoedit.BaseVideoEditActivity;

/**
 * Kind 1 {@code (outPath, editor, listener)}: turns an ffmpeg run's callbacks into the
 * EditorListener's, with the output path on success and the progress in percent.
 * Kind 5 {@code (failTip, activity, successTip)}: the edit page's common listener, which hands
 * the result to the activity's onEditSuccess/onEditFailure/onEditProgress.
 */
public final class EditorCallback implements OnEditorListener, EditorListener {
    public final int kind;
    public final Object first, second, third;

    public EditorCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onSuccess() {
        ((EditorListener) third).onSuccess((String) first);
    }

    @Override
    public void onProgress(float progress) {
        ((EditorListener) third).onProgress((int) (progress * 100));
    }

    @Override
    public void onSuccess(String outPath) {
        ((BaseVideoEditActivity) second).onEditSuccess(outPath, (String) third);
    }

    @Override
    public void onProgress(int percent) {
        ((BaseVideoEditActivity) second).onEditProgress(percent);
    }

    @Override
    public void onFailure() {
        if (kind == 1) {
            ((EditorListener) third).onFailure();
        } else {
            ((BaseVideoEditActivity) second).onEditFailure(null, (String) first);
        }
    }
}
