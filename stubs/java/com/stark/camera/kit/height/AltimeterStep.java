// Stand-in for the maker's camera kit module (not served by any registry): compile-only.
package com.stark.camera.kit.height;

/** The steps of a height measurement. */
public enum AltimeterStep {
    GROUND, BOTTOM, TOP
}
