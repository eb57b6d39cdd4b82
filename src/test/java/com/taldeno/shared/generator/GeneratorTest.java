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
        assertEquals(1, new Sudoku4x4Solver().solve(puzzle, -1).size());
        int givens = puzzle.cellsCompleted();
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
        FutureTask<Sudoku4x4> generate = new FutureTask<>(new Sudoku4x4Generator(16)::generate);
        Thread thread = new Thread(generate);
        thread.setDaemon(true);
        thread.start();
        assertOneSolutionAndGivens(generate.get(20, TimeUnit.SECONDS), 16);
    }

    @Test
    public void generate100AndPrintLogsSourceLinesOfNewPuzzles() {
        new SudokusGenerated4x4Medium().generate100AndPrint();

        String[] lines = ShadowLog.getLogsForTag("generated:99").get(0).msg.split("\n");
        assertEquals(100, lines.length);
        for (int i = 0; i < lines.length; i++) {
            String prefix = "sudokusGeneratedMedium[" + i + "] = new int[][]{{";
            assertTrue(lines[i], lines[i].startsWith(prefix) && lines[i].endsWith("}};count++;"));
            String[] cells = lines[i].substring(prefix.length()).replaceAll("[^0-9]+", " ").trim().split(" ");
            assertEquals(16, cells.length);
            int[][] board = new int[4][4];
            for (int cell = 0; cell < 16; cell++) board[cell / 4][cell % 4] = Integer.parseInt(cells[cell]);
            assertOneSolutionAndGivens(new Sudoku4x4(board), 6);
        }
    }
}
