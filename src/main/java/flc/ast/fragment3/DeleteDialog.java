/*
 * Centered yes/no dialog whose confirm button runs a ConfirmListener, which the caller sets before
 * show; a null or empty title keeps the layout's own title text.
 */
package flc.ast.fragment3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DeleteDialogBinding;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseSmartDialog;

public class DeleteDialog extends BaseSmartDialog<DeleteDialogBinding> implements
        View.OnClickListener {
    private ConfirmListener listener;
    String mTitle;

    public DeleteDialog(@NonNull Context context, String title) {
        super(context);
        mTitle = title;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.delete_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        if (mTitle != null && mTitle.length() != 0) {
            mDataBinding.titleText.setText(mTitle);
        }
        mDataBinding.confirmText.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
    }

    /**
     * Dismisses on either choice first, then on the confirm id calls the listener if one was set,
     * so the listener runs after the dialog has closed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    /**
     * Without a listener, confirming only closes the dialog.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
