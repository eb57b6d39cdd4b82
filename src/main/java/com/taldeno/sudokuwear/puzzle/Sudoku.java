package com.taldeno.sudokuwear.puzzle;

/**
 * A Sudoku puzzle, an abstract representation of the game.
 */
public interface Sudoku extends Puzzle {
    /**
     * Get the size of the puzzle
     */
    int getSize();

    /**
     * Get the board representing the puzzle
     */
    int[][] getBoard();

}
