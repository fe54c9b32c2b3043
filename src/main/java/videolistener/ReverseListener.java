package videolistener;

/**
 * Ties the reverse panel to its page; the panel casts it to handlers.FilterListenerImpl.
 */
public interface ReverseListener {
}
