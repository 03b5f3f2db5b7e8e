/*
 * Draws a recorded waveform as a row of vertical bars and lets the user scrub through it by
 * dragging or tapping. setWaveForm averages the normalized source samples into bars and must run
 * first, since it sets barStep, barCount and durationPerBar. updateTime then moves the playhead
 * from the player's time, and onDraw colours the bars up to the playhead with the loaded paint.
 * barPosition is measured in source samples from 0 to barCount and is shared by drawing, touch
 * handling and updateTime. Dividing it by barStep gives the bar index, and multiplying it by
 * durationPerBar gives currentDuration.
 */
package com.alsatix.doctime.utilities.voice_note.audio_player

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.resources2.ColorRes
import app.resources2.StyleableRes
import app.util.ContextUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class PlayerVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    /**
     * Duration covered by one source sample. Starting at 1 keeps updateTime from dividing by zero
     * before setWaveForm runs.
     */
    private var durationPerBar = 1
    var onStartSeeking: (() -> Unit)? = null
    var onSeeking: ((Long) -> Unit)? = null
    var onFinishedSeeking: ((Long, Boolean) -> Unit)? = null
    var onAnimateToPositionFinished: ((Long, Boolean) -> Unit)? = null

    private var visibleBarCount: Int = 0
    private var barPosition: Float = 0.toFloat()
    private var touchDownX: Float = 0.toFloat()
    private var lastTouchX: Float = 0.toFloat()
    private var playing: Boolean = false
    /**
     * Snapshot of playing taken on ACTION_DOWN and passed to onFinishedSeeking as its Boolean.
     */
    private var wasPlayingBeforeSeek: Boolean = false
    var currentDuration: Long = 0
    /**
     * Applied to every source sample before averaging; the default square root turns 10000 into
     * 100 and 100 into 10.
     */
    var ampNormalizer: ((Int) -> Int) = { sqrt(it.toFloat()).toInt() }
    private val amps = ArrayList<Int>()
    /**
     * Amplitude that maps to full scale in onDraw. The maxAmp attribute (default 50) overwrites it
     * in init, and after that setWaveForm only raises it.
     */
    private var maxAmp = 10000F
    private var approximateBarDuration = 50
    private var barSpacing = 2F
    /**
     * Number of source samples averaged into one drawn bar; it converts barPosition to a bar index
     * and pixel drags to source samples.
     */
    private var barStep = 1

    private lateinit var backgroundBarPrimeColor: Paint
    private lateinit var loadedBarPrimeColor: Paint
    /**
     * The setter ignores values of zero or less and writes to both paints, so the paints must
     * exist before it is first assigned. The initializer sets the field without calling the
     * setter.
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
            color = ContextUtils.getColorCompat(context, ColorRes.black)
            strokeCap = Paint.Cap.ROUND
            strokeWidth = barWidth
        }
        loadedBarPrimeColor = Paint().apply {
            color = ContextUtils.getColorCompat(context, ColorRes.red_ee6666)
            strokeCap = Paint.Cap.ROUND
            strokeWidth = barWidth
        }
        // Styled attributes override the defaults above, and the TypedArray is recycled in finally
        // even if a lookup throws.
        var a: TypedArray? = null
        try {
            a = context.theme.obtainStyledAttributes(attrs, StyleableRes.voiceVisualizerStyle, 0, 0)
            barSpacing = a!!.getDimension(StyleableRes.voiceVisualizerStyle_spaceBetweenBar, ContextUtils.dpToPx(context, 2F))
            approximateBarDuration = a.getInt(StyleableRes.voiceVisualizerStyle_approximateBarDuration, 50)
            barWidth = a.getDimension(StyleableRes.voiceVisualizerStyle_barWidth, 2.0F)
            maxAmp = a.getFloat(StyleableRes.voiceVisualizerStyle_maxAmp, 50F)
            loadedBarPrimeColor.strokeWidth = barWidth
            loadedBarPrimeColor.color = a.getColor(StyleableRes.voiceVisualizerStyle_loadedBarPrimeColor, ContextUtils.getColorCompat(context, ColorRes.red_ee6666))
            backgroundBarPrimeColor.strokeWidth = barWidth
            backgroundBarPrimeColor.color = a.getColor(StyleableRes.voiceVisualizerStyle_backgroundBarPrimeColor, ContextUtils.getColorCompat(context, ColorRes.black))
        } finally {
            if (a != null) a.recycle()
        }
    }

    /**
     * Drops every callback so the view keeps no reference to its listeners after it leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        onStartSeeking = null
        onSeeking = null
        onFinishedSeeking = null
        onAnimateToPositionFinished = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (amps.isNotEmpty()) {
            val startBar = getStartBar()
            val endBar = getEndBar()
            // Converts the playhead from source samples to a bar index; barPosition 30 of barCount
            // 60 with 12 bars gives 6, so bars 0 to 6 use the loaded paint.
            val animatedPosition = barPosition / barCount * amps.size
            val loadedPosition: Int = animatedPosition.toInt()
            for (i in startBar until endBar) {
                val x = (barWidth + barSpacing) * (i - startBar)
                val amplitude = amps[i]
                // Heights are clamped between 1% and 90% of the view height; with maxAmp 100 and
                // height 200, amplitude 50 gives a 100 px bar and 150 gives 180 px.
                val scale = max(0.01f, amplitude / maxAmp)

                val barHeight = (height.toFloat() * min(scale, 0.9f)).toInt()

                val paint = if (i <= loadedPosition) {
                    loadedBarPrimeColor
                } else {
                    backgroundBarPrimeColor
                }
                // Half the bar above and half below the baseline centres each bar vertically.
                val offset = barHeight / 2
                canvas.drawLine(x, getBaseLine() + offset.toFloat(), x, getBaseLine() + offset.toFloat() - barHeight, paint)
            }
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Number of bars that fit across the width; 300 px with 2 px bars and 2 px spacing gives
        // 75.
        visibleBarCount = (width / (barWidth + barSpacing)).toInt()
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        visibleBarCount = (w / (barWidth + barSpacing)).toInt()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Keeps scrolling parents from taking over the gesture until up or cancel releases it.
        parent.requestDisallowInterceptTouchEvent(true)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                wasPlayingBeforeSeek = playing
                onStartSeeking?.invoke()
                touchDownX = event.x
                lastTouchX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val x = event.x
                val scaledBarStep = barStep
                // A tap without dragging seeks by the tap's distance from the centre
                if (((x - touchDownX) * scaledBarStep / (barWidth + barSpacing)).toInt() == 0) {
                    // A tap right of centre makes dx negative and moves forward; with barStep 1
                    // and 4 px per bar, a tap 40 px right of centre advances 10 samples.
                    val dx = (width / 2 - x) * scaledBarStep / (barWidth + barSpacing)
                    barPosition = min(barCount.toFloat(), max(0f, barPosition - dx))
                    currentDuration = barPosition.toLong() * durationPerBar
                    invalidate()
                }
                onFinishedSeeking?.invoke(currentDuration, wasPlayingBeforeSeek)
                parent.requestDisallowInterceptTouchEvent(false)
                isPressed = false
            }
            MotionEvent.ACTION_MOVE -> {
                isPressed = true
                // Pixel movement converted to source samples; dragging right lowers barPosition,
                // so the waveform follows the finger, and the result is clamped to 0..barCount.
                val dx = (event.x - lastTouchX) * barStep / (barWidth + barSpacing)
                if (abs(dx) > 0) {
                    lastTouchX = event.x
                    barPosition = min(barCount.toFloat(), max(0f, barPosition - dx))
                    currentDuration = barPosition.toLong() * durationPerBar
                    onSeeking?.invoke(currentDuration)
                    invalidate()
                }
            }
        }
        // Consuming every event, including DOWN, is what makes the view receive the following MOVE
        // and UP events.
        return true
    }

    /**
     * durationPerBar must be at least 1; a value of 0 divides by zero. A value above
     * approximateBarDuration gives one source sample per bar. For example, 50 / 10 gives 5 source
     * samples per bar.
     */
    fun setWaveForm(amps: List<Int>, durationPerBar: Int) {
        Log.d("TADDDDDDDD", "setWaveForm: ${amps.size} -- $durationPerBar -- $approximateBarDuration -- $barStep -- $barCount")
        // Each raw sample is normalized first and then averaged in chunks below.
        val temp = amps.map {
            ampNormalizer(it)
        }
        this.amps.clear()
        this.durationPerBar = durationPerBar
        barStep = max(1, approximateBarDuration / durationPerBar)
        // An empty list gives an empty range, leaving no bars and barCount 0, and maxAmp stays
        // unchanged.
        for (srcPos in 0..temp.size - 1 step barStep) {
            // The chunk end is capped at the list size, so the last chunk may be shorter.
            this.amps.add(temp.subList(srcPos, min(temp.size, srcPos + barStep)).average().toInt())
        }
        // barCount counts a short last chunk as a full one: 12 samples with barStep 5 make 3 bars
        // and barCount 15.
        barCount = this.amps.size * barStep
        barPosition = 0f
        // maxAmp only grows here, so a quieter waveform set later is drawn against an earlier,
        // louder peak.
        this.amps.maxOrNull()?.let { newAmp ->
            maxAmp = max(newAmp.toFloat(), maxAmp)
        }
        invalidate()
    }

    fun updateTime(duration: Long, playing: Boolean) {
        this.playing = playing
        this.currentDuration = duration
        // Converts time to source samples; 1234 with durationPerBar 10 gives 123.4, clamped to
        // barCount. No seeking callback fires.
        barPosition = min(barCount.toFloat(), max(0f, duration.toFloat() / durationPerBar))
        invalidate()
    }

    private var barCount: Int = 0

    private fun getBarPosition() = barPosition / barStep

    private fun getBaseLine() = height / 2

    /**
     * Once the playhead passes one screen of bars, the window ends at it; with 75 visible bars and
     * playhead bar 100, bars 25 to 99 are drawn. Before that the window starts at 0.
     */
    private fun getStartBar() = max(0, getBarPosition().toInt() - visibleBarCount)

    private fun getEndBar() = min(amps.size, getStartBar() + visibleBarCount)
}
