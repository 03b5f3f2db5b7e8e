/*
 * Draws a live, right-aligned bar graph of amplitudes as they arrive during recording. addAmp
 * buffers raw samples in pendingAmps until barStep of them are collected, then averages and
 * normalizes them into one bar. It also moves barPosition so the newest completed bar sits at the
 * right edge, and onDraw paints the last visibleBarCount bars. clear resets the bars, the buffer
 * and the position for a new recording.
 */
package com.alsatix.doctime.utilities.voice_note.voice_recorder

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.resources2.ColorRes
import app.resources2.StyleableRes
import app.util.ContextUtils
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class RecorderVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    private var visibleBarCount: Int = 0

    /**
     * Applied once to each averaged bar rather than to each raw sample.
     */
    var ampNormalizer: (Int) -> Int = { sqrt(it.toFloat()).toInt() }
    private val amps = ArrayList<Int>()
    private var maxAmp = 10000F
    private var approximateBarDuration = 50
    private var barSpacing = 2F
    private var barStep = 1

    private lateinit var backgroundBarPrimeColor: Paint
    private lateinit var loadedBarPrimeColor: Paint
    /**
     * The setter ignores values of zero or less and updates both paints, which init creates before
     * assigning it.
     */
    private var barWidth = 2.0F
        set(value) {
            if (value > 0) {
                field = value
                backgroundBarPrimeColor.strokeWidth = value
                loadedBarPrimeColor.strokeWidth = value
            }
        }

    init {
        backgroundBarPrimeColor = Paint().apply {
            color = ContextUtils.getColorCompat(context, ColorRes.red_ee6666)
            strokeCap = Paint.Cap.ROUND
            strokeWidth = barWidth
        }
        loadedBarPrimeColor = Paint().apply {
            color = ContextUtils.getColorCompat(context, ColorRes.color_0b3c8f)
            strokeCap = Paint.Cap.ROUND
            strokeWidth = barWidth
        }
        var a: TypedArray? = null
        try {
            a = context.theme.obtainStyledAttributes(attrs, StyleableRes.voiceVisualizerStyle, 0, 0)
            barSpacing = a!!.getDimension(StyleableRes.voiceVisualizerStyle_spaceBetweenBar, ContextUtils.dpToPx(context, 2F))
            approximateBarDuration = a.getInt(StyleableRes.voiceVisualizerStyle_approximateBarDuration, 50)
            barWidth = a.getDimension(StyleableRes.voiceVisualizerStyle_barWidth, 2.0F)
            maxAmp = a.getFloat(StyleableRes.voiceVisualizerStyle_maxAmp, 50F)
            loadedBarPrimeColor.strokeWidth = barWidth
            loadedBarPrimeColor.color = a.getColor(StyleableRes.voiceVisualizerStyle_loadedBarPrimeColor, ContextUtils.getColorCompat(context, ColorRes.color_0b3c8f))
            backgroundBarPrimeColor.strokeWidth = barWidth
            backgroundBarPrimeColor.color = a.getColor(StyleableRes.voiceVisualizerStyle_backgroundBarPrimeColor, ContextUtils.getColorCompat(context, ColorRes.red_ee6666))
        } finally {
            if (a != null) a.recycle()
        }
    }

    private var barPosition: Float = 0.toFloat()

    fun addAmp(amp: Int, durationPerBar: Int) {
        // Recomputed on every call, so the chunk size follows the latest durationPerBar; 50 with
        // 10 gives 5 samples per bar. durationPerBar must be non-zero.
        barStep = max(1, approximateBarDuration / durationPerBar)
        pendingAmps.add(amp)
        // Enough samples collected: average them into one bar
        if (pendingAmps.size >= barStep) {
            amps.add(ampNormalizer(pendingAmps.average().toInt()))
            pendingAmps.clear()
        }
        // relativeAmp grows as the pending chunk fills: with barStep 5 it is 1 with no pending
        // samples, 5/3 with two and 5 with four.
        val relativeAmp = if (pendingAmps.size < barStep) {
            barStep / (barStep - pendingAmps.size).toFloat()
        } else {
            barStep.toFloat()
        }
        // Before the first bar completes, amps.size - 1 is -1 and barPosition is negative.
        // getStartBar and getEndBar still give 0 then, and nothing is drawn.
        barPosition = (amps.size - 1) * barStep + relativeAmp
        invalidate()
    }

    fun clear() {
        amps.clear()
        pendingAmps.clear()
        barPosition = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        // Bars added after detach are normalized to zero and drawn at the 1% minimum height.
        ampNormalizer = { 0 }
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (amps.isNotEmpty()) {
            val startBar = getStartBar()
            val endBar = getEndBar()
            for (i in startBar until endBar) {
                val x = (barWidth + barSpacing) * (i - startBar)
                val amplitude = amps[i]
                val scale = max(0.01f, amplitude / maxAmp)

                val barHeight = (height.toFloat() * min(scale, 0.9f)).toInt()
                val offset = barHeight / 2
                // Every bar uses the loaded paint, centred on the baseline and clamped between 1%
                // and 90% of the view height.
                canvas.drawLine(x, getBaseLine() + offset.toFloat(), x, getBaseLine() + offset.toFloat() - barHeight, loadedBarPrimeColor)
            }
        }
        super.onDraw(canvas)
    }

    private val pendingAmps = ArrayList<Int>()

    private fun getBarPosition() = barPosition / barStep

    private fun getBaseLine() = height / 2

    /**
     * The +1 and the cap at amps.size end the window at the newest completed bar; 120 bars,
     * barStep 5 and barPosition 596 give bar 119, so with 100 visible bars, bars 20 to 119 are
     * drawn.
     */
    private fun getStartBar() = max(0, min(amps.size, getBarPosition().toInt() + 1) - visibleBarCount)

    private fun getEndBar() = min(amps.size, getStartBar() + visibleBarCount)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Number of bars that fit across the width, from bar width plus spacing.
        visibleBarCount = (width / (barWidth + barSpacing)).toInt()
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        visibleBarCount = (w / (barWidth + barSpacing)).toInt()
    }
}
