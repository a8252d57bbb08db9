/*
 * Exposes one static Boolean flag, which the static initializer sets to true.
 */
package com.seldelix.new_audio_1;

public final class FlagHolder {
    public static final Boolean flag;

    static {
       
        flag = true;
    }
}
