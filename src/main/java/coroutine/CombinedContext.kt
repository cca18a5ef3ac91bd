/*
 * An immutable linked coroutine context where each node holds one element and a left context, so
 * lookups walk leftward from the newest element until a match or a non-combined tail. fold visits
 * elements from the innermost outward, minusKey rebuilds only the nodes above the removed element,
 * and equality compares sizes and then membership regardless of order.
 */
package coroutine

import java.io.Serializable

internal class CombinedContext(
    element: CoroutineContext.Element,
    left: CoroutineContext
) : CoroutineContext, Serializable {
    @JvmField val left: CoroutineContext
    @JvmField val element: CoroutineContext.Element

    private fun contains(element: CoroutineContext.Element): Boolean {
        return get(element.key) == element
    }

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key2<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            cur.element.get(key)?.let { return it }
            val next = cur.left
            cur = next as? CombinedContext ?: return next.get(key)
        }
    }

    override fun <R : Any?> fold(
        initial: R, operation: (R, CoroutineContext.Element) -> R
    ): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key2<*>): CoroutineContext {
        // If this node holds the key, dropping it leaves just left; otherwise the key is removed
        // further down, an unchanged left returns this node itself, and an emptied left collapses
        // to the bare element.
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return if (newLeft === left) this else if (newLeft === EmptyContext.EMPTY) element else CombinedContext(
            element,
            newLeft
        )
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return CoroutineContext.ContextCombiner.plus2(this, context)
    }

    // Counts the elements of the chain: this element and the innermost left one make the initial two.
    private fun size(): Int {
        var cur: CombinedContext = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            // The innermost left is taken to be a lone element and is cast to one for the final
            // membership check.
            cur = next as? CombinedContext ?: return contains(next as CoroutineContext.Element)
        }
    }

    override fun equals(`object`: Any?): Boolean {
        return this === `object` || `object` is CombinedContext && `object`.size() == size() && `object`.containsAll(
            this
        )
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold(
            "", { acc, element ->
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }) + "]"
    }

    init {
        this.left = left
        this.element = element
    }
}
