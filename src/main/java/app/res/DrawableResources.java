/*
 * Assigns 117 int constants named for images, shapes, selectors and button states, all in the high
 * half 0x7f06, which no constant in AnimResources, ColorResources or DimenResources uses. Unlike
 * those tables, the low halves rise in name order but skip values, starting at 0x000c and ending
 * at 0x0216. An entry's value therefore cannot be worked out from its position. As compile-time
 * constants they are copied into each reading class when it compiles, so editing a value here
 * takes effect only once those callers are recompiled.
 */
package app.res;

/**
 * There is no method or instance state, so there is no call or initialisation order to respect.
 * Reading one of these constant fields does not trigger class initialisation, because it is
 * resolved at compile time.
 */
public final class DrawableResources {

    /**
     * The first value is 0x7f06000c, not 0x7f060000; the first five entries then step by one from
     * 0x000c up to answer_wrong at 0x0010.
     */
    public static final int answer_bt_default = 0x7f06000c;
    public static final int answer_bt_pressed = 0x7f06000d;
    public static final int answer_right = 0x7f06000e;
    public static final int answer_script = 0x7f06000f;
    public static final int answer_wrong = 0x7f060010;
    /**
     * The sequence jumps here from 0x0010 to 0x0017, a step of seven, then rises by one through
     * background_splash at 0x001c.
     */
    public static final int back_button = 0x7f060017;
    public static final int back_button_pressed = 0x7f060018;
    public static final int back_button_white = 0x7f060019;
    public static final int back_button_white_selctor = 0x7f06001a;
    public static final int back_level_shape = 0x7f06001b;
    public static final int background_splash = 0x7f06001c;
    /**
     * Gaps vary widely: from 0x001c to 0x0035 here is 25, then bulb2 at 0x003a is 5 further on and
     * clock at 0x0059 is another 31.
     */
    public static final int btn_black_shape_rounded = 0x7f060035;
    public static final int bulb2 = 0x7f06003a;
    public static final int clock = 0x7f060059;
    public static final int common_full_open_on_phone = 0x7f06005f;
    /**
     * The common_google_signin_btn names fill the unbroken run 0x0060 through 0x0071, eighteen
     * values, directly after common_full_open_on_phone at 0x005f.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f060060;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f060061;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f060062;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f060063;
    public static final int common_google_signin_btn_icon_disabled = 0x7f060064;
    public static final int common_google_signin_btn_icon_light = 0x7f060065;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f060066;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f060067;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f060068;
    public static final int common_google_signin_btn_text_dark = 0x7f060069;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f06006a;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f06006b;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f06006c;
    public static final int common_google_signin_btn_text_disabled = 0x7f06006d;
    public static final int common_google_signin_btn_text_light = 0x7f06006e;
    public static final int common_google_signin_btn_text_light_focused = 0x7f06006f;
    public static final int common_google_signin_btn_text_light_normal = 0x7f060070;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f060071;
    public static final int explosion = 0x7f060098;
    /**
     * explosion and explosion_old take the adjacent values 0x0098 and 0x0099, with explosion first
     * as the shorter prefix.
     */
    public static final int explosion_old = 0x7f060099;
    public static final int game_arrow_left = 0x7f0600b5;
    public static final int game_arrow_right = 0x7f0600b6;
    public static final int game_button_points2 = 0x7f0600b7;
    public static final int gift = 0x7f0600bb;
    public static final int googleg_disabled_color_18 = 0x7f0600c0;
    public static final int googleg_standard_color_18 = 0x7f0600c1;
    public static final int green_frame = 0x7f0600c3;
    public static final int heart = 0x7f0600c9;
    public static final int hint_button_selector = 0x7f0600cf;
    public static final int hint_close_button_selector = 0x7f0600d0;
    public static final int hint_clue = 0x7f0600d1;
    public static final int hint_correct_letter = 0x7f0600d2;
    public static final int hint_erase = 0x7f0600d3;
    public static final int hint_remove = 0x7f0600d4;
    public static final int ic_action_new = 0x7f0600e2;
    public static final int ic_action_refresh = 0x7f0600e3;
    public static final int ic_action_search = 0x7f0600e4;
    public static final int ic_action_sort_by_size = 0x7f0600e5;
    public static final int img_avatar = 0x7f0600e8;
    public static final int img_avatar_pressed = 0x7f0600e9;
    public static final int img_avatar_scratch = 0x7f0600ea;
    public static final int img_avatar_scratch_pressed = 0x7f0600eb;
    public static final int input_key2 = 0x7f0600ec;
    /**
     * key_button2 precedes keyboard_button because the underscore, 0x5f in ASCII, sorts before
     * lowercase b; the values 0x00fe, 0x00ff and 0x0100 follow that order across the byte
     * boundary.
     */
    public static final int key_button2 = 0x7f0600fe;
    public static final int key_button2_pressed = 0x7f0600ff;
    public static final int keyboard_button = 0x7f060100;
    public static final int level_button_locked_circle = 0x7f060112;
    public static final int level_element_selector = 0x7f060113;
    public static final int list_backgroud_pressed2 = 0x7f06011a;
    public static final int list_hints_button = 0x7f06011b;
    public static final int list_hints_button_push = 0x7f06011c;
    public static final int list_hints_close = 0x7f06011d;
    public static final int list_hints_close_push = 0x7f06011e;
    /**
     * logo at 0x011f comes before logo_scratched_selector and logo_selector, since a name that is
     * a prefix of another sorts first.
     */
    public static final int logo = 0x7f06011f;
    public static final int logo_scratched_selector = 0x7f060120;
    public static final int logo_selector = 0x7f060121;
    public static final int main_bottom2 = 0x7f060129;
    public static final int main_option_more_selector = 0x7f06012a;
    public static final int main_option_notification_selector = 0x7f06012b;
    public static final int main_option_rate_selector = 0x7f06012c;
    public static final int main_option_reset_selector = 0x7f06012d;
    public static final int main_option_sound_selector = 0x7f06012e;
    public static final int main_option_stats_selector = 0x7f06012f;
    public static final int main_play_button = 0x7f060130;
    public static final int main_play_button_pressed = 0x7f060131;
    public static final int main_play_selector = 0x7f060132;
    public static final int menu_shape = 0x7f060142;
    public static final int more_games = 0x7f060153;
    public static final int more_games_push = 0x7f060154;
    /**
     * The notification_ entries form one run from 0x0168 to 0x0175, fourteen values, which also
     * takes in notify_panel_notification_icon_bg because notifi sorts before notify.
     */
    public static final int notification_action_background = 0x7f060168;
    public static final int notification_bg = 0x7f060169;
    public static final int notification_bg_low = 0x7f06016a;
    public static final int notification_bg_low_normal = 0x7f06016b;
    public static final int notification_bg_low_pressed = 0x7f06016c;
    public static final int notification_bg_normal = 0x7f06016d;
    public static final int notification_bg_normal_pressed = 0x7f06016e;
    public static final int notification_icon_background = 0x7f06016f;
    public static final int notification_off = 0x7f060170;
    public static final int notification_off_push = 0x7f060171;
    public static final int notification_template_icon_bg = 0x7f060172;
    public static final int notification_template_icon_low_bg = 0x7f060173;
    public static final int notification_tile_bg = 0x7f060174;
    public static final int notify_panel_notification_icon_bg = 0x7f060175;
    public static final int offer_bg = 0x7f06017a;
    public static final int offer_cross_icon = 0x7f06017b;
    public static final int points_oval_shape = 0x7f06018b;
    public static final int rate = 0x7f06019a;
    public static final int rate_push = 0x7f06019b;
    public static final int reset = 0x7f06019f;
    public static final int reset_push = 0x7f0601a0;
    public static final int scratch_bitmap = 0x7f0601b1;
    public static final int show_hint_button = 0x7f0601b6;
    public static final int show_hint_button_pressed = 0x7f0601b7;
    public static final int show_hint_button_selector = 0x7f0601b8;
    public static final int sound_off = 0x7f0601c5;
    public static final int sound_off_push = 0x7f0601c6;
    public static final int sound_on = 0x7f0601c7;
    public static final int sound_on_push = 0x7f0601c8;
    public static final int stats = 0x7f0601d0;
    public static final int stats_push = 0x7f0601d1;
    public static final int summary_green_shape = 0x7f0601d6;
    /**
     * This is the highest value here, 0x7f060216, whose low half is 534, far above the 117 entries
     * declared, so the low half is not an entry count.
     */
    public static final int zoom = 0x7f060216;
}
