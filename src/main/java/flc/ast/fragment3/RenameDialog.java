package flc.ast.fragment3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.RenameDialogBinding;

import java.io.File;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Centered rename prompt, prefilled with the current file name.
 */
public class RenameDialog extends BaseSmartDialog<RenameDialogBinding> implements
        View.OnClickListener {
    private RenameListener listener;
    String mName;
    public RenameDialog(@NonNull Context context, String name) {
        super(context);
        mName = name;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.rename_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.etName.setText(mName);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            String name = mDataBinding.etName.getText().toString();

            // The dialog closes on confirm even when the name is empty, and in that case nothing
            // else happens.
            dismiss();
            if (listener != null && !name.isEmpty()) {
                // These casts assume the listener is a ConfirmAction wrapping a FileOperations, as
                // MoreDialog builds it.
                FileOperations fileOperations = (FileOperations) ((ConfirmAction) listener).target;

                // keep the original extension unless the new name already contains it
                String extension = fileOperations.path.substring(fileOperations.path.lastIndexOf("."));
                // Example: for ".../a.jpg", input "b" becomes "b.jpg" and "b.jpg" stays as is. The
                // check matches anywhere in the name, so "x.jpg.bak" is also kept unchanged.
                StringBuilder builder = new StringBuilder(name);
                builder.append(name.contains(extension) ? "" : extension);

                String newName = builder.toString();
                File file = FileUtils.getFileByPath(fileOperations.path);
                // An unchanged name counts as done; a rename that is skipped or fails does not.
                boolean renamed = file != null && newName.equals(file.getName());
                if (file != null && file.exists()) {
                    // The rename is skipped when the name is unchanged or when it is blank.
                    if (!StringUtils.isSpace(newName) && !newName.equals(file.getName())) {
                        String path = file.getParent() + File.separator + newName;
                        File newFile = new File(path);
                        // An existing file with the target name is left alone, and the rename is
                        // skipped.
                        if (!newFile.exists()) {
                            renamed = file.renameTo(newFile);
                        }
                    }
                }

                // The refresh runs whether or not a rename happened; the message tells which.
                ToastUtils.showShort(renamed ? R.string.op_success : R.string.op_failure);
                Fragment3 fragment = fileOperations.fragment;
                if (fragment.isVideo) {
                    Fragment3.refreshVideo(fragment);
                } else {
                    Fragment3.refreshPhoto(fragment);
                }
            }
        }
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

}
