/*
 * Declares no methods; ExitHintDialog casts its listener to CallbackDispatcher to reach the
 * screen.
 */
package flc.ast.fragment1.camera;

public interface DialogExitListener {
}
