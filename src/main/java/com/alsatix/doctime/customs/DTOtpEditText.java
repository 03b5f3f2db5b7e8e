package com.alsatix.doctime.customs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ActionMode;

import androidx.appcompat.widget.AppCompatEditText;

import app.cart.listener.OtpEditTextClickListener;
import app.resources2.ColorRes;

/**
 * Draws one underline per digit box and centres each entered character above its box. The view's
 * own background is removed, so only these underlines show.
 */
public class DTOtpEditText extends AppCompatEditText {

    public Paint mPaint;
    /**
     * Sizes here are in dp and are converted to pixels in the constructor. A negative boxSpacing
     * makes onDraw use gaps as wide as the boxes.
     */
    public float boxSpacing = 18; // dp
    public float boxCount = 4f;
    public float textBaselineOffset = 8; // dp
    public float strokeWidth = 2; // dp

    public OnClickListener clickListener;

    public DTOtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scale sizes to device density
        float multi = context.getResources().getDisplayMetrics().density;
        strokeWidth *= multi;
        Paint oldPaint = getPaint();
        mPaint = new Paint(oldPaint);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(getResources().getColor(ColorRes.color_gery_ash));
        // remove this view's background because boxes are drawn in onDraw
        setBackgroundResource(0);

        boxSpacing *= multi;
        textBaselineOffset *= multi;
        // Overrides the initial 4, so six boxes are drawn.
        boxCount = 6;

        // Registered on super because this class's setOnClickListener only stores the listener and
        // does not register it.
        super.setOnClickListener(new OtpEditTextClickListener(this));
    }


    @Override
    public void onDraw(Canvas canvas) {
        // total width, not including padding
        int width = getWidth() - getPaddingRight() - getPaddingLeft();

        // calculate width of each box minus spacing
        float boxWidth;
        if (boxSpacing < 0) {
            // determine box width and spare space based on number of boxes
            boxWidth = width / (boxCount * 2 - 1);
        } else {
            // Example: 600 px wide, 36 px spacing and 6 boxes gives (600 - 5 * 36) / 6 = 70 px per
            // box.
            boxWidth = (width - (boxCount - 1) * boxSpacing) / boxCount;
        }

        // get left, bottom, text for each char
        int left = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        CharSequence text = getText();

        int textLength = text.length();
        float[] textWidth = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidth);

        // for each box
        for (int i = 0; i < boxCount; i++) {

            // draw the underline of the box
            canvas.drawLine(left, bottom, left + boxWidth, bottom, mPaint);

            // calculate center of box
            float center = left + (boxWidth / 2);

            // draw the text if it exists

            if ((getText()).length() > i) {

                // Draws only the i-th character. Boxes past the text length stay empty.
                canvas.drawText(text
                        , i
                        , i + 1
                        , center - textWidth[i] / 2
                        , bottom - textBaselineOffset
                        , getPaint());

            }

            // move left to the start of the next box
            if (boxSpacing < 0) {
                // with negative spacing, gaps are as wide as the boxes
                left += boxWidth * 2;
            } else {
                left += boxWidth + boxSpacing;
            }
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Any call throws, so callers must not set a selection callback on this view.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
