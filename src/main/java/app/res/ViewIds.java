/*
 * Gives view names int ids with the upper half 0x7f07, with lower halves from 0x0000
 * (action_container) to 0x0118 (winner_summary_layout). The values rise in the code-point order of
 * the names: digits and uppercase sort before '_', and '_' sorts before lowercase, so adView
 * (0x0005) precedes adjust_height (0x0006). Fields initialized where they are declared are
 * compile-time constants that the compiler copies into readers. The other fifty-six are blank
 * finals whose values the static block at the end supplies, so they are read at runtime and cannot
 * be switch case labels.
 */
package app.res;

public final class ViewIds {
    /**
     * This is the lowest id in the class. action_divider, action_image and action_text follow at
     * 0x7f070001 to 0x7f070003 because they extend the same "action_" prefix.
     */
    public static final int action_container = 0x7f070000;

    public static final int action_divider = 0x7f070001;

    public static final int action_image = 0x7f070002;

    public static final int action_text = 0x7f070003;

    /**
     * actions sorts after every "action_" name because 's' follows '_', so it gets 0x7f070004.
     */
    public static final int actions = 0x7f070004;

    public static final int adjust_height = 0x7f070006;

    public static final int adjust_width = 0x7f070007;

    public static final int adview_container = 0x7f070008;

    /**
     * The answer buttons and their text views interleave: answer01Button is 0x7f07000a,
     * answer01ButtonText is 0x7f07000b, answer02Button is 0x7f07000c, and so on up to 0x7f070011.
     * A name that is a prefix of a longer one always sorts first.
     */
    public static final int answer01Button = 0x7f07000a;

    public static final int answer01ButtonText = 0x7f07000b;

    public static final int answer02Button = 0x7f07000c;

    public static final int answer02ButtonText = 0x7f07000d;

    public static final int answer03Button = 0x7f07000e;

    public static final int answer03ButtonText = 0x7f07000f;

    public static final int answer04Button = 0x7f070010;

    public static final int answer04ButtonText = 0x7f070011;

    public static final int answerInfo = 0x7f070012;

    /**
     * StringIds.askOnFacebook (0x7f0b0007) has the same name but is a distinct id, so the class
     * qualifier decides which one code passes.
     */
    public static final int askOnFacebook = 0x7f070013;

    public static final int async = 0x7f070014;

    public static final int auto = 0x7f070015;

    public static final int available_hints_button = 0x7f070016;

    public static final int backButton = 0x7f070017;

    public static final int backLogoImageButton = 0x7f070018;

    public static final int bevel = 0x7f070019;

    public static final int blocking = 0x7f07001a;

    public static final int bottom = 0x7f07001b;

    public static final int browser_actions_header_text = 0x7f07001c;

    public static final int browser_actions_menu_item_icon = 0x7f07001d;

    public static final int browser_actions_menu_item_text = 0x7f07001e;

    public static final int browser_actions_menu_items = 0x7f07001f;

    public static final int browser_actions_menu_view = 0x7f070020;

    public static final int buttonLevel = 0x7f070021;

    public static final int buyFreeHints = 0x7f070022;

    public static final int buyHints = 0x7f070023;

    public static final int buyHintsContainer = 0x7f070024;

    public static final int category = 0x7f070025;

    public static final int chronometer = 0x7f070029;

    /**
     * closeBtn gets 0x7f07002c from the static block. It has no initializer, so it cannot be a
     * case label, and reading it first runs this class's static initializer.
     */
    public static final int closeBtn;

    public static final int closeHintsStore = 0x7f07002d;

    public static final int close_button = 0x7f07002e;

    public static final int column_1 = 0x7f07002f;

    public static final int column_2 = 0x7f070030;

    public static final int content = 0x7f070031;

    public static final int continue_button = 0x7f070032;

    public static final int counter = 0x7f070033;

    public static final int counterlTextView = 0x7f070034;

    public static final int currentScore = 0x7f070035;

    public static final int currentScoreText = 0x7f070036;

    public static final int dark = 0x7f070037;

    public static final int end = 0x7f070038;

    public static final int endGameView = 0x7f070039;

    /**
     * Each ViewStub id sits exactly one above its View partner, because the longer name extends
     * the shorter. For example, endGameView is 0x7f070039 and endGameViewStub is 0x7f07003a. The
     * same holds for gameEndView, levelCompletedView and winnerView.
     */
    public static final int endGameViewStub = 0x7f07003a;

