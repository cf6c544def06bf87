/*
 * Paints a white shape behind the bottom bar's items: a flat top with a two-curve dip, then down
 * the sides to a flat bottom. The public points are written from outside and read only in onDraw,
 * so a caller sets them and then invalidates the view for the change to show. The width and height
 * come from onSizeChanged.
 */
package com.nornerix.mbankcore.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The dashboard's bottom bar, drawn white with a curved dip under the selected item. The dashboard
 * moves the dip by setting the curve's points and then redraws the bar.
 */
public class CurvedBottomNavigationView extends BottomNavigationView {
    /**
     * Zero until onSizeChanged runs, so a draw before the first layout puts the right edge at x =
     * 0.
     */
    public int mNavigationBarWidth;
    public int mNavigationBarHeight;
    public Point mFirstCurveStartPoint = new Point();
    public Point mFirstCurveEndPoint = new Point();
    public Point mFirstCurveControlPoint1 = new Point();
    public Point mFirstCurveControlPoint2 = new Point();
    public Point mSecondCurveStartPoint = new Point();
    public Point mSecondCurveEndPoint = new Point();
    public Point mSecondCurveControlPoint1 = new Point();
    public Point mSecondCurveControlPoint2 = new Point();

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CurvedBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        setBackgroundColor(Color.TRANSPARENT);
        // Without setWillNotDraw(false) a ViewGroup skips onDraw and none of the path would show;
        // the transparent background lets whatever lies behind show through the dip.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mNavigationBarWidth = w;
        mNavigationBarHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // While every point is still (0,0), both curves collapse onto the origin and the path is a
        // plain rectangle of the bar's size.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(mFirstCurveStartPoint.x, mFirstCurveStartPoint.y);
        path.cubicTo(mFirstCurveControlPoint1.x, mFirstCurveControlPoint1.y, mFirstCurveControlPoint2.x, mFirstCurveControlPoint2.y,
                mFirstCurveEndPoint.x, mFirstCurveEndPoint.y);
        path.cubicTo(mSecondCurveControlPoint1.x, mSecondCurveControlPoint1.y, mSecondCurveControlPoint2.x, mSecondCurveControlPoint2.y,
                mSecondCurveEndPoint.x, mSecondCurveEndPoint.y);
        path.lineTo(mNavigationBarWidth, 0);
        path.lineTo(mNavigationBarWidth, mNavigationBarHeight);
        path.lineTo(0, mNavigationBarHeight);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
