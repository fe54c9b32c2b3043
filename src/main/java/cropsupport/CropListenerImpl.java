package cropsupport;

import flc.ast.fragment2.videoedit.crop.VideoCropActivity;

/**
 * The crop panel reaches its page through {@link #activity}.
 */
public final class CropListenerImpl implements CropListener {
    public final VideoCropActivity activity;

    public CropListenerImpl(VideoCropActivity activity) {
        this.activity = activity;
    }
}
