/*
 * Tests the shared 4x4 and 9x9 solvers and an older 4x4 solver in the sudokuwear package. They
 * must solve sample puzzles without changing the input, stop at a given limit or list all
 * solutions on -1, and find none for a board that breaks the rules.
 */
package com.taldeno.shared.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.taldeno.shared.puzzle.Sudoku;
import com.taldeno.shared.puzzle.Sudoku4x4;
import com.taldeno.shared.puzzle.Sudoku9x9;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;

public class SolverTest {
    private static final int[][] PUZZLE_4x4 = {{0,3,0,2},{4,0,0,3},{2,1,3,0},{3,0,2,0}};
    private static final int[][] PUZZLE_9x9 = {{0,0,0,2,8,0,0,0,5},{2,5,0,4,0,0,0,9,0},
            {0,7,0,0,9,5,2,8,0},{0,0,2,7,4,0,9,6,1},{0,0,0,0,0,2,8,3,7},{7,3,0,8,0,0,0,0,2},
            {3,0,1,0,0,4,5,2,8},{4,6,5,0,0,8,0,0,9},{8,0,7,5,3,0,0,4,6}};
    /** A solved grid less four cells that two solutions can fill. */
    private static final int[][] TWO_SOLUTIONS_9x9 = {{9,4,3,2,8,0,0,1,5},{2,5,8,4,1,0,0,9,3},
            {1,7,6,3,9,5,2,8,4},{5,8,2,7,4,3,9,6,1},{6,1,4,9,5,2,8,3,7},{7,3,9,8,6,1,4,5,2},
            {3,9,1,6,7,4,5,2,8},{4,6,5,1,2,8,3,7,9},{8,2,7,5,3,9,1,4,6}};

    /**
     * Copies each row, so a test can change a board or hand it to a solver while the constants
     * stay intact for later comparisons.
     */
    private static int[][] copy(int[][] board) {
        int[][] copy = new int[board.length][];
        for (int i = 0; i < board.length; i++) copy[i] = board[i].clone();
        return copy;
    }

    /**
     * Only the givens are compared cell by cell; the filled cells are checked through isCompleted
     * alone.
     */
    private static void assertSolves(Sudoku puzzle, Sudoku solution) {
        assertTrue(solution.isCompleted());
        for (int i = 0; i < puzzle.getSize(); i++) {
            for (int j = 0; j < puzzle.getSize(); j++) {
                if (puzzle.getBoard()[i][j] != 0) assertEquals(puzzle.getBoard()[i][j], solution.getBoard()[i][j]);
            }
        }
    }

    @Test
    public void solvesA4x4AndA9x9PuzzleLeavingThemAsTheyWere() {
        Sudoku4x4 puzzle4 = new Sudoku4x4(copy(PUZZLE_4x4));
        assertSolves(puzzle4, new Sudoku4x4Solver().solve(puzzle4));
        // A fresh puzzle built from the constant must equal the one passed to solve, showing the
        // solver left the input board as it was; this relies on the puzzle classes' equals.
        assertEquals(new Sudoku4x4(PUZZLE_4x4), puzzle4);

        Sudoku9x9 puzzle9 = new Sudoku9x9(copy(PUZZLE_9x9));
        assertSolves(puzzle9, new Sudoku9x9Solver().solve(puzzle9));
        assertEquals(new Sudoku9x9(PUZZLE_9x9), puzzle9);
    }

    @Test
    public void aLimitStopsTheSearchAndMinusOneListsEverySolution() {
        List<Sudoku4x4> all = new Sudoku4x4Solver().solve(new Sudoku4x4(new int[4][4]), -1);
        // An empty 4x4 grid has 288 solutions; the set having as many as the list shows no grid is
        // returned twice, which relies on Sudoku4x4's equals and hashCode.
        assertEquals(288, new HashSet<>(all).size());
        assertEquals(288, all.size());
        // With a limit of 5 the search stops after five grids instead of listing all 288.
        assertEquals(5, new Sudoku4x4Solver().solve(new Sudoku4x4(new int[4][4]), 5).size());

        Sudoku9x9 twoSolutions = new Sudoku9x9(TWO_SOLUTIONS_9x9);
        List<Sudoku9x9> both = new Sudoku9x9Solver().solve(twoSolutions, -1);
        assertEquals(2, new HashSet<>(both).size());
        assertSolves(twoSolutions, both.get(0));
        assertSolves(twoSolutions, both.get(1));
        // A limit of 1 stops at the first of the two solutions.
        assertEquals(1, new Sudoku9x9Solver().solve(twoSolutions, 1).size());
    }

    @Test
    public void aBoardThatBreaksTheRulesHasNoSolution() {
        int[][] board4 = copy(PUZZLE_4x4);
        // A 3 at the top left repeats the 3 already in row 0, so no filling can satisfy the rules.
        board4[0][0] = 3;
        assertEquals(0, new Sudoku4x4Solver().solve(new Sudoku4x4(board4), -1).size());
        int[][] board9 = copy(PUZZLE_9x9);
        // A 2 at the top left repeats the 2 in row 0 and the 2 just below in column 0.
        board9[0][0] = 2;
        assertEquals(0, new Sudoku9x9Solver().solve(new Sudoku9x9(board9), -1).size());
        // The single-result solve raises IndexOutOfBoundsException when no solution exists, so
        // callers must pass a solvable board.
        try {
            new Sudoku9x9Solver().solve(new Sudoku9x9(board9));
            fail("no solution to return");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    /** The older copy in com.taldeno.sudokuwear solves as the shared 4x4 solver does. */
    @Test
    public void olderCopySolves4x4PuzzlesTheSameWay() {
        com.taldeno.sudokuwear.puzzle.Sudoku4x4 puzzle =
                new com.taldeno.sudokuwear.puzzle.Sudoku4x4(copy(PUZZLE_4x4));
        com.taldeno.sudokuwear.solver.Sudoku4x4Solver solver = new com.taldeno.sudokuwear.solver.Sudoku4x4Solver();
        com.taldeno.sudokuwear.puzzle.Sudoku4x4 solution = solver.solve(puzzle);
        assertTrue(solution.isCompleted());
        // Only the top-left cell of the two solvers' results is compared.
        assertEquals(new Sudoku4x4Solver().solve(new Sudoku4x4(copy(PUZZLE_4x4))).getBoard()[0][0],
                solution.getBoard()[0][0]);
        com.taldeno.sudokuwear.puzzle.Sudoku4x4 empty = new com.taldeno.sudokuwear.puzzle.Sudoku4x4(new int[4][4]);
        // As with the shared solver, -1 lists all 288 grids of an empty board and a limit of 3
        // returns three.
        assertEquals(288, solver.solve(empty, -1).size());
        assertEquals(3, solver.solve(empty, 3).size());
        int[][] broken = copy(PUZZLE_4x4);
        broken[0][0] = 3;
        assertEquals(0, solver.solve(new com.taldeno.sudokuwear.puzzle.Sudoku4x4(broken), -1).size());
    }
}
