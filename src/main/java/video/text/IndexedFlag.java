/*
 * Pairs a fixed index with a boolean that can still be changed after construction.
 */
package video.text;

public final class IndexedFlag {
    public final int index;

    public boolean enabled;

    public IndexedFlag(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
