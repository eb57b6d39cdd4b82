package com.taldeno.sudokuwear.puzzle;

public interface Puzzle {
    /**
     * Difficulty levels are identified by these lowercase strings.
     */
    String LEVEL_EASY = "easy";
    String LEVEL_MEDIUM = "medium";
    String LEVEL_HARD = "hard";

    /**
     * Check if the puzzle is valid: no filled cell breaks the sudoku rules.
     * This method does not solve the puzzle, empty cells are ignored.
     */
    boolean isValid();

    /**
     * Check if the puzzle is completed. The puzzle may be valid but not completed, all zeroes fulfill
     * sudoku rules but are not completed.
     */
    boolean isCompleted();

    /**
     * Return a same puzzle but with a new fresh board.
     * @return a copy of the same puzzle
     */
    Puzzle getCopy();

    /**
     * Redeclared so each puzzle has to provide its own text form.
     */
    @Override
    String toString();

}
