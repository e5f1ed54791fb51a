/*
 * Only the (Context, AttributeSet) constructor exists, the one layout inflation calls; the font is
 * loaded from assets anew for every instance.
 */
package com.bravivel.ahmedabad.dmtechnolab.utilities;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView in the app's Baloo font.
 */
public class BalooCustomTexts extends AppCompatTextView {
    public BalooCustomTexts(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Baloo-Regular.ttf"));
    }
}
