/*
 * Random2 is an abstract random source. Subclasses supply the raw bits, ints, doubles and floats,
 * and nextInt(from, until) builds a bounded int from those primitives. The companion Default sends
 * every call to PlatformRandom. It is serialized as a marker object that resolves back to Default.
 */
package app.random

import java.io.Serializable

abstract class Random2 {

    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int

    abstract fun nextInt(until: Int): Int

    abstract fun nextDouble(): Double

    abstract fun nextFloat(): Float

    open fun nextInt(from: Int, until: Int): Int {
        checkRangeBounds(from, until)

        val n = until - from
        // An n of Int.MIN_VALUE means the span overflowed at exactly 2^31, and it also passes the
        // power-of-two test.
        if (n > 0 || n == Int.MIN_VALUE) {
            if ((n and -n) == n) {  // n is a power of 2
                // A span of 8 uses 3 raw bits, which gives 0..7 before the offset is added.
                return nextBits(fastLog2(n)) + from
            } else {
                var v: Int
                do {
                    val bits = nextInt() ushr 1
                    v = bits % n
                } while (bits - v + (n - 1) < 0)

                return v + from
            }
        } else {
            // Range is large positive. Directly throw out-of-range int's, and use rejection sampling.
            var v: Int
            do {
                // A negative n means the span is wider than Int.MAX_VALUE. A raw int then lands in
                // the range more than half the time.
                v = nextInt()
            } while (v !in from until until)

            return v
        }
    }

    companion object Default : Random2(), Serializable {
        override fun nextInt(): Int = PlatformRandom.nextInt()

        override fun nextInt(until: Int): Int = PlatformRandom.nextInt(until)

        override fun nextInt(from: Int, until: Int): Int = PlatformRandom.nextInt(from, until)

        /**
         * Together with readResolve, this makes deserialization give back Default rather than a
         * second instance.
         */
        private fun writeReplace(): Any = SerializedDefaultRandom

        override fun nextBits(bitCount: Int): Int = PlatformRandom.nextBits(bitCount)

        override fun nextDouble(): Double = PlatformRandom.nextDouble()

        override fun nextFloat(): Float = PlatformRandom.nextFloat()

        object SerializedDefaultRandom : Serializable {
            private const val serialVersionUID = 0L
            private fun readResolve(): Any = Default
        }

        val PlatformRandom: Random2 = kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.defaultPlatformRandom()
    }
}
