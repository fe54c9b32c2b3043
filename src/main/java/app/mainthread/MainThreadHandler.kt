package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates asynchronous [Handler]s; a wrapper around the main looper's handler is built once
 * when this object is first used.
 */
object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Runs once, on the first access of this object.
     */
    init {
        // Any failure while building the main-thread wrapper is swallowed.
        runCatching { HandlerWrapper(createHandler(Looper.getMainLooper()), false) }.getOrNull()
    }

    /**
     * Returns an asynchronous Handler for [looper]; falls back to a plain Handler when the
     * hidden async constructor is missing.
     */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return when {
            // Handler.createAsync exists from API 28. Reflection failures on this path are not
            // caught.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler

            else -> {
                val constructor = try {
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType,
                        )
                } catch (e: NoSuchMethodException) {
                    // Hidden constructor absent; use a plain Handler
                    return Handler(looper)
                }
                // The trailing true asks for an asynchronous handler, whose messages are not held
                // back by synchronization barriers.
                constructor.newInstance(looper, null, true)
            }
        }
    }
}
