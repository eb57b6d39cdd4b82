/*
 * Holds a fixed set of 100 hard-coded 4x4 Sudoku boards and hands one out at random. The
 * constructor fills the shared board array in order and keeps a running count, so numElements says
 * how many slots can be picked from. getRandomSudoku passes numElements to MathUtils to choose an
 * index and returns that stored board. generate100AndPrint does not touch the stored boards: it
 * asks Sudoku4x4Generator for new boards and logs them as Java source lines in the same format the
 * constructor uses.
 */
package com.taldeno.shared.generated4x4;

import android.util.Log;

import com.taldeno.shared.MathUtils;
import com.taldeno.shared.generator.Sudoku4x4Generator;

import java.util.Arrays;

/**
 * Each instance builds its own copy of all boards when it is constructed, so creating it
 * repeatedly repeats the 100 allocations below.
 */
public class SudokusGenerated4x4Difficult {

    /**
     * Number of usable boards, read by getRandomSudoku and getNumElements; it stays at 100 unless
     * the constructor's try block throws, in which case it becomes the count stored so far.
     */
    int numElements = 100;
    /**
     * Capacity of the board array; it is declared above sudokusGeneratedDifficult because Java
     * runs field initializers in textual order, so the array below is created with 100 slots.
     */
    int defaultElementToGenerate = 100;
        /**
         * Indexed by board number, then row, then column, so sudokusGeneratedDifficult[0][1][1] is
         * 4 in the first board. Each board is 4 rows of 4 ints where non-zero entries are digits 1
         * to 4 and the remaining cells hold 0.
         */
        int[][][] sudokusGeneratedDifficult = new int[defaultElementToGenerate][][];

