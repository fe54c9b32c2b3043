/*
 * Routes a click to one of two BeautyFragment panel handlers by mode. Mode 0 shows the first panel
 * and any other value shows the second, and the clicked view is passed along.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.view.View;

/**
 * 美化点击事件监听器
 *
 * @param mode    模式
 * @param fragment 美化界面
 */
public record BeautyClickListener(BeautyFragment fragment, int mode) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                BeautyFragment.forwardShowFirstPanel(fragment, v);
                break;
            default:
                BeautyFragment.forwardShowSecondPanel(fragment, v);
                break;
        }
    }
}
