/*
 * Consent is one boolean in private preferences, false until set.
 */
package com.viterbi.common.utils;

import android.content.Context;

/** Stand-in for the framework's privacy-consent store (com.viterbi.common): remembers whether the user agreed. */
public class PermissionUtils2 {
    private static final String PREFS = "vtb_privacy";
    private static final String KEY_AGREED = "agreed";

    public static boolean hasAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
