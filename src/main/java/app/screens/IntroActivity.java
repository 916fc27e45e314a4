/*
 * Runs the title screen: a full-screen layout with a spinning info card that alternates between a
 * solved-puzzle count and a points total, plus handlers for the play, more-games, rate, reset and
 * stats buttons. onCreate takes the shared GameManager and HintController instances, binds the
 * card views and calls setupScreen. setupScreen starts the spin, builds the info lines, shows the
 * first line, then grants the first-launch points and the once-a-day reward. Each time the spin
 * ends, its listener advances infoIndex and starts it again, so the card keeps cycling until
 * onDestroy detaches the listener. The store buttons choose between two kinds of store link based
 * on a boolean string resource.
 */
package app.screens;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.game.GameManager;
import app.game.HintController;
import app.ui.PreferenceStore;
import app.ui.StatsDialog;
import app.ui.reward.RewardDialog;
import app.ui.reward.RewardMessage;

import com.tornevio.framework.Constants;

import java.util.Date;

public class IntroActivity extends Activity {

    public GameManager gameManager;

    public TextView infoText;
    public RelativeLayout infoLayout;

    public HintController hintController;

    /**
     * Built by buildInfoLines with exactly two entries and read through currentInfoLine, which
     * wraps infoIndex with modulo.
     */
    public String[] infoLines;
    public int infoIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutIds.intro_layout);


        gameManager = GameManager.getInstance(getApplicationContext());
        hintController = HintController.getInstance(getApplicationContext());

        infoLayout = (RelativeLayout) findViewById(ViewIds.infoLayout);
        infoText = (TextView) findViewById(ViewIds.infoText);

        setupScreen();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the lines so counts changed on other screens are picked up; the visible text
        // only changes when the next spin ends and currentInfoLine is read again.
        buildInfoLines();
    }

    @Override
    public void onDestroy() {
        // The spin restarts itself when it ends, so its listener goes before it is cancelled.
        infoLayout.animate().setListener(null).cancel();
        super.onDestroy();
    }

    public void setupScreen() {
        initInfoAnimation();

        // Must run before the text is set, since currentInfoLine reads infoLines, which is null
        // until built here.
        buildInfoLines();

        infoText.setText(currentInfoLine());

        checkPendingNotice();

        awardDailyHints();
    }

    /**
     * Any exception inside is caught and ignored, so a failure only means no reward and no dialog.
     */
    public final void awardDailyHints() {
        try{
            long lastDailyReward = PreferenceStore.getLong(Constants.lastDailyRewardKey, getApplicationContext());


            // Rewards only when the stored time in milliseconds does not fall on the current local
            // day; saving the current time below makes any later call on the same day skip this
            // block.
            if(!DateUtils.isToday(lastDailyReward)) {
                Date now = new Date();

                gameManager.addPoints(20);

                PreferenceStore.putLong(Constants.lastDailyRewardKey, now.getTime(), getApplicationContext());


                Resources res = getResources();
                RewardMessage rewardMessage = new RewardMessage(res.getString(StringIds.dailyHintsAdded),
                        res.getString(StringIds.thanksforplaying), res.getString(StringIds.dailyreward));

                RewardDialog rewardDialog = new RewardDialog(rewardMessage, IntroActivity.this);
                rewardDialog.display();
            }

        }catch (Exception ex){

        }
    }

    public final String currentInfoLine() {
        // With two lines, infoIndex 5 gives 5 % 2 = 1, the points line.
        return infoLines[infoIndex % infoLines.length];
    }

    public final void checkPendingNotice() {
        // The flag defaults to true, so Constants.firstLaunchHints points are added on the first
        // launch only. After that the flag is stored as false.
        if (PreferenceStore.getBooleanDefaultTrue(Constants.firstInitAppKey, this.getBaseContext())) {
            gameManager.addPoints(Constants.firstLaunchHints);
            PreferenceStore.putBoolean(Constants.firstInitAppKey, false, this.getBaseContext());
        }
    }

    public final void initInfoAnimation() {
        animateInfoCard();
    }

    public final void buildInfoLines() {
        infoLines = new String[2];
        // Reads e.g. "puzzle\n12/80": solved count over the number of puzzles in the progress
        // store.
        infoLines[0] = "puzzle" + "\n" + gameManager.getSolvedCount() + "/" + gameManager.getProgressStore().countAll();
        infoLines[1] = "points" + "\n" + gameManager.getTotalPoints();
    }

    public final void animateInfoCard() {
        // rotationY animates to an absolute angle, so resetting to 0 lets each run spin again;
        // without it a second run would go from 1440 to 1440 and not move.
        infoLayout.setRotationY(0);
        // Waits 3000 ms, then makes four full turns (1440 degrees) in 2000 ms, so the line changes
        // about every 5 seconds.
        infoLayout.animate().setDuration(2000).rotationY(4 * 360).setStartDelay(3000).setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // show the next info line and spin again
                infoIndex++;
                infoText.setText(currentInfoLine());
                animateInfoCard();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    //Handler click = PLAY
    public void playBtn(View view) {
        Intent playIntent = new Intent(this, LevelSelectionActivity.class);
        startActivity(playIntent);
        // finish takes the title screen off the back stack, so Back from the level list does not
        // return here.
        finish();
    }

    public void moreGamesBtn(View view) {
        Intent moreGamesIntent = new Intent(android.content.Intent.ACTION_VIEW);
        // Boolean.valueOf is true only for the text "true", in any case; any other resource value
        // takes the market search path.
        Boolean isAMAZON = Boolean.valueOf(getApplicationContext().getResources().getString(StringIds.AMAZON));
        if (isAMAZON) {
            // The package name plus "&showAll=1" becomes the p= query of the store link built in
            // openAppStorePage.
            openAppStorePage(getApplicationContext(), getPackageName() + "&showAll=1");
        } else {
            moreGamesIntent.setData(Uri.parse("market://search?q=pub:Example+Studio"));
            try {
                startActivity(moreGamesIntent);
            } catch (ActivityNotFoundException e) {
                // No app handles the market link.
            }
        }
    }

    /**
     * Uses the same resource check as moreGamesBtn; the market path appends the package name to
     * the MARKET_LINK string.
     */
    public void rateBtn(View view) {
        Boolean isAMAZON = Boolean.valueOf(getApplicationContext().getResources().getString(StringIds.AMAZON));
        if (isAMAZON) {
            openAppStorePage(getApplicationContext(), getPackageName());
        } else {
            Intent rateIntent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(getApplicationContext().getResources().getString(StringIds.MARKET_LINK) + getPackageName()));
            try {
                startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                // No app handles the market link.
            }
        }
    }

    public void resetGameBtn(View view) {
        //open dialog and show message
        AlertDialog.Builder dialog = new AlertDialog.Builder(IntroActivity.this)
                .setMessage(StringIds.reset_game_warning)
                .setTitle(StringIds.reset_game)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rebuilding the lines picks up the reset counts, but the card text only
                        // changes at the next spin end.
                        gameManager.resetProgress();
                        buildInfoLines();
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });
        dialog.show();
    }

    public void statsBtn(View view) {
        StatsDialog statsDialog = new StatsDialog(IntroActivity.this, gameManager, hintController);
        statsDialog.show();
    }

    /**
     * Tries the store app's own URI scheme first and, if no activity handles it, opens the same
     * product query as a web URL. FLAG_ACTIVITY_NEW_TASK is set because both callers pass the
     * application context, which is not an activity.
     */
    public static void openAppStorePage(Context context, String appId) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?p=" + appId));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + appId));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        }
    }
}
