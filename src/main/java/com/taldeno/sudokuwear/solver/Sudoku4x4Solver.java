/*
 * Solves a 4x4 sudoku by depth-first search. solveRecursive works on a copy, writes 1–4 into empty
 * cells and recurses, dropping invalid boards. Completed boards go into a shared list without
 * duplicates, and the search stops once the list reaches the limit, unless the limit is -1.
 */
package com.taldeno.sudokuwear.solver;

import com.taldeno.sudokuwear.puzzle.Sudoku4x4;

import java.util.ArrayList;
import java.util.List;

public class Sudoku4x4Solver implements Solver<Sudoku4x4> {

    @Override
    public Sudoku4x4 solve(Sudoku4x4 puzzle) {
        // If there is no solution the list is empty and get(0) throws IndexOutOfBoundsException.
        List<Sudoku4x4> all = solve(puzzle,1);
        return all.get(0);
    }

    @Override
    public List<Sudoku4x4> solve(Sudoku4x4 puzzle, int limit) {
        List<Sudoku4x4> list = new ArrayList<>();
        solveRecursive(puzzle,list,limit);
        return list;
    }

    private static void solveRecursive(Sudoku4x4 puzzle, List<Sudoku4x4> list,  int limit) {
        // Because this check runs first, every pending call returns at once after the limit is
        // reached; -1 turns it off.
        if (limit != -1 && list.size() >= limit)return; // stop if reach limit
        if (!puzzle.isValid())return;
        if (puzzle.isCompleted()){
            // contains compares cell values through equals, so a solution reached by several paths
            // is stored once; a copy is stored because the board keeps being overwritten.
            if (!list.contains(puzzle))
                list.add((Sudoku4x4) puzzle.getCopy());
            return;
        }
        // Writes go to this copy, so the caller's board is never altered.
        Sudoku4x4 copy = (Sudoku4x4) puzzle.getCopy();
        int[][] board = copy.getBoard();
        for (int i = 0; i < puzzle.getSize(); i++)
            for (int z = 0;z < puzzle.getSize(); z++) {
                if (board[i][z] != 0)continue;
                // try to put each number, filling free cells with possible values
                for (int k = 0; k < puzzle.getSize(); k++) {
                    // Candidate values are k+1, that is 1 to 4.
                    board[i][z] = k+1;
                    // recursion
                    solveRecursive(copy,list,limit);
                }
            }
    }

}