    public static final int endGame_continue_button = 0x7f07003b;

    public static final int eraseStatsLayout;

    public static final int forever = 0x7f070040;

    public static final int fragment = 0x7f070041;

    public static final int free_or_premium = 0x7f070042;

    public static final int fullImageDialog = 0x7f070043;

    public static final int fullImageView = 0x7f070044;

    public static final int gameEndView = 0x7f070045;

    public static final int gameEndViewStub = 0x7f070046;

    public static final int gameProgressText = 0x7f070047;

    public static final int game_complete_h1 = 0x7f070048;

    public static final int game_complete_info = 0x7f070049;

    public static final int game_complete_info2 = 0x7f07004a;

    public static final int game_complete_info3 = 0x7f07004b;

    public static final int gas_gauge = 0x7f07004c;

    public static final int gridview = 0x7f07004d;

    public static final int hearts = 0x7f07004e;

    public static final int helpUsedText = 0x7f07004f;

    public static final int hintBomb = 0x7f070050;

    public static final int hintClue = 0x7f070051;

    /**
     * hintList (0x7f070052) sorts before hint_bulb_dialog (0x7f070053) because 'L' precedes '_'.
     * Its value comes from the static block.
     */
    public static final int hintList;

    public static final int hint_bulb_dialog = 0x7f070053;

    public static final int hint_buttons = 0x7f070054;

    public static final int hint_root = 0x7f070058;

    public static final int hint_text;

    /**
     * hintsBtn (0x7f07005a) follows hint_text (0x7f070059): after "hint", the letter 's' sorts
     * above '_'.
     */
    public static final int hintsBtn;

    public static final int hintsBtnBulb = 0x7f07005b;

    public static final int hintsBtnText = 0x7f07005c;

    public static final int hintsContainerLevel = 0x7f07005d;

    public static final int hintsCost = 0x7f07005e;

    public static final int hintsCountLevel = 0x7f07005f;

    public static final int hintsLabelLevel = 0x7f070060;

    public static final int hintsStore = 0x7f070061;

    public static final int hintsStoreStub = 0x7f070062;

    public static final int hintsTitle = 0x7f070063;

    /**
     * hints_count (0x7f070064) falls between hintsTitle (0x7f070063) and hints_store_h1
     * (0x7f070065): 'T' sorts before '_', and "_c" sorts before "_s".
     */
    public static final int hints_count;

    public static final int hints_store_h1 = 0x7f070065;

    public static final int hits_to_unlock_text = 0x7f070066;

    public static final int icon = 0x7f070067;

    public static final int icon_group = 0x7f070068;

    public static final int icon_only = 0x7f070069;

    /**
     * image (0x7f07006a, from the static block) is the lowest of the image names. imageView and
     * imageView2 follow at 0x7f07006b and 0x7f07006c, then image_container at 0x7f07006d, because
     * 'V' sorts before '_'.
     */
    public static final int imageView = 0x7f07006b;

    public static final int imageView2 = 0x7f07006c;

    public static final int image_container = 0x7f07006d;

    public static final int image_help_container = 0x7f07006e;

    public static final int image_sub_container = 0x7f07006f;

    public static final int info = 0x7f070070;

    public static final int infoLayout;

    public static final int italic = 0x7f070074;

    public static final int itemContentTextView = 0x7f070075;

    public static final int itemDoneCheckBox = 0x7f070076;

    public static final int left = 0x7f070078;

    public static final int levelCompletedView = 0x7f070079;

    public static final int levelCompletedViewStub = 0x7f07007a;

    public static final int levelCount = 0x7f07007b;

    public static final int levelCountBg = 0x7f07007c;

    public static final int levelHit = 0x7f07007d;

    public static final int levelId = 0x7f07007e;

    public static final int levelLayout = 0x7f07007f;

    public static final int levelLayoutInner = 0x7f070080;

    public static final int levelLayoutOnClick = 0x7f070081;

    public static final int levelLogosCount = 0x7f070082;

    /**
     * levelName, levelPoints and levelProgressBar are blank finals with the consecutive values
     * 0x7f070083 to 0x7f070085. They sit between the constants levelLogosCount and levelScore.
     */
    public static final int levelName;

