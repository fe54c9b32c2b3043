package permission;

import android.content.Intent;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment1.camera.CameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * After camera and storage access are granted, opens the camera screen. On denial nothing runs.
 */
public class CameraPermissionCallback implements StkPermissionHelper.ACallback {
    private final Fragment1 fragment;

    public CameraPermissionCallback(Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.startActivity(new Intent(fragment.getContext(), CameraActivity.class));
    }
}
