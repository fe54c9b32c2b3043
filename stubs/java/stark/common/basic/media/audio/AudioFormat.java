// Stand-in for the maker's stark framework (not served by any registry): audio output formats (compile-only).
package stark.common.basic.media.audio;

/**
 * Audio container formats offered by the maker's audio tools.
 */
public enum AudioFormat {
    MP3, AAC, WAV, FLAC
}
