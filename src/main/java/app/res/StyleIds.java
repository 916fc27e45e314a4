/*
 * Gives style names int ids with the upper half 0x7f0c. The lower halves cover 0x0000 to 0x001e
 * without a gap, one for each of the 31 fields, in the code-point order of the names: AppTheme is
 * the lowest and winner_summary_container the highest. Only Dialog is a blank final, set in the
 * static block.
 */
package app.res;

public final class StyleIds {
    public static final int AppTheme = 0x7f0c0000;

    /**
     * Dialog has no initializer, so it is not a constant expression. No switch case label can use
     * it, and its first read from another class runs the static block, which sets it to
     * 0x7f0c0001.
     */
    public static final int Dialog;

    public static final int PauseDialog = 0x7f0c0002;

    public static final int PauseDialogAnimation = 0x7f0c0003;

    public static final int SplashTheme = 0x7f0c0004;

    public static final int bgBottom = 0x7f0c000e;

    public static final int levelInnerLayoutStyle = 0x7f0c000f;

    public static final int levelScoreLabelTextStyle = 0x7f0c0010;

    public static final int levelScoreTextStyle = 0x7f0c0011;

    public static final int levelTextStyle = 0x7f0c0012;

    public static final int menuButton = 0x7f0c0013;

    public static final int nextButtonBlackRounded = 0x7f0c0014;

    public static final int points__labelText = 0x7f0c0017;

    public static final int points__labelValue = 0x7f0c0018;

    public static final int stats__labelLayout = 0x7f0c0019;

    public static final int stats__labelText = 0x7f0c001a;

    public static final int stats__labelValue = 0x7f0c001b;

    public static final int stats__labelWithIcoText = 0x7f0c001c;

    public static final int whiteBack = 0x7f0c001d;

    public static final int winner_summary_container = 0x7f0c001e;

    /**
     * From here on the fields are declared out of value order. For example,
     * TextAppearance_Compat_Notification (0x7f0c0005) is declared after its Title variant
     * (0x7f0c0009). Only the name decides where a value falls.
     */
    public static final int Widget_Support_CoordinatorLayout = 0x7f0c000d;

    public static final int Theme_IAPTheme = 0x7f0c000a;

    public static final int offer_image = 0x7f0c0016;

    /**
     * offer_container (0x7f0c0015) is a style id. ViewIds.offerContainer is a separate view id.
     */
    public static final int offer_container = 0x7f0c0015;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f0c0009;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f0c0008;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0007;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f0c0006;

    public static final int TextAppearance_Compat_Notification = 0x7f0c0005;

    public static final int Widget_Compat_NotificationActionText = 0x7f0c000c;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f0c000b;

    static {
        Dialog = 0x7f0c0001;
    }
}
