/*
 * Shows one level's puzzles as a four-column grid on a single page of a ViewPager. onCreate
 * prepares a full-screen window, takes the shared GameManager and ImageLoader, and sets the
 * layout. setupGrid then reads the level id, loads that level's puzzles and builds the grid and
 * the pager. For each cell, LogoAdapter picks an image from the puzzle's solved and scratched
 * state and the game type, and overlays a status mark on solved puzzles. Tapping a cell opens
 * nextActivity with the puzzle's level and its position in the list.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.res.DimenResources;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.game.GameManager;
import app.game.ImageLoader;
import app.ui.pager.ViewListPagerAdapter;

import com.tornevio.framework.model.GameType;
import com.tornevio.framework.model.Puzzle;

import java.util.ArrayList;
import java.util.List;

public class LogoSelectionActivity extends Activity {
    public GameManager gameManager;

    public TextView titleText;
    public RelativeLayout hintsCounterLayout;

    /**
     * Level shown when the intent carries none; overwritten in setupGrid.
     */
    public int levelId = 1;
    public List<Puzzle> puzzles;
    public int columns = 4;

    public ImageLoader picassoProvider;

    /**
     * Target class of the explicit intent sent when a cell is tapped.
     */
    public Class nextActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gameManager = GameManager.getInstance(getApplicationContext());

        picassoProvider = ImageLoader.getInstance(this.getApplicationContext());

        setContentView(LayoutIds.logo_selection_layout);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Reads the level from the intent and fills the logo grid for it.
    public void setupGrid(){
        titleText = (TextView) findViewById(ViewIds.menuCenterText);
        hintsCounterLayout = (RelativeLayout) findViewById(ViewIds.relativeHintsCounter);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        try {
            // getExtras() returns null for an intent without extras; the catch then falls back to
            // level 1.
            levelId = getIntent().getExtras().getInt("levelId");

        } catch (Exception ex) {
            levelId = 1;
        }

        titleText.setText("Level " + levelId);

        puzzles = gameManager.getPuzzles(levelId);
        LayoutInflater mInflater = getLayoutInflater();

        List<View> pages = new ArrayList<View>();

        // Create a grid view which would be set to the viewPager
        GridView gvGrid = (GridView) mInflater.inflate(LayoutIds.logo_grid_view, null);
        gvGrid.setNumColumns(columns);
        gvGrid.setAdapter(new LogoAdapter(LogoSelectionActivity.this, puzzles));

        // add the grid view as a page of the view pager
        pages.add(gvGrid);

        ViewListPagerAdapter viewPagerAdapter = new ViewListPagerAdapter(pages);

        ViewPager vpLogoPager = (ViewPager) findViewById(ViewIds.logo_view_pager);

        // set the adapter to the pager
        vpLogoPager.setAdapter(viewPagerAdapter);

        // show the first page at start up
        vpLogoPager.setCurrentItem(0);

        hintsCounterLayout.setVisibility(View.GONE);
    }

    public class LogoAdapter extends BaseAdapter {

        public Context context;
        public List<Puzzle> puzzles;

        public LogoAdapter(Context context, List<Puzzle> puzzles) {

            this.context = context;
            this.puzzles = puzzles;
        }

        @Override
        public int getCount() {
            return puzzles.size();
        }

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

            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(LayoutIds.logo_image_view, null);
            // Set visible here, then set again below from the solved state, which decides its
            // final visibility.
            v.findViewById(ViewIds.logoStatusView).setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) v.findViewById(ViewIds.logoImageView);

            final Puzzle puzzle = puzzles.get(position);
            boolean puzzleSolved = gameManager.isPuzzleSolved(puzzle);

            boolean scratched = gameManager.isPuzzleScratched(puzzle);
            GameType gameType = gameManager.getGameType();

            // Unsolved puzzles outside CLASSIC mode show a placeholder selector, scratched or
            // plain, in place of the logo; solved puzzles, and every puzzle in CLASSIC mode, load
            // the real image.
            if (!puzzleSolved && gameType != GameType.CLASSIC) {
                if(scratched){
                    imageView.setImageDrawable(ContextCompat.getDrawable(
                            getApplicationContext(), DrawableResources.logo_scratched_selector));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(
                            getApplicationContext(), DrawableResources.logo_selector));
                }
            } else {

                // Loads the puzzle's drawable resource through the shared loader, scaled to the
                // two selection-size dimension resources.
                picassoProvider.
                        getPicasso().
                        load(puzzle.getDrawableId()).
                        resizeDimen(DimenResources.logoSelectionImageWidth,
                                DimenResources.logoSelectionImageHeight)
                        .into(imageView);
            }



            final ImageView logoSolvedImageView = (ImageView) v.findViewById(ViewIds.logoStatusView);

            if (puzzleSolved) {
                // Solved cells get a fully opaque image with the status mark drawn over it at 90%
                // opacity.
                imageView.setAlpha(1f);
                logoSolvedImageView.setVisibility(View.VISIBLE);
                logoSolvedImageView.setAlpha(0.9f);

            } else {
                logoSolvedImageView.setVisibility(View.INVISIBLE);
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, nextActivity);
                    // Sends the puzzle's own level rather than this screen's levelId, plus its
                    // index in the puzzles list; e.g. the fifth cell sends position 4.
                    i.putExtra("levelId", puzzle.getLevel());
                    i.putExtra("position", position);
                    startActivity(i);
                    // finish takes the grid off the back stack once the next screen is started.
                    finish();
                }
            });

            return v;
        }
    }

}
