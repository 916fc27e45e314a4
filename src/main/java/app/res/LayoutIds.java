/*
 * Gives each layout name an int id with the upper half 0x7f09. The lower halves run from 0x0000 to
 * 0x0022 without a gap, one for each of the 35 fields, and rise in the code-point order of the
 * names: activity_screen_slide gets 0x7f090000 and winner_summary 0x7f090022. Twenty fields are
 * set where they are declared, and fifteen are blank finals that the static block sets.
 */
package app.res;

public final class LayoutIds {
    /**
     * This is a blank final, so it is not a constant expression. No switch case label can use it,
     * and the first read from another class runs this class's static initializer.
     */
    public static final int activity_screen_slide;

    /**
     * This field is initialized where it is declared, so it is a compile-time constant that the
     * compiler copies into each class that reads it. Changing the value means recompiling those
     * readers.
     */
    public static final int ad = 0x7f090001;

    public static final int app_rate;

    public static final int browser_actions_context_menu_page = 0x7f090003;

    public static final int browser_actions_context_menu_row = 0x7f090004;

    public static final int fragment_screen_slide_page = 0x7f090005;

    public static final int full_image_view = 0x7f090006;

    public static final int gameover = 0x7f090007;

    public static final int hint_dialog;

    public static final int hint_elem;

    public static final int input_letters;

    public static final int intro_layout;

    public static final int keyboard_classic;

    public static final int level_elem;

    public static final int level_selection_layout;

    public static final int levelcompleted = 0x7f09000f;

    public static final int list_item = 0x7f090010;

    public static final int logo_grid_view;

    public static final int logo_image_view;

    public static final int logo_selection_layout;

    public static final int main_classic;

    public static final int main_option_more_selector = 0x7f090015;

    public static final int main_scratch;

    public static final int menu = 0x7f090017;

    public static final int multiple_main_new = 0x7f090018;

    public static final int multiple_menu = 0x7f090019;

    public static final int notification_action = 0x7f09001a;

    public static final int notification_action_tombstone = 0x7f09001b;

    public static final int notification_template_custom_big = 0x7f09001c;

    public static final int notification_template_icon_group = 0x7f09001d;

    public static final int notification_template_part_chronometer = 0x7f09001e;

    public static final int notification_template_part_time = 0x7f09001f;

    public static final int offer = 0x7f090020;

    public static final int stats_dialog;

    public static final int winner_summary = 0x7f090022;

    static {
        // Each blank final must be assigned exactly once here, or the class does not compile.
        // Readers fetch these values at runtime, so edits here reach them without recompiling
        // them.
        activity_screen_slide = 0x7f090000;
        app_rate = 0x7f090002;
        hint_dialog = 0x7f090008;
        hint_elem = 0x7f090009;
        input_letters = 0x7f09000a;
        intro_layout = 0x7f09000b;
        keyboard_classic = 0x7f09000c;
        level_elem = 0x7f09000d;
        level_selection_layout = 0x7f09000e;
        logo_grid_view = 0x7f090011;
        logo_image_view = 0x7f090012;
        logo_selection_layout = 0x7f090013;
        main_classic = 0x7f090014;
        main_scratch = 0x7f090016;
        stats_dialog = 0x7f090021;
    }
}
