// Stand-in for the ffmpeg-command video library (not served by any reachable registry): image overlay.
package VideoHandle;

/**
 * An image (PNG) drawn over the whole video, scaled to width x height with its top left corner at
 * x, y, rotated by {@link #setRotate} degrees about its centre.
 */
public class EpDraw {
    final String picPath;
    final int x, y;
    final float width, height;
    double rotate;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean animation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setRotate(double degrees) {
        rotate = degrees;
    }
}
