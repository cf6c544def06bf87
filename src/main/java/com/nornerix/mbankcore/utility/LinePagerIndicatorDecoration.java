/*
 * getItemOffsets reserves a strip at the bottom of every item. After the items are drawn,
 * onDrawOver draws the indicator lines centred in that strip. Sizes are in dp, converted with the
 * system density, and the highlighted line belongs to the first visible item of a
 * LinearLayoutManager.
 */
package com.nornerix.mbankcore.utility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of short lines under a horizontal slider, one per page, the current one highlighted.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Uses system metrics, so no context is needed; every size below is dp times this value.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (16 * density);
    private final float itemLength = 16 * density;
    private final float itemPadding = 4 * density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicatorDecoration() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * density);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0 || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // Example: three pages at density 2 give 3×32 + 2×8 = 112 px of lines. Drawing starts
        // (width − 112)/2 from the left, which centres them.
        float totalLength = itemLength * count + itemPadding * Math.max(0, count - 1);
        float startX = (parent.getWidth() - totalLength) / 2f;
        float y = parent.getHeight() - indicatorHeight / 2f;
        // While two pages are partly visible during a swipe, the left one stays highlighted.
        // NO_POSITION (-1) matches no index, so no line is highlighted.
        int active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? Color.WHITE : 0x66FFFFFF);
            float x = startX + i * (itemLength + itemPadding);
            canvas.drawLine(x, y, x + itemLength, y, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the same bottom offset, so the strip lies below each page's content.
        outRect.bottom = indicatorHeight;
    }
}
