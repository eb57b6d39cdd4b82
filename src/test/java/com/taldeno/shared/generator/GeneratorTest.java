/*
 * Tests Sudoku4x4Generator under Robolectric, whose ShadowLog captures Android log calls. Each
 * level must yield a puzzle with exactly one solution and its level's number of givens or one
 * more, a request for 16 givens must finish within 20 seconds, and
 * SudokusGenerated4x4Medium.generate100AndPrint must log 100 Java source lines whose boards are
 * parsed back and checked the same way.
 */
package com.taldeno.shared.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.taldeno.shared.generated4x4.SudokusGenerated4x4Medium;
import com.taldeno.shared.puzzle.Puzzle;
import com.taldeno.shared.puzzle.Sudoku4x4;
import com.taldeno.shared.solver.Sudoku4x4Solver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GeneratorTest {

    private static void assertOneSolutionAndGivens(Sudoku4x4 puzzle, int fewestGivens) {
        // A limit of -1 makes the solver list every solution, so a list of size 1 proves
        // uniqueness.
        assertEquals(1, new Sudoku4x4Solver().solve(puzzle, -1).size());
        int givens = puzzle.cellsCompleted();
        // Accepts the floor or one more; for the medium level that is 6 or 7 givens.
        assertTrue("givens " + givens, givens == fewestGivens || givens == fewestGivens + 1);
    }

    @Test
    public void eachLevelGivesPuzzlesWithOneSolutionAndItsGivens() throws SudokuException {
        assertOneSolutionAndGivens(new Sudoku4x4Generator(Puzzle.LEVEL_EASY).generate(), 8);
        assertOneSolutionAndGivens(new Sudoku4x4Generator(Puzzle.LEVEL_MEDIUM).generate(), 6);
        assertOneSolutionAndGivens(new Sudoku4x4Generator(Puzzle.LEVEL_HARD).generate(), 4);
    }

    /** Run apart, so that a generator that never ends fails the test instead of hanging it. */
    @Test
    public void aFullBoardCanBeAskedFor() throws Exception {
        // The constructor gets 16 where the other test passes a level constant, and the check then
        // expects all 16 cells given.
        FutureTask<Sudoku4x4> generate = new FutureTask<>(new Sudoku4x4Generator(16)::generate);
        Thread thread = new Thread(generate);
        // A daemon thread does not keep the JVM alive if generate never returns after the
        // 20-second wait gives up.
        thread.setDaemon(true);
        thread.start();
        assertOneSolutionAndGivens(generate.get(20, TimeUnit.SECONDS), 16);
    }

    @Test
    public void generate100AndPrintLogsSourceLinesOfNewPuzzles() {
        new SudokusGenerated4x4Medium().generate100AndPrint();

        for (int i = 0; i < 100; i++) {
            // Each puzzle is logged under its own tag, generated:0 to generated:99, and its first
            // log entry must be a single line.
            String[] lines = ShadowLog.getLogsForTag("generated:" + i).get(0).msg.split("\n");
            assertEquals(1, lines.length);
            String prefix = "sudokusGeneratedMedium[" + i + "] = new int[][]{{";
            assertTrue(lines[0], lines[0].startsWith(prefix) && lines[0].endsWith("}};count++;"));
            // Cuts the prefix, turns each run of non-digits into one space and splits, so text
            // like 0,3,0,2},{4,0,... followed by }};count++; leaves exactly the sixteen cell
            // digits.
            String[] cells = lines[0].substring(prefix.length()).replaceAll("[^0-9]+", " ").trim().split(" ");
            assertEquals(16, cells.length);
            int[][] board = new int[4][4];
            // Cell k goes to row k / 4 and column k % 4, so cell 6 lands at row 1, column 2.
            for (int cell = 0; cell < 16; cell++) board[cell / 4][cell % 4] = Integer.parseInt(cells[cell]);
            assertOneSolutionAndGivens(new Sudoku4x4(board), 6);
        }
    }
}
