package app.sequences

/**
 * Lazy sequence: getInitialValue() yields the first value, then getNextValue maps each value to
 * the next. A null from either ends the sequence.
 */
class GeneratorSequence<T : Any>(val getInitialValue: () -> T?, val getNextValue: (T) -> T?) :
    Sequence<T> {
    override operator fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            var nextState: Int = -2 // -2 before the first value, -1 after a value was taken, 0 when exhausted, 1 when a value is ready
            var nextItem: T? = null
            fun calcNext() {
                // getInitialValue() runs only once. Later nextItem holds the last value taken,
                // which is non-null because nextState is -1 only after next returned it.
                nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
                nextState = if (nextItem == null) 0 else 1
            }

            override operator fun hasNext(): Boolean {
                // State 0 is final, so neither function is called again after a null.
                if (nextState < 0) calcNext()
                return nextState == 1
            }

            override operator fun next(): T {
                if (nextState < 0) {
                    calcNext()
                }
                if (nextState == 0) throw NoSuchElementException()
                val result: T = nextItem as T

                nextState = -1
                return result
            }
        }
    }
}
