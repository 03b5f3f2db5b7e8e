// Stand-in for the custom-qr-generator library (not served): the logo's shape.
package com.github.alexzhirkevich.customqrgenerator.vector.style

sealed class QrVectorLogoShape {
    object Circle : QrVectorLogoShape()
}
