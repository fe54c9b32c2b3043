/*
 * Runs the free-hand drawing panel over the editor's shared CustomPaintView. A twelve-swatch
 * colour grid, a pen-size slider and a pen/eraser radio pair set the color and paintWidth fields.
 * updatePaintView pushes those fields to the paint view, giving the pen and the eraser the same
 * width. initView must take the paint view from the activity before onShow runs, because onShow
 * and updatePaintView use mPaintView. applyPaintImage shows a dialog and hands the work to a
 * PaintCallback through RxUtil.create. backToMain hides and resets the paint view and returns the
 * editor to MODE_NONE.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.CustomPaintView;

import flc.ast.databinding.FragmentEditPaintFcBinding;
import flc.ast.fragment1.imgedit.ColorAdapter;
import flc.ast.fragment1.imgedit.ImgEditActivity;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.RxUtil;

public class PaintFragment extends BaseEditFragment<FragmentEditPaintFcBinding> implements View.OnClickListener {

    public static final int INDEX = 6;
    public static final String TAG = "flc.ast.fragment1.imgedit.fragment.PaintFragment";
    /**
     * Starts white to match the white swatch that initData marks as selected.
     */
    private int color = Color.WHITE;
    /**
     * Pen width pushed to both the pen and the eraser by updatePaintView; helpers change it
     * through setPaintWidth.
     */
    private int paintWidth = 5;

    private CustomPaintView mPaintView;
    private ColorAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_paint_fc;
    }

    private void initSeekBar() {
        //画笔宽度调节
        mDataBinding.sbPenSize.setMax(10);
        mDataBinding.sbPenSize.setProgress(0);
        // The slider's range is 0 to 10.
        mDataBinding.sbPenSize.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
    }

    /**
     * Must run after the color or width fields change, since the paint view only sees the values
     * pushed here.
     */
    private void updatePaintView() {
        mPaintView.setColor(color);
        mPaintView.setWidth(paintWidth);
        // The eraser shares the pen width, so one slider sizes both tools.
        mPaintView.setEraserWidth(paintWidth);
    }

    /**
     * Stores the colour and pushes it to the paint view at once.
     */
    public void setPaintColor(int color) {
        this.color = color;
        updatePaintView();
    }

    public void applyPaintImage() {
        showDialog(getString(R.string.handling));
        // The dialog is shown before the work is queued.
        RxUtil.create(new PaintCallback(this));
    }

    // Static accessors used by the helper classes of this panel.
    public static CustomPaintView getPaintView(PaintFragment fragment) {
        return fragment.mPaintView;
    }

    public static void setPaintWidth(PaintFragment fragment, int width) {
        fragment.paintWidth = width;
    }

    public static void refreshPaintView(PaintFragment fragment) {
        fragment.updatePaintView();
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = ImgEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        // Hides the drawing layer and resets it, so strokes from this visit are not shown when the
        // panel is opened again.
        mPaintView.setVisibility(View.GONE);
        mPaintView.reset();
        mImgEditActivity.showFunc();
    }

    @Override
    public void initData() {
        mAdapter = new ColorAdapter();
        // Six columns put the twelve swatches in two rows.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.addData(Color.BLACK);
        mAdapter.addData(Color.WHITE);
        mAdapter.addData(Color.parseColor("#E12D2D"));
        mAdapter.addData(Color.parseColor("#FFA8A8"));
        mAdapter.addData(Color.parseColor("#FFB652"));
        mAdapter.addData(Color.parseColor("#FFF62C"));
        mAdapter.addData(Color.parseColor("#79BA56"));
        mAdapter.addData(Color.parseColor("#35B9B0"));
        mAdapter.addData(Color.parseColor("#3F68BC"));
        mAdapter.addData(Color.parseColor("#9F45F1"));
        mAdapter.addData(Color.parseColor("#E85C90"));
        mAdapter.addData(Color.parseColor("#C0C0C0"));
        // The pen starts white, so the white swatch starts marked.
        mAdapter.selectedPos = 1;
    }

    @Override
    public void initView() {
        mPaintView = mImgEditActivity.mPaintView;
        initSeekBar();
        mDataBinding.radioButton1.setOnClickListener(this);
        mDataBinding.radioButton2.setOnClickListener(this);
        onShow();
    }

    public static PaintFragment newInstance(){
        return new PaintFragment();
    }

    @Override
    public void onClick(View v) {
        // The first radio button selects the pen, the second the eraser.
        if (v == mDataBinding.radioButton1) {
            mPaintView.setEraser(false);
        } else if (v == mDataBinding.radioButton2) {
            mPaintView.setEraser(true);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection mark to the tapped swatch and redraws the grid.
        mAdapter.selectedPos = position;
        mAdapter.notifyDataSetChanged();
        setPaintColor(mAdapter.getItem(position));
        // Picking a colour also checks the pen radio and turns the eraser off, so the radio pair
        // and the tool stay in step with the new colour.
        mDataBinding.radioButton1.setChecked(true);
        mPaintView.setEraser(false);
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mPaintView.setVisibility(View.VISIBLE);
        mDataBinding.sbPenSize.setVisibility(View.VISIBLE);
        // Re-applies the stored colour and width, because the paint view belongs to the activity
        // and keeps whatever settings it last had.
        updatePaintView();
    }
}
