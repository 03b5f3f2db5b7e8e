package com.alsatix.doctime.features.bmiCalculator.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.bmi2.BmiGraphData
import app.resources2.ColorRes as AppColors

@SuppressLint("ResourceType")
class BmiGraphView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    val height = 140f
    val barHeight = 116f

    private var mBmi = 17f
    private var mBmiRange = listOf(
        BmiGraphData(15f, "15"),
        BmiGraphData(17f, "17"),
        BmiGraphData(18.5f, "18.5"),
        BmiGraphData(24.9f, "24.9"),
        BmiGraphData(30f, "30"),
        BmiGraphData(35f, "35")
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mwidth = width.toFloat()

        // Share of the total range taken by each segment, in percent
        val range = mBmiRange.last().value - mBmiRange.first().value
        val list = mutableListOf<Float>()
        // n boundary values give n-1 segments, so a single value yields no segments at all.
        for (i in 0 until mBmiRange.size - 1) {
            // Each segment's share of the whole span, in percent. With the default 15..35 range
            // (span 20), 15→17 gives 2/20*100 = 10, and the five shares are 10, 7.5, 32, 25.5 and
            // 25, summing to 100.
            val width = (mBmiRange[i + 1].value - mBmiRange[i].value) / range * 100
            list.add(width)
        }

        val top = (this.height - barHeight) / 2f
        val bottom = top + barHeight
        val strokeWidth = dpToPx(4f)

        // Create a paint object for the outline
        val outlinePaint = Paint().apply {
            color =
                Color.parseColor("#EAF1FE")
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            isAntiAlias = true
        }

        // Calculate the half stroke width to adjust the RectF bounds
        val halfStrokeWidth = strokeWidth / 2f

        // Define the radius for rounded corners
        val cornerRadius = dpToPx(8f)

        // Adjust the RectF to account for the stroke width
        val adjustedRect = RectF(
            halfStrokeWidth,                     // left
            top + halfStrokeWidth,               // top
            mwidth - halfStrokeWidth,            // right
            bottom - halfStrokeWidth             // bottom
        )

        // Now draw the filled colors within the adjusted rectangle
        var currentLeft = 0f // Start at the left edge
        // Saved before clipping so the restore below removes the clip before the outline and
        // indicator are drawn.
        canvas.save() // Save the current state

        // Clip the canvas to the rounded rectangle
        val path = Path().apply {
            addRoundRect(
                adjustedRect,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
        }
        // The fill rectangles have square corners, so this clip keeps them inside the rounded
        // outline.
        canvas.clipPath(path) // Clip to avoid drawing outside the rounded area


        for (index in 0 until list.size) {
            val paint = Paint().apply {

                color = listOf(
                    ContextCompat.getColor(context, AppColors.bmi_graph_1),
                    ContextCompat.getColor(context, AppColors.bmi_graph_2),
                    ContextCompat.getColor(context, AppColors.bmi_graph_3),
                    ContextCompat.getColor(context, AppColors.bmi_graph_2),
                    ContextCompat.getColor(context, AppColors.bmi_graph_1)
                ).let {
                    // The modulo wraps the five colours, so ranges with more than five segments
                    // still get a colour.
                    it[index % it.size]
                }


                style = Paint.Style.FILL
            }

            val rectWidth = (list[index] / 100f) * mwidth
            canvas.drawRect(
                currentLeft,// left
                top,        // top
                currentLeft + rectWidth, // right
                bottom,     // bottom
                paint       // paint
            )
            currentLeft += rectWidth // Move to the next starting point
        }

        // Restore the canvas state to remove the clipping
        canvas.restore() // Restore previous state to allow drawing outside the clipped area

        // Draw the outlined rectangle on top of the filled colors
        canvas.drawRoundRect(adjustedRect, cornerRadius, cornerRadius, outlinePaint) // Draw outlined rectangle with rounded corners

        // Calculate the xValue for the indicator
        val valueRange = mBmiRange.last().value - mBmiRange.first().value
        // Linear position across the full width. With the defaults, a BMI of 17 gives (17-15)/20 =
        // 0.1, a tenth of the way from the left edge.
        val xValue = ((mBmi - mBmiRange.first().value) / valueRange) * mwidth

        // Create paint for the indicator line
        val indicatorPaint = Paint().apply {
            color = Color.parseColor("#555555")
            style = Paint.Style.FILL
        }

        // Define rectangle for the indicator line
        val lineWidth = dpToPx(8f)
        val topY = (height - this.height) / 2f // Extend above the bar height
        val indicatorBottomY = topY + this.height // Extend below the bar height
        val lineCornerRadius = dpToPx(2f)

        // Draw the indicator line at xValue
        val indicatorRect = RectF(
            xValue - lineWidth / 2, // Left
            topY, // Top
            xValue + lineWidth / 2, // Right
            indicatorBottomY // Bottom
        )

        // Draw the rounded rectangle (line) on top of the bar height
        canvas.drawRoundRect(indicatorRect, lineCornerRadius, lineCornerRadius, indicatorPaint)

        // Create paint object for the text
        val textPaint = Paint().apply {
            color = Color.parseColor("#808080")
            // scaledDensity follows the user's font-size setting as well as screen density.
            textSize = 12f * resources.displayMetrics.scaledDensity // Set text size in sp
            isAntiAlias = true
        }
        // Define the margin between the bar and the labels
        val labelMargin = dpToPx(8f)

        // Draw labels below the rectangle
        var cLeft = 0f // Start at the left edge
        for (index in list.indices) {
            val labelX = cLeft + (list[index] / 100f) * mwidth
            val labelY =
                this.height + labelMargin + textPaint.textSize // Position below the bar with margin

            // The extra end label drawn below is right-aligned, keeping that label inside the
            // right edge.
            textPaint.textAlign = when (index) {
                0 -> Paint.Align.LEFT // Align the first label to the left
                else -> Paint.Align.CENTER // Center other labels
            }

            // Draw the current label
            canvas.drawText(mBmiRange[index].label, cLeft, labelY, textPaint)

            // Check if it's the last iteration to render the last mBmiRange value
            if (index == list.size - 1) {
                // Draw the last mBmiRange value at the right side with the same label rules
                val finalLabelY = this.height + labelMargin + textPaint.textSize
                textPaint.textAlign = Paint.Align.RIGHT // Align the last label to the right
                // Six boundary values need six labels but the loop runs five times, so the last
                // boundary label is drawn here at the bar's right end.
                canvas.drawText(mBmiRange[index + 1].label, labelX, finalLabelY, textPaint)
            }

            cLeft += (list[index] / 100f) * mwidth // Move to the next starting point
        }
    }

    // Sets the BMI value shown by the indicator, clamped to the range

    fun setBmiIndex(bmi: Float) {
        // Clamped to the range so xValue stays between 0 and the view width.
        mBmi =
            if (bmi < mBmiRange.first().value) mBmiRange.first().value else if (bmi > mBmiRange.last().value) mBmiRange.last().value else bmi
        invalidate() // This redraws the view to reflect the new value
    }

    fun setListOfValue(listOfValue: List<BmiGraphData>?, bmi: Float) {

        // A null or empty list keeps the previous range. Replacing it with an empty list would
        // make first() and last() throw.
        if (!listOfValue.isNullOrEmpty())
            mBmiRange = listOfValue

        // Out-of-range values are pulled 0.8 inside the ends rather than onto them. setBmiIndex
        // clamps exactly to the ends instead.
        mBmi =
            if (bmi < mBmiRange.first().value) mBmiRange.first().value + .8f else if (bmi > mBmiRange.last().value) mBmiRange.last().value - .8f else bmi

        invalidate() // This redraws the view to reflect the new value
    }

    fun dpToPx(dp: Float): Float {

        // For example, 4dp at a density of 2.0 gives 8px.
        return dp * resources.displayMetrics.density
    }
}
