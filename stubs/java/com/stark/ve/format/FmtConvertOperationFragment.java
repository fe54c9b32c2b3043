// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.format;

import stark.common.basic.media.video.VideoFormat;

/** The module's format conversion panel. */
public class FmtConvertOperationFragment {
    public VideoFormatAdapter mFormatAdapter;
    public VideoFormat mSelVideoFormat;

    public void updateSelFormatView(VideoFormat format) {
    }
}
