/*
 * Keeps an EditText's focus from raising the on-screen keyboard, and asks the input method to show
 * it on demand.
 */
package com.seldelix.new_audio_1.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {

    // Keeps the soft keyboard from showing on focus, falling back to disabling input
    public static void hideSoftInput(EditText editText) {
        String methodName = null;
        // API 16 and later use setShowSoftInputOnFocus, and API 14 to 15 look up
        // setSoftInputShownOnFocus. Below 14 no method is tried and input is switched to
        // TYPE_NULL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                // getMethod finds only public methods. If the lookup or call fails, TYPE_NULL
                // keeps the keyboard away, but typing into the field is then off too.
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }

        }
    }

    public static void showSoftInput(EditText input) {
        InputMethodManager imm = (InputMethodManager) input.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 makes a plain request with neither the implicit nor the forced option.
        imm.showSoftInput(input, 0);
    }
}
