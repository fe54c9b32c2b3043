/*
 * Bottom menu offering delete and rename for one file. Delete is handed to the MoreListener, while
 * rename is opened here with the listener treated as a FileOperations. Clicks are ignored until a
 * listener is set.
 */
package flc.ast.fragment3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.MoreDialogBinding;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseSmartDialog;

public class MoreDialog extends BaseSmartDialog<MoreDialogBinding> implements View.OnClickListener {

    private MoreListener listener;

    public MoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvDelete) {
            if (listener != null) {
                dismiss();
                listener.delete();
            }
        } else if (id == R.id.tvRename) {
            if (listener != null) {
                dismiss();
                // Rename needs the path, so the listener is cast to FileOperations. The file name
                // is the text after the last slash, so /dir/a.jpg gives a.jpg, and a path without
                // a slash is passed whole.
                FileOperations operations = (FileOperations) listener;
                RenameDialog dialog = new RenameDialog(operations.fragment.mContext,
                        operations.path.substring(operations.path.lastIndexOf("/") + 1));
                // Wrapped as mode 1 so that RenameDialog can reach the FileOperations through
                // target.
                dialog.setListener(new ConfirmAction(operations,1));
                dialog.show();
            }
        }
    }

    public void setListener(MoreListener listener) {
        this.listener = listener;
    }

}
