/*
 * An image view with pinch zoom and drag. The scale detector keeps a running scale between 1 and 4
 * and adds each pinch step to zoomMatrix, around the fingers' focus point. A one-finger move while
 * zoomed adds a translation to the same matrix. applyZoom places zoomMatrix on top of a
 * fit-and-centre matrix built from the view and drawable sizes. At 1x the view returns to
 * FIT_CENTER.
 */
package com.alsatix.doctime.utilities;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView the user can pinch to zoom (1x to 4x) and drag while zoomed.
 */
public class TouchImageView extends AppCompatImageView {
  private static final float MAX_SCALE = 4f;
  private final Matrix zoomMatrix = new Matrix();
  private final ScaleGestureDetector scaleDetector;
  private float scale = 1f;
  private float lastX;
  private float lastY;

  public TouchImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        // The step is clamped so the scale stays within 1 to 4. At scale 3 a step of 2 is cut to
        // 4/3, giving 4. At scale 1.2 a step of 0.5 is raised to 1/1.2, giving 1.
        float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
        scale *= factor;
        zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        // Back at 1x, all earlier pans and scales are dropped, so the next zoom starts from the
        // centred image.
        if (scale <= 1f) {
          zoomMatrix.reset();
        }
        applyZoom();
        return true;
      }
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    scaleDetector.onTouchEvent(event);
    // The first touch sets where a drag starts measuring from.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      lastX = event.getX();
      lastY = event.getY();
    } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
      // When one of two fingers lifts, tracking continues from the finger that stays (pointer 1 if
      // pointer 0 lifted, otherwise pointer 0), so the image does not jump on the next move.
      int remaining = event.getActionIndex() == 0 ? 1 : 0;
      lastX = event.getX(remaining);
      lastY = event.getY(remaining);
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && !scaleDetector.isInProgress()) {
      zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
      lastX = event.getX();
      lastY = event.getY();
      applyZoom();
    }
    // Every event is consumed, so the view keeps getting the moves and lifts of each gesture.
    return true;
  }

  /**
   * The zoom is applied on top of the view's own fit, so scaleType keeps working at 1x.
   */
  private void applyZoom() {
    if (scale <= 1f) {
      setScaleType(ScaleType.FIT_CENTER);
      return;
    }
    Matrix matrix = new Matrix();
    if (getDrawable() != null) {
      // This is the same fit as FIT_CENTER. A 1000x500 view with a 2000x500 drawable gives a fit
      // of 0.5, so the image is 1000x250 and is moved down 125.
      float fit = Math.min((float) getWidth() / getDrawable().getIntrinsicWidth(), (float) getHeight() / getDrawable().getIntrinsicHeight());
      matrix.setScale(fit, fit);
      matrix.postTranslate((getWidth() - getDrawable().getIntrinsicWidth() * fit) / 2f, (getHeight() - getDrawable().getIntrinsicHeight() * fit) / 2f);
    }
    // The zoom is applied after the fit, in view coordinates, which are the same coordinates the
    // detector's focus points and the drag deltas use.
    matrix.postConcat(zoomMatrix);
    setScaleType(ScaleType.MATRIX);
    setImageMatrix(matrix);
  }
}
