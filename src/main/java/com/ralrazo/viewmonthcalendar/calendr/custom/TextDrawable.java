/*
 * Draws a filled circle of one colour with a short text centred in it. A Builder collects the text
 * colour, size, font, boldness and case, and buildRound turns them into the drawable. Its
 * intrinsic size is twice the font size in both directions.
 */
package com.ralrazo.viewmonthcalendar.calendr.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round drawable of one colour with a short text (an initial) drawn in its centre.
 */
public class TextDrawable extends ShapeDrawable {
    /**
     * Separate from the shape's own paint, which fills the circle; this paint draws only the text.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        // Upper-casing happens once at build time using the default locale.
        this.text = builder.upperCase ? text.toUpperCase() : text;
        getPaint().setColor(color);
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(builder.fontSize);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (builder.font != null) textPaint.setTypeface(builder.font);
        // The default font size of 40 gives an 80 × 80 intrinsic size.
        setIntrinsicWidth(2 * builder.fontSize);
        setIntrinsicHeight(2 * builder.fontSize);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // Ascent is negative, so the baseline is moved down by half the text's height to centre it
        // vertically; for example, ascent −30 and descent 8 put the baseline 11 pixels below the
        // centre.
        canvas.drawText(text, r.centerX(), r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * A colour of −1 is opaque white as an Android colour int.
         */
        private int textColor = -1, fontSize = 40;
        private Typeface font;
        private boolean bold, upperCase;

        /**
         * This and endConfig only return the builder and change nothing, so calls can be chained.
         */
        public Builder beginConfig() {
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        public Builder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public Builder bold() {
            bold = true;
            return this;
        }

        public Builder toUpperCase() {
            upperCase = true;
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