    public static final int levelPoints;

    public static final int levelProgressBar;

    public static final int levelScore = 0x7f070086;

    public static final int levelSubCategory = 0x7f070087;

    public static final int levelTextView = 0x7f070088;

    public static final int level_completed_text = 0x7f070089;

    public static final int level_completed_textCorrect = 0x7f07008a;

    public static final int level_continue_button = 0x7f07008b;

    public static final int level_text_view = 0x7f07008c;

    public static final int levels_list_view = 0x7f07008d;

    public static final int light = 0x7f07008e;

    public static final int line1 = 0x7f07008f;

    public static final int line3 = 0x7f070090;

    public static final int listview;

    public static final int lockedLevelContainer = 0x7f070092;

    public static final int locklevel = 0x7f070093;

    public static final int logoImageView;

    public static final int logoStatusView;

    public static final int logo_view_pager;

    public static final int menuCenterText;

    public static final int menuInfo = 0x7f070098;

    public static final int menu_container = 0x7f070099;

    public static final int menu_linera = 0x7f07009a;

    public static final int menu_settings = 0x7f07009b;

    public static final int miter = 0x7f07009c;

    public static final int moreGamesBtn = 0x7f07009d;

    public static final int nextHintInfo = 0x7f07009e;

    public static final int nextPuzzle;

    public static final int none = 0x7f0700a0;

    public static final int normal = 0x7f0700a1;

    public static final int notification_background = 0x7f0700a2;

    public static final int notification_main_column = 0x7f0700a3;

    public static final int notification_main_column_container = 0x7f0700a4;

    /**
     * LayoutIds.offer (0x7f090020) has the same name. This field, 0x7f0700a5, is a view id, and
     * the two values are unrelated.
     */
    public static final int offer = 0x7f0700a5;

    public static final int offerClose = 0x7f0700a6;

    public static final int offerContainer;

    public static final int offerH1;

    public static final int offerImage = 0x7f0700a9;

    public static final int offerLabel1;

    public static final int offerLabel2;

    public static final int options = 0x7f0700ac;

    public static final int pack_button = 0x7f0700ad;

    public static final int pack_locked_view = 0x7f0700ae;

    public static final int pack_score_text = 0x7f0700af;

    public static final int pack_status_text = 0x7f0700b0;

    public static final int pack_title_text = 0x7f0700b1;

    /**
     * pager (0x7f0700b2), logo_view_pager (0x7f070096) and view_pager (0x7f07010a) are three
     * distinct view ids.
     */
    public static final int pager;

    public static final int playBtn;

    public static final int pointsToWin;

    public static final int pointsToWinContainer;

    public static final int prevPuzzle;

    public static final int progressBarPercentlevel = 0x7f0700b7;

    public static final int progressBarlevel = 0x7f0700b8;

    /**
     * progress_drawable_image_view is declared before progress_bar, yet it is one higher
     * (0x7f0700ba against 0x7f0700b9), because 'b' sorts before 'd'. Declaration order never
     * affects a value.
     */
    public static final int progress_drawable_image_view = 0x7f0700ba;
    public static final int progress_bar;

    /**
     * rateBtn (0x7f0700bb) precedes rate_app_button (0x7f0700bc) because 'B' sorts before '_'.
     */
    public static final int rateBtn = 0x7f0700bb;

    public static final int rate_app_button;

    public static final int rate_app_header_text = 0x7f0700bd;

    public static final int rate_cancel_button;

    public static final int rate_remind_button;

    public static final int rate_root = 0x7f0700c0;

    public static final int relativeHintsCounter;

    public static final int relativeLayout2 = 0x7f0700c2;

    public static final int relativeLevel = 0x7f0700c3;

    public static final int relativeTimer = 0x7f0700c4;

    public static final int resetBtn = 0x7f0700c5;

    public static final int reward_button_container = 0x7f0700c6;

    public static final int reward_collect_button = 0x7f0700c7;

    public static final int reward_countdown_button = 0x7f0700c8;

    public static final int reward_layout_top = 0x7f0700c9;

    public static final int reward_rewards_container = 0x7f0700ca;

    public static final int right = 0x7f0700cb;

    public static final int right_icon = 0x7f0700cc;

    public static final int right_side = 0x7f0700cd;

    public static final int root = 0x7f0700ce;

    public static final int round = 0x7f0700cf;

