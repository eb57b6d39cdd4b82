package com.taldeno.shared.solver;

import com.taldeno.shared.puzzle.Sudoku9x9;

import java.util.ArrayList;
import java.util.List;

/**
 * Sudoku solver.
 *
 */
public class Sudoku9x9Solver implements Solver<Sudoku9x9> {

    /**
     * Searches a single solution of the given Sudoku.
     *
     * @param sudoku the Sudoku to solve.
     * @return the first solution found for this Sudoku.
     */
    @Override
    public Sudoku9x9 solve(Sudoku9x9 sudoku) {
        // If there is no solution the list is empty, and get(0) throws IndexOutOfBoundsException.
        List<Sudoku9x9> list = solve(sudoku, 1);
        return list.get(0);
    }

    @Override
    public List<Sudoku9x9> solve(Sudoku9x9 sudoku, int max) {
        List<Sudoku9x9> list = new ArrayList<>();
        Sudoku9x9Solver.solveRecursive(sudoku, list, max);
        return list;
    }

    /**
     * Recursive function to solve a sudoku. From a fixed incomplete Sudoku copies
     * of this Sudoku are generated whose next cell of a board is modified. These
     * copies are evaluated until no cells are empty. When there are no empty cells,
     * means there is a solution and store the last modified board in the solutions
     * vector.
     *
     * @param sudoku   the Sudoku to solve.
     * @param solution the list of solutions of this Sudoku.
     * @param max      the quantity of maximum solutions to obtain.
     */
    private static void solveRecursive(final Sudoku9x9 sudoku, List<Sudoku9x9> solution, int max) {
        // Once max solutions are found, every pending call returns at once.
        if (max != -1 && solution.size() >= max) {
            return;
        }
        // An invalid partial board cannot lead to a solution, so this branch of the search is cut
        // here.
        if (!sudoku.isValid()) {
            return;
        }
        if (sudoku.isCompleted()) {
            // The same finished board can be reached through different fill orders, and equals
            // stops it from being stored twice.
            if (!solution.contains(sudoku)) {
                // A copy is stored because the caller keeps writing into the board it passed in
                // after this returns.
                solution.add((Sudoku9x9) sudoku.getCopy());
            }
            return;
        }

        // The search writes into a copy so the board it was given stays as it was.
        Sudoku9x9 sudoCopy = (Sudoku9x9) sudoku.getCopy();
        int[][] sudoBoard = sudoCopy.getBoard();

        for (int i = 0; i < sudoku.getSize(); i++) {
            for (int j = 0; j < sudoku.getSize(); j++) {
                if (sudoBoard[i][j] == 0) {
                    for (int k = 0; k < sudoku.getSize(); k++) {
                        sudoBoard[i][j] = k + 1;
                        solveRecursive(sudoCopy, solution, max);
                    }
                }
            }
        }
    }

}
