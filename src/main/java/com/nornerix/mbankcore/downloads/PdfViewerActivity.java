/*
 * Renders every page of a local PDF file to a bitmap as wide as the screen. The bitmaps are
 * stacked in a vertical list inside a ScrollView, which replaces the contents of the titledContent
 * container. If opening or rendering fails, the pages rendered so far remain, followed by a line
 * giving the error.
 */
package com.nornerix.mbankcore.downloads;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

import java.io.File;
import java.io.IOException;

/**
 * Shows the pages of a downloaded PDF, the file named by the {@link #filePath} extra.
 */
public class PdfViewerActivity extends BaseActivity {
    /**
     * This is the intent extra key. Its value must be a path to a readable file.
     */
    public static final String filePath = "filePath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, since new File(null) throws a NullPointerException before the
        // try block begins.
        File file = new File(getIntent().getStringExtra(filePath));
        setTitledContentView(file.getName());
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        // try-with-resources closes the renderer on success and on failure. Each page is closed as
        // well before the next one opens, because the renderer allows only one open page at a
        // time.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            // Every page gets the full display width in pixels.
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio. For example, a 612 by 792 page at
                    // width 1080 gives 1080 * 792 / 612 = 1397 after integer division. Math.max
                    // keeps the height at least 1 for very wide pages, because createBitmap
                    // rejects a height of 0.
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                    // render draws onto the bitmap as it stands, so filling it with white first
                    // gives pages without their own background a white rather than a transparent
                    // backdrop.
                    bitmap.eraseColor(Color.WHITE);
                    // A null clip and a null transform make the whole page fill the bitmap.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setImageBitmap(bitmap);
                    // Lets the ImageView size itself to the bitmap's aspect ratio instead of
                    // keeping extra space.
                    image.setAdjustViewBounds(true);
                    pages.addView(image);
                }
            }
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught as well as IOException, so a file the renderer rejects
            // produces this message instead of closing the activity.
            TextView error = new TextView(this);
            error.setText("The PDF can't be shown: " + e.getMessage());
            pages.addView(error);
        }
        // ScrollView accepts a single child, which is why the pages are gathered in one
        // LinearLayout first.
        ScrollView scroll = new ScrollView(this);
        // The scroll view replaces whatever titledContent held before, so only the pages or the
        // error appear.
        scroll.addView(pages);
        ((ViewGroup) findViewById(R.id.titledContent)).removeAllViews();
        ((ViewGroup) findViewById(R.id.titledContent)).addView(scroll);
    }
}
