/*
 * Shows a two-column grid of the files in a photo folder or a video folder, newest first; the
 * folder paths are read from SPUtil under photoKey and videoKey. The two adapters take turns on
 * one RecyclerView, and isVideo records which tab is active. Every reload reads that flag to pick
 * the list, whether it follows a tab switch, a return from hiding, a delete, a rename or a
 * clear-all. Tapping an item opens the file, and its more button leads through MoreDialog and
 * FileOperations to delete or rename.
 */
package flc.ast.fragment3;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.databinding.Fragment3Binding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.SPUtil;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {

    /**
     * False by default, so the photo tab is active until the video tab is tapped.
     */
    boolean isVideo;
    PhotoAdapter mPhotoAdapter;
    VideoAdapter mVideoAdapter;


    @Override
    public int onCreate() {
        return R.layout.fragment_3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.tvPhoto.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvClearAll.setOnClickListener(this);


        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvList.setAdapter(mPhotoAdapter);
        // Item clicks and clicks on the tvMore child of both adapters all land in
        // onItemClickCallback.
        mPhotoAdapter.setOnItemClickListener(this);
        mPhotoAdapter.addChildClickViewIds(R.id.tvMore);
        mPhotoAdapter.setOnItemChildClickListener(this);


        // The video adapter is attached to the list only later, by setVideoData.
        mVideoAdapter = new VideoAdapter();
        mVideoAdapter.setOnItemClickListener(this);
        mVideoAdapter.addChildClickViewIds(R.id.tvMore);
        mVideoAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        setPhotoData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads the active tab each time the fragment is shown again, so files added or removed
        // while it was hidden appear.
        if (!hidden) {
            if (isVideo) {
                setVideoData();
            } else {
                setPhotoData();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                       int position) {
        // Both item clicks and child clicks arrive here; the adapter type picks the list, and the
        // tvMore id tells a menu tap from a tap that opens the file.
        if (adapter instanceof PhotoAdapter) {
            if (view.getId() == R.id.tvMore) {
                clickMore(mPhotoAdapter.getItem(position));
            } else {
                IntentUtil.openDoc(mContext,mPhotoAdapter.getItem(position));
            }
        } else {
            if (view.getId() == R.id.tvMore) {
                clickMore(mVideoAdapter.getItem(position));
            } else {
                IntentUtil.openDoc(mContext,mVideoAdapter.getItem(position));
            }
        }
    }

    /**
     * Each tap builds a fresh dialog and FileOperations for that path, so no state is kept between
     * menus.
     */
    private void clickMore(String path) {
        MoreDialog dialog = new MoreDialog(mContext);
        dialog.setListener(new FileOperations(this, path));
        dialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvPhoto) {
            isVideo = false;
            mDataBinding.tvPhoto.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black));
            mDataBinding.tvVideo.setTextColor(getResources().getColor(R.color.black380));
            mDataBinding.photoIndicator.setVisibility(View.VISIBLE);
            mDataBinding.videoIndicator.setVisibility(View.GONE);
            setPhotoData();
        } else if (id == R.id.tvVideo) {
            isVideo = true;
            mDataBinding.tvVideo.setTextColor(getResources().getColor(com.kwad.sdk.R.color.black));
            mDataBinding.tvPhoto.setTextColor(getResources().getColor(R.color.black380));
            mDataBinding.photoIndicator.setVisibility(View.GONE);
            mDataBinding.videoIndicator.setVisibility(View.VISIBLE);
            setVideoData();
        } else if (id == R.id.tvClearAll) {
            // Mode 2 sends ConfirmAction to its default branch, which empties the active tab's
            // folder.
            DeleteDialog dialog = new DeleteDialog(mContext, getString(R.string.is_clear));
            dialog.setListener(new ConfirmAction(this, 2));
            dialog.show();
        }
    }

    /**
     * Reattaches the photo adapter with a new two-column layout manager, then lists the stored
     * folder; an empty key shows the empty view and leaves the previous items in the adapter.
     */
    private void setPhotoData() {
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvList.setAdapter(mPhotoAdapter);
        String key = SPUtil.getString(mContext, "photoKey", "");
        Log.e(TAG, "setPhotoData: " + key);
        if (key.isEmpty()) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        File file = new File(key);
        ArrayList<String> paths = new ArrayList<>();
        File[] files = file.listFiles();
        // A stored folder that no longer exists lists as empty.
        if (files != null) for (File f : files) {
            paths.add(f.getPath());
        }
        // Mode 0 orders by last-modified time, newest first.
        Collections.sort(paths, new SortComparator(0));

        mPhotoAdapter.setList(paths);
        mDataBinding.emptyView.setVisibility(paths.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Works like setPhotoData, but for the video folder and adapter.
     */
    private void setVideoData() {
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvList.setAdapter(mVideoAdapter);
        String key = SPUtil.getString(mContext, "videoKey", "");
        if (key.isEmpty()) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        File file = new File(key);
        ArrayList<String> paths = new ArrayList<>();
        File[] files = file.listFiles();
        // A stored folder that no longer exists lists as empty.
        if (files != null) for (File f : files) {
            paths.add(f.getPath());
        }
        Collections.sort(paths, new SortComparator(1));

        mVideoAdapter.setList(paths);
        mDataBinding.emptyView.setVisibility(paths.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * Static entry points that let ConfirmAction and RenameDialog reload the private lists.
     */
    public static void refreshVideo(Fragment3 fragment) {
        fragment.setVideoData();
    }

    public static void refreshPhoto(Fragment3 fragment) {
        fragment.setPhotoData();
    }


}
