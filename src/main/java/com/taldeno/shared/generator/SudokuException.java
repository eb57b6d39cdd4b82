/*
 * Checked exception with a message; the 4x4 generator throws it when asked for fewer than 4 or
 * more than 16 visible cells.
 */
package com.taldeno.shared.generator;

public class SudokuException extends Exception {

    public SudokuException(String message) {
        super(message);
    }

}
