// Stand-in for the maker's video-edit module (not served by any registry): base of the video player pages.
package com.stark.ve.base;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Plays the video named by the "path" argument in the subclass's VideoView, reports the play time
 * every 200 ms and play-state changes, and tells the listener when the video ends. The original
 * size of the video comes from MediaMetadataRetriever.
 */
public abstract class BaseVideoPlayFragment<DB extends ViewDataBinding> extends Fragment {
    public DB mDataBinding;
    public VideoView mVideoView;
    private VideoPlayListener mListener;
    private String mPath;
    private int mOriWidth, mOriHeight;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mVideoView != null) {
                onUpdatePlayTime(mVideoView.getCurrentPosition(), Math.max(0, mVideoView.getDuration()));
                if (mVideoView.isPlaying()) {
                    mHandler.postDelayed(this, 200);
                }
            }
        }
    };

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public abstract VideoView getVideoView();

    public void setListener(VideoPlayListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVideoView = getVideoView();
        initView(view);
        mVideoView.setOnPreparedListener(mp -> play());
        mVideoView.setOnCompletionListener(mp -> {
            onPlayStateChanged(false);
            if (mListener != null) {
                mListener.onPlayCompletion(mPath);
            }
        });
        rePlay(getArguments() == null ? null : getArguments().getString("path"));
    }

    /** Shows and plays another video (or the original again) from its start. */
    public void rePlay(String path) {
        mPath = path;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            mOriWidth = parse(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mOriHeight = parse(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            if ("90".equals(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))
                    || "270".equals(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))) {
                int w = mOriWidth;
                mOriWidth = mOriHeight;
                mOriHeight = w;
            }
            mmr.release();
        } catch (Exception e) {
            mOriWidth = mOriHeight = 0;
        }
        if (mVideoView != null && path != null) {
            mVideoView.setVideoPath(path);
            play();
        }
    }

    /** Starts playing when paused and pauses when playing. */
    public void togglePlay() {
        if (mVideoView.isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public void pause() {
        if (mVideoView != null) {
            mVideoView.pause();
            mHandler.removeCallbacks(mTick);
            onPlayStateChanged(false);
        }
    }

    private void play() {
        mVideoView.start();
        onPlayStateChanged(true);
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    /** Called with the play position and the length, both in ms. */
    public void onUpdatePlayTime(int curPos, int total) {
    }

    public void onPlayStateChanged(boolean isPlaying) {
    }

    public int getVideoOriWidth() {
        return mOriWidth;
    }

    public int getVideoOriHeight() {
        return mOriHeight;
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
