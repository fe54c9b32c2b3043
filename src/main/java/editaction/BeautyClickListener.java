package editaction;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.fragment1.imgedit.ImgEditActivity;
import flc.ast.fragment1.imgedit.fragment.BaseEditFragment;

import lhyp.xuno.xynb.R;

/**
 * The edit bar's buttons: mode 1 applies the open tool, mode 0 leaves it without changes (the
 * tool's {@code backToMain} brings the function strip back).
 */
public final class BeautyClickListener implements View.OnClickListener {
    public final ImgEditActivity activity;
    public final int mode;

    public BeautyClickListener(ImgEditActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 1) {
            ImgEditActivity.performApply(activity);
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        if (fragment instanceof BaseEditFragment) {
            ((BaseEditFragment<?>) fragment).backToMain();
        } else {
            activity.showFunc();
        }
    }
}
