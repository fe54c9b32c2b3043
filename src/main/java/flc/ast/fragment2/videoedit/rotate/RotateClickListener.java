/*
 * Click handler shared by the rotate and mirror buttons. Action 0 calls onRotateClick and any
 * other value calls onMirrorClick on the held fragment.
 */
package flc.ast.fragment2.videoedit.rotate;

import android.view.View;

public final class RotateClickListener implements View.OnClickListener {
    public final int action;
    public final RotateOperationFragment fragment;

    public RotateClickListener(RotateOperationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RotateOperationFragment.onRotateClick(this.fragment, view);
                return;
            // RotateOperationFragment passes 1 for the mirror button, which lands here.
            default:
                RotateOperationFragment.onMirrorClick(this.fragment, view);
                return;
        }
    }
}
