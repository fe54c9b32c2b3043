package permission;

import java.util.ArrayList;

/**
 * The work to do once storage access is granted and the user picked files: gets their paths.
 */
public interface PermissionRunnable {
    void run(ArrayList<String> paths);
}
