/*
 * Declares two JNI native methods. createNativeInstance returns a Long, which track takes as
 * nativePointer together with frame data.
 */
package com.dorrelix.library.core

class RppgNativeBridge {
    external fun createNativeInstance(
        fps: Int,
        mode: Int
    ): Long

    external fun track(
        nativePointer: Long,
        width: Int,
        height: Int,
        data: ByteArray,
        imageTimestamp: Long,
        list: FloatArray
    ): DoubleArray
}
