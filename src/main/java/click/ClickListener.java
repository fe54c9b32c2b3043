/*
 * Forwards every click on its view to the held text/sticker activity's onBackPressed, so that
 * button behaves exactly like the system back key.
 */
package click;

import android.view.View;

import flc.ast.fragment2.videoedit.stick.VideoTextActivity;

/**
 * Kind 5: the text/sticker page's back button.
 */
public final class ClickListener implements View.OnClickListener {
    public final VideoTextActivity activity;
    public final int kind;

    public ClickListener(VideoTextActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
