/*
 * Holds the video text and sticker screen's views for data binding. These are the playing video
 * with its progress row, the text and sticker overlays, the two panels with their colour and
 * sticker lists, and the export button. Most are passed in and renamed, and one container is found
 * in the root view by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;

import lhyp.xuno.xynb.R;

/**
 * Views of the video text and sticker screen.
 */
public abstract class ActivityVideoTextBinding extends ViewDataBinding {
    public final StkEditText etVideoText;
    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final TextView ivVideoTextRight;
    public final LinearLayout llStickerPanel;
    public final LinearLayout llTextPanel;
    public final RecyclerView rvColor;
    public final RecyclerView rvSticker;
    public final SeekBar sbProgress;
    public final StickerView stickerView;
    public final FrameLayout textContainer;
    public final TextStickerView textStickerView;
    public final TextView tvEndTime;
    public final TextView tvExport;
    public final TextView tvStartTime;
    public final VideoView videoView;

    public ActivityVideoTextBinding(DataBindingComponent _bindingComponent, View _root
        , StkEditText etText
        , ImageView ivBack
        , ImageView ivPlay
        , TextView ivVideoTextRight
        , LinearLayout llAddText
        , LinearLayout llSticker
        , RecyclerView rvTextColor
        , RecyclerView rvVideoSticker
        , SeekBar sbProgress
        , StickerView stickerView
        , TextView tvEndTime
        , TextView tvExport
        , TextView tvStartTime
        , TextStickerView txtStickerView
        , VideoView videoView
    ) {
        // 0 tells ViewDataBinding that no local fields are observed; this call uses the
        // DataBindingComponent overload without an Object cast.
        super(_bindingComponent, _root, 0);
        // The etText argument is kept as etVideoText.
        this.etVideoText = etText;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivVideoTextRight = ivVideoTextRight;
        // Renames: llAddText holds the text panel and llSticker the sticker panel, while
        // rvTextColor becomes rvColor and rvVideoSticker becomes rvSticker.
        this.llTextPanel = llAddText;
        this.llStickerPanel = llSticker;
        this.rvColor = rvTextColor;
        this.rvSticker = rvVideoSticker;
        this.sbProgress = sbProgress;
        this.stickerView = stickerView;
        this.tvEndTime = tvEndTime;
        this.tvExport = tvExport;
        this.tvStartTime = tvStartTime;
        // The txtStickerView argument is kept as textStickerView.
        this.textStickerView = txtStickerView;
        this.videoView = videoView;
        // Looked up by the id container instead of being passed in, so it is null when the
        // inflated tree has no view with that id.
        this.textContainer = _root.findViewById(R.id.container);
    }
}
