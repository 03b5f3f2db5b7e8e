// Stand-in for the avatar-generator library (not served): draws a letter avatar (initial on a colour picked from the name).
package com.avatarfirst.avatargenlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import java.util.Random;

/**
 * Draws a circle or square in one of eight colours, picked by name hash or at random, with the
 * trimmed name's first letter upper-cased in white at the centre. avatarImage takes pixels, text
 * half that size; the builder scales size and text by density; colour shade arguments are ignored.
 */
public class AvatarGenerator {
    private static final int[] COLORS = {0xFF1976D2, 0xFF388E3C, 0xFFD32F2F, 0xFF7B1FA2, 0xFFF57C00, 0xFF0097A7, 0xFF5D4037, 0xFF455A64};

    /** shape 0 draws a circle, anything else a square; colorModel is the shade (e.g. 700). */
    public static BitmapDrawable avatarImage(Context context, int size, int shape, String name, int colorModel) {
        return draw(context, size, size / 2, name, pick(name, false), shape == 0);
    }

    static int pick(String name, boolean random) {
        int index = random ? new Random().nextInt(COLORS.length) : Math.abs((name == null ? "" : name).hashCode() % COLORS.length);
        return COLORS[index];
    }

    static BitmapDrawable draw(Context context, int size, int textSize, String name, int color, boolean circle) {
        int px = Math.max(size, 1);
        Bitmap bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        if (circle) {
            canvas.drawCircle(px / 2f, px / 2f, px / 2f, paint);
        } else {
            canvas.drawRect(0, 0, px, px, paint);
        }
        String label = name == null || name.trim().isEmpty() ? "" : name.trim().substring(0, 1).toUpperCase();
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        paint.getTextBounds(label, 0, label.length(), bounds);
        canvas.drawText(label, px / 2f, px / 2f - bounds.exactCenterY(), paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static class AvatarBuilder {
        private final Context context;
        private String label = "";
        private int avatarSize = 128;
        private int textSize = 30;
        private boolean randomColor;
        private boolean circle;

        public AvatarBuilder(Context context) {
            this.context = context;
        }

        public AvatarBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public AvatarBuilder setAvatarSize(int size) {
            this.avatarSize = size;
            return this;
        }

        public AvatarBuilder setTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public AvatarBuilder useRandomColor(boolean random) {
            this.randomColor = random;
            return this;
        }

        public AvatarBuilder setColorShade(ColorShade shade) {
            return this;
        }

        public AvatarBuilder toSquare() {
            this.circle = false;
            return this;
        }

        public AvatarBuilder toCircle() {
            this.circle = true;
            return this;
        }

        public BitmapDrawable build() {
            float density = context.getResources().getDisplayMetrics().density;
            return draw(context, Math.round(avatarSize * density), Math.round(textSize * density), label, pick(label, randomColor), circle);
        }
    }
}
