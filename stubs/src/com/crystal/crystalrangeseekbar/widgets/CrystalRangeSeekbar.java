// Stand-in for the CrystalRangeSeekbar library (not served): a two-thumb range bar. Fields are named as the app reads them: h/l = absolute min,
// i/m = absolute max, j/n = selected min, k/o = selected max, p = steps.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * Each setter writes both fields of its pair. apply clamps the selected min into the bounds and
 * the selected max between it and the absolute max, e.g. bounds 0–100, starts 120 and 30 give 100
 * and 100, then reports. A new change listener is called at once; a touch moves the nearer thumb,
 * never past the other, and release calls the final listener.
 */
public class CrystalRangeSeekbar extends View {
    public float h, l, i = 100f, m = 100f, j, n, k = 100f, o = 100f, p;
    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean draggingMin;

    public CrystalRangeSeekbar(Context context) {
        super(context);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalRangeSeekbar setMinValue(float min) {
        h = l = min;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float max) {
        i = m = max;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        j = n = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        k = o = value;
        return this;
    }

    /** Clamps the selection into the bounds, redraws and reports it. */
    public void apply() {
        n = j = Math.max(h, Math.min(j, i));
        o = k = Math.max(j, Math.min(k, i));
        invalidate();
        if (changeListener != null) {
            changeListener.valueChanged(j, k);
        }
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
        if (listener != null) {
            listener.valueChanged(j, k);
        }
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    private float toX(float value) {
        float range = i - h;
        return getPaddingLeft() + (range <= 0 ? 0 : (value - h) / range) * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private float toValue(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = width <= 0 ? 0 : Math.max(0, Math.min(1, (x - getPaddingLeft()) / width));
        return h + fraction * (i - h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(8);
        canvas.drawLine(toX(h), cy, toX(i), cy, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(toX(j), cy, toX(k), cy, paint);
        canvas.drawCircle(toX(j), cy, 20, paint);
        canvas.drawCircle(toX(k), cy, 20, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(value - j) <= Math.abs(value - k);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (draggingMin) {
                    j = n = Math.min(value, k);
                } else {
                    k = o = Math.max(value, j);
                }
                invalidate();
                if (changeListener != null) {
                    changeListener.valueChanged(j, k);
                }
                if (event.getAction() == MotionEvent.ACTION_UP && finalValueListener != null) {
                    finalValueListener.finalValue(j, k);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
