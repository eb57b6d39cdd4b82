package com.taldeno.sudokuwear.solver;

import java.util.List;

/**
 * T is the puzzle type, and solutions come back as new values of that same type.
 */
interface Solver<T> {

    /**
     * Solve the given puzzle
     */
    T solve(T puzzle);

    /**
     * Find unique solutions for the puzzle
     * @return a list of all the possible solutions for the puzzle, being 1 the expected
     * number for a normal puzzle.
     * @param puzzle puzzle to solve
     * @param limit limit for the number of solutions to find. Set to -1 to
     *              find all of them for given puzzle.
     *              Ex: Setting 2 will solve the puzzle until 2 different solutions are
     *              found, or it exhausts the problem space.
     */
    List<T> solve(T puzzle, int limit);



}
