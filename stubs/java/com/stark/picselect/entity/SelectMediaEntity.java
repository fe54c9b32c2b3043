// Stand-in for the maker's media picker (not served by any registry): one chosen media file.
package com.stark.picselect.entity;

import android.net.Uri;

import java.io.File;

/** A media file found by the picker: path, name, uri, size and an optional private copy. */
public class SelectMediaEntity {
    private final String path;
    private String androidQPath;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    /** The path to work on: the private copy when one was made, else the file itself. */
    public String getTargetPath() {
        return androidQPath != null ? androidQPath : path;
    }

    public String getMediaName() {
        return new File(path).getName();
    }

    public String getUri() {
        return Uri.fromFile(new File(path)).toString();
    }

    public long getSize() {
        return new File(path).length();
    }

    public void setAndroidQPath(String androidQPath) {
        this.androidQPath = androidQPath;
    }
}
