/*
 * Holds the image editor's views for data binding, renaming most constructor arguments to the
 * names editing code uses and finding two containers in the root view by id. Every field is final,
 * so each tool's drawing view, the zoomable main image, the function list and the confirm and
 * cancel buttons stay fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.fragment1.imgedit.RotateImageView;

import lhyp.xuno.xynb.R;

/**
 * Views of the image editor: the image panels of each tool, the tool strip and the edit bar.
 */
public abstract class ActivityIeImgEditFcBinding extends ViewDataBinding {
    public final CropImageView cropPanel;
    public final LinearLayout editLayout;
    public final RelativeLayout eventContainer;
    public final LinearLayout funcLayout;
    public final ImageView ivCancel;
    public final ImageView ivConfirm;
    public final ImageViewTouch mainImage;
    public final CustomPaintView paintPanel;
    public final RotateImageView rotatePanel;
    public final RecyclerView rvFunc;
    public final StickerView stickerPanel;
    public final TextStickerView textStickerPanel;
    public final FrameLayout titleContainer;
    public final TextView tvEditName;

    /**
     * flFragmentContainer, rlBottomBar are bound by the layout but read by no code.
     */
    public ActivityIeImgEditFcBinding(DataBindingComponent _bindingComponent, View _root
        , CropImageView cropImgView
        , CustomPaintView customPaintView
        , FrameLayout flFragmentContainer
        , ImageViewTouch imageViewTouch
        , ImageView ivApply
        , ImageView ivCancel
        , LinearLayout llEdit
        , LinearLayout llFunc
        , RelativeLayout rlBottomBar
        , RotateImageView rotateImgView
        , RecyclerView rvFunc
        , StickerView stickerView
        , TextView tvTitle
        , TextStickerView txtStickerView
    ) {
        // The cast picks ViewDataBinding's Object-typed constructor, and 0 means the layout has no
        // observed local fields.
        super((Object) _bindingComponent, _root, 0);
        // Argument and field names differ: cropImgView becomes cropPanel, customPaintView
        // paintPanel, imageViewTouch mainImage and ivApply ivConfirm.
        this.cropPanel = cropImgView;
        this.paintPanel = customPaintView;
        this.mainImage = imageViewTouch;
        this.ivConfirm = ivApply;
        this.ivCancel = ivCancel;
        // llEdit and llFunc become editLayout and funcLayout. Further down, rotateImgView, tvTitle
        // and txtStickerView become rotatePanel, tvEditName and textStickerPanel.
        this.editLayout = llEdit;
        this.funcLayout = llFunc;
        this.rotatePanel = rotateImgView;
        this.rvFunc = rvFunc;
        this.stickerPanel = stickerView;
        this.tvEditName = tvTitle;
        this.textStickerPanel = txtStickerView;
        // These two come from findViewById on the root, not from arguments, so each is null when
        // the inflated layout lacks that id.
        this.eventContainer = _root.findViewById(R.id.rlEv1Container);
        this.titleContainer = _root.findViewById(R.id.fl_tb_container);
    }
}
