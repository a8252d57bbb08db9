package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the framework's runtime-permission helper (com.viterbi.common): asks the system and reports the answer. */
public class PermissionHelper {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionCallback {
        void onResult(boolean allGranted);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions through the activity's result registry and calls back once with
     * whether all were granted. The texts and flags belong to the real helper's prompt, which the
     * system dialog replaces here.
     */
    public static void requestPermissions(Context context, boolean showTip, boolean showSetting, String title,
                                          String message, boolean showPrompt, String prompt,
                                          PermissionCallback callback, String... permissions) {
        ComponentActivity activity = (ComponentActivity) context;
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "vtb_permissions_" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean allGranted = true;
                    for (String permission : permissions) {
                        allGranted &= Boolean.TRUE.equals(result.get(permission));
                    }
                    callback.onResult(allGranted);
                });
        launcher[0].launch(permissions);
    }
}
