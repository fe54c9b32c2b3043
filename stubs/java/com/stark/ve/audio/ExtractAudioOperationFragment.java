// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.audio;

import stark.common.basic.media.audio.AudioFormat;

/** The module's audio extraction panel. */
public class ExtractAudioOperationFragment {
    public AudioFormatAdapter mFormatAdapter;
    public AudioFormat mSelAudioFormat;

    public void updateSelFormatView(AudioFormat format) {
    }
}
