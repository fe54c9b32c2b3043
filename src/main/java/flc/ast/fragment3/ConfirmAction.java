/*
 * Carries out the action a user confirmed in a DeleteDialog, and the mode decides what that action
 * is. Mode 0 deletes the one file described by a FileOperations target. Any other mode empties the
 * stored photo or video folder of a Fragment3 target. Both branches end by reloading the list of
 * the tab the fragment shows, so the grid matches the disk.
 */
package flc.ast.fragment3;

import android.util.Log;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import stark.common.basic.utils.SPUtil;

public final class ConfirmAction implements ConfirmListener,RenameListener {

    /**
     * Either a FileOperations or a Fragment3, and onConfirm casts it according to mode;
     * RenameDialog reads it as a FileOperations.
     */
    public final Object target;
    public final int mode;

    public ConfirmAction(Object target,int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        switch (mode) {
            case 0 :
                FileOperations operation = (FileOperations) target;
                boolean deleted = FileUtils.delete(operation.path);
                Fragment3 fragment = operation.fragment;
                Log.e(fragment.TAG, "confirm: " + deleted);
                if (fragment.isVideo) {
                    Fragment3.refreshVideo(fragment);
                } else {
                    Fragment3.refreshPhoto(fragment);
                }
                break;
            default :
                Fragment3 worksFragment = (Fragment3) target;
                if (worksFragment.isVideo) {
                    File file = FileUtils.getFileByPath(SPUtil.getString(worksFragment.mContext, "videoKey", ""));
                    FileUtils.deleteAllInDir(file);
                    Fragment3.refreshVideo(worksFragment);
                } else {
                    File file = FileUtils.getFileByPath(SPUtil.getString(worksFragment.mContext, "photoKey", ""));
                    FileUtils.deleteAllInDir(file);
                    Fragment3.refreshPhoto(worksFragment);
                }
                break;
        }
    }

}
