package listener;

/**
 * Told when a crop ratio is chosen; -1 means a free frame.
 */
public interface CropRatioListener {
    void onCropChanged(float ratio);
}
