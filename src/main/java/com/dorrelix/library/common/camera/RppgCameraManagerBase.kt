/*
 * Connects a CameraManager that delivers ImageProxy frames to a RppgCameraView and tracks a
 * RecordingState from frames and lifecycle events. Each frame passes through handleCameraCallback,
 * which marks recording as started and sends the image size to the overlay once. It then calls the
 * overridable onCameraCallback. Pause or stop moves the state to FINISH_RECORDING, and destroy
 * moves it to DESTROYED. destroyCamera releases the camera, the FPS listeners and the lifecycle
 * observer.
 */
package com.dorrelix.library.common.camera

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageProxy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import fps.FpsMonitor
import manager.CameraManager
import manager.ProcessedFace
import manager.RecordingState
import drawer.Drawer
import bitmap.BitmapConverter
import com.dorrelix.library.common.camera.overlay.GraphicOverlay
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

abstract class RppgCameraManagerBase(
    private val lifecycleOwner: LifecycleOwner,
    private val camera: RppgCameraView
) {

    private val cameraManager: CameraManager
    /**
     * The no-argument constructor binds this handler to the Looper of the thread that created the
     * object, and runOnUiThread posts to it.
     */
    private val handler: Handler = Handler()
    private var state: RecordingState
    /**
     * True until the first frame has reported its size to the overlay.
     */
    private var sourceInfoPending: Boolean
    private var processing = false

    private val cameraStateLifeCycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            paused()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            paused()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            state = RecordingState.DESTROYED
        }

        fun paused() {
            // A state that is already finished or destroyed is left alone, so a later pause cannot
            // move DESTROYED back to FINISH_RECORDING.
            if (state != RecordingState.FINISH_RECORDING &&
                state != RecordingState.DESTROYED
            ) {
                state = RecordingState.FINISH_RECORDING
            }
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(cameraStateLifeCycleObserver)
        cameraManager = CameraManager(
            camera.context,
            lifecycleOwner,
            camera.cameraConfig
        ).apply { setCameraCallback { handleCameraCallback(it) } }
        state = RecordingState.INITIALIZED
        sourceInfoPending = true
    }

    private fun handleCameraCallback(data: ImageProxy) {
        // Any frame, including one that arrives after a pause, sets the state back to
        // START_RECORDING.
        if (state != RecordingState.START_RECORDING) {
            state = RecordingState.START_RECORDING
        }
        FpsMonitor.log(0)
        // on the first frame pass the image size to the graphic overlay,
        // swapping width and height when the image is rotated
        if (sourceInfoPending) {
            // For example, a 640x480 frame with rotation 90 is reported to the overlay as 480x640.
            when (data.imageInfo.rotationDegrees) {
                0, 180 ->
                    camera.overlay.setImageSourceInfo(
                        data.width,
                        data.height,
                        camera.cameraConfig.isFrontCamera
                    )
                else ->
                    camera.overlay.setImageSourceInfo(
                        data.height,
                        data.width,
                        camera.cameraConfig.isFrontCamera
                    )
            }
            sourceInfoPending = false
        }
        onCameraCallback(data, camera.overlay)
    }

    open fun destroyCamera() {
        // Processing is switched off and the camera destroyed before the listeners and the
        // observer are removed, and the state always ends as DESTROYED.
        stopProcessing()
        cameraManager.destroy()
        FpsMonitor.clearAllListeners()
        lifecycleOwner.lifecycle.removeObserver(cameraStateLifeCycleObserver)
        if (state != RecordingState.DESTROYED) {
            state = RecordingState.DESTROYED
        }
    }

    fun isProcessing(): Boolean {
        return processing
    }

    open fun onCameraCallback(
        proxy: ImageProxy,
        overlay: GraphicOverlay
    ) {
    }

    fun startProcessing() {
        processing = true
    }

    fun stopProcessing() {
        processing = false
    }

    fun drawOverlay(
        drawers: List<Drawer>,
        graphicOverlay: GraphicOverlay
    ) {
        // Clearing first means the overlay shows only the drawers passed in this call.
        graphicOverlay.clear()
        for (drawer in drawers) {
            graphicOverlay.add(drawer)
        }
    }

    fun handleProcessedFace(
        croppedBitmap: Bitmap?,
        countWrittenFrames: Long,
        facePointCoordinates: List<Float>
    ): ProcessedFace? {
        return when (croppedBitmap) {
            null -> null
            else -> {
                // The bitmap is copied into a four-channel Mat, converted to three-channel BGR and
                // read row by row into cols*rows*3 bytes, for example 36000 for a 100x120 crop.
                // Both Mats are released to free their native memory.
                val bgr = Mat()
                Utils.bitmapToMat(croppedBitmap, bgr)
                val rgb = Mat()
                Imgproc.cvtColor(bgr, rgb, Imgproc.COLOR_RGBA2BGR, 3)
                val pixelSize: Int = rgb.channels()
                val buffer = ByteArray(rgb.cols() * rgb.rows() * pixelSize)
                rgb.get(0, 0, buffer)
                bgr.release()
                rgb.release()
                ProcessedFace(
                    croppedBitmap.width,
                    croppedBitmap.height,
                    buffer,
                    countWrittenFrames,
                    facePointCoordinates.toFloatArray()
                )
            }
        }
    }

    fun runOnUiThread(action: Runnable) {
        val mainLooper = Looper.getMainLooper()
        when {
            // A call made on the main thread runs at once, and a call from any other thread is
            // posted to handler.
            mainLooper.thread != Thread.currentThread() -> handler.post(action)
            else -> action.run()
        }
    }

    // pairs consecutive values into (x, y) points
    fun List<Float>.toPoints(): List<PointF> {
        val coords = mutableListOf<PointF>()
        // Only odd indices add a point, with the previous value as x. For example, [1, 2, 3, 4, 5]
        // gives (1, 2) and (3, 4), and a trailing unpaired value is dropped.
        forEachIndexed { i, y ->
            if (i == 0 || (i + 1) % 2 != 0) {
                return@forEachIndexed
            } else {
                coords.add(PointF(this[i - 1], y))
            }
        }
        return coords
    }

    fun ImageProxy.toBitmap(): Bitmap? {
        // A null result here becomes a null ProcessedFace when passed to handleProcessedFace.
        return BitmapConverter.getBitmap(this, false)
    }
}
