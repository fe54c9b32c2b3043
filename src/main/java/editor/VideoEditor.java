package editor;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import stark.common.basic.utils.WorkPathUtil;

import support.EditorCallback;

/**
 * Video edits that take more than one EpVideo call.
 */
public class VideoEditor {
    /**
     * Keeps the part of the video from startSec to endSec in a new file beside the work files.
     */
    public void cut(String inPath, long startSec, long endSec, EditorListener listener) {
        EpVideo video = new EpVideo(inPath);
        video.clip(startSec, endSec - startSec);
        String outPath = WorkPathUtil.generateVideoFilePath(inPath);
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new EditorCallback(1, outPath, this, listener));
    }
}
