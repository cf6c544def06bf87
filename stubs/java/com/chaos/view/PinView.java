// Stand-in for com.chaos.view:pinview (PinView), which no registry here serves: a one-line field
// for an OTP. The real view draws one box per digit; this one shows the digits as plain text.
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The real view animates each digit as it is typed; this one has no animation to turn on. */
    public void setAnimationEnable(boolean enable) {
    }
}
