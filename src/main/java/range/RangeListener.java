package range;

/**
 * Told the range chosen on the cut track view, in seconds.
 */
public interface RangeListener {
    void updateCutRange(long start, long end);
}
