package unnamed

class SingleValueIterator<out T>(private val value: T) : Iterator<T> {
    // true until the single value has been returned
    var consumed: Boolean = true

    override fun hasNext(): Boolean {
        return consumed
    }

    override fun next(): T {
        // A call after the value is returned throws, matching hasNext being false.
        if (!consumed)
            throw NoSuchElementException()
        consumed = false
        return value
    }
}
