/*
 * Orders file paths newest first for modes 0 and 1, and orders camera Flash values by ordinal for
 * any other mode.
 */
package flc.ast.fragment3;

import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (mode) {
            case 1 :
                String path1 = (String) o1;
                String path2 = (String) o2;
                // The arguments are swapped to sort descending. If A was modified at 200 and B at
                // 100, Long.compare(100, 200) gives -1, so A comes first. A missing file reads as
                // 0 and sorts last.
                return Long.compare(new File(path2).lastModified(), new File(path1).lastModified());
            case 0 :
                String pathA = (String) o1;
                String pathB = (String) o2;
                return Long.compare(new File(pathB).lastModified(), new File(pathA).lastModified());
        }

        Flash flash1 = (Flash) o1;
        Flash flash2 = (Flash) o2;
        return flash1.ordinal() - flash2.ordinal();
    }
}