    public static final int scoreEndGame = 0x7f0700d0;

    public static final int screen_main = 0x7f0700d1;

    public static final int screen_wait = 0x7f0700d2;

    public static final int settings_cancel_button = 0x7f0700d3;

    public static final int settings_rate_button = 0x7f0700d4;

    public static final int settings_reset_button = 0x7f0700d5;

    public static final int settings_root = 0x7f0700d6;

    public static final int settings_sound_button = 0x7f0700d7;

    public static final int settings_title = 0x7f0700d8;

    public static final int single_reward_bckg_image = 0x7f0700d9;

    public static final int single_reward_collected_image = 0x7f0700da;

    public static final int single_reward_container = 0x7f0700db;

    public static final int single_reward_period_text = 0x7f0700dc;

    public static final int single_reward_value_text = 0x7f0700dd;

    /**
     * solvedPuzzleTsPerLevelText (0x7f0700de) precedes solvedPuzzlesPerLevel (0x7f0700df) because
     * 'T' sorts before 's'. Both are set in the static block.
     */
    public static final int solvedPuzzleTsPerLevelText;

    public static final int solvedPuzzlesPerLevel;

    public static final int soundButton = 0x7f0700e0;

    public static final int spacer = 0x7f0700e1;

    public static final int standard = 0x7f0700e2;

    public static final int start = 0x7f0700e3;

    public static final int statsBtn;

    /**
     * Each stats Label constant has its Value partner, a blank final, exactly one above it. For
     * example, statsPointsLabel is 0x7f0700eb and statsPointsValue is 0x7f0700ec. This holds for
     * all eight pairs from LogosSolved to WrongAttempts.
     */
    public static final int statsLogosSolvedLabel = 0x7f0700e5;

    public static final int statsLogosSolvedValue;

    public static final int statsMoreEraseLabel = 0x7f0700e7;

    public static final int statsMoreEraseValue;

    public static final int statsPerfectAttemptsLabel = 0x7f0700e9;

    public static final int statsPerfectAttemptsValue;

    public static final int statsPointsLabel = 0x7f0700eb;

    public static final int statsPointsValue;

    public static final int statsRemoveLettersLabel = 0x7f0700ed;

    public static final int statsRemoveLettersValue;

    public static final int statsShowClueLabel = 0x7f0700ef;

    public static final int statsShowClueValue;

    public static final int statsShowLetterLabel = 0x7f0700f1;

    public static final int statsShowLetterValue;

    public static final int statsWrongAttemptsLabel = 0x7f0700f3;

    public static final int statsWrongAttemptsValue;

    public static final int store_cancel_button = 0x7f0700f5;

    /**
     * The four store hint buttons take the consecutive values 0x7f0700f6 to 0x7f0700f9, one above
     * store_cancel_button.
     */
    public static final int store_hint_button1 = 0x7f0700f6;

    public static final int store_hint_button2 = 0x7f0700f7;

    public static final int store_hint_button3 = 0x7f0700f8;

    public static final int store_hint_button4 = 0x7f0700f9;

    public static final int store_root = 0x7f0700fa;

    public static final int store_title = 0x7f0700fb;

    public static final int sub_menu = 0x7f0700fc;

    public static final int submit_score_button = 0x7f0700fd;

    public static final int tag_transition_group = 0x7f0700fe;

    public static final int tag_unhandled_key_event_manager = 0x7f0700ff;

    public static final int tag_unhandled_key_listeners = 0x7f070100;

    public static final int text = 0x7f070101;

    public static final int text2 = 0x7f070102;

    public static final int time = 0x7f070103;

    public static final int title = 0x7f070104;

    /**
     * input_container is declared between title and top, but the static block gives it 0x7f070073.
     * By name order that places it between infoText and italic.
     */
    public static final int input_container;

    public static final int top = 0x7f070106;

    /**
     * to_unlock_text gets 0x7f070105, between title (0x7f070104) and top (0x7f070106), because '_'
     * sorts before 'p'.
     */
    public static final int to_unlock_text;

    public static final int track_image_view = 0x7f070107;

    public static final int unlockedLevelContainer = 0x7f070108;

    public static final int upgrade_button = 0x7f070109;

    public static final int view_pager = 0x7f07010a;

    public static final int wide = 0x7f07010b;

    public static final int winnerLevelId = 0x7f07010c;

