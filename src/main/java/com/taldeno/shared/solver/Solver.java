package com.taldeno.shared.solver;

import java.util.List;

/**
 * Interface solver.
 *
 */
interface Solver<T> {

    /**
     * Gets a solution for the given puzzle.
     *
     * @param t the puzzle to find a solution.
     * @return a solution of the puzzle.
     */
    T solve(T t);

    /**
     * Gets a list of quantity solutions stablished by 'quantity' for the given
     * puzzle.
     *
     * @param t the puzzle to find solutions.
     * @param quantity the quantity of solutions.
     * @return a list of solutions for the given puzzle up to the given quantity.
     */
    List<T> solve(T t, int quantity);
}
