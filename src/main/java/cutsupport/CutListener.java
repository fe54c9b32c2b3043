package cutsupport;

/**
 * The cut page's listener, handed to CutOperationFragment; the fragment reaches the page through
 * the CallbackDispatcher that implements it.
 */
public interface CutListener {
}
