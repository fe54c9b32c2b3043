// Stand-in for the maker's stark framework (not served by any registry): video output formats (compile-only).
package stark.common.basic.media.video;

/**
 * Video container formats offered by the maker's conversion tools.
 */
public enum VideoFormat {
    MP4, AVI, MKV, MOV, FLV
}
