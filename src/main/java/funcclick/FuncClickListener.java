package funcclick;

import com.stark.imgedit.model.FuncBean;

/**
 * Told when an entry of the image editor's function strip is tapped.
 */
public interface FuncClickListener {
    void openImageEditor(FuncBean bean);
}
