/*
 * Runs the sticker panel: six tab labels each pick one of six asset folders, and StickerAdapter
 * lists that folder's stickers in a horizontal row. While the panel is active, the editor's shared
 * StickerView is visible. Sticker picks reach an ImgEditCallbacks set as the adapter's listener.
 * Helpers get the StickerView and asset decoding through the static accessors. applyStickers shows
 * a dialog and hands the work to a StickerCallback through RxUtil.create. mCurTab starts at 0,
 * matching the first folder that initView loads. switchTab reloads the adapter only when a
 * different tab is tapped. backToMain hides the sticker view and returns the editor to MODE_NONE.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.stark.imgedit.adapter.StickerAdapter;
import com.stark.imgedit.view.StickerView;

import flc.ast.databinding.FragmentEditImgStickerFcBinding;
import flc.ast.fragment1.imgedit.ImgEditActivity;

import java.io.IOException;
import java.io.InputStream;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.RxUtil;

/**
 * 贴纸
 */
public class StickerFragment extends BaseEditFragment<FragmentEditImgStickerFcBinding> implements View.OnClickListener {

    /**
     * Written into the editor's mode field by onShow.
     */
    public static final int INDEX = 1;
    /**
     * Asset folder paths; tab i, counted from 0, loads folder type i+1.
     */
    public static final String STICKER_FOLDER1 = "stickers/type1";
    public static final String STICKER_FOLDER2 = "stickers/type2";
    public static final String STICKER_FOLDER3 = "stickers/type3";
    public static final String STICKER_FOLDER4 = "stickers/type4";
    public static final String STICKER_FOLDER5 = "stickers/type5";
    public static final String STICKER_FOLDER6 = "stickers/type6";
    public static final String TAG = "flc.ast.fragment1.imgedit.fragment.StickerFragment";

    private StickerAdapter mStickerAdapter;

    /**
     * Index of the tab whose folder the adapter holds; 0 matches the folder loaded in initView.
     */
    private int mCurTab = 0;
    private TextView[] mMenus;
    private StickerView mStickerView;

    public static StickerFragment newInstance() {
        return new StickerFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_img_sticker_fc;
    }

    /**
     * Returns null when the asset cannot be opened, since the IOException is caught and only
     * printed; it also yields null when BitmapFactory cannot decode the data. Callers must handle
     * a null bitmap.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        AssetManager assets = getResources().getAssets();
        Bitmap bitmap = null;
        try {
            InputStream is = assets.open(fileName);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void applyStickers() {
        showDialog(getString(R.string.handling));
        // The dialog is shown before the work is queued.
        RxUtil.create(new StickerCallback(this));
    }

    // Static accessors used by the helper classes of this panel.
    public static Bitmap loadImageFromAssets(StickerFragment fragment, String fileName) {
        return fragment.getImageFromAssetsFile(fileName);
    }

    public static StickerView getStickerView(StickerFragment fragment) {
        return fragment.mStickerView;
    }

    @Override
    public void backToMain() {
        // Leaves the stickers on the view as they are and only hides it.
        mImgEditActivity.mode = ImgEditActivity.MODE_NONE;
        mStickerView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mStickerView = mImgEditActivity.mStickerView;

        // Array position equals the tab index, which switchTab relies on when it styles the
        // labels.
        mMenus = new TextView[6];
        mMenus[0] = mDataBinding.tvType1;
        mMenus[1] = mDataBinding.tvType2;
        mMenus[2] = mDataBinding.tvType3;
        mMenus[3] = mDataBinding.tvType4;
        mMenus[4] = mDataBinding.tvType5;
        mMenus[5] = mDataBinding.tvType6;
        mDataBinding.tvType1.setOnClickListener(this);
        mDataBinding.tvType2.setOnClickListener(this);
        mDataBinding.tvType3.setOnClickListener(this);
        mDataBinding.tvType4.setOnClickListener(this);
        mDataBinding.tvType5.setOnClickListener(this);
        mDataBinding.tvType6.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvSticker.setLayoutManager(layoutManager);
        mStickerAdapter = new StickerAdapter(getContext());
        mStickerAdapter.listener = new ImgEditCallbacks(this);

        // The first folder is loaded here because switchTab(0) does nothing while mCurTab is
        // already 0.
        mStickerAdapter.loadStickers(STICKER_FOLDER1);
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        onShow();
    }

    @Override
    public void onClick(View v) {
        // Each label maps to its tab index 0 to 5; other views are ignored.
        if (v == mDataBinding.tvType1) {
            switchTab(0);
        } else if (v == mDataBinding.tvType2) {
            switchTab(1);
        } else if (v == mDataBinding.tvType3) {
            switchTab(2);
        } else if (v == mDataBinding.tvType4) {
            switchTab(3);
        } else if (v == mDataBinding.tvType5) {
            switchTab(4);
        } else if (v == mDataBinding.tvType6) {
            switchTab(5);
        }
    }

    private void switchTab(int tab) {
        // Tapping the tab that is already current does nothing, so its folder is not reloaded.
        if (mCurTab != tab) {
            mCurTab = tab;
            // Gives the selected label red text and a red circle drawn below it, and clears both
            // from every other label.
            for (int i = 0; i < mMenus.length; i++) {
                if (mCurTab == i) {
                    mMenus[i].setTextColor(getResources().getColor(R.color.txt_color_red));
                    mMenus[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                            getResources().getDrawable(R.drawable.red_circle));
                } else {
                    mMenus[i].setTextColor(getResources().getColor(R.color.txt_color));
                    mMenus[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
            // Indexes outside 0 to 5 change the styling but load no folder.
            switch (tab) {
                case 0:
                    mStickerAdapter.loadStickers(STICKER_FOLDER1);
                    break;
                case 1:
                    mStickerAdapter.loadStickers(STICKER_FOLDER2);
                    break;
                case 2:
                    mStickerAdapter.loadStickers(STICKER_FOLDER3);
                    break;
                case 3:
                    mStickerAdapter.loadStickers(STICKER_FOLDER4);
                    break;
                case 4:
                    mStickerAdapter.loadStickers(STICKER_FOLDER5);
                    break;
                case 5:
                    mStickerAdapter.loadStickers(STICKER_FOLDER6);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // Only the sticker view is shown here; the main image view's state is left as it was.
        mStickerView.setVisibility(View.VISIBLE);
    }
}
