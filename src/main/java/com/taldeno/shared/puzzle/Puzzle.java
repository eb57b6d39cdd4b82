package com.taldeno.shared.puzzle;

/**
 * Puzzle interface.
 */
public interface Puzzle {

	/**
	 * These strings are the keys of the generators' level maps. Any other string is not a defined
	 * level there.
	 */
	public static final String LEVEL_HARD  = "hard";
	public static final String LEVEL_MEDIUM = "medium";
	public static final String LEVEL_EASY = "easy";
	
    /**
     * Evaluates whether this puzzle is valid (does not break rules).
     *
     * @return `true` if the puzzle is valid, `false` otherwise.
     */
    boolean isValid();

    /**
     * Evaluates whether this puzzle is complete.
     *
     * @return `true` if the puzzle is complete, `false` otherwise.
     */
    boolean isCompleted();

    /**
     * Create a copy of this puzzle.
     *
     * @return a copy of this puzzle.
     */
    Puzzle getCopy();

    /**
     * String representation of this puzzle.
     *
     * @return a string representing this puzzle.
     */
    String toString();
}
