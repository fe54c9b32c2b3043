package editaction;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment1.imgedit.ImgEditActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.RxUtil;

/**
 * Saves the editor's working bitmap as a JPEG in public storage off the main thread, then
 * closes the dialog and toasts the outcome.
 */
public final class BeautyApplyTask implements RxUtil.Callback<Boolean> {
    public final ImgEditActivity activity;

    public BeautyApplyTask(ImgEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(activity.getMainBit() != null && ImgEditActivity.performSave(activity) != null);
    }

    @Override
    public void accept(Boolean saved) {
        activity.dismissDialog();
        ToastUtils.showShort(saved ? R.string.save_success : R.string.save_failure);
    }
}
