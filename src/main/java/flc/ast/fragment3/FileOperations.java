/*
 * Binds one listed file path to the Fragment3 that shows it, so delete and rename actions can
 * reach both the file and the list they must reload.
 */
package flc.ast.fragment3;

import lhyp.xuno.xynb.R;

public final class FileOperations implements MoreListener {

    public final Fragment3 fragment;
    public final String path;

    public FileOperations(Fragment3 fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void delete() {
        DeleteDialog dialog = new DeleteDialog(fragment.mContext, fragment.getString(R.string.is_delete));
        dialog.setListener(new ConfirmAction(this,0));
        dialog.show();
    }
}
