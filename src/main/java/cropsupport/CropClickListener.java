/*
 * Routes a click to the crop fragment's static reset or crop handler, passing along the fragment
 * and the clicked view.
 */
package cropsupport;

import android.view.View;

import flc.ast.fragment2.videoedit.crop.CropOperationFragment;

/**
 * Action 0 resets the crop, any other action crops.
 */
public final class CropClickListener implements View.OnClickListener {
    public final CropOperationFragment fragment;
    public final int action;

    public CropClickListener(CropOperationFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Only 0 resets; every other value, such as 1 or -1, starts the crop.
        if (action == 0) {
            CropOperationFragment.onResetClick(fragment, v);
        } else {
            CropOperationFragment.onCropClick(fragment, v);
        }
    }
}
