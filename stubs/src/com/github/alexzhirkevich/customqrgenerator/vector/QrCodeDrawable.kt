// Stand-in for the custom-qr-generator library (not served): draws the QR code of the data (encoded with ZXing) and the logo over its middle.
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Encodes the text once, lazily, with ZXing at error correction H and no margin, draws a black
 * square per set module inside the padded square, then a white circle and the logo clipped round
 * at the centre.
 */
class QrCodeDrawable(private val data: () -> String, private val options: QrVectorOptions) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val matrix by lazy {
        QRCodeWriter().encode(
            data(), BarcodeFormat.QR_CODE, 0, 0,
            mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H, EncodeHintType.MARGIN to 0)
        )
    }

    override fun draw(canvas: Canvas) {
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        if (size <= 0f) return
        val pad = size * options.padding / 2
        val cell = (size - 2 * pad) / matrix.width
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y)) {
                    val left = bounds.left + pad + x * cell
                    val top = bounds.top + pad + y * cell
                    canvas.drawRect(left, top, left + cell, top + cell, paint)
                }
            }
        }
        val logo = options.logo ?: return
        val logoSize = (size - 2 * pad) * logo.size
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        val clear = logoSize * (1 + logo.padding.value) / 2
        canvas.drawCircle(cx, cy, clear, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE })
        logo.drawable?.let { d ->
            canvas.save()
            canvas.clipPath(Path().apply { addCircle(cx, cy, logoSize / 2, Path.Direction.CW) })
            d.setBounds((cx - logoSize / 2).toInt(), (cy - logoSize / 2).toInt(), (cx + logoSize / 2).toInt(), (cy + logoSize / 2).toInt())
            d.draw(canvas)
            canvas.restore()
        }
    }

    override fun getIntrinsicWidth() = 1024

    override fun getIntrinsicHeight() = 1024

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
