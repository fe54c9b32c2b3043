/*
 * Holds one sticker's drawable resource id, which VideoTextActivity decodes into a bitmap when
 * that sticker is clicked.
 */
package flc.ast.fragment2.videoedit.stick;

import stark.common.basic.bean.SelBean;

public class StickerBean extends SelBean {

    private Integer stickerIcon;

    public StickerBean(Integer stickerIcon) {
        this.stickerIcon = stickerIcon;
    }

    public Integer getStickerIcon() {
        return stickerIcon;
    }

    public void setStickerIcon(Integer stickerIcon) {
        this.stickerIcon = stickerIcon;
    }
}
