/*
 * Marker type with no methods; RotateOperationFragment casts it to CallbackDispatcher before
 * calling it.
 */
package flc.ast.fragment2.videoedit.rotate;

public interface RotateListener {
}
