package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad, splash and sign-in service (com.viterbi.basecore, not served by any
 * registry): shows no ads, calls each callback the app waits on once, at once on the calling
 * thread, and keeps the push switch's state.
 */
public class CoreManager {
    private static final CoreManager instance = new CoreManager();
    private static final String PREFS = "vtb_core";
    private static final String KEY_PUSH = "push_enabled";

    public static CoreManager getInstance() {
        return instance;
    }

    public interface LoadCallback {
        void onLoaded();
    }

    /** Override the one the call waits for: onFinish after the splash, onSuccess or onLoginSuccess after sign-in. */
    public abstract static class LoginCallback {
        public void onFinish() {
        }

        public void onSuccess() {
        }

        public void onLoginSuccess() {
            onSuccess();
        }
    }

    public void load(Activity activity, String channel, LoadCallback callback) {
        callback.onLoaded();
    }

    /** No splash ad: the splash ends at once. */
    public void showSplash(Activity activity, ViewGroup container, LoginCallback callback) {
        callback.onFinish();
    }

    public boolean isShowing() {
        return false;
    }

    /** Every user counts as signed in. */
    public void checkLogin(Activity activity, LoginCallback callback) {
        callback.onLoginSuccess();
    }

    public void login(Activity activity, LoginCallback callback) {
        callback.onLoginSuccess();
    }

    public boolean isPushEnabled(Activity activity) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PUSH, true);
    }

    public void setPushEnabled(Activity activity, boolean enabled) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PUSH, enabled).apply();
    }

    public void showAd(Activity activity, AdPosition position) {
    }

    public void showAd(Activity activity, AdPlacement placement) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    /** Registers a screen with the service; nothing to register without ads. */
    public void registerActivity(Activity activity) {
    }

    public void attach(Activity activity) {
        registerActivity(activity);
    }

    public void init(Activity activity) {
        registerActivity(activity);
    }

    public void register(Activity activity) {
        registerActivity(activity);
    }

    public void bindActivity(Activity activity) {
        registerActivity(activity);
    }

    public void bindContainer(Activity activity, ViewGroup container) {
        registerActivity(activity);
    }
}
