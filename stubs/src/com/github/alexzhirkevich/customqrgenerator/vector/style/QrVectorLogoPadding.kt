// Stand-in for the custom-qr-generator library (not served): space kept clear around the logo, as a fraction of the logo size.
package com.github.alexzhirkevich.customqrgenerator.vector.style

sealed class QrVectorLogoPadding(val value: Float) {
    class Natural(value: Float) : QrVectorLogoPadding(value)
}
