/*
 * Grid adapter of file path strings, drawn by one item provider built with 3.
 */
package flc.ast.fragment3;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhotoAdapter extends StkProviderMultiAdapter<String> {
    public PhotoAdapter() {
        addItemProvider(new com.stark.camera.kit.height.CropPostLayoutTask(3));
    }
}
