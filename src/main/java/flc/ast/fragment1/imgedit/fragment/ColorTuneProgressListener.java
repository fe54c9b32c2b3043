/*
 * Forwards progress values to ColorTuneFragment and picks the adjustment by index: 0 is
 * brightness, 1 is saturation and any other value is contrast.
 */
package flc.ast.fragment1.imgedit.fragment;

import widget.ProgressListener;

/**
 * 颜色取值监听器
 *
 * @param index    指数
 * @param fragment 颜色调整界面
 */
public record ColorTuneProgressListener(ColorTuneFragment fragment, int index) implements ProgressListener {

    @Override
    public void onProgress(int progress) {
        // The progress value is passed on unchanged.
        switch (index) {
            case 0:
                ColorTuneFragment.forwardBrightnessChange(fragment, progress);
                break;
            case 1:
                ColorTuneFragment.forwardSaturationChange(fragment, progress);
                break;
            default:
                ColorTuneFragment.forwardContrastChange(fragment, progress);
                break;
        }
    }
}
