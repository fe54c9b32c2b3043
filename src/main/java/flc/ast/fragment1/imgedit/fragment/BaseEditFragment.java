/*
 * Base for each image-edit panel: it caches the hosting ImgEditActivity on creation and makes
 * subclasses define what happens when the panel is shown and when the user returns to the function
 * list.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import flc.ast.fragment1.imgedit.ImgEditActivity;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseEditFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    protected ImgEditActivity mImgEditActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be an ImgEditActivity; any other host throws
        // ClassCastException here.
        mImgEditActivity = (ImgEditActivity) getActivity();
    }

    /**
     * 当本fragment展示时，需要做的操作
     */
    public abstract void onShow();

    /**
     * 返回选择效果界面
     */
    public abstract void backToMain();
}
