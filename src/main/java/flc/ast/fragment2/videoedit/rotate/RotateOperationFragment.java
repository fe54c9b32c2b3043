/*
 * Rotate and mirror controls for the rotate screen. A rotate tap advances the angle by a quarter
 * turn and a mirror tap flips the mirror flag; both then send the full current angle and flag to
 * rotateVideo. The listener is cast to CallbackDispatcher for that call, so it has to be one.
 */
package flc.ast.fragment2.videoedit.rotate;

import app.callback2.CallbackDispatcher;

import android.util.Log;
import android.view.View;

import com.stark.ve.base.BaseOperationFragment;

import flc.ast.databinding.FragmentVeRotateOperationFcBinding;

import lhyp.xuno.xynb.R;

public class RotateOperationFragment extends BaseOperationFragment<FragmentVeRotateOperationFcBinding> {

    private RotateListener mListener;

    /**
     * Kept across taps, and the listener receives both values together on every call rather than a
     * change.
     */
    boolean isMirror = false;
    int mRotateDegree = 0;
    @Override
    public int onCreate() {
        return R.layout.fragment_ve_rotate_operation_fc;
    }

    @Override
    public void initView() {
        mDataBinding.tvRotate.setOnClickListener(new RotateClickListener(this, 0));
        mDataBinding.tvMirror.setOnClickListener(new RotateClickListener(this, 1));
    }

    @Override
    public void initData() {

    }

    public static void onRotateClick(RotateOperationFragment fragment, View view) {
        fragment.handleRotate(view);
    }

    public static void onMirrorClick(RotateOperationFragment fragment, View view) {
        fragment.handleMirror(view);
    }

    private void handleRotate(View view) {
        // Without a listener the angle stays where it was.
        if (mListener == null) {
            return;
        }
        // Cycles 0, 90, 180, 270 and back; from 270, (270 + 90) % 360 gives 0.
        mRotateDegree = (mRotateDegree + 90) % 360;
        Log.e(TAG, "initView: " + mRotateDegree);
        ((CallbackDispatcher) mListener).rotateVideo(mRotateDegree, isMirror);
    }

    private void handleMirror(View view) {
        // the mirror state toggles even without a listener
        isMirror = !isMirror;
        if (mListener == null) {
            return;
        }
        ((CallbackDispatcher) mListener).rotateVideo(mRotateDegree, isMirror);
    }

    public void setListener(RotateListener listener) {
        mListener = listener;
    }
}
