// Stand-in for the maker's other modules (not served by any registry): compile-only.
package render;

/** Told whether an ad rendered. */
public interface RenderListener {
    void onRenderSuccess();

    void onRenderFail();
}
