// Stand-in for the maker's video-edit module (not served by any registry): base of the edit panels.
package com.stark.ve.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Bottom panel of a video editor; knows the path of the video being edited.
 */
public abstract class BaseOperationFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    public String mVideoPath;

    public void setVideoPath(String videoPath) {
        mVideoPath = videoPath;
    }
}
