/*
 * Maps each raw resource name to its integer id, using the same packed layout with type byte 0x0e.
 * Raw ids are passed to APIs such as Resources.openRawResource to read the resource's bytes
 * unchanged. Indices run contiguously from zero in alphabetical order, and each field is a
 * compile-time constant, so callers hold copies of these values.
 */
package com.seldelix.new_audio_1;

public final class R$raw {
    /**
     * Six letter groups (a to f), each with digits 0 through 8, take indices 0x00 through 0x35,
     * which is 54 entries. Within each group, the id for digit n is the group's base plus n, so a5
     * = 0x7f0e0000 + 5.
     */
    public static final int a0 = 0x7f0e0000;

    public static final int a1 = 0x7f0e0001;

    public static final int a2 = 0x7f0e0002;

    public static final int a3 = 0x7f0e0003;

    public static final int a4 = 0x7f0e0004;

    public static final int a5 = 0x7f0e0005;

    public static final int a6 = 0x7f0e0006;

    public static final int a7 = 0x7f0e0007;

    public static final int a8 = 0x7f0e0008;

    public static final int b0 = 0x7f0e0009;

    public static final int b1 = 0x7f0e000a;

    public static final int b2 = 0x7f0e000b;

    public static final int b3 = 0x7f0e000c;

    public static final int b4 = 0x7f0e000d;

    public static final int b5 = 0x7f0e000e;

    public static final int b6 = 0x7f0e000f;

    public static final int b7 = 0x7f0e0010;

    public static final int b8 = 0x7f0e0011;

    public static final int c0 = 0x7f0e0012;

    public static final int c1 = 0x7f0e0013;

    public static final int c2 = 0x7f0e0014;

    public static final int c3 = 0x7f0e0015;

    public static final int c4 = 0x7f0e0016;

    public static final int c5 = 0x7f0e0017;

    public static final int c6 = 0x7f0e0018;

    public static final int c7 = 0x7f0e0019;

    public static final int c8 = 0x7f0e001a;

    public static final int d0 = 0x7f0e001b;

    public static final int d1 = 0x7f0e001c;

    public static final int d2 = 0x7f0e001d;

    public static final int d3 = 0x7f0e001e;

    public static final int d4 = 0x7f0e001f;

    public static final int d5 = 0x7f0e0020;

    public static final int d6 = 0x7f0e0021;

    public static final int d7 = 0x7f0e0022;

    public static final int d8 = 0x7f0e0023;

    public static final int e0 = 0x7f0e0024;

    public static final int e1 = 0x7f0e0025;

    public static final int e2 = 0x7f0e0026;

    public static final int e3 = 0x7f0e0027;

    public static final int e4 = 0x7f0e0028;

    public static final int e5 = 0x7f0e0029;

    public static final int e6 = 0x7f0e002a;

    public static final int e7 = 0x7f0e002b;

    public static final int e8 = 0x7f0e002c;

    public static final int f0 = 0x7f0e002d;

    public static final int f1 = 0x7f0e002e;

    public static final int f2 = 0x7f0e002f;

    public static final int f3 = 0x7f0e0030;

    public static final int f4 = 0x7f0e0031;

    public static final int f5 = 0x7f0e0032;

    public static final int f6 = 0x7f0e0033;

    public static final int f7 = 0x7f0e0034;

    public static final int f8 = 0x7f0e0035;

    /**
     * guitar_e4 follows the lettered groups at index 0x36 = 54, because its name sorts after f8.
     */
    public static final int guitar_e4 = 0x7f0e0036;

    public static final int keep = 0x7f0e0037;

    /**
     * This is the last entry at 0x38 = 56, giving 57 raw ids in total.
     */
    public static final int zeus_keep_res_live = 0x7f0e0038;

    /**
     * The private constructor prevents instances; the class is used only for its static constants.
     */
    private R$raw() {
    }
}
