/*
 * Base screen for video editing that reads the source path from the launching Intent and wires the
 * toolbar's back and export buttons. It places a playback fragment in fl_play and an operation
 * fragment in fl_bottom, and subclasses supply both. Edits report back through onEditProgress,
 * onEditSuccess and onEditFailure. Each success replays the new output and makes it the current
 * temporary file, deleting the previous one in the background. Export copies that temporary file
 * to public storage through ExportCallback. The temporary file is deleted when the screen is
 * destroyed unless a subclass opts out.
 */
package flc.ast.fragment2.videoedit;

import support.EditorCallback;
import editor.EditorListener;
import text.TextJoiner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoPlayFragment;
import com.stark.ve.base.VideoPlayListener;

import flc.ast.databinding.ActivityVeVideoEditFcBinding;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 通用视频编辑基类，子类需要实现相关抽象方法.
 */
public abstract class BaseVideoEditActivity extends BaseNoModelActivity<ActivityVeVideoEditFcBinding> implements VideoPlayListener {

    /**
     * Assigned in addPlayFragment during initView; onEditSuccess replays each new output through
     * it.
     */
    public BaseVideoPlayFragment mVideoPlayFragment;
    protected BaseOperationFragment mOperationFragment;

    /**
     * 源视频文件路径.
     */
    public String mVideoPath;

    /**
     * 输出的临时文件路径.
     */
    public String mTmpOutFilePath;

    /**
     * Set in initView from the presence of the req_code extra, so it is true only for screens
     * launched through startForRet with a non-null code.
     */
    protected boolean hasReqRet = false;

    public static void start(Activity ctx, Class<? extends BaseVideoEditActivity> cls, String videoPath) {
        startForRet(ctx, cls, videoPath, null);
    }

    /**
     * A null reqCode starts the activity normally. Otherwise the code is also stored in the
     * req_code extra and the activity is started for a result with that same code.
     */
    public static void startForRet(Activity ctx, Class<? extends BaseVideoEditActivity> cls,
        String videoPath, @Nullable Integer reqCode) {
        Intent it = new Intent(ctx, cls);
        it.putExtra("path", videoPath);
        if(reqCode==null) {
            ctx.startActivity(it);
        } else{
            it.putExtra("req_code", (int)reqCode);
            ctx.startActivityForResult(it, reqCode);
        }
    }

    /**
     * These static entry points let ToolbarClickListener reach the private click handlers.
     */
    public static void handleExportClick(BaseVideoEditActivity activity, View view) {
        activity.onExportClick(view);
    }

    public static void handleBackClick(BaseVideoEditActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBack();
    }

    private void onExportClick(View view) {
        // 忽略快速重复点击
        if (FastClickUtil.isFastClick()) {
            return;
        }
        onExport();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(this);
        return R.layout.activity_ve_video_edit_fc;
    }

