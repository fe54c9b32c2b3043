package ui.decor;

/**
 * Ties the filter panel to its page; the panel casts it to handlers.FilterListenerImpl.
 */
public interface FilterListener {
}
