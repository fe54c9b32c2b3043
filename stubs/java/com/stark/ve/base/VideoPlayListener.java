// Stand-in for the maker's video-edit module (not served by any registry): player events.
package com.stark.ve.base;

/**
 * Told by a {@link BaseVideoPlayFragment} when its video has played to the end.
 */
public interface VideoPlayListener {
    void onPlayCompletion(String path);
}
