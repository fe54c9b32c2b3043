package permission;

import java.util.ArrayList;

import flc.ast.fragment1.Fragment1;

import selector.MediaSelector;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * After storage access is granted, lets the user pick one image and runs the action with its
 * path. On denial nothing runs.
 */
public class StoragePermissionCallback implements StkPermissionHelper.ACallback {
    private final Fragment1 fragment;
    private final PermissionRunnable action;

    public StoragePermissionCallback(Fragment1 fragment, PermissionRunnable action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onGranted() {
        if (fragment.getContext() == null) {
            return;
        }
        MediaSelector.select(fragment.getContext(), false, new MediaSelector.Listener() {
            @Override
            public void onSelected(ArrayList<String> paths) {
                if (paths != null && !paths.isEmpty()) {
                    action.run(paths);
                }
            }
        });
    }
}
