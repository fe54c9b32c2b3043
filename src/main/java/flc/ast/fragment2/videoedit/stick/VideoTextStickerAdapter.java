/*
 * Sticker grid adapter assembled from two item providers added in the constructor;
 * VideoTextActivity fills it with StickerBean entries and reads the icon of each clicked entry.
 */
package flc.ast.fragment2.videoedit.stick;

import com.stark.camera.kit.height.TypedItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class VideoTextStickerAdapter extends StkProviderMultiAdapter<StickerBean> {

    public VideoTextStickerAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(64));
        addItemProvider(new TypedItemProvider(5));
    }
}