        /**
         * Stores the boards one per statement, using count both as the next free slot and, on
         * failure, as the number of filled slots.
         */
        public SudokusGenerated4x4Difficult(){
            // Starts at 0 so the first board lands in slot 0; after each assignment it is
            // incremented, so it always equals the number of boards stored.
            int count=0;
            // Wrapping every assignment in one try means a failure stops the filling at that point
            // instead of propagating out of the constructor.
            try{
                // Board 0: its given digits are 1 at row 0 column 2, 4 at row 1 column 1, 2 at row
                // 2 column 1 and 2 at row 3 column 2; every other cell is 0.
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 1, 0}, {0, 4, 0, 0}, {0, 2, 0, 0}, {0, 0, 2, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 4, 0, 2}, {0, 0, 3, 0}, {1, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 1}, {4, 0, 0, 0}, {1, 0, 0, 0}, {0, 0, 0, 2}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{2, 0, 0, 0}, {3, 0, 4, 0}, {0, 0, 0, 0}, {0, 0, 0, 3}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 4}, {0, 4, 0, 0}, {0, 1, 0, 0}, {0, 0, 0, 3}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 4, 0}, {2, 0, 1, 0}, {0, 0, 0, 0}, {3, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 1, 2, 0}, {0, 0, 0, 3}, {4, 0, 0, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 3, 0}, {0, 0, 4, 0}, {0, 3, 0, 0}, {0, 2, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 4, 0}, {0, 1, 0, 3}, {0, 3, 0, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 3, 0}, {0, 2, 0, 0}, {0, 0, 0, 3}, {1, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 3, 0}, {0, 0, 0, 0}, {0, 1, 0, 0}, {2, 0, 0, 4}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 4, 0, 0}, {0, 2, 0, 3}, {0, 0, 0, 1}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 0, 3, 4}, {0, 0, 0, 3}, {1, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{4, 0, 3, 0}, {3, 0, 0, 0}, {0, 0, 0, 1}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 1, 0}, {0, 0, 0, 4}, {0, 0, 0, 2}, {0, 3, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{3, 0, 0, 0}, {0, 0, 3, 0}, {0, 1, 0, 0}, {0, 0, 0, 2}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {4, 3, 0, 0}, {2, 0, 0, 0}, {0, 0, 0, 4}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{4, 0, 0, 0}, {0, 0, 0, 0}, {0, 2, 0, 3}, {0, 0, 1, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{4, 0, 0, 0}, {0, 0, 0, 1}, {0, 0, 0, 2}, {3, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 0, 1, 2}, {0, 0, 0, 0}, {0, 3, 0, 4}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 2, 0, 0}, {1, 0, 0, 3}, {0, 0, 4, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 0, 0, 2}, {0, 1, 3, 0}, {0, 3, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 3, 0, 0}, {2, 0, 1, 0}, {0, 0, 0, 0}, {0, 0, 0, 4}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{4, 0, 0, 0}, {0, 0, 0, 3}, {2, 0, 0, 0}, {0, 1, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{3, 0, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 2}, {0, 0, 4, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 0, 3, 4}, {0, 0, 0, 0}, {1, 3, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 2}, {0, 3, 0, 0}, {0, 0, 0, 1}, {0, 1, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 3, 0, 2}, {0, 0, 0, 0}, {0, 0, 0, 0}, {2, 0, 4, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 2, 0, 0}, {0, 0, 0, 1}, {0, 0, 3, 0}, {2, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 1}, {0, 4, 0, 3}, {0, 2, 0, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 4, 0, 3}, {0, 0, 0, 0}, {0, 0, 0, 0}, {3, 0, 1, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 4}, {0, 0, 0, 1}, {4, 0, 0, 0}, {2, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {3, 0, 0, 1}, {1, 0, 0, 0}, {0, 2, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{4, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 2}, {0, 1, 0, 4}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 2, 0, 0}, {0, 0, 0, 1}, {0, 0, 4, 0}, {3, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {2, 4, 0, 0}, {0, 0, 2, 1}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 0, 0, 1}, {4, 0, 0, 0}, {0, 2, 3, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 3, 0, 2}, {4, 0, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 0, 0, 2}, {0, 2, 0, 4}, {1, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 4, 0}, {1, 0, 0, 0}, {0, 0, 0, 0}, {4, 2, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 2}, {0, 3, 0, 0}, {4, 0, 1, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{2, 0, 0, 0}, {1, 0, 0, 0}, {0, 0, 0, 1}, {0, 0, 0, 4}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{3, 0, 0, 1}, {0, 4, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 3}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{4, 0, 0, 3}, {0, 0, 0, 0}, {0, 2, 3, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 3}, {0, 4, 0, 0}, {4, 0, 0, 0}, {0, 0, 1, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {2, 0, 0, 0}, {0, 0, 4, 0}, {1, 0, 3, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 2, 0, 0}, {0, 0, 0, 0}, {0, 4, 3, 0}, {0, 0, 1, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 4, 0, 0}, {0, 1, 0, 0}, {0, 0, 0, 1}, {0, 0, 0, 3}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {4, 0, 3, 0}, {0, 0, 0, 0}, {0, 0, 1, 2}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 1, 0}, {0, 0, 0, 0}, {3, 0, 0, 0}, {2, 0, 0, 3}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 4, 0, 0}, {0, 0, 3, 0}, {0, 1, 2, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 3}, {0, 0, 0, 0}, {0, 2, 4, 0}, {0, 4, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 4, 1}, {0, 0, 0, 0}, {0, 3, 0, 0}, {0, 0, 0, 4}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{3, 0, 0, 0}, {0, 0, 2, 0}, {4, 0, 0, 0}, {0, 0, 1, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 1, 4}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 3, 0, 2}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 4, 0}, {0, 0, 0, 3}, {4, 0, 1, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 0, 2, 3}, {0, 4, 1, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 2, 0}, {1, 0, 0, 0}, {0, 3, 0, 0}, {0, 0, 0, 2}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 2, 1, 0}, {0, 0, 0, 0}, {0, 0, 4, 3}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 1, 0}, {0, 3, 0, 0}, {0, 0, 4, 1}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 2, 0, 0}, {0, 0, 0, 3}, {0, 0, 0, 1}, {0, 4, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 4, 0}, {1, 0, 0, 0}, {3, 0, 0, 0}, {0, 0, 3, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{3, 0, 0, 0}, {0, 2, 4, 0}, {0, 0, 2, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 4, 0, 0}, {1, 0, 0, 0}, {0, 0, 0, 0}, {3, 0, 1, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 2, 0, 4}, {0, 0, 0, 0}, {1, 0, 3, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 3, 0, 0}, {2, 0, 0, 0}, {0, 0, 0, 0}, {0, 4, 0, 3}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {4, 0, 0, 0}, {0, 0, 0, 3}, {0, 2, 0, 4}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {1, 0, 3, 0}, {0, 0, 0, 0}, {0, 3, 0, 2}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 4, 0}, {0, 1, 0, 0}, {0, 0, 0, 0}, {1, 3, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 2, 0, 1}, {0, 0, 0, 0}, {0, 0, 0, 4}, {0, 3, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 2, 0}, {3, 0, 0, 0}, {0, 0, 0, 0}, {0, 1, 0, 4}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 3, 1}, {0, 0, 0, 0}, {0, 0, 0, 4}, {0, 1, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 4}, {0, 0, 0, 0}, {2, 0, 0, 0}, {3, 0, 2, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 2, 4, 0}, {3, 1, 0, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 4}, {2, 0, 0, 0}, {3, 0, 0, 0}, {0, 0, 0, 2}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 0, 1, 0}, {2, 0, 0, 4}, {4, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 1}, {0, 0, 0, 0}, {2, 0, 0, 0}, {4, 0, 2, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{2, 0, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 0}, {4, 2, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 1, 0}, {0, 0, 0, 0}, {4, 0, 0, 0}, {0, 1, 3, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 1, 0, 0}, {0, 3, 1, 0}, {0, 0, 0, 4}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 1, 3, 0}, {0, 3, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 4}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 2}, {0, 3, 0, 0}, {0, 0, 0, 4}, {0, 2, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 4, 0}, {0, 4, 2, 0}, {0, 0, 0, 0}, {1, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 3, 0, 1}, {0, 0, 2, 0}, {4, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{3, 0, 0, 0}, {0, 1, 0, 0}, {0, 0, 0, 0}, {0, 4, 0, 1}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{2, 0, 0, 3}, {3, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 4, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 3, 0, 0}, {0, 4, 3, 0}, {0, 0, 0, 1}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 4}, {3, 0, 0, 2}, {0, 0, 0, 0}, {1, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 3, 0}, {2, 0, 0, 0}, {0, 1, 0, 0}, {4, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 4, 0}, {3, 0, 0, 0}, {1, 0, 0, 0}, {0, 0, 1, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 1}, {0, 2, 0, 0}, {0, 0, 0, 4}, {3, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 2, 3, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {4, 0, 0, 1}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 2, 0, 4}, {0, 0, 0, 0}, {4, 0, 3, 0}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 2}, {0, 0, 4, 0}, {0, 2, 0, 3}, {0, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 1, 0, 0}, {0, 0, 0, 4}, {0, 2, 0, 0}, {0, 0, 0, 1}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 1, 0}, {0, 0, 0, 2}, {0, 0, 3, 0}, {0, 4, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 0, 0, 0}, {0, 0, 4, 0}, {0, 4, 2, 0}, {1, 0, 0, 0}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{0, 1, 0, 0}, {0, 2, 0, 0}, {0, 0, 0, 3}, {0, 0, 0, 2}};count++;
                sudokusGeneratedDifficult[count] = new int[][]{{3, 0, 0, 0}, {0, 0, 1, 0}, {0, 4, 0, 0}, {0, 0, 2, 0}};count++;
                // Board 99, the last slot: after this count is 100, equal to the array length, so
                // the catch is not reached and numElements keeps its initial 100. A further line
                // here would throw ArrayIndexOutOfBoundsException at index 100 and the catch would
                // set numElements to 100.
                sudokusGeneratedDifficult[count] = new int[][]{{0, 1, 0, 0}, {0, 0, 0, 2}, {4, 0, 0, 0}, {0, 0, 2, 0}};count++;
            } catch ( Exception e) {
                // only the boards stored before the error are usable
                numElements=count;

            }
        }


    /**
     * Produces source text for boards rather than storing them; its output is meant to be pasted
     * into the constructor, which is why each line is built as an assignment ending in count++.
     */
    public void generate100AndPrint () {
        try {
            // The generator is created once with the label "hard" and then asked for one board per
            // loop pass.
            Sudoku4x4Generator sudokuG = new Sudoku4x4Generator("hard");
            // Only indexes 74 through 99 are generated, giving 26 lines; indexes below this are
            // skipped without calling the generator.
            int startIndex = 74;
            // Accumulates every line produced so far, so each log call below prints all lines from
            // index 74 up to the current one.
            String allCode = "";
            // Runs 100 times, matching the array capacity, but the startIndex check means the
            // first 74 passes do nothing.
            for (int i = 0; i < 100; i++) {
                if (i >= startIndex) {
                    // Arrays.deepToString renders nested arrays with square brackets, e.g. a board
                    // whose rows are 0,0,1,0 then 0,4,0,0 and so on becomes "[[0, 0, 1, 0], [0, 4,
                    // 0, 0], …]". Replacing every bracket with a brace turns that into "{{0, 0, 1,
                    // 0}, {0, 4, 0, 0}, …}", the array initializer form used in the constructor
                    // lines.
                    allCode += "sudokusGeneratedDifficult[" + i + "] = new int[][]" + (Arrays.deepToString(sudokuG.generate().getBoard())).replace("[", "{").replace("]", "}") + ";count++;\n";
                    // The tag carries the index, so the entry tagged "generated:99" holds the full
                    // text for indexes 74 to 99. Any exception thrown by the generator or logging
                    // ends the loop, and nothing more is logged for the remaining indexes.
                    Log.d("generated:" + i, allCode);
                }
            }
        } catch (Exception e) {

        }
    }

/**
 * Reports how many boards the constructor managed to store, which is 100 when every assignment
 * succeeded.
 */
public int  getNumElements(){
        return numElements;
}
    /**
     * Uses numElements as the argument to MathUtils.getRandomNumber, so the range of boards
     * eligible for selection is bounded by how many were stored. The returned array is the stored
     * board itself, not a copy, so writing into it changes that board for later calls on the same
     * instance.
     */
    public int[][] getRandomSudoku(){
        // A new MathUtils is created on every call rather than kept as a field.
        MathUtils mathUtils = new MathUtils();
        // The random index is used directly as the first subscript, choosing one whole 4x4 board.
        return sudokusGeneratedDifficult[mathUtils.getRandomNumber(numElements)];
    }
}
