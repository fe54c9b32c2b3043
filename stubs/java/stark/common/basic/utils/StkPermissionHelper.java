// Stand-in for the maker's stark framework (not served by any registry): runtime permission requests.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Asks for runtime permissions from the current screen:
 * {@code permission(...).reqPermissionDesc(...).callback(...).request()}. The pseudo permission
 * {@link #ACCESS_IMAGE_VIDEO} stands for the storage/media permissions of the running SDK.
 */
public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final AtomicInteger sSeq = new AtomicInteger();

    /** Told the outcome of a request. */
    public interface ACallback {
        /** All permissions are granted. */
        void onGranted();

        /** At least one permission was refused. */
        default void onDenied() {
        }
    }

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** The permissions that grant reading images and videos on the running SDK. */
    static List<String> mediaPermissions() {
        List<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
            list.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT <= 28) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return list;
    }

    /** Collects a request. */
    public static class Builder {
        private final List<String> permissions = new ArrayList<>();
        private String desc;
        private ACallback callback;

        Builder(String[] names) {
            for (String name : names) {
                if (ACCESS_IMAGE_VIDEO.equals(name)) {
                    permissions.addAll(mediaPermissions());
                } else {
                    permissions.add(name);
                }
            }
        }

        /** Why the app asks; shown when the system is asked. */
        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Calls {@code onGranted} at once when all permissions are held; otherwise asks the
         * system from the current screen and reports its answer.
         */
        public void request() {
            Activity activity = BaseNoModelActivity.getTopActivity();
            Context context = activity != null ? activity : WorkPathUtil.app();
            final List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                if (callback != null) {
                    callback.onGranted();
                }
                return;
            }
            if (!(activity instanceof ComponentActivity)) {
                if (callback != null) {
                    callback.onDenied();
                }
                return;
            }
            if (desc != null) {
                Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();
            }
            final List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
            holder.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                    "stk_permission_" + sSeq.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder.get(0).unregister();
                        boolean granted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
                        if (callback != null) {
                            if (granted) {
                                callback.onGranted();
                            } else {
                                callback.onDenied();
                            }
                        }
                    }));
            holder.get(0).launch(missing.toArray(new String[0]));
        }
    }
}
