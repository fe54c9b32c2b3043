package click;

import android.view.View;

import flc.ast.fragment1.camera.PicPreviewActivity;

/**
 * Click listener whose type picks the action on target; type 12 (the only one used) is the
 * picture preview's back button.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int type;

    public ClickDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 12) {
            PicPreviewActivity.handleBackClick((PicPreviewActivity) target, view);
        }
    }
}
