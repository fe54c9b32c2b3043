// Stand-in for a device-identifier SDK (not served by any registry): the client its observer notifies.
package identifier.observer;

/**
 * The device-identifier client that IdentifierObserver notifies (compile-only: no identifier SDK
 * runs in the app).
 */
public final class TextImageTask {
    public static void notifyChange(int identifierId) {
    }
}
