/*
 * Truncated integer square root, usable wherever an (Int) -> Int function is expected.
 */
package app.consultation.details

import kotlin.math.sqrt

object SqrtMapper : (Int) -> Int {

    override fun invoke(p1: Int): Int {
        // Truncation goes toward zero, so 10 gives 3 because its square root is 3.16. A negative
        // input gives NaN, which converts to 0.
        return sqrt(p1.toFloat()).toInt()
    }
}
