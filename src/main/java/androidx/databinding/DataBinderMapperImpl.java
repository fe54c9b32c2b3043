/*
 * Turns a layout resource id and a root view already inflated from that layout into the layout's
 * binding object. One switch covers every layout the app binds, and each case builds that layout's
 * Impl class from null, the root, and then the views looked up by id inside the root. The lookups
 * go in the order the constructor's parameters expect. One case builds a nested binding for an
 * included top bar through DataBindingUtil, using a layout that this same switch also handles. Any
 * layout id the switch does not list ends in an exception, so nothing unbound is returned.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.*;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The mapper that a data-binding build generates: gives each layout of the app its binding class,
 * built on the inflated root with its views found by id.
 */
public class DataBinderMapperImpl {

    /**
     * Expects root to be the view inflated from layoutId; nothing here checks that the two belong
     * together. Each findViewById searches only the root's own subtree. That is why ids reused
     * across layouts, such as ivBack, rv, tvCancel or tvConfirm, always resolve to the view of the
     * layout being bound and never clash.
     */
    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        // The case labels are R.layout fields, which a switch accepts because an application
        // module's R fields are compile-time constants. Every case returns, so none falls through
        // into the next.
        switch (layoutId) {
            // findViewById is generic, so each result is cast at the call to the type of the
            // matching constructor parameter. Passing two ids in swapped order still compiles, but
            // it throws ClassCastException here when their view types differ. An id that is absent
            // from the inflated layout yields null for that field instead of failing.
            case R.layout.activity_ck_camera_fc:
                // Seventeen lookups, the longest list in the switch. Adding or removing a view in
                // this layout means changing this list and the constructor's parameter order
                // together.
                return new ActivityCkCameraFcBindingImpl(null, root,
                        root.findViewById(R.id.cameraView),
                        root.findViewById(R.id.fl_fragment),
                        root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.ivMore),
                        root.findViewById(R.id.ivPicVideo),
                        root.findViewById(R.id.ivReverse),
                        root.findViewById(R.id.ivSwitch),
                        root.findViewById(R.id.ll_camera_bottom_ctrl),
                        root.findViewById(R.id.readyView),
                        root.findViewById(R.id.rlMore),
                        root.findViewById(R.id.rlCamera),
                        root.findViewById(R.id.rsb_brightness),
                        root.findViewById(R.id.tvBrightness),
                        root.findViewById(R.id.tvBrightnessValue),
                        root.findViewById(R.id.tvDelay),
                        root.findViewById(R.id.tvFilter),
                        root.findViewById(R.id.tvFlash));
            case R.layout.activity_ck_pic_preview_fc:
                return new ActivityCkPicPreviewFcBindingImpl(null, root,
                        root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.iv_pic),
                        root.findViewById(R.id.ivSave),
                        root.findViewById(R.id.rlEv5Container));
            // Only the tab container flContainer and the radio group rgTab are bound. HomeActivity
            // adds its four fragments to the first and switches them from the second.
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(null, root,
                        root.findViewById(R.id.flContainer),
                        root.findViewById(R.id.rgTab));
            // Fourteen views, among them several stacked image layers (crop, paint, touch, rotate,
            // sticker and text sticker) and the fragment container the tool panels go into.
            case R.layout.activity_ie_img_edit_fc:
                return new ActivityIeImgEditFcBindingImpl(null, root,
                        root.findViewById(R.id.cropImgView),
                        root.findViewById(R.id.customPaintView),
                        root.findViewById(R.id.fl_fragment_container),
                        root.findViewById(R.id.imageViewTouch),
                        root.findViewById(R.id.iv_apply),
                        root.findViewById(R.id.iv_cancel),
                        root.findViewById(R.id.ll_edit),
                        root.findViewById(R.id.ll_func),
                        root.findViewById(R.id.rl_bottom_bar),
                        root.findViewById(R.id.rotateImgView),
                        root.findViewById(R.id.rv_func),
                        root.findViewById(R.id.stickerView),
                        root.findViewById(R.id.tv_title),
                        root.findViewById(R.id.txtStickerView));
            case R.layout.activity_setting:
                return new ActivitySettingBindingImpl(null, root,
                        root.findViewById(R.id.rlEventContainer),
                        root.findViewById(R.id.ivSettingBack),
                        root.findViewById(R.id.ivSwitch));
            // The top bar is an included layout, so this constructor gets a binding instead of a
            // plain view.
            case R.layout.activity_ve_video_edit_fc:
                // The nested binding is made by DataBindingUtil.bind from the view with id
                // topTitle and the layout layout_ve_top_title_fc, which has its own case further
                // down. If no view carries the id topTitle, bind is given null.
                return new ActivityVeVideoEditFcBindingImpl(null, root,
                        root.findViewById(R.id.rlEventContainer),
                        DataBindingUtil.bind(root.findViewById(R.id.topTitle), R.layout.layout_ve_top_title_fc));
            case R.layout.activity_video_text:
                return new ActivityVideoTextBindingImpl(null, root,
                        root.findViewById(R.id.etText),
                        root.findViewById(R.id.ivBack),
                        root.findViewById(R.id.ivPlay),
                        root.findViewById(R.id.ivVideoTextRight),
                        root.findViewById(R.id.llAddText),
                        root.findViewById(R.id.llSticker),
                        root.findViewById(R.id.rvTextColor),
                        root.findViewById(R.id.rvVideoSticker),
                        root.findViewById(R.id.sbProgress),
                        root.findViewById(R.id.stickerView),
                        root.findViewById(R.id.tvEndTime),
                        root.findViewById(R.id.tvExport),
                        root.findViewById(R.id.tvStartTime),
                        root.findViewById(R.id.txtStickerView),
                        root.findViewById(R.id.videoView));
            // The delete dialog and the exit hint dialog use the same tvCancel and tvConfirm ids.
            // Only the delete dialog also binds a title view.
            case R.layout.delete_dialog:
                return new DeleteDialogBindingImpl(null, root,
                        root.findViewById(R.id.tvCancel),
                        root.findViewById(R.id.tvConfirm),
                        root.findViewById(R.id.tvTitle));
            case R.layout.exit_hint_dialog:
                return new ExitHintDialogBindingImpl(null, root,
                        root.findViewById(R.id.tvCancel),
                        root.findViewById(R.id.tvConfirm));
            // All four tab fragments bind a view with the id rlContainer5. Because each lookup is
            // scoped to its own root, every fragment gets its own instance of that view.
            case R.layout.fragment_1:
                return new Fragment1BindingImpl(null, root,
                        root.findViewById(R.id.ivCamera),
                        root.findViewById(R.id.rlContainer5),
                        root.findViewById(R.id.tv1),
                        root.findViewById(R.id.tv2),
                        root.findViewById(R.id.tv3),
                        root.findViewById(R.id.tv4),
                        root.findViewById(R.id.tv5),
                        root.findViewById(R.id.tv6),
                        root.findViewById(R.id.tv7),
                        root.findViewById(R.id.tv8));
            case R.layout.fragment_2:
                return new Fragment2BindingImpl(null, root,
                        root.findViewById(R.id.rlContainer5),
                        root.findViewById(R.id.rv),
                        root.findViewById(R.id.tv1),
                        root.findViewById(R.id.tv2),
                        root.findViewById(R.id.tv3),
                        root.findViewById(R.id.tv4));
            // Eight views: the photo and video switches with their labels, the list, the clear-all
            // action and the tvNone view.
            case R.layout.fragment_3:
                return new Fragment3BindingImpl(null, root,
                        root.findViewById(R.id.ivPhoto),
                        root.findViewById(R.id.ivVideo),
                        root.findViewById(R.id.rlContainer5),
                        root.findViewById(R.id.rv),
                        root.findViewById(R.id.tvClearAll),
                        root.findViewById(R.id.tvNone),
                        root.findViewById(R.id.tvPhoto),
                        root.findViewById(R.id.tvVideo));
            case R.layout.fragment_4:
                return new Fragment4BindingImpl(null, root,
                        root.findViewById(R.id.rl1),
                        root.findViewById(R.id.rl2),
                        root.findViewById(R.id.rl3),
                        root.findViewById(R.id.rl4),
                        root.findViewById(R.id.rl5),
                        root.findViewById(R.id.rlContainer5));
            // Note iv_back here against ivBack in the camera and preview layouts: they are
            // different ids, so renaming one does not affect the other.
            case R.layout.fragment_ck_camera_filter_fc:
                return new FragmentCkCameraFilterFcBindingImpl(null, root,
                        root.findViewById(R.id.iv_back),
                        root.findViewById(R.id.ivSnapshot),
                        root.findViewById(R.id.rv_filter));
            case R.layout.fragment_edit_img_beauty_fc:
                return new FragmentEditImgBeautyFcBindingImpl(null, root,
                        root.findViewById(R.id.rb1),
                        root.findViewById(R.id.rb2),
                        root.findViewById(R.id.sb_skin),
                        root.findViewById(R.id.sb_smooth));
            // The three radio buttons, their group and the three seek bars are passed in that
            // order: buttons first, then rg_container, then the bars.
            case R.layout.fragment_edit_img_color_tune_fc:
                return new FragmentEditImgColorTuneFcBindingImpl(null, root,
                        root.findViewById(R.id.rb_brightness),
                        root.findViewById(R.id.rb_contrast),
                        root.findViewById(R.id.rb_saturation),
                        root.findViewById(R.id.rg_container),
                        root.findViewById(R.id.sb_brightness),
                        root.findViewById(R.id.sb_contrast),
                        root.findViewById(R.id.sb_saturation));
            // The crop and filter tool layouts each bind a single list and nothing else.
            case R.layout.fragment_edit_img_crop_fc:
                return new FragmentEditImgCropFcBindingImpl(null, root,
                        root.findViewById(R.id.rv_ratio));
            case R.layout.fragment_edit_img_fliter_fc:
                return new FragmentEditImgFliterFcBindingImpl(null, root,
                        root.findViewById(R.id.rv_filter));
            case R.layout.fragment_edit_img_rotate_fc:
                return new FragmentEditImgRotateFcBindingImpl(null, root,
                        root.findViewById(R.id.iv_rotate_90),
                        root.findViewById(R.id.iv_rotate_lr),
                        root.findViewById(R.id.iv_rotate_ud),
                        root.findViewById(R.id.sb_rotate));
            case R.layout.fragment_edit_img_sticker_fc:
                return new FragmentEditImgStickerFcBindingImpl(null, root,
                        root.findViewById(R.id.rv_sticker),
                        root.findViewById(R.id.tv_festival),
                        root.findViewById(R.id.tv_header),
                        root.findViewById(R.id.tv_lovely),
                        root.findViewById(R.id.tv_meng),
                        root.findViewById(R.id.tv_number),
                        root.findViewById(R.id.tv_text));
            case R.layout.fragment_edit_img_text_fc:
                return new FragmentEditImgTextFcBindingImpl(null, root,
                        root.findViewById(R.id.et_input),
                        root.findViewById(R.id.rv),
                        root.findViewById(R.id.tvConfirm));
            case R.layout.fragment_edit_paint_fc:
                return new FragmentEditPaintFcBindingImpl(null, root,
                        root.findViewById(R.id.rb1),
                        root.findViewById(R.id.rb2),
                        root.findViewById(R.id.rv),
                        root.findViewById(R.id.sb_pen_size));
            case R.layout.fragment_ve_crop_operation_fc:
                return new FragmentVeCropOperationFcBindingImpl(null, root,
                        root.findViewById(R.id.tv_start_crop),
                        root.findViewById(R.id.tv_undo));
            case R.layout.fragment_ve_cut_operation_fc:
                return new FragmentVeCutOperationFcBindingImpl(null, root,
                        root.findViewById(R.id.tv_cut_end_time),
                        root.findViewById(R.id.tv_cut_start_time),
                        root.findViewById(R.id.tv_start_cut),
                        root.findViewById(R.id.video_track_view));
            case R.layout.fragment_ve_filter_operation_fc:
                return new FragmentVeFilterOperationFcBindingImpl(null, root,
                        root.findViewById(R.id.rv_filter),
                        root.findViewById(R.id.tv_start_filter));
            case R.layout.fragment_ve_reverse_operation_fc:
                return new FragmentVeReverseOperationFcBindingImpl(null, root,
                        root.findViewById(R.id.tv_start_reverse));
            case R.layout.fragment_ve_rotate_operation_fc:
                return new FragmentVeRotateOperationFcBindingImpl(null, root,
                        root.findViewById(R.id.tvMirror),
                        root.findViewById(R.id.tvRotate));
            // Six views; both cut_view and video_view are looked up in the same root, so both must
            // exist in this layout or their fields are null.
            case R.layout.fragment_ve_video_play_fc:
                return new FragmentVeVideoPlayFcBindingImpl(null, root,
                        root.findViewById(R.id.cut_view),
                        root.findViewById(R.id.ivPlay),
                        root.findViewById(R.id.sbProgress),
                        root.findViewById(R.id.tvEndTime),
                        root.findViewById(R.id.tvStartTime),
                        root.findViewById(R.id.video_view));
            case R.layout.item_ck_camera_filter_fc:
                return new ItemCkCameraFilterFcBindingImpl(null, root,
                        root.findViewById(R.id.ivBg),
                        root.findViewById(R.id.iv_filter),
                        root.findViewById(R.id.tv_name));
            // The root itself is passed a second time, cast to StkRelativeLayout. The layout's top
            // element must therefore be that class, or the cast throws ClassCastException before
            // the constructor runs.
            case R.layout.item_text_color:
                return new ItemTextColorBindingImpl(null, root,
                        (StkRelativeLayout) root,
                        root.findViewById(R.id.viewSel));
            case R.layout.item_ve_filter:
                return new ItemVeFilterBindingImpl(null, root,
                        root.findViewById(R.id.ivBg),
                        root.findViewById(R.id.iv_filter),
                        root.findViewById(R.id.tv_name));
            // No views are looked up for this layout; the constructor gets the literal 0 after the
            // root.
            case R.layout.item_video_text_sticker:
                return new ItemVideoTextStickerBindingImpl(null, root,
                        0);
            // The three ids use underscores (iv_back, tv_export, tv_title), so they match only
            // views declared with exactly those names.
            case R.layout.layout_ve_top_title_fc:
                return new LayoutVeTopTitleFcBindingImpl(null, root,
                        root.findViewById(R.id.iv_back),
                        root.findViewById(R.id.tv_export),
                        root.findViewById(R.id.tv_title));
            case R.layout.more_dialog:
                return new MoreDialogBindingImpl(null, root,
                        root.findViewById(R.id.tvDelete),
                        root.findViewById(R.id.tvRename));
            // The rename dialog adds the etName text field to the shared tvCancel and tvConfirm
            // ids.
            case R.layout.rename_dialog:
                return new RenameDialogBindingImpl(null, root,
                        root.findViewById(R.id.etName),
                        root.findViewById(R.id.tvCancel),
                        root.findViewById(R.id.tvConfirm));
            // Fails fast for an unmapped layout and puts its entry name in the message, for
            // example a layout named foo gives "No binding for layout foo".
            default:
                // If layoutId is not a resource id at all, getResourceEntryName throws
                // Resources.NotFoundException before the IllegalArgumentException is built.
                throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceEntryName(layoutId));
        }
    }
}
