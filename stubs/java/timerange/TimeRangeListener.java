// Stand-in for the maker's other modules (not served by any registry): compile-only.
package timerange;

/** Told of new cut times. */
public interface TimeRangeListener {
    void updateCutTimes(long start, long end);
}
