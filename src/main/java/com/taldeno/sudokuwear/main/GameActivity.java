/*
 * Runs one Sudoku round on the watch. onCreate reads the game type and difficulty from the intent
 * extras, sets a 4 or 9 row board, may add a banner ad, and then calls startGame, which shows a
 * progress dialog and runs DrawBoardFixedTask. The task's background step builds a Sudoku4x4 or
 * Sudoku9x9 from a random generated puzzle and keeps its board array. Its UI-thread step draws the
 * grid through initBoardData, restarts a 100 ms chronometer and closes the dialog. Each tap on an
 * editable cell writes the next value into board, redraws the cell and asks the Sudoku object
 * whether it is completed; a win stops the timer, blocks further taps and shows a finish dialog.
 */
package com.taldeno.sudokuwear.main;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdView;
import com.taldeno.shared.ColorUtils;
import com.taldeno.shared.Constants;
import com.taldeno.shared.DrawUtils;
import com.taldeno.shared.SaveHelper;
import com.taldeno.shared.generated4x4.SudokusGenerated4x4Difficult;
import com.taldeno.shared.generated4x4.SudokusGenerated4x4Easy;
import com.taldeno.shared.generated4x4.SudokusGenerated4x4Medium;
import com.taldeno.shared.generated9x9.SudokusGenerated9x9Difficult;
import com.taldeno.shared.generated9x9.SudokusGenerated9x9Easy;
import com.taldeno.shared.generated9x9.SudokusGenerated9x9Medium;
import com.taldeno.shared.puzzle.Sudoku4x4;
import com.taldeno.shared.puzzle.Sudoku9x9;
import com.taldeno.sudokuwear.R;

