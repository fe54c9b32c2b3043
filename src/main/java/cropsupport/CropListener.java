package cropsupport;

/**
 * Ties the crop panel to its page; see {@link CropListenerImpl}.
 */
public interface CropListener {
}
