/*
 * Shows the level list in a full-screen, portrait screen. onCreate only prepares the window, takes
 * the shared GameManager and creates the ImageLoader singleton. The list is filled by loadLevels,
 * which binds the header, hides the hints counter and attaches a LevelAdapter over
 * gameManager.getLevels(). The adapter builds each row from GameManager queries: an unlocked level
 * shows points, solved count and a progress bar and opens nextActivity with its level id, while a
 * locked one shows the count returned by getRemainingToUnlock.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.game.GameManager;
import app.game.ImageLoader;

import com.tornevio.framework.model.Level;

import java.util.List;

public class LevelSelectionActivity extends Activity {

    public GameManager gameManager;

    public TextView titleText;
    public RelativeLayout hintsCounterLayout;

    /**
     * Target class of the explicit intent sent on a row click, so it has to be set before an
     * unlocked row is tapped.
     */
    public Class nextActivity;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(LayoutIds.level_selection_layout);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        gameManager = GameManager.getInstance(getApplicationContext());
        // Called only so the shared loader gets created with the application context; the returned
        // instance is not kept.
        ImageLoader.getInstance(this.getApplicationContext());
    }

    /**
     * Binds the header views and fills the level list.
     */
    public void loadLevels(){
        titleText = (TextView) findViewById(ViewIds.menuCenterText);
        hintsCounterLayout = (RelativeLayout) findViewById(ViewIds.relativeHintsCounter);

        ListView lv = (ListView) findViewById(ViewIds.listview);

        LevelAdapter levelAdapter = new LevelAdapter(getApplicationContext(), gameManager.getLevels());
        lv.setAdapter(levelAdapter);

        titleText.setText("Choose level");

        hintsCounterLayout.setVisibility(View.GONE);
    }

    public class LevelAdapter extends BaseAdapter {

        public Context context;
        public List<Level> levels;

        public LevelAdapter(Context context, List<Level> levels) {

            this.context = context;
            this.levels = levels;
        }

        @Override
        public int getCount() {
            return levels.size();
        }

        /**
         * Returns the position itself rather than a Level; the level is found through
         * gameManager.getLevels() at that index.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            // A fresh row is inflated on every call, and the view argument passed in is not used.
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(LayoutIds.level_elem, null);

            final Level level = gameManager.getLevels().get(position);
            final int levelId = level.getLevelId();

            TextView title = (TextView) v.findViewById(ViewIds.levelName);
            title.setText("" + level.getName());

            TextView levelPointsText = (TextView) v.findViewById(ViewIds.levelPoints);
            levelPointsText.setText(gameManager.getLevelPoints(levelId) + " points");

            TextView solvedPuzzles = (TextView) v.findViewById(ViewIds.solvedPuzzleTsPerLevelText);
            solvedPuzzles.setText("" + gameManager.getProgress(levelId));

            // Zero or less means unlocked; e.g. 3 shows the row as locked with "3 " followed by
            // the unlock text.
            final int toUnlock = gameManager.getRemainingToUnlock(levelId);

            ProgressBar progressBar = (ProgressBar) v.findViewById(ViewIds.levelProgressBar);

            if(toUnlock<=0) {
                // The bar's max is the level's puzzle count from the progress store and its
                // progress is the solved count, e.g. 12 of 40 fills 30%.
                int maxPuzzles = (int) gameManager.getProgressStore().countForLevel(level.getLevelId());
                progressBar.setMax(maxPuzzles);
                progressBar.setProgress(gameManager.getSolvedLogos(levelId));

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent i = new Intent(context, nextActivity);
                        // LogoSelectionActivity.setupGrid reads an int extra under this same
                        // "levelId" key.
                        i.putExtra("levelId", levelId);
                        startActivity(i);
                        // finish takes the level list off the back stack once the next screen is
                        // started.
                        finish();
                    }
                });
            } else {
                progressBar.setVisibility(View.GONE);
                // INVISIBLE rather than GONE hides these views but keeps the space they take in
                // the row layout.
                levelPointsText.setVisibility(View.INVISIBLE);
                title.setText("LOCKED");
                solvedPuzzles.setVisibility(View.INVISIBLE);
                TextView toUnlockText = (TextView) v.findViewById(ViewIds.to_unlock_text);
                toUnlockText.setVisibility(View.VISIBLE);
                toUnlockText.setText(toUnlock+" "+ getResources().getString(StringIds.guessneedtounlock));


                RelativeLayout roundRect = (RelativeLayout) v.findViewById(ViewIds.solvedPuzzlesPerLevel);
                // Locked rows swap the solved-counter background for the locked drawable.
                roundRect.setBackgroundResource(DrawableResources.level_button_locked_circle);
            }


            return v;
        }
    }
}
