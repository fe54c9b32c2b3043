package flc.ast.fragment1.camera;

/**
 * Declares no methods; used only as a type.
 */
public interface MarkerCallback {
}
