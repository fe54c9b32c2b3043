package range;

/**
 * Told the cut range when the player moves it, in seconds.
 */
public interface RangeChangeListener {
    void updateCutRangeFromPlayer(long start, long end);
}
