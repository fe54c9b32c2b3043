/*
 * Shows the second tab: a horizontal, centre-snapping gallery of three video edits, plus four text
 * entries for four more. Either path ends in pickVideo, which asks for storage permission and then
 * opens the picture selector with a CallbackDispatcher carrying an EditTypeSelection of this
 * fragment and the chosen edit. GALLERY_TYPES, GALLERY_ICONS and GALLERY_NAMES are parallel
 * arrays, so index i of each describes the same card.
 */
package flc.ast.fragment2;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.activity.PictureSelectActivity;

import java.util.Arrays;

import app.callback2.CallbackDispatcher;
import flc.ast.databinding.Fragment2Binding;
import flc.ast.fragment2.EditTypeSelection.EditType;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 视频.一级页面
 */
public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {
    /** The edits the gallery offers; tv1..tv4 offer cut, filter, text and sticker. */
    private static final EditType[] GALLERY_TYPES = {EditType.REVERSE, EditType.CROP, EditType.ROTATE};
    /**
     * Must keep the same length and order as GALLERY_TYPES, because convert reads all three arrays
     * at one index.
     */
    private static final int[] GALLERY_ICONS = {R.drawable.ic_ve_reverse, R.drawable.ic_ve_crop, R.drawable.ic_ve_rotate};
    private static final int[] GALLERY_NAMES = {R.string.ve_type_reverse, R.string.ve_type_crop, R.string.ve_type_rotate};

    @Override
    public int onCreate() {
        return R.layout.fragment_2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlContainer5);
        // attach installs this layout manager, the snap helper and the scroll listener on the list
        // before the adapter is set.
        new GalleryLayoutManager(mContext).attach(mDataBinding.rv);
        GalleryAdapter adapter = new GalleryAdapter();
        // position indexes GALLERY_TYPES directly. This holds because setList below fills the
        // adapter from that same array in order; for example, tapping the second card picks CROP.
        adapter.setOnItemClickListener((a, view, position) -> pickVideo(GALLERY_TYPES[position]));
        mDataBinding.rv.setAdapter(adapter);
        adapter.setList(Arrays.asList(GALLERY_TYPES));
        mDataBinding.tv1.setOnClickListener(this);
        mDataBinding.tv2.setOnClickListener(this);
        mDataBinding.tv3.setOnClickListener(this);
        mDataBinding.tv4.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Ids other than tv1 to tv4 fall through and do nothing.
        int id = v.getId();
        if (id == R.id.tv1) {
            pickVideo(EditType.CUT);
        } else if (id == R.id.tv2) {
            pickVideo(EditType.FILTER);
        } else if (id == R.id.tv3) {
            pickVideo(EditType.TEXT);
        } else if (id == R.id.tv4) {
            pickVideo(EditType.STICKER);
        }
    }

    /**
     * Asks for storage permission, then lets the user pick one video; the picker's result opens
     * the editor of {@code type}.
     */
    private void pickVideo(EditType type) {
        // The picker opens only inside the callback given to StkPermissionHelper, never directly;
        // the lambda captures type so the result can open the right editor.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.storage_permission))
                .callback(() -> PictureSelectActivity.start(mContext, true, new CallbackDispatcher(new EditTypeSelection(this, type), 0)))
                .request();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Cards of the gallery: an icon and the edit's name.
     */
    private static class GalleryAdapter extends BaseQuickAdapter<EditType, BaseViewHolder> {
        GalleryAdapter() {
            super(R.layout.item_video_type);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, EditType item) {
            // indexOf maps the card's edit back to its slot; for example, ROTATE gives 2 and so
            // the rotate icon and name. An item outside GALLERY_TYPES would give -1, and both
            // array reads would throw.
            int index = Arrays.asList(GALLERY_TYPES).indexOf(item);
            holder.setImageResource(R.id.ivType, GALLERY_ICONS[index]);
            holder.setText(R.id.tvType, GALLERY_NAMES[index]);
        }
    }
}
