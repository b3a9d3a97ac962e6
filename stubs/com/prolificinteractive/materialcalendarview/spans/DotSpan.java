// Stand-in for material-calendarview 2.x (not on Maven Central): the dot drawn under a day, with the constructor the app calls.
package com.prolificinteractive.materialcalendarview.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/** Draws a small dot centred under the text it spans. */
public class DotSpan implements LineBackgroundSpan {
    private final float radius;
    private final int color;

    /**
     * @param radius radius of the dot in pixels
     * @param color  colour of the dot; 0 keeps the paint's colour
     */
    public DotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        int oldColor = paint.getColor();
        if (color != 0) {
            paint.setColor(color);
        }
        canvas.drawCircle((left + right) / 2f, bottom + radius, radius, paint);
        paint.setColor(oldColor);
    }
}
