/*
 * Drives GameActivity under Robolectric with native graphics so drawn backgrounds can be sampled.
 * Each test starts the game with type and difficulty extras, waits for the board views to appear,
 * then inspects cells, their tags and pixels, and taps cells to cycle values. The board array is
 * read by reflection because the colours and images modes show no digits. SaveHelper state written
 * by one play is read by the next within a test, so the order of plays matters, above all in the
 * banner test.
 */
package com.taldeno.sudokuwear.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdView;
import com.taldeno.shared.Constants;
import com.taldeno.shared.SaveHelper;
import com.taldeno.shared.puzzle.Sudoku4x4;
import com.taldeno.shared.puzzle.Sudoku9x9;
import com.taldeno.shared.solver.Sudoku4x4Solver;
import com.taldeno.shared.solver.Sudoku9x9Solver;
import com.taldeno.sudokuwear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {
    /**
     * Both use the Robolectric application, so values saved or read here are the ones GameActivity
     * sees.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SaveHelper saveHelper = new SaveHelper(context);

    /** Starts the game with the extras that LevelActivity puts. */
    private GameActivity play(int typeGame, int typeDifficult) throws Exception {
        return start(new Intent(context, GameActivity.class)
                .putExtra(Constants.TYPE_GAME_TAG, typeGame)
                .putExtra(Constants.TYPE_DIFFICULT_TAG, typeDifficult));
    }

    /** Waits for the background task that picks the puzzle and draws the board. */
    private GameActivity start(Intent intent) throws Exception {
        // Setup runs create, start and resume, but the board rows are added later by a background
        // task, hence the wait below.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        LinearLayout board = game.findViewById(R.id.boardLinearLayout);
        // Polls up to 1000 times at 10 ms, about 10 seconds in all, idling the main looper each
        // time so work posted by the task runs; it stops as soon as the board has a row.
        for (int i = 0; i < 1000 && board.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return game;
    }

    /**
     * The board holds one row layout per row, each holding one LinearLayout per cell whose first
     * child is the text view.
     */
    private static LinearLayout cell(GameActivity game, int row, int column) {
        LinearLayout board = game.findViewById(R.id.boardLinearLayout);
        return (LinearLayout) ((LinearLayout) board.getChildAt(row)).getChildAt(column);
    }

    private static TextView text(GameActivity game, int row, int column) {
        return (TextView) cell(game, row, column).getChildAt(0);
    }

    private static boolean isGiven(GameActivity game, int row, int column) {
        // The R.id.selected tag holds 1 for a given cell; any other value counts as empty, and a
        // cell without the tag would throw when unboxed.
        return (int) cell(game, row, column).getTag(R.id.selected) == 1;
    }

    /** The game's own board: the views of the colours and images modes show no digits. */
    private static int[][] board(GameActivity game) throws Exception {
        // field.get returns the activity's own array reference, not a copy, so later reads see
        // values changed by taps as long as the activity keeps the same array.
        Field field = GameActivity.class.getDeclaredField("board");
        field.setAccessible(true);
        return (int[][]) field.get(game);
    }

    /**
     * Scans row by row and returns the row and column of the first cell that is not given; throws
     * if every cell is given.
     */
    private static int[] firstEmptyCell(GameActivity game, int size) {
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                if (!isGiven(game, row, column)) return new int[]{row, column};
            }
        }
        throw new AssertionError("no empty cell");
    }

    /** A pixel of a 40x40 drawing of the drawable. */
    private static int pixel(Drawable drawable, int x, int y) {
        // Drawing into a fresh 40x40 bitmap lets tests sample the right edge at (39, 20), the
        // bottom edge at (20, 39) and the centre at (20, 20) whatever the cell's real size.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 40, 40);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    private int color(int id) {
        return context.getColor(id);
    }

    private static String clock(GameActivity game) throws Exception {
        // Sleeps 350 ms, then runs pending main-looper work so the chronometer text can refresh
        // before it is read.
        Thread.sleep(350);
        shadowOf(getMainLooper()).idle();
        return ((TextView) game.findViewById(R.id.chronometerTextView)).getText().toString();
    }

    /** Taps every empty cell up to its value in the solution. */
    private static void solve(GameActivity game, int size) throws Exception {
        // SolverTest shows solve leaves its input board as it was, so this array still tracks the
        // live game while the solution is worked out.
        int[][] board = board(game);
        int[][] solution = size == 4
                ? new Sudoku4x4Solver().solve(new Sudoku4x4(board)).getBoard()
                : new Sudoku9x9Solver().solve(new Sudoku9x9(board)).getBoard();
        for (int row = 0; row < size; row++) {
            for (int column = 0; column < size; column++) {
                // Each tap raises the cell's value by one and wraps after the largest, as the 4x4
                // test shows with 1, 2, 3, 4, 1, so tapping until the live value matches reaches
                // any target; given cells already match and are never tapped.
                while (board[row][column] != solution[row][column]) {
                    cell(game, row, column).performClick();
                }
            }
        }
        // Lets the win dialog, shown after the last tap, attach before tests look it up.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The dialog is looked up by the tag it is shown under; null means no win was reported.
     */
    private static DialogFragment winDialog(GameActivity game) {
        return (DialogFragment) game.getSupportFragmentManager()
                .findFragmentByTag("FinishGameDialogFragment");
    }

    /** On a screen of density 2, where a size in pixels read as sp would double. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void plays4x4NumbersFromTheLevelSet() throws Exception {
        GameActivity game = play(Constants.NUMBERS_4x4_TYPE_GAME, Constants.EASY_DIFFICULT_TAG);
        // getDimension returns pixels; the 0.5 tolerance absorbs rounding, while a size applied
        // twice as sp would read about twice as large on this density.
        assertEquals(game.getResources().getDimension(R.dimen.text_size_board),
                text(game, 0, 0).getTextSize(), 0.5f);

        int givens = 0;
        for (int row = 0; row < 4; row++) {
            // A cell's parent is its row, which must hold exactly four cells.
            assertEquals(4, ((LinearLayout) cell(game, row, 0).getParent()).getChildCount());
            for (int column = 0; column < 4; column++) {
                if (isGiven(game, row, column)) {
                    givens++;
                    // Givens show in green with their board digit; every other cell starts with no
                    // text.
                    assertEquals(color(R.color.Green), text(game, row, column).getCurrentTextColor());
                    assertEquals("" + board(game)[row][column], text(game, row, column).getText());
                } else {
                    assertEquals("", text(game, row, column).getText());
                }
            }
        }
        // the easy set's puzzles give 8 or 9 cells, the others fewer
        assertTrue("givens " + givens, givens == 8 || givens == 9);

        int[] empty = firstEmptyCell(game, 4);
        // Five taps on one empty cell show 1, 2, 3, 4 and then wrap back to 1.
        for (String expected : new String[]{"1", "2", "3", "4", "1"}) {
            cell(game, empty[0], empty[1]).performClick();
            assertEquals(expected, text(game, empty[0], empty[1]).getText());
        }
        // A text other than the one shown at zero seconds means the clock has moved since the game
        // opened.
        assertNotEquals("  0 s", clock(game));
    }

    @Test
    public void plays9x9NumbersWithRedBlockLines() throws Exception {
        GameActivity game = play(Constants.NUMBERS_9x9_TYPE_GAME, Constants.HARD_DIFFICULT_TAG);

        assertEquals(9, ((LinearLayout) game.findViewById(R.id.boardLinearLayout)).getChildCount());
        int givens = 0;
        for (int row = 0; row < 9; row++) {
            for (int column = 0; column < 9; column++) {
                if (isGiven(game, row, column)) givens++;
            }
        }
        // The hard 9x9 set gives 26 cells, matching the count SudokusGenerated9x9Test checks for
        // that set.
        assertEquals(26, givens);
        int red = color(R.color.Red);
        // Cell (0, 2) closes a block on its right, (5, 0) closes one below and (2, 5) does both,
        // so each must show red only on the matching edges.
        Drawable right = cell(game, 0, 2).getBackground();
        Drawable bottom = cell(game, 5, 0).getBackground();
        Drawable both = cell(game, 2, 5).getBackground();
        assertEquals(red, pixel(right, 39, 20));
        assertNotEquals(red, pixel(right, 20, 39));
        assertEquals(red, pixel(bottom, 20, 39));
        assertNotEquals(red, pixel(bottom, 39, 20));
        assertEquals(red, pixel(both, 39, 20));
        assertEquals(red, pixel(both, 20, 39));
        // A cell on no block edge has no background at all in numbers mode.
        assertNull(cell(game, 0, 0).getBackground());

        int[] empty = firstEmptyCell(game, 9);
        // Ten taps on a 9x9 cell run through 1 to 9 and wrap back to 1.
        for (int value = 1; value <= 10; value++) {
            cell(game, empty[0], empty[1]).performClick();
        }
        assertEquals("1", text(game, empty[0], empty[1]).getText());
        assertNotEquals("  0 s", clock(game));
    }

    /** The palette in ColorUtils' order: value 1 is red, 2 green, and so on. */
    @Test
    public void colorsModeShowsValuesAsTheCellsColour() throws Exception {
        int[] palette = {R.color.Red, R.color.Green, R.color.Blue, R.color.Cyan, R.color.Yellow,
                R.color.Magenta, R.color.Orange, R.color.Purple, R.color.Brown};
        for (int size : new int[]{4, 9}) {
            GameActivity game = play(size == 4 ? Constants.COLORS_4x4_TYPE_GAME
                    : Constants.COLORS_9x9_TYPE_GAME, Constants.EASY_DIFFICULT_TAG);
            for (int row = 0; row < size; row++) {
                for (int column = 0; column < size; column++) {
                    // The text view stays in the cell but is invisible; the value shows only as
                    // the background colour sampled at the centre.
                    assertEquals(TextView.INVISIBLE, text(game, row, column).getVisibility());
                    if (isGiven(game, row, column)) {
                        int value = board(game)[row][column];
                        assertEquals(color(palette[value - 1]),
                                pixel(cell(game, row, column).getBackground(), 20, 20));
                    }
                }
            }
            int[] empty = firstEmptyCell(game, size);
            // Tapping the empty cell size times walks it through values 1 to size, each of which
            // must show its palette colour.
            for (int value = 1; value <= size; value++) {
                cell(game, empty[0], empty[1]).performClick();
                assertEquals(color(palette[value - 1]),
                        pixel(cell(game, empty[0], empty[1]).getBackground(), 20, 20));
            }
        }
    }

    @Test
    public void imagesModeShowsValuesAsTheCellsImage() throws Exception {
        for (int size : new int[]{4, 9}) {
            GameActivity game = play(size == 4 ? Constants.IMAGES_4x4_TYPE_GAME
                    : Constants.IMAGES_9x9_TYPE_GAME, Constants.EASY_DIFFICULT_TAG);
            int[] empty = firstEmptyCell(game, size);
            int[] seen = new int[size];
            // Each new value's centre pixel must differ from every earlier one, so no two values
            // look the same at that point.
            for (int value = 1; value <= size; value++) {
                cell(game, empty[0], empty[1]).performClick();
                seen[value - 1] = pixel(cell(game, empty[0], empty[1]).getBackground(), 20, 20);
                for (int before = 0; before < value - 1; before++) {
                    assertNotEquals(seen[before], seen[value - 1]);
                }
            }
            // The digit stays hidden in images mode as well; only the last value tapped is checked
            // here.
            assertEquals(TextView.INVISIBLE, text(game, empty[0], empty[1]).getVisibility());
        }
    }

    @Test
    public void solvedBoardWinsStopsTheClockAndLocksTheBoard() throws Exception {
        for (int type : new int[]{Constants.NUMBERS_4x4_TYPE_GAME, Constants.COLORS_9x9_TYPE_GAME}) {
            // The finished-games counter before this play; a win must raise it by one modulo 2.
            int finished = saveHelper.getActualTotalNumToShowAds();
            GameActivity game = play(type, Constants.EASY_DIFFICULT_TAG);
            int size = type == Constants.NUMBERS_4x4_TYPE_GAME ? 4 : 9;
            int[] empty = firstEmptyCell(game, size);
            solve(game, size);

            AlertDialog dialog = (AlertDialog) winDialog(game).getDialog();
            assertTrue(dialog.isShowing());
            assertEquals(game.getString(R.string.win), ((TextView) dialog.findViewById(
                    androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals(game.getString(R.string.congratulations), ((TextView) dialog.findViewById(
                    android.R.id.message)).getText().toString());
            // The counter wraps at 2: from 0 a win stores 1, and from 1 it stores 0.
            assertEquals((finished + 1) % 2, saveHelper.getActualTotalNumToShowAds());
            // Two reads 350 ms apart must match, so the clock stopped at the win.
            String stopped = clock(game);
            assertEquals(stopped, clock(game));
            int value = board(game)[empty[0]][empty[1]];
            // Tapping a cell that was empty must no longer change it once the game is won.
            cell(game, empty[0], empty[1]).performClick();
            assertEquals(value, board(game)[empty[0]][empty[1]]);

            // The positive button has no listener, so tapping it only closes the dialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        // After the two wins in the loop an interstitial is marked as due for the menu, as
        // MainActivityTest checks on return.
        assertTrue(saveHelper.getCanShowAds());
    }

    @Test
    public void givenCellsAndWrongFullBoardsChangeNothing() throws Exception {
        GameActivity game = play(Constants.NUMBERS_4x4_TYPE_GAME, Constants.NORMAL_DIFFICULT_TAG);
        // Read once; the taps below show up in this same array.
        int[][] board = board(game);
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                int value = board[row][column];
                // a given keeps its value; every empty cell becomes 1, a full board that breaks
                // the rules
                cell(game, row, column).performClick();
                assertEquals(isGiven(game, row, column) ? value : 1, board[row][column]);
            }
        }
        shadowOf(getMainLooper()).idle();
        // The full board of taps breaks the rules, so no win dialog is shown.
        assertNull(winDialog(game));
    }

    @Test
    public void noExtrasPlays4x4NumbersAndAnUnknownTypePlays9x9() throws Exception {
        // With no extras the game falls back to 4x4 numbers, whose text views are visible.
        GameActivity game = start(new Intent(context, GameActivity.class));
        assertEquals(4, ((LinearLayout) game.findViewById(R.id.boardLinearLayout)).getChildCount());
        assertEquals(TextView.VISIBLE, text(game, 0, 0).getVisibility());

        // A type matching no game constant falls back to a 9x9 board.
        game = play(42, Constants.EASY_DIFFICULT_TAG);
        assertEquals(9, ((LinearLayout) game.findViewById(R.id.boardLinearLayout)).getChildCount());
    }

    @Test
    public void bannerAtMostEvery30SecondsAndNoneForPremium() throws Exception {
        // The first play on a fresh application adds one banner.
        GameActivity game = play(Constants.NUMBERS_4x4_TYPE_GAME, Constants.EASY_DIFFICULT_TAG);
        LinearLayout ads = game.findViewById(R.id.ll_game_ads);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);

        // A second play straight after finds the last banner less than 30 seconds old and adds
        // none.
        game = play(Constants.NUMBERS_4x4_TYPE_GAME, Constants.EASY_DIFFICULT_TAG);
        assertEquals(0, ((LinearLayout) game.findViewById(R.id.ll_game_ads)).getChildCount());

        long now = System.currentTimeMillis() / 1000;
        // Backdating the last banner by 31 seconds, just past the 30-second gap, lets one show
        // again; the time is stored in seconds.
        saveHelper.setLastTimeBanner(now - 31);
        game = play(Constants.NUMBERS_4x4_TYPE_GAME, Constants.EASY_DIFFICULT_TAG);
        assertEquals(1, ((LinearLayout) game.findViewById(R.id.ll_game_ads)).getChildCount());

        saveHelper.setLastTimeBanner(now - 31);
        // Even with the gap passed, a premium user gets no banner.
        saveHelper.setIsPremiumUser();
        game = play(Constants.NUMBERS_4x4_TYPE_GAME, Constants.EASY_DIFFICULT_TAG);
        assertEquals(0, ((LinearLayout) game.findViewById(R.id.ll_game_ads)).getChildCount());
    }
}
