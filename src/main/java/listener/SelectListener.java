package listener;

/**
 * Told when a sticker is chosen; {@code name} is its path in the app's assets.
 */
public interface SelectListener {
    void onStickerSelected(String name);
}
