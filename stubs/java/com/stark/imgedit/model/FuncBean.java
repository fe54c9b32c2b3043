// Stand-in for the maker's image-edit module (not served by any registry): a strip entry.
package com.stark.imgedit.model;

/**
 * One entry of a function or filter strip: a tool id ({@code func}) or list position
 * ({@code pos}), a label and an icon.
 */
public class FuncBean {
    private final int func;
    private final String name;
    private final int icon;
    private final int pos;

    /** A tool entry; {@code func} is one of ImgEditActivity's MODE_ values. */
    public FuncBean(int func, String name, int icon) {
        this.func = func;
        this.name = name;
        this.icon = icon;
        this.pos = func;
    }

    /** A filter entry at list position {@code pos}. */
    public FuncBean(String name, int icon, int pos) {
        this.func = pos;
        this.name = name;
        this.icon = icon;
        this.pos = pos;
    }

    public int getFunc() {
        return func;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getPos() {
        return pos;
    }
}
