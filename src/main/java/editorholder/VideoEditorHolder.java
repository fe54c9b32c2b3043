package editorholder;

import editor.VideoEditor;

/**
 * The one VideoEditor the edit pages share.
 */
public final class VideoEditorHolder {
    public static final VideoEditor editor = new VideoEditor();
}
