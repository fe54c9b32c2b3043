package flc.ast.fragment3;

/**
 * Callback for DeleteDialog's confirm button, called after dismissal.
 */
public interface ConfirmListener {
    /**
     * Invoked when the user confirms.
     */
    void onConfirm();
}
