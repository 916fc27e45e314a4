/*
 * Gives string names int ids with the upper half 0x7f0b. The values rise in the code-point order
 * of the names, where uppercase letters and '_' sort before lowercase: AMAZON gets 0x7f0b0000,
 * _999 gets 0x7f0b0003 and you_won gets the top value 0x7f0b0074. Declaration order does not
 * follow this, and twenty-five fields are blank finals that the static block at the end assigns,
 * so those cannot serve as switch case labels.
 */
package app.res;

public final class StringIds {
    /**
     * _999 is a legal identifier because it starts with an underscore. Its value sits after
     * MARKET_LINK (0x7f0b0002) and before ad_unit_id (0x7f0b0004), because '_' sorts between
     * uppercase and lowercase.
     */
    public static final int _999 = 0x7f0b0003;

    public static final int app_id = 0x7f0b0005;

    public static final int app_name = 0x7f0b0006;

    /**
     * ViewIds.askOnFacebook (0x7f070013) has the same name but is a different id, so the class
     * qualifier decides which value a call passes.
     */
    public static final int askOnFacebook = 0x7f0b0007;

    public static final int banner_ad_unit_id = 0x7f0b0009;

    public static final int cancel = 0x7f0b000a;

    public static final int click_me = 0x7f0b000b;

    public static final int common_google_play_services_enable_button = 0x7f0b000c;

    public static final int common_google_play_services_enable_text = 0x7f0b000d;

    public static final int common_google_play_services_enable_title = 0x7f0b000e;

    public static final int common_google_play_services_install_button = 0x7f0b000f;

    public static final int common_google_play_services_install_text = 0x7f0b0010;

    public static final int common_google_play_services_install_title = 0x7f0b0011;

    public static final int common_google_play_services_notification_channel_name = 0x7f0b0012;

    public static final int common_google_play_services_notification_ticker = 0x7f0b0013;

    public static final int common_google_play_services_unknown_issue = 0x7f0b0014;

    public static final int common_google_play_services_unsupported_text = 0x7f0b0015;

    public static final int common_google_play_services_update_button = 0x7f0b0016;

    public static final int common_google_play_services_update_text = 0x7f0b0017;

    public static final int common_google_play_services_update_title = 0x7f0b0018;

    public static final int common_google_play_services_updating_text = 0x7f0b0019;

    public static final int common_google_play_services_wear_update_text = 0x7f0b001a;

    public static final int common_open_on_phone = 0x7f0b001b;

    public static final int common_signin_button_text = 0x7f0b001c;

    public static final int common_signin_button_text_long = 0x7f0b001d;

    /**
     * cool has no initializer and gets 0x7f0b001e from the static block. Reading it from another
     * class triggers this class's initialization first, and it cannot be used as a case label.
     */
    public static final int cool;

    public static final int dailyHintsAdded;

    public static final int dailyreward;

    public static final int fbShareText = 0x7f0b0022;

    public static final int gamehelper_app_misconfigured = 0x7f0b0025;

    public static final int gamehelper_license_failed = 0x7f0b0026;

    public static final int gamehelper_sign_in_failed = 0x7f0b0027;

    public static final int gamehelper_unknown_error = 0x7f0b0028;

    public static final int get_new_hints_info = 0x7f0b002a;

    public static final int gethints = 0x7f0b002b;

    public static final int good;

    public static final int great = 0x7f0b0030;

    public static final int hello_world = 0x7f0b0032;

    public static final int hint_button1 = 0x7f0b0033;

    public static final int hint_button2 = 0x7f0b0034;

    public static final int hint_button3 = 0x7f0b0035;

    public static final int hint_button4 = 0x7f0b0036;

    /**
     * hint_show_clue1 (0x7f0b0037) comes just before hint_show_clue_desc (0x7f0b0038) because the
     * digit '1' sorts before '_'.
     */
    public static final int hint_show_clue1 = 0x7f0b0037;

    public static final int leaderboard_classic_mode_leaderboard = 0x7f0b003a;

    public static final int leaderboard_multiple_mode_leaderboard = 0x7f0b003b;

    public static final int leaderboardbtn = 0x7f0b003c;

    public static final int lorem_ipsum = 0x7f0b003d;

    public static final int main_app_name = 0x7f0b003e;

    /**
     * ViewIds also has a menu_settings, valued 0x7f07009b. The two are separate ids and cannot be
     * swapped.
     */
    public static final int menu_settings = 0x7f0b003f;

    public static final int more_erase = 0x7f0b0040;

    public static final int more_games = 0x7f0b0042;

    public static final int neeedettounlock = 0x7f0b0043;

