package cutrange;

import cutsupport.CutListener;

/**
 * Told the cut range chosen on a cut page.
 */
public interface CutRangeListener extends CutListener {
    void onCutRangeChanged(long start, long end);
}
