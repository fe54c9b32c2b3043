/*
 * Holds a fixed table of video filter effects. The row index is the effect id, and count, getName
 * and getFilter all read the same table.
 */
package effects;

/**
 * The video filter effects: a shown name and an ffmpeg filter per id.
 */
public final class EffectInfo {
    /**
     * Each row holds the shown name first and the ffmpeg filter second. Adding a row adds a new id
     * at the end; reordering rows changes what an existing id means.
     */
    private static final String[][] EFFECTS = {
            {"黑白", "hue=s=0"},
            {"怀旧", "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"},
            {"负片", "negate"},
            {"鲜艳", "eq=saturation=1.8"},
            {"明亮", "eq=brightness=0.15"},
            {"暗调", "eq=brightness=-0.15"},
            {"高对比", "eq=contrast=1.6"},
            {"冷色", "colorbalance=rs=-0.3:bs=0.3"},
            {"暖色", "colorbalance=rs=0.3:bs=-0.3"},
            {"晕影", "vignette"},
            {"复古", "curves=preset=vintage"},
    };

    public static int count() {
        return EFFECTS.length;
    }

    public static String getName(int id) {
        // Valid ids run from 0 to count() - 1. Any other id throws ArrayIndexOutOfBoundsException.
        return EFFECTS[id][0];
    }

    public static String getFilter(int id) {
        return EFFECTS[id][1];
    }
}