    public static final int play = 0x7f0b0046;

    /**
     * playMultiple is declared before playClassic, yet its value 0x7f0b0048 is one higher, because
     * the ids follow name order and 'C' sorts before 'M'.
     */
    public static final int playMultiple = 0x7f0b0048;

    public static final int playClassic = 0x7f0b0047;

    public static final int please_rate = 0x7f0b0049;

    public static final int plus_one_medium_name = 0x7f0b004a;

    public static final int plus_one_small_name = 0x7f0b004b;

    public static final int plus_one_standard_ann_name = 0x7f0b004c;

    public static final int plus_one_standard_name = 0x7f0b004d;

    public static final int plus_one_tall_name = 0x7f0b004e;

    public static final int puzzle = 0x7f0b0050;

    public static final int ratetheapp = 0x7f0b0051;

    public static final int recommend = 0x7f0b0052;

    public static final int remove_letter = 0x7f0b0053;

    public static final int reset_game;

    public static final int reset_game_warning;

    /**
     * s1 through s7 take seven consecutive values, from 0x7f0b0058 to 0x7f0b005e. All of them sit
     * below score (0x7f0b005f) because digits sort before letters.
     */
    public static final int s1 = 0x7f0b0058;

    public static final int s2 = 0x7f0b0059;

    public static final int s3 = 0x7f0b005a;

    public static final int s4 = 0x7f0b005b;

    public static final int s5 = 0x7f0b005c;

    public static final int s6 = 0x7f0b005d;

    public static final int s7 = 0x7f0b005e;

    public static final int score = 0x7f0b005f;

    public static final int settings = 0x7f0b0060;

    public static final int share = 0x7f0b0061;

    public static final int sharethispuzzle = 0x7f0b0062;

    public static final int show_correct = 0x7f0b0063;

    public static final int sign_in_explanation = 0x7f0b0065;

    public static final int sign_out = 0x7f0b0066;

    public static final int signing_in = 0x7f0b0067;

    public static final int signing_out = 0x7f0b0068;

    public static final int skip_puzzle = 0x7f0b0069;

    public static final int solved = 0x7f0b006a;

    public static final int status_bar_notification_info_overflow = 0x7f0b006b;

    public static final int store = 0x7f0b006c;

    public static final int title_activity_main = 0x7f0b006f;

    public static final int victory = 0x7f0b0070;

    public static final int visitStore = 0x7f0b0071;

    public static final int you_are_signed_in = 0x7f0b0073;

    public static final int you_won = 0x7f0b0074;

    /**
     * Every field from dbName down to more_erase_desc is a blank final with no initializer. The
     * static block below must assign each of them exactly once.
     */
    public static final int dbName;
    public static final int ad_unit_id;
    public static final int impresive;
    public static final int awesome;
    public static final int nice;
    public static final int perfect;
    public static final int AMAZON;
    public static final int MARKET_LINK;
    public static final int INFO_CLUE_AVAILABLE;
    public static final int gameType;
    public static final int superr;
    public static final int runningoutofhints;
    public static final int thanksforplaying;
    public static final int weldone;
    public static final int guessneedtounlock;
    public static final int show_correct_desc;
    public static final int hint_show_clue_desc;

    public static final int remove_letter_desc;

    public static final int more_erase_desc;

    static {
        // The assignments are written in ascending value order from 0x7f0b0000. These values are
        // not constants, so readers fetch them at runtime and see edits here without being
        // recompiled.
        AMAZON = 0x7f0b0000;
        INFO_CLUE_AVAILABLE = 0x7f0b0001;
        MARKET_LINK = 0x7f0b0002;
        ad_unit_id = 0x7f0b0004;
        awesome = 0x7f0b0008;
        cool = 0x7f0b001e;
        dailyHintsAdded = 0x7f0b001f;
        dailyreward = 0x7f0b0020;
        dbName = 0x7f0b0021;
        gameType = 0x7f0b0024;
        good = 0x7f0b002c;
        guessneedtounlock = 0x7f0b0031;
        hint_show_clue_desc = 0x7f0b0038;
        impresive = 0x7f0b0039;
        more_erase_desc = 0x7f0b0041;
        nice = 0x7f0b0044;
        perfect = 0x7f0b0045;
        remove_letter_desc = 0x7f0b0054;
        reset_game = 0x7f0b0055;
        reset_game_warning = 0x7f0b0056;
        runningoutofhints = 0x7f0b0057;
        show_correct_desc = 0x7f0b0064;
        superr = 0x7f0b006d;
        thanksforplaying = 0x7f0b006e;
        weldone = 0x7f0b0072;
    }
}
