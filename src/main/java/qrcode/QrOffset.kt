/*
 * Immutable float x/y pair with value equality, and ZERO as the origin.
 */
package qrcode

data class QrOffset(
    val x: Float,
    val y: Float
) {
    companion object { val ZERO = QrOffset(0f, 0f) }
}
