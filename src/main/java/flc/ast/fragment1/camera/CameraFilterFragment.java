/*
 * Panel listing every CameraView Filters preset in a horizontal list. Tapping a row marks it
 * selected and passes that row's filter to the MarkerCallback given through setListener, which
 * CameraActivity points at its own filter method. The back button calls the activity's
 * onBackPressed, which closes this panel, and the snapshot button calls CameraActivity.snapshot,
 * so the panel only works inside that activity.
 */
package flc.ast.fragment1.camera;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.otaliastudios.cameraview.filter.Filters;

import flc.ast.databinding.FragmentCkCameraFilterFcBinding;

import java.util.ArrayList;
import java.util.List;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseNoModelFragment;

public class CameraFilterFragment extends BaseNoModelFragment<FragmentCkCameraFilterFcBinding> {
    /**
     * May be null; taps then only move the selection.
     */
    private MarkerCallback mListener;

    @Override
    public int onCreate() {
        return R.layout.fragment_ck_camera_filter_fc;
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(v -> handleBackClick(v));
        mDataBinding.b.setOnClickListener(v -> handleSnapshotClick(v));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.c.setLayoutManager(layoutManager);

        CameraFilterAdapter adapter = new CameraFilterAdapter();
        // notifyDataSetChanged rebinds every row, so the marker leaves the old row as it appears
        // on the new one.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            if (mListener != null) {
                mListener.onMarker(adapter.getItem(position).filter);
            }
        });
        adapter.setNewInstance(loadFilters());
        mDataBinding.c.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    // Static accessors used by the helper classes of this panel.
    public static void onBackClick(CameraFilterFragment fragment, View view) {
        fragment.handleBackClick(view);
    }

    public static void onSnapshotClick(CameraFilterFragment fragment, View view) {
        fragment.handleSnapshotClick(view);
    }

    public static MarkerCallback getListener(CameraFilterFragment fragment) {
        return fragment.mListener;
    }

    private void handleBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * The cast throws ClassCastException if the host activity is not a CameraActivity.
     */
    private void handleSnapshotClick(View view) {
        ((CameraActivity) getActivity()).snapshot();
    }

    private List<FilterItem> loadFilters() {
        List<FilterItem> filterList = new ArrayList<>();
        // One item per enum constant in declaration order, named by the constant; newInstance
        // gives each item its own filter object.
        for (Filters preset : Filters.values()) {
            FilterItem filterItem = new FilterItem();
            filterItem.name = preset.name();
            filterItem.filter = preset.newInstance();
            filterList.add(filterItem);
        }
        return filterList;
    }

    /**
     * mListener is read at tap time, not in initView, so setting it before or after the fragment
     * is added both take effect.
     */
    public void setListener(MarkerCallback listener) {
        mListener = listener;
    }

}
