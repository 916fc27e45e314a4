/*
 * Defines sixty-eight int constants named for margins, paddings, sizes, heights, widths and font
 * sizes, each with the high half 0x7f05, which keeps them apart from the values in AnimResources,
 * ColorResources and DrawableResources. The low halves run from 0x0000 to 0x0043 without gaps, in
 * name order. All are compile-time constants inlined into each class that reads them, so a changed
 * value only reaches code compiled afterwards.
 */
package app.res;

/**
 * Because the class is final, no subclass can declare a same-named field that hides one of these
 * constants.
 */
public final class DimenResources {

    /**
     * Name order is by character code and not case-insensitive: uppercase letters sort before the
     * underscore, which sorts before lowercase. So notificationHeight precedes
     * notification_action_icon_size, and activity_horizontal_margin precedes adViewHeight because
     * c comes before d.
     */
    public static final int activity_horizontal_margin = 0x7f050000;
    public static final int adViewHeight = 0x7f050001;
    public static final int askButtonMargin = 0x7f050002;
    public static final int askButtonSize = 0x7f050003;
    public static final int baseMargin = 0x7f050004;
    public static final int basePadding = 0x7f050005;
    public static final int browser_actions_context_menu_max_width = 0x7f050006;
    public static final int browser_actions_context_menu_min_padding = 0x7f050007;
    public static final int buttonHeight = 0x7f050008;
    public static final int buttonStrokeSize = 0x7f050009;
    public static final int cleanTextButtonHeight = 0x7f05000a;
    public static final int cleanTextButtonWidth = 0x7f05000b;
    public static final int closeButtonSize = 0x7f05000c;
    public static final int compat_button_inset_horizontal_material = 0x7f05000d;
    public static final int compat_button_inset_vertical_material = 0x7f05000e;
    public static final int compat_button_padding_horizontal_material = 0x7f05000f;
    public static final int compat_button_padding_vertical_material = 0x7f050010;
    public static final int compat_control_corner_material = 0x7f050011;
    public static final int compat_notification_large_icon_max_height = 0x7f050012;
    public static final int compat_notification_large_icon_max_width = 0x7f050013;
    public static final int correctViewButtonWidth = 0x7f050014;
    public static final int correctViewPadding = 0x7f050015;
    public static final int dialogContentPadding = 0x7f050016;
    public static final int doubleMargin = 0x7f050017;
    public static final int hintFontSize = 0x7f050018;
    public static final int hintInternalViewHeight = 0x7f050019;
    public static final int hintViewHeight = 0x7f05001a;
    public static final int keyboardButtonHeight = 0x7f05001b;
    public static final int keyboardButtonMargin = 0x7f05001c;
    public static final int keyboardFontSize = 0x7f05001d;
    public static final int largeFontSize = 0x7f05001e;
    public static final int largeLogoSize = 0x7f05001f;
    public static final int levelButtonSize = 0x7f050020;
    public static final int levelPagerHeight = 0x7f050021;
    public static final int logoSelectionImageHeight = 0x7f050022;
    public static final int logoSelectionImageWidth = 0x7f050023;
    public static final int logoSize = 0x7f050024;
    public static final int menuButtonFontSize = 0x7f050025;
    public static final int menuButtonMargin = 0x7f050026;
    public static final int menuCornerRadius = 0x7f050027;
    public static final int menuTitleFontSize = 0x7f050028;
    public static final int normalFontSize = 0x7f050029;
    /**
     * Position check: notificationHeight is the forty-third entry, index 42, and 42 in hex is
     * 0x2a, which matches its low half.
     */
    public static final int notificationHeight = 0x7f05002a;
    public static final int notificationPadding = 0x7f05002b;
    public static final int notification_action_icon_size = 0x7f05002c;
    public static final int notification_action_text_size = 0x7f05002d;
    public static final int notification_big_circle_margin = 0x7f05002e;
    public static final int notification_content_margin_start = 0x7f05002f;
    public static final int notification_large_icon_height = 0x7f050030;
    public static final int notification_large_icon_width = 0x7f050031;
    public static final int notification_main_column_padding_top = 0x7f050032;
    public static final int notification_media_narrow_margin = 0x7f050033;
    public static final int notification_right_icon_size = 0x7f050034;
    public static final int notification_right_side_padding_top = 0x7f050035;
    public static final int notification_small_icon_background_padding = 0x7f050036;
    public static final int notification_small_icon_size_as_large = 0x7f050037;
    public static final int notification_subtext_size = 0x7f050038;
    public static final int notification_top_pad = 0x7f050039;
    public static final int notification_top_pad_large_text = 0x7f05003a;
    /**
     * The count resumes at 0x3b straight after notification_top_pad_large_text at 0x3a, so the
     * underscore-named entries sit inline in the one sequence rather than in a range of their own.
     */
    public static final int scratchImageHeight = 0x7f05003b;
    public static final int scratchImageWidth = 0x7f05003c;
    public static final int selectionLogoSize = 0x7f05003d;
    public static final int smallFontSize = 0x7f05003e;
    public static final int statusImageSize = 0x7f05003f;
    public static final int storeTitleFontSize = 0x7f050040;
    public static final int titleButtonHeight = 0x7f050041;
    public static final int titleButtonWidth = 0x7f050042;
    /**
     * Final entry, index 67, which is 0x43; no entry here goes above 0x7f050043, and the next
     * value in sequence is 0x7f050044.
     */
    public static final int titleFontSize = 0x7f050043;
}
