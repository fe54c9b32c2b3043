package flc.ast.fragment1.camera;

/**
 * Declares no methods; ReadyViewTask casts its instances to EventDispatcher, which implements it
 * through CameraListener.
 */
public interface ReadyDelegate {
}
