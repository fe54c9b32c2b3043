/*
 * Runs the filter panel of the image editor: a horizontal list of twelve filter entries, labelled
 * from the filters string array, sits under the editor's main image, which is fitted to the screen
 * with zooming turned off. Choosing a filter goes through setFilter, which shows a progress dialog
 * and passes the index to a FilterCallback run by RxUtil.create. mFilterBitmap holds a filtered
 * result, read and replaced through the static accessors. applyFilterImage commits it as the main
 * bitmap, while backToMain frees it. initView builds the list and then calls onShow, which resets
 * the selection to the first entry and puts the editor into this panel's mode.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.stark.imgedit.model.FuncBean;
import com.stark.imgedit.widget.RecycleViewDivider;

import flc.ast.databinding.FragmentEditImgFliterFcBinding;
import flc.ast.fragment1.imgedit.ImageFilterAdapter;
import flc.ast.fragment1.imgedit.ImgEditActivity;

import java.util.ArrayList;
import java.util.List;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import imageview.DisplayType;

public class FilterFragment extends BaseEditFragment<FragmentEditImgFliterFcBinding> {

    /**
     * Written into the editor's mode field by onShow, marking this panel as the active one.
     */
    public static final int INDEX = 2;
    public static final String TAG = "flc.ast.fragment1.imgedit.fragment.FilterFragment";
    private ImageFilterAdapter mFilterAdapter;
    private String[] mFilters;
    private Bitmap mFilterBitmap;

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_img_fliter_fc;
    }

    /**
     * Each entry's third argument is its position, 0 to 11, which is also the filter index. The
     * filters array must hold at least twelve strings, or indexing it throws.
     */
    private List<FuncBean> getFilters() {
        List<FuncBean> list = new ArrayList<>();
        // Caches the labels in mFilters as a side effect of building the list.
        mFilters = getResources().getStringArray(R.array.filters);
        list.add(new FuncBean(mFilters[0], R.drawable.aafilter, 0));
        list.add(new FuncBean(mFilters[1], R.drawable.aafilter, 1));
        list.add(new FuncBean(mFilters[2], R.drawable.aafilter, 2));
        list.add(new FuncBean(mFilters[3], R.drawable.aafilter, 3));
        list.add(new FuncBean(mFilters[4], R.drawable.aafilter, 4));
        list.add(new FuncBean(mFilters[5], R.drawable.aafilter, 5));
        list.add(new FuncBean(mFilters[6], R.drawable.aafilter, 6));
        list.add(new FuncBean(mFilters[7], R.drawable.aafilter, 7));
        list.add(new FuncBean(mFilters[8], R.drawable.aafilter, 8));
        list.add(new FuncBean(mFilters[9], R.drawable.aafilter, 9));
        list.add(new FuncBean(mFilters[10], R.drawable.aafilter, 10));
        list.add(new FuncBean(mFilters[11], R.drawable.aafilter, 11));
        return list;
    }

    /**
     * 设置滤镜
     */
    private void setFilter(final int idx) {
        // The dialog is raised before the work is queued, so it is already up while the filter is
        // computed.
        showDialog(getString(R.string.handling));
        RxUtil.create(new FilterCallback(this, idx));
    }

    // Static accessors used by the helper classes of this panel.
    public static void invokeSetFilter(FilterFragment fragment, int idx) {
        fragment.setFilter(idx);
    }

    public static Bitmap getFilterBitmap(FilterFragment fragment) {
        return fragment.mFilterBitmap;
    }

    public static void setFilterBitmap(FilterFragment fragment, Bitmap bitmap) {
        fragment.mFilterBitmap = bitmap;
    }

    public void applyFilterImage() {
        // Compares references: the filtered bitmap is committed only when it is a different object
        // from the current main bitmap, so a result that is already the main image is not applied
        // twice.
        if (mFilterBitmap != null && mFilterBitmap != mImgEditActivity.getMainBit()) {
            mImgEditActivity.changeMainBitmap(mFilterBitmap, true);
        }
    }

    @Override
    public void backToMain() {
        // Frees only a bitmap that is not the editor's main image and is not yet recycled, so the
        // committed picture survives. Nulling the field makes a later applyFilterImage do nothing.
        if (mFilterBitmap != null
                && mFilterBitmap != mImgEditActivity.getMainBit()
                && !mFilterBitmap.isRecycled()) {
            mFilterBitmap.recycle();
            mFilterBitmap = null;
        }

        // Puts the main bitmap back in the view, replacing whatever the panel left on screen.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mode = ImgEditActivity.MODE_NONE;
        // Turns zoom back on, since onShow turned it off.
        mImgEditActivity.mImgView.setScaleEnabled(true);
        mImgEditActivity.showFunc();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.rvFilter.setLayoutManager(
            new LinearLayoutManager(mImgEditActivity, LinearLayoutManager.HORIZONTAL, false));
        // The divider colour has zero alpha, so it adds 16 dp of empty spacing between entries and
        // draws nothing.
        mDataBinding.rvFilter.addItemDecoration(
                new RecycleViewDivider(mImgEditActivity, DensityUtil.dip2px(mImgEditActivity, 16.0f), Color.parseColor("#00ffffff")));
        List<FuncBean> filters = getFilters();
        mFilterAdapter = new ImageFilterAdapter();
        mFilterAdapter.items = filters;
        // The tapped entry's pos is the filter effect index, so it relies on the order built in
        // getFilters.
        mFilterAdapter.listener = new ImgEditCallbacks(this);
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        onShow();
    }

    @Override
    public void onShow() {
        // The null check lets onShow run before initView has built the adapter; in that case only
        // the editor state is set.
        if (mFilterAdapter != null) {
            mFilterAdapter.selectedPos = 0;
            mFilterAdapter.notifyDataSetChanged();
        }

        mImgEditActivity.mode = INDEX;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // Zoom stays off while the panel is open, so the image keeps its fitted size.
        mImgEditActivity.mImgView.setScaleEnabled(false);
    }
}
