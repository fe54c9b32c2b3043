/*
 * Each instance holds the ScaleTable values converted into a float array.
 */
package ui.scale;

import util.DimenUtil;

import table.ScaleTable;

public abstract class ScaleHolder {
    public final float[] fractions = DimenUtil.toFloatArray(ScaleTable.values);
}
