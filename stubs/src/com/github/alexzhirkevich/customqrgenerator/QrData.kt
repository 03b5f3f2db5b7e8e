// Stand-in for the custom-qr-generator library (not served): the data a QR code holds, as the text to encode.
package com.github.alexzhirkevich.customqrgenerator

fun interface QrData {
    fun encode(): String
}
