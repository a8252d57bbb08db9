package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

/** Stand-in for the framework's toast helper (com.viterbi.common): a short toast on the application context. */
public class ToastUtils {

    public static void showShort(String text) {
        Toast.makeText(VTBApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        showShort(text);
    }
}