import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends AppCompatActivity {

    /**
     * Values of the current puzzle indexed as [row][column]; 0 marks an empty cell, and taps write
     * values from 1 to numRows into it.
     */
    private int[][] board;
    private LinearLayout boardLinearLayout;
    private TextView chronometerTextView;
    private DialogFragment newFragment;
    private ProgressDialog progressDialog;

    /**
     * Elapsed milliseconds, raised by 100 on the UI thread at each timer tick and reset to 0
     * whenever a board is drawn.
     */
    private long time;
    /**
     * Created in onCreate and replaced in onPostExecute; destroyTime cancels it and sets it to
     * null.
     */
    private Timer timer;
    private ColorUtils colorUtils;
    private DrawUtils drawUtils;
    /**
     * Cleared when a draw task is created and set by gameWin; cell clicks do nothing while it is
     * true.
     */
    private boolean finishedGame;
    /**
     * These keep easy and 4x4 numbers when the intent has no extras, because the getInt defaults
     * apply only when extras exist.
     */
    private int typeDifficult = Constants.EASY_DIFFICULT_TAG;
    private int typeGame = Constants.NUMBERS_4x4_TYPE_GAME;

    /**
     * Side length of the board, 4 or 9, set in onCreate from typeGame; it is also the highest
     * value a tapped cell can hold before wrapping.
     */
    private int numRows = 4;
    private LinearLayout smartBannerAdLinear;

    private Sudoku9x9 sudoku9x9;
    private Sudoku4x4 sudoku4x4;

    private SudokusGenerated9x9Easy sudokusGenerated9x9Easy;
    private SudokusGenerated9x9Difficult sudokusGenerated9x9Difficult;
    private SudokusGenerated9x9Medium sudokusGenerated9x9Medium;

    private SudokusGenerated4x4Easy sudokusGenerated4x4Easy;
    private SudokusGenerated4x4Difficult sudokusGenerated4x4Difficult;
    private SudokusGenerated4x4Medium sudokusGenerated4x4Medium;

    /**
     * Builds the banner ad view in onCreate.
     */
    PrivacityHelper privacityHelper = null;
    /**
     * Stores the last banner time and counts finished games.
     */
    SaveHelper saveHelper           = null;

    /**
     * Reads the extras, sets numRows, finds the views, creates the helpers, decides on a banner
     * and starts the game; startGame comes last because the task uses progressDialog,
     * boardLinearLayout and drawUtils, which are set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            typeDifficult = extras.getInt(Constants.TYPE_DIFFICULT_TAG,
                    Constants.EASY_DIFFICULT_TAG);
            typeGame = extras.getInt(Constants.TYPE_GAME_TAG,
                    Constants.NUMBERS_4x4_TYPE_GAME);
        }

        // Only the three 4x4 types give 4 rows; every other value, including an unknown one, gives
        // 9.
        if(typeGame == Constants.NUMBERS_4x4_TYPE_GAME ||
                typeGame == Constants.COLORS_4x4_TYPE_GAME ||
                typeGame == Constants.IMAGES_4x4_TYPE_GAME) {
            numRows = 4;
        } else {
            numRows = 9;
        }

        boardLinearLayout= findViewById(R.id.boardLinearLayout);
        chronometerTextView = findViewById(R.id.chronometerTextView);
        smartBannerAdLinear = findViewById(R.id.ll_game_ads);

        //Clases de uso comunes
        saveHelper                   = new SaveHelper(this);
        colorUtils                   = new ColorUtils(this);
        drawUtils                    = new DrawUtils(this, this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        timer = new Timer();

        privacityHelper = new PrivacityHelper(this);
        long lastTimeBanner = saveHelper.getLastTimeBanner();
        // A stored value of -1 means no banner time has been saved yet, so the current time in
        // seconds is saved and a banner is added.
        if(lastTimeBanner == -1) {
            long time = System.currentTimeMillis()/1000;
            saveHelper.setLastTimeBanner(time);
            //Banner
            AdView adView = privacityHelper.getSimpleSmartBanner(this);
            // The helper may return null, and then no view is added.
            if(adView != null) smartBannerAdLinear.addView(adView);
        } else {
            long time = System.currentTimeMillis()/1000;
            // A banner is added only when more than 30 seconds have passed since the saved time:
            // saved 1000 and now 1031 gives 31 and a banner, while now 1030 gives 30 and none. The
            // saved time changes only when a banner is shown.
            long dif = time - lastTimeBanner;
            if(dif > 30) {
                saveHelper.setLastTimeBanner(time);
                //Banner
                AdView adView = privacityHelper.getSimpleSmartBanner(this);
                if(adView != null) smartBannerAdLinear.addView(adView);
            }
        }


        startGame();
    }

    /**
     * Shows the dialog before the task starts; onPostExecute dismisses it once the grid is drawn.
     */
    void startGame(){
        progressDialog.show();
        new DrawBoardFixedTask().execute();
    }

    /**
     * Loads a puzzle off the UI thread and then draws it. The constructor runs on the thread that
     * calls execute, so the old grid views and the finished flag are cleared before any loading
     * begins.
     */
    class DrawBoardFixedTask extends AsyncTask <Void, Void, Boolean> {

        private DrawBoardFixedTask () {
            finishedGame = false;
            boardLinearLayout.removeAllViews();
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                // Uses the same three 4x4 types as onCreate; any difficulty other than easy or
                // normal falls through to the difficult set.
                if (typeGame == Constants.NUMBERS_4x4_TYPE_GAME ||
                        typeGame == Constants.COLORS_4x4_TYPE_GAME ||
                        typeGame == Constants.IMAGES_4x4_TYPE_GAME) {

                    if (typeDifficult == Constants.EASY_DIFFICULT_TAG) {
                        sudokusGenerated4x4Easy = new SudokusGenerated4x4Easy();
                        sudoku4x4 = new Sudoku4x4(sudokusGenerated4x4Easy.getRandomSudoku());
                    } else if (typeDifficult == Constants.NORMAL_DIFFICULT_TAG) {
                        sudokusGenerated4x4Medium = new SudokusGenerated4x4Medium();
                        sudoku4x4 = new Sudoku4x4(sudokusGenerated4x4Medium.getRandomSudoku());
                    } else {
                        sudokusGenerated4x4Difficult = new SudokusGenerated4x4Difficult();
                        sudoku4x4 = new Sudoku4x4(sudokusGenerated4x4Difficult.getRandomSudoku());
                    }

                    // setButtonTouched later writes the player's values into this array.
                    board = sudoku4x4.getBoard();

                } else {

                    if (typeDifficult == Constants.EASY_DIFFICULT_TAG) {
                        sudokusGenerated9x9Easy = new SudokusGenerated9x9Easy();
                        sudoku9x9 = new Sudoku9x9(sudokusGenerated9x9Easy.getRandomSudoku());
                    } else if (typeDifficult == Constants.NORMAL_DIFFICULT_TAG) {
                        sudokusGenerated9x9Medium = new SudokusGenerated9x9Medium();
                        sudoku9x9 = new Sudoku9x9(sudokusGenerated9x9Medium.getRandomSudoku());
                    } else {
                        sudokusGenerated9x9Difficult = new SudokusGenerated9x9Difficult();
                        sudoku9x9 = new Sudoku9x9(sudokusGenerated9x9Difficult.getRandomSudoku());
                    }

                    board = sudoku9x9.getBoard();
                }
            } catch (Exception e) {

            }
            // onPostExecute never reads this result.
            return true;
        }

        @Override
        protected void onProgressUpdate(Void... params){
        }

        @Override
        protected void onPostExecute(Boolean result){
            // Skips drawing and the timer when the activity was destroyed while the task was
            // running.
            if (isDestroyed()) return;
            initBoardData(numRows);

            time = 0;
            chronometerTextView.setText("  0 s");
            // The old timer is cancelled first so that only one timer adds to time.
            destroyTime();
            timer = new Timer();
            // First tick after 100 ms, then every 100 ms. The tick runs on the timer thread, so
            // the change is posted to the UI thread, where time and the text view are updated;
            // after 15 ticks time is 1500 and the text reads "  1.5 s".
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            time = time + 100;
                            chronometerTextView.setText("  " + ((double) time / 1000) + " s");
                        }
                    });
                }
            }, 100, 100);

            progressDialog.dismiss();
        }

    }

    /**
     * Adds numRows horizontal rows of numRows cells to boardLinearLayout. Each cell is a
     * LinearLayout that holds one TextView, carries its position and a selected flag as tags, is
     * styled for the game type and gets a click handler.
     */
    void initBoardData(int numRows){
        LinearLayout.LayoutParams horizontalRow = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT, 0f);

        LinearLayout.LayoutParams cellTextView = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, 0f);


        // The second width call receives the first call's result as its margin, so the order
        // matters. Only the second width is used for the cells.
        int proportionalWithDivision = drawUtils.getProportionalWidthDivision(numRows, 0);
        int proportionalWithDivision2 = drawUtils.getProportionalWidthDivision(numRows, proportionalWithDivision);


        // Cell height comes from getProportionalHeightDivision with 30% of the device height as
        // its second argument.
        int proportionalHeightDivision = drawUtils.getProportionalHeightDivision(numRows, drawUtils.getDeviceHeight() * 0.3f);

        // One LayoutParams object is shared by every cell, so all cells get the same width and
        // height.
        LinearLayout.LayoutParams squareReference2 = new LinearLayout.LayoutParams(
                proportionalWithDivision2,
                proportionalHeightDivision, 0f);


        for(int row = 0; row < numRows; row ++){

            LinearLayout llRow = new LinearLayout(GameActivity.this);
            llRow.setOrientation(LinearLayout.HORIZONTAL);
            llRow.setGravity(Gravity.CENTER);
            llRow.setLayoutParams(horizontalRow);

            for(int i = 0; i < numRows; i ++){

                LinearLayout cell = new LinearLayout(GameActivity.this);
                cell.setLayoutParams(squareReference2);
                // rowId and viewId give the click handler the cell's position; selected 0 marks an
                // editable cell, and the aspect methods set it to 1 for given cells. The plain tag
                // is a "row-column" string, such as "2-5".
                cell.setTag(R.id.rowId, row);
                cell.setTag(R.id.viewId, i);
                cell.setTag(R.id.selected, 0);
                cell.setTag(row + "-" + i);
                cell.setGravity(Gravity.CENTER);

                TextView text = new TextView(GameActivity.this);
                text.setLayoutParams(cellTextView);
                text.setGravity(Gravity.CENTER);
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_board));

                // A type outside these six leaves the cell without styling.
                if(typeGame == Constants.NUMBERS_4x4_TYPE_GAME ||
                        typeGame == Constants.NUMBERS_9x9_TYPE_GAME) {
                    setDefaultAspectNumbers(cell, text, row , i);
                } else if(typeGame == Constants.COLORS_4x4_TYPE_GAME ||
                        typeGame == Constants.COLORS_9x9_TYPE_GAME) {
                    setDefaultAspectColors(cell, text, row , i);
                } else if(typeGame == Constants.IMAGES_4x4_TYPE_GAME ||
                        typeGame == Constants.IMAGES_9x9_TYPE_GAME) {
                    setDefaultAspectImages(cell, text, row , i);
                }

                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // After a win, clicks change nothing. Child 0 is the TextView added to the
                        // cell by cell.addView(text).
                        if (!finishedGame) {

                            LinearLayout layout = (LinearLayout) v;
                            TextView text = (TextView) layout.getChildAt(0);

                            int row = (int) v.getTag(R.id.rowId);
                            int i = (int) v.getTag(R.id.viewId);

                            setButtonTouched(v, text, row, i);
                        }
                    }
                });

                cell.addView(text);

                llRow.addView(cell);
            }

            this.boardLinearLayout.addView(llRow);
        }

    }

    /**
     * A cell with a nonzero starting value is marked fixed and shows its number in green; an empty
     * cell stays editable with white text. On 9x9 boards, cells in column 2 or 5 get a red right
     * edge and cells in row 2 or 5 a red bottom edge, marking the 3x3 boxes; later checks
     * overwrite earlier ones, so cell (2,5) ends with the bottom-right drawable. On 4x4 boards
     * fixed cells use cell_format and empty ones cell_format_editable.
     */
    void setDefaultAspectNumbers(View v, TextView text, int row , int i) {
        if(board[row][i] != 0) {

            v.setTag(R.id.selected, 1);

            text.setTextColor(colorUtils.getColorResource(GameActivity.this, R.color.Green));

            text.setText(Integer.toString(board[row][i]));

            if(typeGame == Constants.NUMBERS_9x9_TYPE_GAME ||
                    typeGame == Constants.COLORS_9x9_TYPE_GAME ||
                    typeGame == Constants.IMAGES_9x9_TYPE_GAME) {
                if (i == 2 || i == 5) {
                    v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_right));

                }
                if (row == 2 || row == 5) {
                    v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_bottom));

                }
                if ((row == 2 && i == 2) || (row == 2 && i == 5) || (row == 5 && i == 2) ||
                        (row == 5 && i == 5)) {
                    v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_bottom_right));

                }
            } else {
                v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format));
            }
        } else {
                if(typeGame == Constants.NUMBERS_9x9_TYPE_GAME ||
                        typeGame == Constants.COLORS_9x9_TYPE_GAME ||
                        typeGame == Constants.IMAGES_9x9_TYPE_GAME) {
                    if (i == 2 || i == 5) {
                        v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_right));

                    }
                    if (row == 2 || row == 5) {
                        v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_bottom));

                    }
                    if ((row == 2 && i == 2) || (row == 2 && i == 5) || (row == 5 && i == 2) ||
                            (row == 5 && i == 5)) {
                        v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_bottom_right));

                    }
                } else {
                    v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_editable));
                }

            text.setTextColor(colorUtils.getColorResource(GameActivity.this, R.color.White));
        }
    }

    /**
     * Hides the text and shows a given value as the drawable getTypeDrawableCellFromNumber returns
     * for it, with the same call for both board sizes; an empty cell gets the red box edges on 9x9
     * boards or cell_format on 4x4 boards.
     */
    void setDefaultAspectColors(View v, TextView text, int row , int i) {
        text.setVisibility(View.INVISIBLE);
        if(board[row][i] != 0) {

            v.setTag(R.id.selected, 1);

            if(typeGame == Constants.NUMBERS_9x9_TYPE_GAME ||
                    typeGame == Constants.COLORS_9x9_TYPE_GAME ||
                    typeGame == Constants.IMAGES_9x9_TYPE_GAME) {
                v.setBackground(colorUtils.getTypeDrawableCellFromNumber(GameActivity.this, board[row][i]));
            } else {
                v.setBackground(colorUtils.getTypeDrawableCellFromNumber(GameActivity.this, board[row][i]));
            }


        } else {
            if(typeGame == Constants.NUMBERS_9x9_TYPE_GAME ||
                    typeGame == Constants.COLORS_9x9_TYPE_GAME ||
                    typeGame == Constants.IMAGES_9x9_TYPE_GAME) {
                if (i == 2 || i == 5) {
                    v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_right));

                }
                if (row == 2 || row == 5) {
                    v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_bottom));

                }
                if ((row == 2 && i == 2) || (row == 2 && i == 5) || (row == 5 && i == 2) ||
                        (row == 5 && i == 5)) {
                    v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_bottom_right));

                }
            } else {
                v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format));
            }
        }
    }

    /**
     * Same layout as the colors version, but a given value is drawn with
     * getImgDrawableCellFromNumber.
     */
    void setDefaultAspectImages(View v, TextView text, int row , int i) {
        text.setVisibility(View.INVISIBLE);
        if(board[row][i] != 0) {

            v.setTag(R.id.selected, 1);

            if(typeGame == Constants.NUMBERS_9x9_TYPE_GAME ||
                    typeGame == Constants.COLORS_9x9_TYPE_GAME ||
                    typeGame == Constants.IMAGES_9x9_TYPE_GAME) {
                v.setBackground(colorUtils.getImgDrawableCellFromNumber(GameActivity.this, board[row][i]));
            } else {
                v.setBackground(colorUtils.getImgDrawableCellFromNumber(GameActivity.this, board[row][i]));
            }
        } else {
            if(typeGame == Constants.NUMBERS_9x9_TYPE_GAME ||
                    typeGame == Constants.COLORS_9x9_TYPE_GAME ||
                    typeGame == Constants.IMAGES_9x9_TYPE_GAME) {
                if (i == 2 || i == 5) {
                    v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_right));

                }
                if (row == 2 || row == 5) {
                    v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_bottom));

                }
                if ((row == 2 && i == 2) || (row == 2 && i == 5) || (row == 5 && i == 2) ||
                        (row == 5 && i == 5)) {
                    v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format_red_bottom_right));

                }
            } else {
                v.setBackground(ContextCompat.getDrawable(GameActivity.this, R.drawable.cell_format));
            }
        }
    }

    /**
     * Acts only on cells whose selected tag is not 1, so given cells never change. The value steps
     * up by one and wraps past numRows to 1: on a 4x4 board 0 becomes 1 and 4 becomes 1 again. The
     * cell is redrawn as text, color or image for the game type, and completion is checked after
     * every change.
     */
    void setButtonTouched(View view, TextView text, int row, int column){
        if(view != null) {
            //Si no está seleccionado
            if((Integer)view.getTag(R.id.selected) != 1){
                int value = board[row][column];
                value++;
                if(value > numRows) value = 1;
                board[row][column] = value;

                if(typeGame == Constants.NUMBERS_4x4_TYPE_GAME ||
                        typeGame == Constants.NUMBERS_9x9_TYPE_GAME) {
                    text.setText(Integer.toString(board[row][column]));
                } else if(typeGame == Constants.COLORS_4x4_TYPE_GAME ||
                        typeGame == Constants.COLORS_9x9_TYPE_GAME) {
                    view.setBackground(colorUtils.getTypeDrawableCellFromNumber(GameActivity.this, board[row][column]));
                } else if(typeGame == Constants.IMAGES_4x4_TYPE_GAME ||
                        typeGame == Constants.IMAGES_9x9_TYPE_GAME) {
                    view.setBackground(colorUtils.getImgDrawableCellFromNumber(GameActivity.this, board[row][column]));
                }
                checkIfFinishGame();

            }
        }
    }

    /**
     * Asks the Sudoku object that matches the board size; it must already exist, so it relies on
     * doInBackground having finished.
     */
    void checkIfFinishGame () {

        if(typeGame == Constants.NUMBERS_4x4_TYPE_GAME ||
                typeGame == Constants.COLORS_4x4_TYPE_GAME ||
                typeGame == Constants.IMAGES_4x4_TYPE_GAME) {
            if(sudoku4x4.isCompleted()) {
                gameWin();
            }
        } else {
            if(sudoku9x9.isCompleted()) {
                gameWin();
            }
        }


    }

    /**
     * Stops the timer so the chronometer keeps the final time, sets finishedGame to block further
     * taps, counts one more finished game and shows the finish dialog with the win and
     * congratulations strings.
     */
    void gameWin () {
        destroyTime();
        finishedGame = true;
        saveHelper.set1MoreGameEnd();

        newFragment = FinishGameDialogFragment.newInstance(
                getString(R.string.win), getString(R.string.congratulations));
        newFragment.show(getSupportFragmentManager(), "FinishGameDialogFragment");

    }

    /**
     * Can be called more than once: after the first call timer is null and nothing happens.
     */
    void destroyTime() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Cancels the timer so no tick posts updates after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyTime();
    }
}
