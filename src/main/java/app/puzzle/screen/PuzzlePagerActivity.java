/*
 * Hosts the puzzle pages of one level in a ViewPager. onCreate sets the layout, takes the
 * GameManager and HintController singletons and registers on the game bus. initPager reads the
 * "levelId" and "position" extras, attaches PuzzlePagerAdapter, which makes a classic or scratch
 * fragment for each page depending on the game type, keeps the "n/total" header in step with the
 * selected page, and starts the ads. showHint forwards a chosen hint to the page on screen, and
 * maybeShowRateDialog uses the solved count to decide on the rate prompt and the interstitial ad.
 */
package app.puzzle.screen;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.game.GameManager;
import app.game.HintController;
import app.res.AnimResources;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.HintDialog;
import app.ui.RateAppDialog;
import app.ui.StatsDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tornevio.framework.Constants;
import com.tornevio.framework.model.GameType;
import com.tornevio.framework.model.Level;
import com.tornevio.framework.model.dict.HintType;

public class PuzzlePagerActivity extends FragmentActivity {

    public GameManager gameStore;

    public PuzzlePagerAdapter pagerAdapter;
    public ViewPager pager;

    public HintController hintManager;
    public TextView positionText;

    public TextView hintsCountText;

    /**
     * Defaults to 1 until initPager reads the "levelId" extra; the adapter reads this field for
     * its page count and its pages.
     */
    public int levelId = 1;

    /**
     * Zero-based page from the "position" extra, which initPager opens first.
     */
    public int startPosition;

    public Context appContext;

    public InterstitialAd interstitialAd;
    public AdView adView;

    /**
     * Gets the fragment for the page on screen from the adapter and calls the hint method that
     * matches the type; any other type does nothing. The cast holds because getItem only creates
     * BasePuzzleFragment subclasses.
     */
    public void showHint(HintType type) {
        BasePuzzleFragment currentFragment = (BasePuzzleFragment) pagerAdapter.instantiateItem(null, pager.getCurrentItem());

        switch (type) {
            case SHOW_LETTER:
                currentFragment.showLetterHint();
                break;
            case BOMB:
                currentFragment.useBombHint();
                break;
            case ERASE:
                currentFragment.useEraseHint();
                break;
            case INFO:
                currentFragment.showInfoHint();
                break;
            default:
                break;
        }

    }

    /**
     * Shows msg in a dialog titled "Hint" whose OK button only closes it.
     */
    public void showMessage(String msg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(PuzzlePagerActivity.this);
        builder.setMessage(msg)
                .setTitle("Hint")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked OK button
                    }
                });
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    public class PuzzlePagerAdapter extends FragmentStatePagerAdapter {
        public PuzzlePagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }


        /**
         * The page count comes from getTotalLogos for the level. The header total in initPager
         * comes from countForLevel.
         */
        @Override
        public int getCount() {
            return gameStore.getTotalLogos(levelId);
        }


        @Override
        public androidx.fragment.app.Fragment getItem(int position) {

            // The game type is checked each time a page is created, and the page index and levelId
            // go into the fragment's arguments.
            if (gameStore.getGameType() == GameType.CLASSIC)
                return ClassicPuzzleFragment.newInstance(position, levelId);
            else
                return ScratchPuzzleFragment.newInstance(position, levelId);
        }
    }

    public void initPager() {
        positionText = (TextView) findViewById(ViewIds.menuCenterText);
        hintsCountText = (TextView) findViewById(ViewIds.hints_count);

        // levelId must be set before the adapter is attached, because getCount and getItem read
        // it.
        levelId = getIntent().getExtras().getInt("levelId");
        Level level = gameStore.getLevel(levelId);

        startPosition = getIntent().getExtras().getInt("position");

        // Kept final so the page listener can use it. The header is one-based, so position 0 of 20
        // shows "1/20".
        final int count = (int) gameStore.getProgressStore().countForLevel(level.getLevelId());

        positionText.setText((startPosition + 1) + "/" + count);


        pager = (ViewPager) findViewById(ViewIds.pager);
        pagerAdapter = new PuzzlePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        appContext = getApplicationContext();

        // Set after setAdapter, since the pager has no pages before that. The listener is added
        // afterwards, so this first jump does not pass through onPageSelected; the header was
        // already set above.
        pager.setCurrentItem(startPosition);
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(final int position) {
                positionText.setText((position + 1) + "/" + count);
            }
        });

        // The hints counter shows the game's point total.
        hintsCountText.setText("" + gameStore.getPoints());


        // Ads start last, once the layout views exist.
        initAds();

    }

    /**
     * Needs appContext, which initPager assigns. The counter text is refreshed from the point
     * total when the shake ends.
     */
    public void shakeHintsCounter() {
        Animation shake = AnimationUtils.loadAnimation(appContext, AnimResources.shake);

        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hintsCountText.setText("" + gameStore.getPoints());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        hintsCountText.startAnimation(shake);
    }

    public ViewPager getPager() {
        return pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // The layout must be set here, before initPager looks up its views.
        setContentView(LayoutIds.activity_screen_slide);
        gameStore = GameManager.getInstance(getApplicationContext());
        hintManager = HintController.getInstance(getApplicationContext());


        // Paired with the unregister in onDestroy.
        gameStore.getBus().register(this);

    }


    public final void initAds() {

        // Starts the Mobile Ads SDK; the completion callback does nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = (AdView) findViewById(ViewIds.adView);
        AdRequest adRequestObj = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequestObj);


        // The interstitial takes its unit id from a string resource and starts its first load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(StringIds.ad_unit_id));
        loadInterstitial();


    }

    /**
     * A new request is made only when the ad is neither loading nor loaded, so repeated calls do
     * not start overlapping requests.
     */
    public void loadInterstitial() {
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }


    /**
     * Uses the runningoutofhints string as the title, an empty message, and an OK button that only
     * closes the dialog.
     */
    public void showOutOfHintsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PuzzlePagerActivity.this);
        builder.setMessage("")
                .setTitle(StringIds.runningoutofhints)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {


                    }
                });
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * Opens the hint shop dialog with the shared store and hint controller.
     */
    public void showShopDialog() {
        HintDialog dialog = new HintDialog(PuzzlePagerActivity.this, gameStore, hintManager);
        dialog.show();

    }

    public void showStatsDialog() {
        StatsDialog dialog = new StatsDialog(PuzzlePagerActivity.this, gameStore, hintManager);
        dialog.show();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        gameStore.getBus().unregister(this);
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

    }

    public void maybeShowRateDialog() {
        // Shown when the app is not yet rated and the solved count is a multiple of
        // rateDialogInterval, or, after remind-later, a multiple of 65. A count of 0 passes both
        // tests.
        if (!gameStore.isRated() &&
                (gameStore.getSolvedCount() % Constants.rateDialogInterval == 0
                        || (gameStore.isRemindMeLater()
                        && gameStore.getSolvedCount() % 65 == 0)
                )
        ) {
            RateAppDialog ratePopupDialog = new RateAppDialog(this, gameStore, hintManager, getPackageName());
            ratePopupDialog.show();
        }


        // Checked separately from the rate test, so both can appear on the same count; a count of
        // 0 also passes.
        if (gameStore.getSolvedCount() % (Constants.interstitialInterval) == 0) {

            showInterstitial();
        }
    }


    public void showInterstitial() {
        // The null check covers calls made before initAds creates the ad; an ad that has not
        // loaded is simply not shown.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

}
