/*
 * Forwards every click on its view to togglePlay on the held video play fragment; the fragment
 * decides whether that plays or pauses.
 */
package click;

import android.view.View;

import com.stark.ve.base.BaseVideoPlayFragment;

/**
 * The player's play/pause button.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final BaseVideoPlayFragment<?> fragment;
    public final int kind;

    public PlayClickListener(BaseVideoPlayFragment<?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.togglePlay();
    }
}
