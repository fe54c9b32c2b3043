/*
 * Centered confirm dialog shown when leaving the photo preview: cancel only closes it, while
 * confirm closes it and then finishes the preview screen. The screen is reached by casting the
 * stored listener to CallbackDispatcher and its target to PicPreviewActivity, so any listener
 * passed in must be such a dispatcher wrapping that activity.
 */
package flc.ast.fragment1.camera;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.callback2.CallbackDispatcher;

import flc.ast.databinding.ExitHintDialogBinding;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseSmartDialog;

public class ExitHintDialog extends BaseSmartDialog<ExitHintDialogBinding> implements View.OnClickListener {

    private DialogExitListener listener;

    public ExitHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.exit_hint_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void initView(final View contentView) {
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            dismiss();
            // The listener carries the preview screen, which is closed on confirm.
            if (listener != null) ((PicPreviewActivity) ((CallbackDispatcher) listener).target).finish();
        }
    }

    /**
     * Must be called before a confirm click; with no listener set, confirm only closes the dialog.
     */
    public void setListener(DialogExitListener listener) {
        this.listener = listener;
    }
}
