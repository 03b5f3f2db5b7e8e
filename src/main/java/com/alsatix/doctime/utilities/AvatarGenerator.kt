/*
 * Builds a text-label avatar drawable through the avatargenlib AvatarBuilder, with defaults of
 * size 128, text size 30, medium shade and a fixed colour.
 */
package com.alsatix.doctime.utilities

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import com.avatarfirst.avatargenlib.ColorShade

object AvatarGenerator {
    fun generateAvatar(
        context: Context,
        name: String = "",
        avatarSize: Int = 128,
        textSize: Int = 30,
        useRandomColor: Boolean = false,
        colorShade: ColorShade = ColorShade.MEDIUM,
        square: Boolean = true,
        circle: Boolean = true
    ): BitmapDrawable {
        val yourDesign = com.avatarfirst.avatargenlib.AvatarGenerator.AvatarBuilder(context)
            .setLabel(name)
            .setAvatarSize(avatarSize)
            .setTextSize(textSize)
            .useRandomColor(useRandomColor)
            .setColorShade(colorShade)
        // Both shape flags default to true, so by default toSquare is applied and then toCircle.
        if (square) {
            yourDesign.toSquare()
        }

        if (circle) {
            yourDesign.toCircle()
        }

        return yourDesign.build()
    }
}
