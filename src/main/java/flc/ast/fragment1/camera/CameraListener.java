package flc.ast.fragment1.camera;

/**
 * The countdown delegate under the name app.callback.EventDispatcher implements: a ReadyDelegate
 * whose target is the CameraActivity that takes the picture when the countdown ends.
 */
public interface CameraListener extends ReadyDelegate {
}
