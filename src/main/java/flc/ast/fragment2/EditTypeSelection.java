package flc.ast.fragment2;

/**
 * The video edit that Fragment2's user picked a video for; the picker's result listener opens
 * the matching editor from {@link #host}.
 */
public final class EditTypeSelection {
    /** The edits, in the order the result listener's ordinals expect. */
    public enum EditType { CUT, REVERSE, CROP, ROTATE, FILTER, TEXT, STICKER }

    public final Fragment2 host;
    public final EditType editType;

    public EditTypeSelection(Fragment2 host, EditType editType) {
        this.host = host;
        this.editType = editType;
    }
}
