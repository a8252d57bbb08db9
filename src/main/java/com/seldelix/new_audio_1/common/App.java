package com.seldelix.new_audio_1.common;

import com.viterbi.common.base.VTBApplication;

/**
 * Both fields are static and writable, so a change is seen app-wide.
 */
public class App extends VTBApplication {
    /** Channel the app is distributed through, passed to the privacy pages and CoreManager. */
    public static String channelName = "official";
    /** Address of the privacy policy shown on the privacy page. */
    public static String appPrivacyUrl = "";
}
