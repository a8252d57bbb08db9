/*
 * Converts density-independent pixel values to physical pixels using the context's display
 * density.
 */
package com.calvibex.myrounded.corner;

import android.content.Context;

import androidx.annotation.NonNull;

public class DensityUtils {

    /**
     * Multiplies by the display density without rounding, e.g. 8 dp at density 2.75 gives 22.0 px.
     */
    public static float dpToPx(@NonNull Context context, float dp){
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density;
    }
}
