/*
 * Drives the discount calculator through its view binding. A click with no marked price gives a
 * snackbar, and 1000 at 15 percent shows a result card with 850.0. Editing the rate hides that
 * card, and a price that is only a dot gives a second, different snackbar.
 */
package com.nornerix.mbankcore.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.nornerix.mbankcore.R;

@RunWith(RobolectricTestRunner.class)
public class DiscountCalculatorActivityTest {

    @Test
    public void boundLayoutGivesTheDiscountedPrice() {
        DiscountCalculatorActivity activity = Robolectric.setupActivity(DiscountCalculatorActivity.class);
        // The binding's views must be the very objects found in the activity's content, so the
        // binding is the one the activity displays and not a detached inflation.
        assertEquals(activity.findViewById(R.id.loanAmount), activity.binding.loanAmount);
        assertEquals(activity.findViewById(R.id.rootLayout), activity.binding.getRoot());

        activity.binding.calculateLoan.performClick();
        // The snackbar is shown through the main looper, so the queue is run before its text view
        // is looked up.
        ShadowLooper.idleMainLooper();
        TextView snackbarText = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(snackbarText);
        assertEquals("Marked price required", snackbarText.getText().toString());

        activity.binding.loanAmount.setText("1000");
        activity.binding.interestRate.setText("15");
        activity.binding.calculateLoan.performClick();
        assertEquals(View.VISIBLE, activity.binding.resultCard.getVisibility());
        assertEquals("NPR  1000", activity.binding.tvEnteredAmount.getText().toString());
        // Worked number: 15 percent of 1000 is 150, so 1000 less 150 is 850, printed as a double,
        // hence 850.0. The two spaces after the currency are part of the expected text.
        assertEquals("NPR  850.0", activity.binding.tvDiscountedAmount.getText().toString());

        activity.binding.interestRate.setText("20");
        // Editing an input alone, with no new click, hides the card, so an old result is not left
        // beside changed input.
        assertEquals(View.GONE, activity.binding.resultCard.getVisibility());

        // A lone dot can't be read as a number, which gives the message asking for valid input
        // rather than the one for a missing price.
        activity.binding.loanAmount.setText(".");
        // The first bar times out before the next comes, so the next shows at once: a bar queued
        // behind another is held only weakly by the library, and a garbage collection loses it.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        activity.binding.calculateLoan.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Valid marked price and discount rate required",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }
}
