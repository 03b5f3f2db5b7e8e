/*
 * Inflates a camera layout with a preview and a graphic overlay into this RelativeLayout, sets the
 * overlay from XML attributes, and passes FpsMonitor frame-rate updates to a debug label and to
 * caller callbacks. cameraConfig.isDebug decides whether the label's listener is registered.
 * initCamera sets the config and then calls refreshDebugMode, so assigning cameraConfig directly
 * takes effect only after refreshDebugMode runs. Listeners are unregistered on detach and
 * registered again on attach.
 */
package com.dorrelix.library.common.camera

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.camera.view.PreviewView

import com.dorrelix.library.common.camera.overlay.GraphicOverlay

import es.CameraViewStyleable
import app.resources2.LayoutIds
import app.resources2.ViewIds

import fs.FpsListener
import fs.FpsMonitor

import gs.CameraConfig
import gs.FpsCallback

import hs.OverlayConfig
import hs.OverlayType

class RppgCameraView constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    /**
     * Keeps the FpsListener that wraps each callback, so that exact listener can be removed later
     * and registered again on attach.
     */
    private val callbackListeners = mutableMapOf<FpsCallback, FpsListener>()

    /**
     * The label is built only on first access. The Lazy is kept so its initialization can be
     * checked without creating the label.
     */
    private val fpsTextViewLazy = lazy {
        TextView(context).apply {
            id = View.generateViewId()
            setBackgroundColor(Color.WHITE)
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Sets a 16dp top and left margin. At density 2.0 this is 32px.
                setMargins(
                    16.dpToPx(),
                    16.dpToPx(),
                    0,
                    0
                )
            }
        }
    }
    private val fpsTextView by fpsTextViewLazy

    /**
     * Kept as a Lazy so the removal paths can skip a listener that was never created.
     */
    private val fpsListenerLazy = lazy {
        FpsListener {
            // Adds the label only while there are two children, so later updates don't add it
            // again. refreshDebugMode removes it when the count is three.
            if (childCount == 2) addView(fpsTextView)
            fpsTextView.text = "$it FPS"
        }
    }
    private val fpsListener by fpsListenerLazy

    var cameraConfig: CameraConfig = CameraConfig()

    val overlay: GraphicOverlay

    init {
        val view = View.inflate(context, LayoutIds.view_camera, this)
        overlay = view.findViewById(ViewIds.cameraOverlay)
        val preview: PreviewView = view.findViewById(ViewIds.preview)
        attrs?.also {
            val array = context.obtainStyledAttributes(
                it,
                CameraViewStyleable.RppgCameraView,
                0,
                0
            )
            val overlayVisible = array.getBoolean(CameraViewStyleable.RppgCameraView_overlayVisible, true)
            // The stored int is an index into OverlayType.values() and defaults to 1. A value out
            // of range throws.
            val overlayType = OverlayType.values()[
                array.getInt(
                    CameraViewStyleable.RppgCameraView_overlayType,
                    1
                )
            ]
            val processingColor = array.getColor(CameraViewStyleable.RppgCameraView_ovelayProcessingColor, Color.WHITE)
            val analysingColor = array.getColor(CameraViewStyleable.RppgCameraView_ovelayAnalysingColor, Color.YELLOW)
            setOverlayConfig(
                OverlayConfig(
                    visible = overlayVisible,
                    type = overlayType,
                    processingColor = processingColor,
                    analysingColor = analysingColor,
                )
            )
            array.recycle()
        }
        // Applies the default config's debug state during construction.
        refreshDebugMode()
    }

    // Converts a dp value to pixels using the system display density.
    private fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * With debug on, registers the label listener. Otherwise it unregisters the listener only if
     * it was created and removes the label.
     */
    fun refreshDebugMode() {
        if (cameraConfig.isDebug) {
            FpsMonitor.addListener(fpsListener)
        } else {
            if (fpsListenerLazy.isInitialized()) {
                FpsMonitor.removeListener(fpsListener)
            }
            if (childCount == 3) {
                removeView(fpsTextView)
            }
        }
    }

    fun addFpsCallback(callback: FpsCallback) {
        // A repeated callback replaces its earlier listener, which is unregistered from FpsMonitor.
        callbackListeners[callback]?.let { FpsMonitor.removeListener(it) }
        val listener = FpsListener { callback.onMeasured(it) }.also {
            callbackListeners[callback] = it
        }
        FpsMonitor.addListener(listener)
    }

    internal fun initCamera(cameraConfig: CameraConfig) {
        this.cameraConfig = cameraConfig
        refreshDebugMode()
    }

    /**
     * Each listener is removed and then added, so it is registered after attach whether or not it
     * was still registered.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (cameraConfig.isDebug) {
            FpsMonitor.removeListener(fpsListener)
            FpsMonitor.addListener(fpsListener)
        }
        callbackListeners.values.forEach {
            FpsMonitor.removeListener(it)
            FpsMonitor.addListener(it)
        }
    }

    /**
     * Unregisters every listener but keeps the map, so onAttachedToWindow can register them again.
     */
    override fun onDetachedFromWindow() {
        if (fpsListenerLazy.isInitialized()) {
            FpsMonitor.removeListener(fpsListener)
        }
        callbackListeners.values.forEach { FpsMonitor.removeListener(it) }
        super.onDetachedFromWindow()
    }

    /**
     * init also uses this to apply the overlay settings read from XML.
     */
    fun setOverlayConfig(config: OverlayConfig) {
        overlay.config = config
    }
}
