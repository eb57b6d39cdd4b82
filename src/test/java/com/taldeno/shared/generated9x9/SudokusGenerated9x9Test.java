/*
 * Checks the three stored 9x9 puzzle sets: each must hold 20 boards that pass isValid, with 40, 32
 * or 26 givens by level.
 */
package com.taldeno.shared.generated9x9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.taldeno.shared.puzzle.Sudoku9x9;
import com.taldeno.shared.solver.Sudoku9x9Solver;

import org.junit.Test;

public class SudokusGenerated9x9Test {

    /**
     * The givens count is exact, unlike the 4x4 generator test, because these boards are fixed
     * data rather than freshly generated.
     */
    private static void assertPuzzles(int[][][] boards, int givens, boolean checkOneSolution) {
        assertEquals(20, boards.length);
        for (int[][] board : boards) {
            Sudoku9x9 puzzle = new Sudoku9x9(board);
            assertTrue(puzzle.isValid());
            assertEquals(givens, puzzle.cellsCompleted());
            if (checkOneSolution) {
                // A limit of 2 is enough to tell one solution from many; a list of exactly one
                // proves the puzzle is unique without listing every solution.
                assertEquals(1, new Sudoku9x9Solver().solve(puzzle, 2).size());
            }
        }
    }

    /** The shared solver takes minutes to prove the harder sets unique; the easy one it can. */
    @Test
    public void eachSetHolds20ValidPuzzlesWithItsGivens() {
        assertPuzzles(new SudokusGenerated9x9Easy().sudokusGeneratedEasy, 40, true);
        assertPuzzles(new SudokusGenerated9x9Medium().sudokusGeneratedMedium, 32, false);
        assertPuzzles(new SudokusGenerated9x9Difficult().sudokusGeneratedDifficult, 26, false);
    }
}
