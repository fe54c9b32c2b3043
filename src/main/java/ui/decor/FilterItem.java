package ui.decor;

/**
 * One entry of the video filter list: its shown name and its ffmpeg filter.
 */
public final class FilterItem {
    public final String name;
    public final String filter;

    public FilterItem(String name, String filter) {
        this.name = name;
        this.filter = filter;
    }
}
