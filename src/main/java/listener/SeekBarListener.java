package listener;

import android.widget.SeekBar;

import flc.ast.fragment1.camera.CameraActivity;

/**
 * Slider listener of the camera screen; type 1 (the only one used) sets the exposure correction
 * from the slider's position within the camera's range.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CameraActivity activity;
    public final int type;

    public SeekBarListener(CameraActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (type == 1 && seekBar.getMax() > 0) {
            CameraActivity.applyExposure(activity, (float) progress / seekBar.getMax());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
