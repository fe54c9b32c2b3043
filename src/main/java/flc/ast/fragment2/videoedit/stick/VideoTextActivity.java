/*
 * Lets the user lay an image sticker or a text sticker over a video and start an export, with
 * sStickStyle choosing which panel is shown. initView wires the video view, seek bar, colour grid
 * and sticker grid to listener objects and to this activity's own callbacks; initData then fills
 * both grids. Colour clicks recolour the text sticker, sticker clicks add a bitmap to the sticker
 * view, and export pauses playback and hands the work to BitmapSaveCallback through RxUtil.
 * Several private fields are shared with helper listener classes through the static accessors at
 * the end.
 */
package flc.ast.fragment2.videoedit.stick;

import timer.UpdateTimeTask;

import player.CompletionListener;
import player.PreparedListener;

import editorkit.LayoutChangeListener;

import seekbar.SeekBarListener;

import click.ClickListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoTextBinding;

import video.text.BitmapSaveCallback;

import video.text.IndexedFlag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.RxUtil;

import sticker.StickerItem;

public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {

    /**
     * Read once in initView, so it must already hold the video path when the page is created.
     */
    public static String sVideoPath;
    /**
     * Any value other than 0 or 1 hides both the sticker panel and the text panel.
     */
    public static int sStickStyle;//0,图片贴纸;1,文字贴纸

    /**
     * Bound to the looper of the thread that constructs the activity; startTime posts
     * mTaskUpdateTime on it and stopTime removes it.
     */
    private Handler mHandler = new Handler();
    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this, 22);

    private InputMethodManager imm;
    private TextColorAdapter mTextAdapter;
    /**
     * Index of the enabled swatch. It starts at 0 to match the black entry that initColor enables.
     */
    private int selectedColorPos;
    /**
     * This field and videoWidth are read and written here only through the static accessors at the
     * end.
     */
    private int videoHeight;
    private int videoWidth;

    /**
     * Like rotateAngle and temporaryPath, this field is reached only through the static accessors
     * below.
     */
    private StickerItem item;
    private float rotateAngle;
    /**
     * Starts at 0, then holds the drawable id of the most recently clicked sticker.
     */
    private Integer selectStickerIcon;

    /**
     * Created in initView and filled by getStickerData, so initView has to run before initData.
     */
    private List<StickerBean> mStickerBeanList;

    private VideoTextStickerAdapter mVideoTextStickerAdapter;
    private String temporaryPath;

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void initView() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mDataBinding.llStickerPanel.setVisibility(sStickStyle == 0 ? View.VISIBLE : View.GONE);
        mDataBinding.llTextPanel.setVisibility(sStickStyle == 1 ? View.VISIBLE : View.GONE);
        // Starts black to agree with the first swatch, which is the enabled one.
        mDataBinding.textStickerView.setTextColor(Color.BLACK);

        // This list and both adapters below are created here but filled later in initData.
        mStickerBeanList = new ArrayList<>();
        selectStickerIcon = 0;
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 1));
        mDataBinding.videoView.addOnLayoutChangeListener(new LayoutChangeListener(this, 2));
        mDataBinding.videoView.setOnPreparedListener(new PreparedListener(this, 1));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        // Six columns, so the 12 colours from initColor fill two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        mTextAdapter = new TextColorAdapter();
        mDataBinding.rvColor.setAdapter(mTextAdapter);
        // Both adapters report to onItemClickCallback, which tells them apart with instanceof.
        mTextAdapter.setOnItemClickListener(this);
        // The back button uses its own listener object, while the export, play and confirm buttons
        // below route through onClickCallback.
        mDataBinding.ivBack.setOnClickListener(new ClickListener(this, 5));
        // Five columns, so the 15 stickers fill three rows.
        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(mContext, 5));
        mVideoTextStickerAdapter = new VideoTextStickerAdapter();
        mDataBinding.rvSticker.setAdapter(mVideoTextStickerAdapter);
        mVideoTextStickerAdapter.setOnItemClickListener(this);
        mDataBinding.tvExport.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivVideoTextRight.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the position goes back to 1 ms each time, not
        // only on first open.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TextColorAdapter) {
            // The old swatch is cleared before the new one is set, so clicking the selected swatch
            // again leaves it selected. selectedColorPos must be a valid index.
            mTextAdapter.getItem(selectedColorPos).enabled = false;
            mTextAdapter.getItem(position).enabled = true;
            selectedColorPos = position;
            mTextAdapter.notifyDataSetChanged();
            // Example: clicking position 2 while 0 is selected clears entry 0, enables entry 2,
            // and sets the text colour to entry 2's colour int.
            mDataBinding.textStickerView.setTextColor(mTextAdapter.getItem(position).index);
        } else if (adapter instanceof VideoTextStickerAdapter) {
            // The id is decoded into a new bitmap on every click, so tapping the same sticker
            // twice passes two bitmaps to the sticker view.
            selectStickerIcon = mVideoTextStickerAdapter.getItem(position).getStickerIcon();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), selectStickerIcon);
            mDataBinding.stickerView.addBitmap(bitmap);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Buttons registered with this activity in initView are told apart by view id; ivBack is
        // not among them.
        int id = v.getId();
        if (id == R.id.ivVideoTextRight) {
            // An empty field only shows a tip. Whitespace-only text is not empty for
            // TextUtils.isEmpty and is accepted.
            if (TextUtils.isEmpty(mDataBinding.etVideoText.getText().toString())) {
                ToastUtils.showShort(R.string.et_video_text_tips);
            } else {
                mDataBinding.textStickerView.setText(mDataBinding.etVideoText.getText().toString());
                // The keyboard is closed only after the text has been applied to the sticker.
                hideInput();
            }
        } else if (id == R.id.tvExport) {
            // Playback is paused and the dialog shown before the save work is created, and the
            // help box is switched off first so it is already hidden when BitmapSaveCallback runs.
            mDataBinding.videoView.pause();
            showDialog(getString(R.string.video_taking));
            mDataBinding.textStickerView.setShowHelpBox(false);
            RxUtil.create(new BitmapSaveCallback(this));
        } else if (id == R.id.ivPlay) {
            // The update task is removed before pausing and posted before starting, which keeps it
            // in step with playback, and the icon swaps to match the new state.
            if (mDataBinding.videoView.isPlaying()) {
                stopTime();
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang1);
                mDataBinding.videoView.pause();
            } else {
                startTime();
                mDataBinding.ivPlay.setImageResource(R.drawable.aazanting1);
                mDataBinding.videoView.start();
            }
        }
    }

    /**
     * Does nothing when no view has focus or the input method is not active; HIDE_NOT_ALWAYS
     * leaves the keyboard up if it was shown with SHOW_FORCED.
     */
    public void hideInput() {
        View v = getCurrentFocus();
        if (v != null) {
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes "/appVideo" under the PathUtils.getFilesPathExternalFirst() path when the page is destroyed.
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/appVideo");
    }

    /**
     * Writes the drawable as a PNG into the app's internal files directory, under a name made from
     * the current time in milliseconds, and returns that file path. drawableId must name a bitmap
     * drawable, because the BitmapDrawable cast sits outside the try block and throws for any
     * other kind.
     */
    private String getDrawableUrl(Context context, @DrawableRes int drawableId) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        String fileName = System.currentTimeMillis() + ".png";
        String path = context.getFilesDir() + File.separator + fileName;
        try {
            OutputStream stream = new FileOutputStream(path);
            // The quality value has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
    }

    @Override
    public void initData() {
        // Both helpers fill adapters and a list created in initView, so that method must have run
        // first.
        initColor();
        getStickerData();
        // Clears "/image" under the PathUtils.getFilesPathExternalFirst() path when the page opens.
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/image");
    }

    /**
     * Only the first entry, black, is enabled. This matches selectedColorPos 0 and the initial text
     * colour.
     */
    private ArrayList<IndexedFlag> initColor() {
        // Twelve swatches in a fixed order; grid position n maps to entry n here.
        ArrayList<IndexedFlag> dataList = new ArrayList<>();
        dataList.add(new IndexedFlag(Color.parseColor("#000000"), true));
        dataList.add(new IndexedFlag(Color.parseColor("#FFFFFF"), false));
        dataList.add(new IndexedFlag(Color.parseColor("#E12D2D"), false));
        dataList.add(new IndexedFlag(Color.parseColor("#FFA8A8"), false));
        dataList.add(new IndexedFlag(Color.parseColor("#FFB652"), false));
        dataList.add(new IndexedFlag(Color.parseColor("#FFF62C"), false));
        dataList.add(new IndexedFlag(Color.parseColor("#79BA56"), false));
        dataList.add(new IndexedFlag(Color.parseColor("#35B9B0"), false));
        dataList.add(new IndexedFlag(Color.parseColor("#3F68BC"), false));
        dataList.add(new IndexedFlag(Color.parseColor("#9F45F1"), false));
        dataList.add(new IndexedFlag(Color.parseColor("#E85C90"), false));
        dataList.add(new IndexedFlag(Color.parseColor("#C0C0C0"), false));
        mTextAdapter.setList(dataList);
        return dataList;
    }

    /**
     * Appends 15 entries in order, so grid position n maps to sticker_header_(n+1); a second call
     * would list every sticker twice.
     */
    private void getStickerData() {
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_1));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_2));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_3));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_4));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_5));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_6));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_7));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_8));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_9));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_10));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_11));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_12));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_13));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_14));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_header_15));
        mVideoTextStickerAdapter.setList(mStickerBeanList);
    }

    /**
     * Posts the same final runnable that stopTime removes, so any pending post of it can be
     * cancelled.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    // static accessors used by the listener classes
    public static StickerItem getItem(VideoTextActivity activity) {
        return activity.item;
    }

    /**
     * Returns the handler that startTime and stopTime use, so anything posted through it shares
     * that queue.
     */
    public static Handler getHandler(VideoTextActivity activity) {
        return activity.mHandler;
    }

    public static float getRotateAngle(VideoTextActivity activity) {
        return activity.rotateAngle;
    }

    public static Integer getSelectStickerIcon(VideoTextActivity activity) {
        return activity.selectStickerIcon;
    }

    public static String getTemporaryPath(VideoTextActivity activity) {
        return activity.temporaryPath;
    }

    public static int getVideoHeight(VideoTextActivity activity) {
        return activity.videoHeight;
    }

    public static int getVideoWidth(VideoTextActivity activity) {
        return activity.videoWidth;
    }

    public static void setItem(VideoTextActivity activity, StickerItem item) {
        activity.item = item;
    }

    public static void setRotateAngle(VideoTextActivity activity, float rotateAngle) {
        activity.rotateAngle = rotateAngle;
    }

    public static void setTemporaryPath(VideoTextActivity activity, String temporaryPath) {
        activity.temporaryPath = temporaryPath;
    }

    public static void setVideoHeight(VideoTextActivity activity, int videoHeight) {
        activity.videoHeight = videoHeight;
    }

    public static void setVideoWidth(VideoTextActivity activity, int videoWidth) {
        activity.videoWidth = videoWidth;
    }

    /**
     * Gives listener classes access to the private getDrawableUrl; the context is passed
     * separately and need not be this activity.
     */
    public static String callGetDrawableUrl(VideoTextActivity activity, Context context, int drawableId) {
        return activity.getDrawableUrl(context, drawableId);
    }

    /**
     * Lets outside classes remove pending posts of the update task.
     */
    public static void callStopTime(VideoTextActivity activity) {
        activity.stopTime();
    }
}
