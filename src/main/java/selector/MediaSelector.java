package selector;

import android.content.Context;

import com.stark.picselect.activity.PictureSelectActivity;

import java.util.ArrayList;

import app.callback.EventDispatcher;

/**
 * Picks one image or video through the media picker and hands its path to {@link #listener}
 * (the picker's result reaches it through {@code EventDispatcher.onResult}).
 */
public class MediaSelector {
    /** Receives the chosen files' paths. */
    public interface Listener {
        void onSelected(ArrayList<String> paths);
    }

    public Listener listener;

    /** Opens the picker for videos ({@code video} true) or images; a tap on a file calls {@code listener}. */
    public static void select(Context context, boolean video, Listener listener) {
        MediaSelector selector = new MediaSelector();
        selector.listener = listener;
        PictureSelectActivity.start(context, video, new EventDispatcher(selector, 25));
    }
}
