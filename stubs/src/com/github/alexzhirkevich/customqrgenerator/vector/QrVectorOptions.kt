// Stand-in for the custom-qr-generator library (not served): drawing options (padding as a fraction of the size, optional logo).
package com.github.alexzhirkevich.customqrgenerator.vector

import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo

class QrVectorOptions(val padding: Float, val logo: QrVectorLogo?) {
    class Builder {
        private var padding = 0f
        private var logo: QrVectorLogo? = null

        fun setPadding(padding: Float) = apply { this.padding = padding }

        fun setLogo(logo: QrVectorLogo) = apply { this.logo = logo }

        fun build() = QrVectorOptions(padding, logo)
    }
}
