package com.taldeno.shared.generator;

import com.taldeno.shared.puzzle.Sudoku4x4;

/**
 * Gives the empty board from which Sudoku4x4Generator lists every solution to pick its target.
 */
public class Sudoku4x4EmptyGenerator implements Generator<Sudoku4x4> {

    /**
     * Generate a new Sudoku4x4 whose sixteen cells all hold 0.
     *
     * @return an empty Sudoku4x4.
     */
    @Override
    public Sudoku4x4 generate() {
        return new Sudoku4x4(new int[4][4]);
    }
}
