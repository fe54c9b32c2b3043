// Stand-in for the maker's camera kit module (not served by any registry): compile-only.
package com.stark.camera.kit.height;

/** Marker for a height-measurement step callback (declares no methods). */
public interface AltimeterStepListener {
}
