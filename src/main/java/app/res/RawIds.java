/*
 * Declares eleven distinct int ids, all with the upper half named in the class comment. The fields
 * are not listed in value order, and since every one is initialized here, the compiler inlines the
 * values into reading classes.
 */
package app.res;

/**
 * These are raw resource ids with upper half 0x7f0a.
 */
public final class RawIds {
    public static final int click = 0x7f0a0000;

    public static final int l = 0x7f0a0004;

    public static final int robotobold = 0x7f0a0006;

    public static final int sound_on = 0x7f0a0008;

    public static final int winner = 0x7f0a000c;

    public static final int shake_sound = 0x7f0a0007;

    public static final int explosion_sound = 0x7f0a0003;

    public static final int p = 0x7f0a0005;

    public static final int click_on = 0x7f0a0002;

    public static final int click_off = 0x7f0a0001;

    public static final int wrong_answer = 0x7f0a000d;
}
