/*
 * A plain custom View with the two standard constructors, so it can be built in code or inflated
 * from XML; it adds no drawing of its own.
 */
package com.draromex.rulerlib.level;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class GradienterView extends View {

    public GradienterView(Context context) {
        super(context);
    }

    public GradienterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
