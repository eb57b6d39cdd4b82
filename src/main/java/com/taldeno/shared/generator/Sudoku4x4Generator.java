package com.taldeno.shared.generator;

import com.taldeno.shared.puzzle.Sudoku4x4;
import com.taldeno.shared.solver.Sudoku4x4Solver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Builds 4x4 puzzles that have exactly one solution and exactly the requested number of filled
 * cells.
 */
public class Sudoku4x4Generator implements Generator<Sudoku4x4> {

    /**
     * Mapping for quantity of visible cells for each defined level.
     */
    private static final Map<String, Integer> LEVELS_MAP = new HashMap<>();

    /*
     * Allocate the levels limits in the mappings.
     */
    static {
        LEVELS_MAP.put(Sudoku4x4.LEVEL_HARD, 4);
        LEVELS_MAP.put(Sudoku4x4.LEVEL_MEDIUM, 6);
        LEVELS_MAP.put(Sudoku4x4.LEVEL_EASY, 8);
    }

    /**
     * Quantity of visible cells this puzzle should has when is generated.
     */
    private int visibleCells;

    /**
     * Set the visible cells quantity this puzzle should has when is generated
     * and return an instance of this class.
     *
     * @param visibleCells the quantity of visible cells.
     * @throws SudokuException when the visible cell quantity is invalid.
     */
    Sudoku4x4Generator(int visibleCells) throws SudokuException {
        if (visibleCells < 4 || visibleCells > 16) {
            throw new SudokuException("Visible cells invalid");
        }
        this.visibleCells = visibleCells;
    }

    /**
     * It set the difficulty level the puzzle should have when is generated and
     * return an instance of this class.
     *
     * @param level the difficulty level of the puzzle.
     */
    public Sudoku4x4Generator(String level) throws SudokuException {
        // A level not in LEVELS_MAP makes get return null, and unboxing it throws
        // NullPointerException instead of SudokuException.
        Random rnd = new Random();
        // The random part is only 0 or 1, because Math.abs(Integer.MIN_VALUE) % 2 is also 0. So
        // "hard" gives 4 or 5 cells and "easy" gives 8 or 9.
        this.visibleCells = LEVELS_MAP.get(level) + Math.abs(rnd.nextInt()) % 2;
    }

    /**
     * Generate a random solvable Sudoku4x4.
     *
     * @return a random Sudoku4x4.
     */
    @Override
    public Sudoku4x4 generate() {
        Sudoku4x4EmptyGenerator seng = new Sudoku4x4EmptyGenerator();
        Sudoku4x4Solver solver = new Sudoku4x4Solver();
        Sudoku4x4 sud = seng.generate();
        // A max of -1 lists every solution of the starting board, so any one of them can be picked
        // as the target.
        List<Sudoku4x4> sudokus = solver.solve(sud, -1);
        Random rnd = new Random();

        Sudoku4x4 lastSudoku;
        // Each try starts over from a fresh copy of sud, so sud itself is never changed. Tries
        // repeat until the filled count is exactly visibleCells.
        do {
            Sudoku4x4 finalSud = sudokus.get(Math.abs(rnd.nextInt()) % sudokus.size());
            lastSudoku = (Sudoku4x4) sud.getCopy();

            int x;
            int y;
            // Reveal random cells of the chosen solution until at least visibleCells are shown and
            // the solution is unique; the solver runs only once enough cells are shown
            do {
                // Math.abs(Integer.MIN_VALUE) % 4 is 0, so x and y always stay in 0..3. Hitting
                // the same cell twice changes nothing.
                x = Math.abs(rnd.nextInt()) % 4;
                y = Math.abs(rnd.nextInt()) % 4;
                lastSudoku.getBoard()[x][y] = finalSud.getBoard()[x][y];
            }
            while (lastSudoku.cellsCompleted() < visibleCells || solver.solve(lastSudoku, -1).size() > 1);

        }
        while (lastSudoku.cellsCompleted() != visibleCells);

        return lastSudoku;
    }
}
