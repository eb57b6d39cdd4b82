package com.taldeno.shared.puzzle;

/**
 * Sudoku interface.
 */
public interface Sudoku extends Puzzle {

    /**
     * Get the size of this Sudoku.
     *
     * @return the size of this Sudoku.
     */
    int getSize();

    /**
     * Gets the internal board of this Sudoku puzzle.
     *
     * @return the two-dimensional array representing the sudoku board.
     */
    int[][] getBoard();

}
