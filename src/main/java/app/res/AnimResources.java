/*
 * Holds eight int constants that share the high half 0x7f01, with low halves numbered 0 through 7
 * in name order from explosion_animation to winner_animation.
 */
package app.res;

public final class AnimResources {

    public static final int explosion_animation = 0x7f010000;
    public static final int fadein = 0x7f010001;
    public static final int fadeout = 0x7f010002;
    public static final int shake = 0x7f010003;
    public static final int shake_cycle = 0x7f010004;
    public static final int slide_down = 0x7f010005;
    public static final int slide_up = 0x7f010006;
    public static final int winner_animation = 0x7f010007;
}
