/*
 * Declares fifty-two int constants, one per name, all with the high half 0x7f04, so none can equal
 * a value in AnimResources, DimenResources or DrawableResources. Each is a static final int set
 * from a literal, which makes it a compile-time constant that javac copies into every class
 * reading it. A changed value therefore reaches callers only after they are recompiled as well.
 */
package app.res;

/**
 * Holds only constants and nothing computed at run time, so any of these values can serve as a
 * case label in a switch.
 */
public final class ColorResources {

    /**
     * Low halves start at 0x0000 and rise by exactly one per line in name order, so an entry's
     * zero-based position equals its low half; for example black, the fifth entry at index 4, is
     * 0x7f040004.
     */
    public static final int backgroundGradientCenterColor = 0x7f040000;
    public static final int backgroundGradientEndColor = 0x7f040001;
    public static final int backgroundGradientStartColor = 0x7f040002;
    public static final int bggame = 0x7f040003;
    public static final int black = 0x7f040004;
    public static final int blue = 0x7f040005;
    public static final int blue0 = 0x7f040006;
    public static final int blue1 = 0x7f040007;
    public static final int blue2 = 0x7f040008;
    public static final int blue3 = 0x7f040009;
    public static final int browser_actions_bg_grey = 0x7f04000a;
    public static final int browser_actions_divider_color = 0x7f04000b;
    public static final int browser_actions_text_color = 0x7f04000c;
    public static final int browser_actions_title_color = 0x7f04000d;
    public static final int button_text_selector = 0x7f04000e;
    public static final int common_google_signin_btn_text_dark = 0x7f04000f;
    public static final int common_google_signin_btn_text_dark_default = 0x7f040010;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f040011;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f040012;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f040013;
    public static final int common_google_signin_btn_text_light = 0x7f040014;
    public static final int common_google_signin_btn_text_light_default = 0x7f040015;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f040016;
    public static final int common_google_signin_btn_text_light_focused = 0x7f040017;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f040018;
    public static final int common_google_signin_btn_tint = 0x7f040019;
    public static final int cyan = 0x7f04001a;
    public static final int cyan2 = 0x7f04001b;
    public static final int darkgray = 0x7f04001c;
    public static final int gray = 0x7f04001d;
    public static final int green = 0x7f04001e;
    public static final int green0 = 0x7f04001f;
    public static final int green1 = 0x7f040020;
    public static final int green2 = 0x7f040021;
    public static final int lightgray = 0x7f040022;
    public static final int magenta = 0x7f040023;
    public static final int magenta0 = 0x7f040024;
    public static final int magenta1 = 0x7f040025;
    public static final int magenta2 = 0x7f040026;
    public static final int notification_action_color_filter = 0x7f040027;
    public static final int notification_icon_bg_color = 0x7f040028;
    public static final int red0 = 0x7f040029;
    public static final int red1 = 0x7f04002a;
    public static final int ripple_material_light = 0x7f04002b;
    public static final int scratch_end_gradient = 0x7f04002c;
    public static final int scratch_start_gradient = 0x7f04002d;
    public static final int secondary_text_default_material_light = 0x7f04002e;
    public static final int transblack = 0x7f04002f;
    public static final int transcyan = 0x7f040030;
    public static final int white = 0x7f040031;
    public static final int yellow0 = 0x7f040032;
    /**
     * Last entry, with low half 0x33, which is 51, the index of the fifty-second constant; the
     * next value that keeps the run unbroken is 0x7f040034.
     */
    public static final int yellow1 = 0x7f040033;
}
