/*
 * Holds the camera screen's views for data binding, taking most of them as constructor arguments
 * and finding two more in the root view by id. The fields keep single letters, so the constructor
 * is the one place that shows which view each letter holds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;

import flc.ast.fragment1.camera.ReadyView;
import stark.common.basic.view.container.StkRelativeLayout;

import lhyp.xuno.xynb.R;

/**
 * Views of the camera screen, named a to q as the camera code reads them.
 */
public abstract class ActivityCkCameraFcBinding extends ViewDataBinding {
    public final CameraView a;
    public final FrameLayout b;
    public final ImageView c;
    public final ImageView d;
    public final TextView e;
    public final ImageView f;
    public final ImageView g;
    public final LinearLayout h;
    public final ReadyView i;
    public final RelativeLayout j;
    public final RelativeLayout k;
    public final SeekBar l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;

    /**
     * rlCamera, tvBrightnessValue are bound by the layout but read by no code.
     */
    public ActivityCkCameraFcBinding(DataBindingComponent _bindingComponent, View _root
        , CameraView cameraView
        , FrameLayout flFragment
        , ImageView ivBack
        , ImageView ivMore
        , TextView ivPicVideo
        , ImageView ivReverse
        , ImageView ivSwitch
        , LinearLayout llCameraBottomCtrl
        , ReadyView readyView
        , RelativeLayout rlMore
        , StkRelativeLayout rlCamera
        , SeekBar rsbBrightness
        , TextView tvBrightness
        , TextView tvBrightnessValue
        , TextView tvDelay
        , TextView tvFilter
        , TextView tvFlash
    ) {
        // Java requires the superclass call first; 0 tells ViewDataBinding that the layout
        // observes no local fields.
        super(_bindingComponent, _root, 0);
        // a through i take the first nine view arguments in order, from cameraView to readyView.
        this.a = cameraView;
        this.b = flFragment;
        this.c = ivBack;
        this.d = ivMore;
        this.e = ivPicVideo;
        this.f = ivReverse;
        this.g = ivSwitch;
        this.h = llCameraBottomCtrl;
        this.i = readyView;
        // k through p take rlMore, rsbBrightness, tvBrightness, tvDelay, tvFilter and tvFlash in
        // order, stepping over rlCamera and tvBrightnessValue.
        this.k = rlMore;
        this.l = rsbBrightness;
        this.m = tvBrightness;
        this.n = tvDelay;
        this.o = tvFilter;
        this.p = tvFlash;
        // j and q are not constructor arguments: findViewById searches the root's tree, so each is
        // null if the inflated layout has no view with that id, and code reading them must allow
        // for that.
        this.j = _root.findViewById(R.id.rlDialogAll);
        this.q = _root.findViewById(R.id.tvTouchSnap);
    }
}
