package com.alsatix.doctime.utilities

/**
 * Stand-in: the code keeps some of its own strings encoded and reads them through decrypt. The
 * decoding itself is not part of this project, so decrypt hands its argument back unchanged.
 */
object CryptoUtils {

    @JvmStatic
    fun decrypt(value: String): String = value
}