    /**
     * The six winner blank finals, from winnerLogoName to winnerText, take the consecutive values
     * 0x7f07010d to 0x7f070112. They sit between the constants winnerLevelId (0x7f07010c) and
     * winnerView (0x7f070113).
     */
    public static final int winnerLogoName;

    public static final int winnerNextBtn;

    public static final int winnerPoints;

    public static final int winnerPointsContainer;

    public static final int winnerSummaryLayout;

    public static final int winnerText;

    public static final int winnerView = 0x7f070113;
    public static final int winnerViewStub = 0x7f070114;
    /**
     * The winner_ names come after every camelCase winner name because '_' sorts above uppercase.
     * They run from 0x7f070115 up to the class's highest value.
     */
    public static final int winner_h1 = 0x7f070115;
    public static final int winner_next_level = 0x7f070116;
    public static final int winner_next_level_container = 0x7f070117;
    /**
     * winnerSummaryLayout (0x7f070111) is a separate view id despite the similar name, and
     * LayoutIds.winner_summary is a layout id.
     */
    public static final int winner_summary_layout = 0x7f070118;
    /**
     * The blank finals from keyboard_container to hint_cost are declared after the highest
     * constant but receive low values, such as adView at 0x7f070005.
     */
    public static final int keyboard_container;
    public static final int adView;
    public static final int infoText;
    public static final int image;
    public static final int hint_name;
    public static final int hint_icon;
    public static final int hint_cost;

    static {
        // The assignments are listed in ascending value order, from adView (0x7f070005) to
        // winnerText (0x7f070112). Each of the fifty-six blank finals must be assigned exactly
        // once, as the compiler's definite-assignment rule requires.
        adView = 0x7f070005;
        closeBtn = 0x7f07002c;
        eraseStatsLayout = 0x7f07003c;
        hintList = 0x7f070052;
        hint_cost = 0x7f070055;
        hint_icon = 0x7f070056;
        hint_name = 0x7f070057;
        hint_text = 0x7f070059;
        hintsBtn = 0x7f07005a;
        hints_count = 0x7f070064;
        image = 0x7f07006a;
        infoLayout = 0x7f070071;
        infoText = 0x7f070072;
        input_container = 0x7f070073;
        keyboard_container = 0x7f070077;
        levelName = 0x7f070083;
        levelPoints = 0x7f070084;
        levelProgressBar = 0x7f070085;
        listview = 0x7f070091;
        logoImageView = 0x7f070094;
        logoStatusView = 0x7f070095;
        logo_view_pager = 0x7f070096;
        menuCenterText = 0x7f070097;
        nextPuzzle = 0x7f07009f;
        offerContainer = 0x7f0700a7;
        offerH1 = 0x7f0700a8;
        offerLabel1 = 0x7f0700aa;
        offerLabel2 = 0x7f0700ab;
        pager = 0x7f0700b2;
        playBtn = 0x7f0700b3;
        pointsToWin = 0x7f0700b4;
        pointsToWinContainer = 0x7f0700b5;
        prevPuzzle = 0x7f0700b6;
        progress_bar = 0x7f0700b9;
        rate_app_button = 0x7f0700bc;
        rate_cancel_button = 0x7f0700be;
        rate_remind_button = 0x7f0700bf;
        relativeHintsCounter = 0x7f0700c1;
        solvedPuzzleTsPerLevelText = 0x7f0700de;
        solvedPuzzlesPerLevel = 0x7f0700df;
        statsBtn = 0x7f0700e4;
        statsLogosSolvedValue = 0x7f0700e6;
        statsMoreEraseValue = 0x7f0700e8;
        statsPerfectAttemptsValue = 0x7f0700ea;
        statsPointsValue = 0x7f0700ec;
        statsRemoveLettersValue = 0x7f0700ee;
        statsShowClueValue = 0x7f0700f0;
        statsShowLetterValue = 0x7f0700f2;
        statsWrongAttemptsValue = 0x7f0700f4;
        to_unlock_text = 0x7f070105;
        winnerLogoName = 0x7f07010d;
        winnerNextBtn = 0x7f07010e;
        winnerPoints = 0x7f07010f;
        winnerPointsContainer = 0x7f070110;
        winnerSummaryLayout = 0x7f070111;
        winnerText = 0x7f070112;
    }
}
