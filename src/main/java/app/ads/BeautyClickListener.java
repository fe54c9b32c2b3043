package app.ads;

/**
 * Common type of the shared callback objects in this package (declares no methods).
 */
public interface BeautyClickListener {
}
