package com.seldelix.new_audio_1.utils;

import android.content.Context;

/**
 * Texts shared by several screens.
 */
public class VTBStringUtils {

    /** Why the app asks for the microphone, shown with the permission request. */
    public static String getPermissionsPrompt(Context context) {
        // Begins with the app's own label, in quotes, as the package manager reports it.
        return "“" + context.getApplicationInfo().loadLabel(context.getPackageManager())
                + "”需要使用麦克风（录音权限）来识别琴弦的音高，录音只在调音时使用，不会保存或上传。";
    }
}
