/*
 * Same as PhotoAdapter, but its single item provider is built with 4.
 */
package flc.ast.fragment3;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class VideoAdapter extends StkProviderMultiAdapter<String> {
    public VideoAdapter() {
        addItemProvider(new com.stark.camera.kit.height.CropPostLayoutTask(4));
    }
}