    @Override
    public void initView() {
        Intent it = getIntent();
        mVideoPath = it.getStringExtra("path");
        hasReqRet = it.hasExtra("req_code");
        // Index 0 routes to back handling, and any other index routes to export handling.
        mDataBinding.topTitle.btnBack.setOnClickListener(new ToolbarClickListener(this, 0));
        mDataBinding.topTitle.btnExport.setOnClickListener(new ToolbarClickListener(this, 1));
        mDataBinding.topTitle.tvTitle.setText(getPageTitle());
        // The path is read from the Intent first because both fragments receive mVideoPath while
        // being set up; the play fragment is added before the operation fragment.
        addPlayFragment();
        addOperationFragment();

        if (needHandleEvent1()) {
            EventStatProxy.getInstance().statEvent1(
                this,
                mDataBinding.eventContainer
            );
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 点击返回处理.
     *
     * @see #onBackPressed()
     */
    public void onBack() {
        onBackPressed();
    }

    /**
     * 点击导出按钮时的处理.
     */
    public void onExport() {
        // An empty temporary path means no edit output exists yet, so export is refused with a tip
        // instead of copying anything.
        if (!TextUtils.isEmpty(mTmpOutFilePath)) {
            showDialog(getString(R.string.ve_exporting));
            RxUtil.create(new ExportCallback(this));
        } else {
            ToastUtils.showShort(R.string.ve_edit_first_tip);
        }
    }

    /**
     * 是否处理事件1.
     */
    public boolean needHandleEvent1() {
        return true;
    }

    /**
     * 获取顶部标题.
     */
    public abstract String getPageTitle();


    @NonNull
    public abstract BaseOperationFragment getOperationFragment();

    @NonNull
    public abstract BaseVideoPlayFragment getPlayFragment();

    /**
     * This hook lets a subclass resize the fl_bottom container before the operation fragment is
     * added; the default leaves the params as they are.
     */
    public void configBottomContainerLayoutParams(@NonNull ViewGroup.LayoutParams lp) {
    }

    /**
     * 页面退出时是否删除临时文件，默认在页面关闭时删除编辑完成的中间临时文件
     * 如果在关闭时不删除，那么子类Activity需要改变此执行逻辑.
     */
    public boolean delTmpFileWhenExit() {
        return true;
    }

    private void addFragment(int containerViewId, Fragment fragment) {
        // Skipping an already added fragment avoids adding the same instance to the
        // FragmentManager twice, which would throw.
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(containerViewId, fragment);
        ft.commit();
    }

    private void addPlayFragment() {
        BaseVideoPlayFragment frag = getPlayFragment();
        {
            mVideoPlayFragment = frag;
            frag.setListener(this);
            Bundle args = frag.getArguments();
            // Arguments are created only when missing, and an existing path entry is kept, so a
            // subclass can preset a path other than the source video.
            if (args == null) {
                args = new Bundle();
                frag.setArguments(args);
            }
            if (!args.containsKey("path")) {
                args.putString("path", mVideoPath);
            }
        }
        addFragment(R.id.fl_play, frag);
    }

    private void addOperationFragment() {
        BaseOperationFragment frag = getOperationFragment();
        {
            mOperationFragment = frag;
            frag.setVideoPath(mVideoPath);
            ViewGroup container = findViewById(R.id.fl_bottom);
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            // The same LayoutParams object is handed to the hook and then set back on the
            // container, so any changes the hook makes take effect.
            configBottomContainerLayoutParams(lp);
            container.setLayoutParams(lp);
        }
        addFragment(R.id.fl_bottom, frag);
    }

    /**
     * 构造通用的editor监听.
     *
     * @param successTip 成功提示
     * @param failTip    失败提示
     */
    public EditorListener createCommonEditorListener(String successTip, String failTip) {
        return new EditorCallback(5, failTip, this, successTip);
    }

    @Override
    public void onPlayCompletion(String path) {
    }

    public void onEditSuccess(String outPath, String successMsg) {
        dismissDialog();
        ToastUtils.showShort(successMsg);
        // The player switches to the newly produced file so the result of each edit is shown at
        // once.
        mVideoPlayFragment.rePlay(outPath);

        // The previous temporary output is deleted on a background thread before the field is
        // overwritten. Chained edits therefore keep only the newest file: after two successful
        // edits, only the second output remains.
        String saveToDel = mTmpOutFilePath;
        if (saveToDel != null) {
            RxUtil.create(new TmpFileDeleteCallback(saveToDel));
        }

        mTmpOutFilePath = outPath;
    }

    public void onEditFailure(String failTip, String def) {
        dismissDialog();
        // Falls back to the default message when the given tip is null or empty.
        ToastUtils.showShort(TextUtils.isEmpty(failTip) ? def : failTip);
    }

    public void onEditProgress(int percent) {
        // showDialog is called again on every progress report, so the dialog text follows the
        // latest percentage.
        showDialog(getString(R.string.ve_handle_percent_format, TextJoiner.join(percent, "%")));
    }

    @Override
    public boolean loadingDialogCancelable() {
        // The loading dialog cannot be dismissed by the user while an edit or export is running.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the latest temporary output needs deleting here, because earlier ones were already
        // removed in onEditSuccess.
        if (delTmpFileWhenExit()) {
            FileUtils.delete(mTmpOutFilePath);
        }
    }
}
