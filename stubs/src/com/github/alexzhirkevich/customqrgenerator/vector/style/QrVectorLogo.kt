// Stand-in for the custom-qr-generator library (not served): a logo drawn in the middle of the code; size is a fraction of the code size.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.drawable.Drawable

class QrVectorLogo(
    val drawable: Drawable?,
    val size: Float,
    val padding: QrVectorLogoPadding,
    val shape: QrVectorLogoShape
)
