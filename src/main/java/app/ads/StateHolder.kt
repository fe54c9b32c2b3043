package app.ads

/**
 * Holds a value that [compareAndSet] replaces under a lock, counting updates in [sequence].
 */
class StateHolder(value: Any?) : BeautyClickListener {
    @Volatile
    private var _state: Any? = value

    @JvmField
    var sequence = 0

    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        var curSequence: Int
        synchronized(this) {
            val oldState = _state
            // A null expect matches any current value. Values are compared with equals.
            if (expect != null && oldState != expect) return false
            // When the value is unchanged this reports success without touching sequence.
            if (oldState == update) return true
            _state = update
            curSequence = sequence
            // An odd sequence means another update is in progress; bump by two and leave.
            if ((curSequence and 1) != 0) {
                sequence = curSequence + 2
                return true
            }
            // Going from even to odd marks this update as in progress. The loop below makes it
            // even again, re-reading when others have bumped it. Example: 0 becomes 1, another
            // update makes it 3, and this update ends at 4.
            curSequence++
            sequence = curSequence
        }
        var mySequence = curSequence
        while (true) {
            synchronized(this) {
                val curSequenceThen = sequence
                if (curSequenceThen == mySequence) {
                    sequence = mySequence + 1
                    return true
                }
                mySequence = curSequenceThen
            }
        }
    }
}
