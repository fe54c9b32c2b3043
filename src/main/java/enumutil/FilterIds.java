package enumutil;

import effects.EffectInfo;

/**
 * Ids of the video filter effects.
 */
public final class FilterIds {
    /** The first {@code count} effect ids (at most as many as there are). */
    public static int[] values(int count) {
        int[] ids = new int[Math.min(count, EffectInfo.count())];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = i;
        }
        return ids;
    }
}
