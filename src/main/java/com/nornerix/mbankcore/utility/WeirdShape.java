/*
 * Stroked outline for a ShapeDrawable: a thin red border with its top-left and top-right corners
 * cut diagonally and its bottom-left corner rounded. onResize rebuilds the path whenever the
 * bounds change, and draw strokes that path with its own paint, ignoring the one passed in.
 */
package com.nornerix.mbankcore.utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

public class WeirdShape extends Shape {

    private static final float STROKE_WIDTH = 1;
    private static final int COLOUR = 0xFFFF0000;
    private static final float CORNER = 10;

    private final Paint border = new Paint();
    private final Path path = new Path();

    public WeirdShape() {
        border.setColor(COLOUR); // border
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(STROKE_WIDTH);
        border.setAntiAlias(true);
        border.setDither(true);
        border.setStrokeJoin(Paint.Join.ROUND);
        border.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onResize(float width, float height) {
        super.onResize(width, height);

        // This is half the 1-pixel stroke, so the line is drawn fully inside the bounds.
        float inset = 0.5f;

        // Alter the dimensions of your shape here
        width = (width - inset);
        height = (height - inset);

        // This is the bounding box of the bottom-left arc. For a 100x50 shape it spans 0.5,29.5 to
        // 20.5,49.5. The 90-to-180-degree arc runs from 10.5,49.5 to 0.5,39.5, the next lineTo
        // point.
        RectF rect = new RectF(inset, height - CORNER * 2, CORNER * 2 + inset, height);

        // Always start the path from the top left corner
        path.reset();
        path.moveTo(inset + CORNER, inset);
        path.lineTo(width - CORNER, inset);
        path.lineTo(width, inset + CORNER);

        path.lineTo(width, height);
        path.lineTo(inset + CORNER, height);
        path.arcTo(rect, +90, +90);

        path.lineTo(inset, height - CORNER);
        path.lineTo(inset, inset + CORNER);
        path.close();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawPath(path, border);
    }

}
