/*
 * Holds the single plurals resource id, whose type byte is 0x0d.
 */
package com.seldelix.new_audio_1;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f0d0000;

    private R$plurals() {
    }
}
