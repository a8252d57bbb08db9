package com.viterbi.common.base;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the framework's application base (com.viterbi.common, not served by any registry):
 * keeps the running instance and its context for code that has no context at hand.
 */
public class VTBApplication extends Application {
    private static VTBApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static VTBApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /** Called once the user has agreed to the privacy terms. */
    public void onPrivacyAgreed() {
    }

    /** Called when the user refuses the privacy terms. */
    public void onPrivacyRefused() {
    }
}
