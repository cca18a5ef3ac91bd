package app.sequences

/**
 * Lazy sequence: a() yields the first value, then b maps each value to the next. A null from
 * either ends the sequence.
 */
class GeneratorSequence<T : Any>(val a: () -> T?, val b: (T) -> T?) :
    Sequence<T> {
    override operator fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            var e: Int = -2 // -2 before the first value, -1 after a value was taken, 0 when exhausted, 1 when a value is ready
            var d: T? = null
            fun a() {
                // a() runs only once. Later d holds the last value taken, which is non-null
                // because e is -1 only after next returned it.
                d = if (e == -2) this@GeneratorSequence.a() else b(d!!)
                e = if (d == null) 0 else 1
            }

            override operator fun hasNext(): Boolean {
                // State 0 is final, so neither function is called again after a null.
                if (e < 0) a()
                return e == 1
            }

            override operator fun next(): T {
                if (e < 0) {
                    a()
                }
                if (e == 0) throw NoSuchElementException()
                val result: T = d as T

                e = -1
                return result
            }
        }
    }
}
