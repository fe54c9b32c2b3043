package handlers;

import flc.ast.fragment2.videoedit.BaseVideoEditActivity;

import ui.decor.FilterListener;

import videolistener.ReverseListener;

/**
 * Ties a filter or reverse panel to its edit page; the panels reach the page through
 * {@link #activity}.
 */
public final class FilterListenerImpl implements FilterListener, ReverseListener {
    public final BaseVideoEditActivity activity;

    public FilterListenerImpl(BaseVideoEditActivity activity) {
        this.activity = activity;
    }
}
