/*
 * Shows a horizontal list of filters and applies the chosen one to the VideoFilterActivity's
 * video. The list is built from the FilterIds set through EffectInfo, followed by three filters
 * built from vFilter classes. Item taps reach this fragment only through setSelFilterItem. The
 * start button then runs an EpEditor job that adds that filter's string and writes to a newly
 * generated file. Progress and results go through the activity's common listener. A second start
 * with the same item still selected is ignored, and nothing runs until setListener has supplied
 * the listener.
 */
package flc.ast.fragment2.videoedit.filter;

import support.EditorCallback;

import editor.EditorListener;

import editor.VideoEditor;

import editorholder.VideoEditorHolder;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.ve.base.BaseOperationFragment;

import flc.ast.databinding.FragmentVeFilterOperationFcBinding;

import clickevents.ClickDispatchListener;

import handlers.FilterListenerImpl;
import handlers.ItemClickListener;

import ui.decor.FilterItem;
import ui.decor.SpacingDecoration;
import ui.decor.FilterListener;

import java.util.ArrayList;
import java.util.List;

import lhyp.xuno.xynb.R;

import effects.EffectInfo;

import enumutil.FilterIds;

import stark.common.basic.utils.WorkPathUtil;

import vFilter.VFBoxBlur;
import vFilter.VFGBlur;
import vFilter.VFUnsharp;

public class FilterOperationFragment extends BaseOperationFragment<FragmentVeFilterOperationFcBinding> {
    private FilterListener mListener;
    /**
     * The item most recently chosen in the list, written only through setSelFilterItem; null means
     * nothing has been picked yet.
     */
    private FilterItem mSelFilterItem;
    // 已经应用过的滤镜
    private FilterItem mUsedFilterItem;

    @Override
    public int onCreate() {
        return R.layout.fragment_ve_filter_operation_fc;
    }

    @Override
    public void initView() {
        //初始化RecyclerView布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvFilter.setLayoutManager(linearLayoutManager);
        mDataBinding.rvFilter.addItemDecoration(new SpacingDecoration());
        BaseQuickAdapter filterAdapter = new FilterAdapter();
        // 滤镜
        int[] filterArr = FilterIds.values(11);
        // Each id becomes an item made of EffectInfo's name and filter string.
        List<FilterItem> filterItemArr = new ArrayList<>();
        for (int filterId : filterArr) {
            String name = EffectInfo.getName(filterId);
            String filter = EffectInfo.getFilter(filterId);
            filterItemArr.add(new FilterItem(name, filter));
        }
        // These three items use their class name as the label and their toString output as the
        // filter string.
        filterItemArr.add(new FilterItem("VFGBlur", new VFGBlur().toString()));
        filterItemArr.add(new FilterItem("VFBoxBlur", new VFBoxBlur().toString()));
        filterItemArr.add(new FilterItem("VFUnsharp", new VFUnsharp().toString()));
        filterAdapter.setNewInstance(filterItemArr);
        // Item taps are handled by ItemClickListener; this fragment learns the selection only
        // through setSelFilterItem.
        filterAdapter.setOnItemClickListener(new ItemClickListener(this,4));
        //设置点击事件
        mDataBinding.rvFilter.setAdapter(filterAdapter);

        mDataBinding.tvStartFilter.setOnClickListener(new ClickDispatchListener(this, 14));
    }

    @Override
    public void initData() {

    }

    // Entry points for the dispatchers set up in initView
    public static void onStartFilterClick(FilterOperationFragment fragment, View view) {
        fragment.applyFilter(view);
    }

    public static void setSelFilterItem(FilterOperationFragment fragment, FilterItem selFilterItem) {
        fragment.mSelFilterItem = selFilterItem;
    }

    private void applyFilter(View v) {
        if (mListener != null) {
            if (mSelFilterItem != null) {
                // Items are compared by reference, so starting again with the same item selected
                // does nothing, while a different item runs a new job; the item is recorded as
                // used before the job starts, whatever its outcome.
                if (mUsedFilterItem != mSelFilterItem) {
                    mUsedFilterItem = mSelFilterItem;
                    String filter = mSelFilterItem.filter;
                    // The listener must be a FilterListenerImpl whose activity is a
                    // VideoFilterActivity; otherwise the cast throws.
                    VideoFilterActivity activity = (VideoFilterActivity) ((FilterListenerImpl) mListener).activity;
                    activity.mVideoPlayFragment.pause();
                    activity.showDialog(activity.getString(R.string.ve_handle_percent_format, "0%"));
                    EditorListener editorListener = activity.createCommonEditorListener(activity.getString(R.string.ve_video_filter_success_tip),
                            activity.getString(R.string.ve_video_filter_fail_tip));
                    VideoEditor editor = VideoEditorHolder.editor;
                    String videoPath = activity.mVideoPath;
                    // Only the selected filter string is added; it is applied to the activity's
                    // current source path and written to a new generated path.
                    EpVideo video = new EpVideo(videoPath);
                    video.addFilter(filter);
                    String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
                    EpEditor.exec(video, new EpEditor.OutputOption(outPath), new EditorCallback(1, outPath, editor, editorListener));
                }
            } else {
                // Without a selection a tip is shown; when mListener is null, neither this tip nor
                // the job happens.
                ToastUtils.showShort(R.string.ve_sel_filter_first_tip);
            }
        }
    }

    public void setListener(FilterListener mListener) {
        this.mListener = mListener;
    }
}
