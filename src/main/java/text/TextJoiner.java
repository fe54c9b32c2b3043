package text;

/**
 * Joins values into one string, e.g. (42, "%") gives "42%".
 */
public final class TextJoiner {
    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
