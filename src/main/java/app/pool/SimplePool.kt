/*
 * Fixed-capacity LIFO object pool: release pushes an instance onto the end of the filled slots,
 * and acquire pops the most recently released one, or returns null when the pool is empty.
 */
package app.pool

class SimplePool<T : Any>(size: Int) : Pool<T> {
    /**
     * A size of zero or less fails at construction with IllegalArgumentException.
     */
    private val pool: Array<Any?> = arrayOfNulls<Any>(if (size > 0) size else throw IllegalArgumentException(
        "The max pool size must be > 0".toString()
    ))
    private var size = 0

    override fun acquire(): T? {
        return if ((size > 0)) {
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex] as T
            pool[lastPooledIndex] = null
            size--
            instance
        } else {
            null
        }
    }

    /**
     * The scan compares filled slots by identity, so releasing an instance that is already pooled
     * throws; a full pool returns false and does not keep the instance.
     */
    override fun release(instance: T): Boolean {
        var i = 0
        var found = false
        while (i < this.size) {
            if (this.pool[i] === instance) {
                found = true
                break
            }
            i++
        }
        if (found) {
            throw IllegalStateException("Already in the pool!")
        } else {
            if ((this.size < this.pool.size)) {
                this.pool[size++] = instance
                return true
            } else {
                return false
            }
        }
    }
}
