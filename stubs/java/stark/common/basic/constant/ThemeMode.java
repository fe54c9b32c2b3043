// Stand-in for the maker's stark framework (not served by any registry): light/night theme choice.
package stark.common.basic.constant;

/**
 * Colour theme of a screen.
 */
public enum ThemeMode {
    LIGHT, NIGHT
}
