// Stand-in for the bottom track-view library (not served by any reachable registry): track modes.
package com.banshengyanyu.bottomtrackviewlib;

/**
 * Modes of the clip track views.
 */
public class TrackModel {
    /** What a drag on the track does. */
    public enum ClipMode { CLIP }

    /** Whether the clip track is only shown or can be changed. */
    public enum ClipVideoMode { SHOW, OPERATION }
}
