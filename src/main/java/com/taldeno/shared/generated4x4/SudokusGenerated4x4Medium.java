/*
 * Supplies 4x4 Sudoku puzzles from a fixed table of 100 grids, which the constructor writes into a
 * three-dimensional array, one grid per slot. The constructor keeps a running count of the grids
 * it has stored. If filling fails partway, numElements shrinks to that stored prefix, and
 * getRandomSudoku passes the bound to its random index draw. getNumElements reports the same
 * bound. generate100AndPrint leaves the table untouched: it runs the puzzle generator with the
 * "medium" level and writes each board to the debug log as text shaped like the constructor's
 * assignment lines.
 */
package com.taldeno.shared.generated4x4;

import android.util.Log;

import com.taldeno.shared.MathUtils;
import com.taldeno.shared.generator.Sudoku4x4Generator;

import java.util.Arrays;

/**
 * Each instance builds its own table in the constructor, so writes into grids drawn from one
 * instance do not affect another instance's array.
 */
public class SudokusGenerated4x4Medium {
    /**
     * Indexed as [puzzle][row][column], and each filled slot is a 4-by-4 grid holding values from
     * 0 to 4. Only the constructor fills slots. getRandomSudoku hands out the slot's array itself,
     * not a copy, so a caller that writes into it changes that puzzle for later draws from this
     * instance.
     */
    int[][][] sudokusGeneratedMedium;
    /**
     * Upper bound passed to the random draw in getRandomSudoku. It stays 100, matching the 100
     * assignments in the constructor, unless the constructor's catch lowers it to the number of
     * grids stored before an exception.
     */
    int numElements = 100;
    /**
     * Sizes the outer array, so it must be at least the number of assignments in the constructor.
     * Were it 60, slots 0 to 59 would fill, the write to slot 60 would throw
     * ArrayIndexOutOfBoundsException, and numElements would become 60.
     */
    int defaultElementToGenerate = 100;
    public SudokusGenerated4x4Medium() {
        // Counts completed stores. It ends at 100 on a full run and is the value the catch block
        // copies into numElements.
        int count = 0;
        try {
            sudokusGeneratedMedium = new int[defaultElementToGenerate][][];
            // Each store comes before its count++, so an exception from a store leaves count equal
            // to the index that failed, which is also the number of slots already filled. Rows are
            // inner arrays listed top to bottom; for example, this grid's first row reads 3,1,0,0.
            sudokusGeneratedMedium[0] = new int[][]{{3,1,0,0},{0,0,0,0},{1,4,3,0},{2,0,0,0}};count++;
            sudokusGeneratedMedium[1] = new int[][]{{0,2,3,0},{4,3,1,0},{0,0,0,0},{0,4,0,0}};count++;
            sudokusGeneratedMedium[2] = new int[][]{{0,4,2,3},{0,0,0,0},{0,3,0,0},{0,0,3,4}};count++;
            sudokusGeneratedMedium[3] = new int[][]{{0,2,0,1},{0,0,0,3},{2,0,0,0},{0,1,0,2}};count++;
            sudokusGeneratedMedium[4] = new int[][]{{0,0,0,2},{0,0,0,3},{3,4,0,1},{1,0,0,0}};count++;
            sudokusGeneratedMedium[5] = new int[][]{{2,0,0,3},{0,0,2,0},{4,0,0,0},{3,2,0,0}};count++;
            sudokusGeneratedMedium[6] = new int[][]{{0,3,0,0},{0,1,0,2},{0,0,4,1},{1,0,0,0}};count++;
            sudokusGeneratedMedium[7] = new int[][]{{0,3,2,0},{0,0,0,0},{0,4,0,2},{0,1,0,4}};count++;
            sudokusGeneratedMedium[8] = new int[][]{{3,0,0,0},{0,0,0,3},{4,3,0,2},{0,2,0,0}};count++;
            sudokusGeneratedMedium[9] = new int[][]{{0,0,2,0},{0,0,0,0},{2,1,3,0},{0,4,0,2}};count++;
            sudokusGeneratedMedium[10] = new int[][]{{1,0,2,0},{2,3,0,0},{0,0,0,0},{4,0,0,1}};count++;
            sudokusGeneratedMedium[11] = new int[][]{{4,3,0,1},{0,0,0,4},{3,0,0,0},{0,1,0,0}};count++;
            sudokusGeneratedMedium[12] = new int[][]{{3,0,0,0},{2,0,4,0},{4,0,1,0},{0,0,0,4}};count++;
            sudokusGeneratedMedium[13] = new int[][]{{0,1,0,0},{4,3,2,0},{0,0,0,0},{0,2,4,0}};count++;
            sudokusGeneratedMedium[14] = new int[][]{{2,0,0,0},{0,1,0,2},{4,0,0,0},{1,2,0,0}};count++;
            sudokusGeneratedMedium[15] = new int[][]{{0,1,0,3},{0,0,0,0},{2,4,0,1},{0,0,0,2}};count++;
            sudokusGeneratedMedium[16] = new int[][]{{2,3,0,0},{0,0,3,0},{3,0,1,0},{1,0,0,0}};count++;
            sudokusGeneratedMedium[17] = new int[][]{{0,4,0,0},{0,0,4,2},{3,0,2,0},{0,0,0,3}};count++;
            sudokusGeneratedMedium[18] = new int[][]{{4,0,0,0},{0,1,0,0},{1,0,3,0},{3,0,0,1}};count++;
            sudokusGeneratedMedium[19] = new int[][]{{4,0,0,0},{0,3,1,0},{3,0,0,1},{0,0,0,2}};count++;
            sudokusGeneratedMedium[20] = new int[][]{{0,0,0,4},{0,4,2,0},{0,1,0,2},{2,0,0,0}};count++;
            sudokusGeneratedMedium[21] = new int[][]{{0,2,4,0},{0,4,1,0},{0,0,0,0},{2,0,3,0}};count++;
            sudokusGeneratedMedium[22] = new int[][]{{0,0,0,4},{0,4,0,0},{4,0,0,3},{0,2,4,0}};count++;
            sudokusGeneratedMedium[23] = new int[][]{{0,1,3,4},{0,0,0,0},{0,2,1,0},{0,0,0,2}};count++;
            sudokusGeneratedMedium[24] = new int[][]{{4,0,3,0},{0,0,4,0},{0,4,0,0},{0,2,0,4}};count++;
            sudokusGeneratedMedium[25] = new int[][]{{0,3,4,0},{0,0,0,1},{2,0,0,3},{0,0,2,0}};count++;
            sudokusGeneratedMedium[26] = new int[][]{{1,0,4,3},{4,0,0,0},{0,0,3,0},{0,0,0,1}};count++;
            sudokusGeneratedMedium[27] = new int[][]{{0,0,3,2},{3,0,0,1},{0,0,0,3},{0,0,2,0}};count++;
            sudokusGeneratedMedium[28] = new int[][]{{0,0,0,4},{0,1,0,0},{1,0,0,3},{0,3,0,1}};count++;
            sudokusGeneratedMedium[29] = new int[][]{{0,4,0,0},{3,2,4,0},{0,1,0,2},{0,0,0,0}};count++;
            sudokusGeneratedMedium[30] = new int[][]{{0,0,3,0},{3,0,0,4},{4,0,2,0},{0,0,0,1}};count++;
            sudokusGeneratedMedium[31] = new int[][]{{1,0,4,0},{0,0,3,0},{3,1,0,0},{0,4,0,0}};count++;
            sudokusGeneratedMedium[32] = new int[][]{{0,0,1,0},{2,0,0,0},{4,0,0,0},{1,0,3,4}};count++;
            sudokusGeneratedMedium[33] = new int[][]{{0,0,1,2},{0,2,0,0},{2,0,4,1},{0,0,0,0}};count++;
            sudokusGeneratedMedium[34] = new int[][]{{0,0,0,4},{4,0,2,3},{0,2,0,0},{0,4,0,0}};count++;
            sudokusGeneratedMedium[35] = new int[][]{{4,0,1,2},{2,0,4,0},{0,0,0,0},{0,2,0,0}};count++;
            sudokusGeneratedMedium[36] = new int[][]{{0,0,0,0},{4,0,3,2},{1,0,0,0},{2,0,0,3}};count++;
            sudokusGeneratedMedium[37] = new int[][]{{3,0,0,0},{4,1,2,0},{0,0,0,2},{0,0,0,4}};count++;
            sudokusGeneratedMedium[38] = new int[][]{{4,3,0,0},{1,0,0,0},{0,1,4,0},{3,0,1,0}};count++;
            sudokusGeneratedMedium[39] = new int[][]{{0,1,4,0},{0,4,0,0},{0,0,0,4},{4,0,1,3}};count++;
            sudokusGeneratedMedium[40] = new int[][]{{1,3,0,0},{0,2,0,0},{2,0,0,3},{0,0,4,2}};count++;
            sudokusGeneratedMedium[41] = new int[][]{{0,0,0,0},{0,3,0,2},{1,4,2,3},{0,0,0,1}};count++;
            sudokusGeneratedMedium[42] = new int[][]{{1,0,3,2},{0,2,4,1},{0,0,0,4},{0,0,0,0}};count++;
            sudokusGeneratedMedium[43] = new int[][]{{0,4,0,0},{0,0,1,0},{4,0,3,0},{3,0,4,1}};count++;
            sudokusGeneratedMedium[44] = new int[][]{{0,0,0,4},{1,0,0,3},{0,2,3,0},{0,1,4,0}};count++;
            sudokusGeneratedMedium[45] = new int[][]{{1,3,4,0},{0,0,0,1},{4,0,1,0},{3,0,0,0}};count++;
            sudokusGeneratedMedium[46] = new int[][]{{0,1,4,0},{0,0,2,0},{0,4,0,2},{0,2,3,0}};count++;
            sudokusGeneratedMedium[47] = new int[][]{{0,0,2,3},{2,0,0,1},{1,0,3,0},{0,0,0,2}};count++;
            sudokusGeneratedMedium[48] = new int[][]{{2,0,4,3},{0,4,2,0},{0,0,0,0},{4,0,0,2}};count++;
            sudokusGeneratedMedium[49] = new int[][]{{4,3,0,0},{2,1,0,0},{0,0,1,0},{0,0,3,4}};count++;
            sudokusGeneratedMedium[50] = new int[][]{{0,4,0,0},{0,0,0,0},{3,0,4,2},{4,2,1,0}};count++;
            sudokusGeneratedMedium[51] = new int[][]{{3,4,0,0},{2,0,0,0},{4,0,0,1},{1,0,0,3}};count++;
            sudokusGeneratedMedium[52] = new int[][]{{4,0,3,0},{0,3,0,4},{3,0,4,1},{0,0,0,0}};count++;
            sudokusGeneratedMedium[53] = new int[][]{{4,0,0,0},{1,0,2,4},{0,1,4,0},{0,0,3,0}};count++;
            sudokusGeneratedMedium[54] = new int[][]{{0,2,4,0},{0,0,1,2},{0,0,0,0},{2,0,3,1}};count++;
            sudokusGeneratedMedium[55] = new int[][]{{0,1,0,4},{4,3,0,0},{0,0,2,0},{1,2,0,0}};count++;
            sudokusGeneratedMedium[56] = new int[][]{{0,4,0,0},{1,0,3,0},{0,0,4,1},{4,0,0,3}};count++;
            sudokusGeneratedMedium[57] = new int[][]{{0,4,0,3},{0,2,0,0},{2,3,4,0},{0,0,3,0}};count++;
            sudokusGeneratedMedium[58] = new int[][]{{1,0,3,2},{2,0,0,0},{4,0,0,3},{0,0,4,0}};count++;
            sudokusGeneratedMedium[59] = new int[][]{{1,0,0,0},{0,4,1,2},{4,0,0,0},{0,1,0,3}};count++;
            sudokusGeneratedMedium[60] = new int[][]{{0,3,1,0},{1,0,0,0},{0,2,4,0},{0,1,0,2}};count++;
            sudokusGeneratedMedium[61] = new int[][]{{0,3,0,0},{2,0,4,0},{0,2,3,0},{3,0,1,0}};count++;
            sudokusGeneratedMedium[62] = new int[][]{{0,4,3,0},{0,0,0,2},{0,0,1,0},{1,0,2,4}};count++;
            sudokusGeneratedMedium[63] = new int[][]{{1,0,0,0},{0,2,1,0},{0,0,0,1},{0,1,3,2}};count++;
            sudokusGeneratedMedium[64] = new int[][]{{2,0,0,3},{0,3,2,0},{0,0,3,4},{0,0,0,2}};count++;
            sudokusGeneratedMedium[65] = new int[][]{{0,0,0,0},{3,4,0,0},{1,3,0,4},{4,0,3,0}};count++;
            sudokusGeneratedMedium[66] = new int[][]{{0,2,3,1},{0,0,0,0},{2,0,0,3},{0,3,0,4}};count++;
            sudokusGeneratedMedium[67] = new int[][]{{0,0,0,0},{4,0,1,0},{3,0,4,1},{1,4,0,0}};count++;
            sudokusGeneratedMedium[68] = new int[][]{{2,1,3,0},{0,0,2,0},{0,0,0,3},{4,0,0,2}};count++;
            sudokusGeneratedMedium[69] = new int[][]{{1,0,0,3},{4,0,1,0},{3,0,0,0},{0,4,3,0}};count++;
            sudokusGeneratedMedium[70] = new int[][]{{2,3,0,1},{1,0,0,0},{0,2,0,0},{0,0,2,3}};count++;
            sudokusGeneratedMedium[71] = new int[][]{{4,0,0,1},{2,1,0,3},{0,0,0,0},{0,4,1,0}};count++;
            sudokusGeneratedMedium[72] = new int[][]{{0,3,0,0},{0,0,0,2},{1,4,0,3},{0,2,0,1}};count++;
            sudokusGeneratedMedium[73] = new int[][]{{0,0,0,4},{4,0,3,1},{2,1,0,0},{3,0,0,0}};count++;
            sudokusGeneratedMedium[74] = new int[][]{{2,4,3,0},{3,0,0,4},{0,0,4,2},{0,0,0,0}};count++;
            sudokusGeneratedMedium[75] = new int[][]{{3,0,0,0},{0,2,0,0},{0,1,0,3},{2,3,0,1}};count++;
            sudokusGeneratedMedium[76] = new int[][]{{0,0,0,2},{4,2,3,0},{2,0,1,0},{0,1,0,0}};count++;
            sudokusGeneratedMedium[77] = new int[][]{{4,0,0,0},{1,3,0,4},{0,0,4,0},{3,4,0,0}};count++;
            sudokusGeneratedMedium[78] = new int[][]{{1,4,2,0},{0,0,0,1},{3,0,0,4},{4,0,0,0}};count++;
            sudokusGeneratedMedium[79] = new int[][]{{4,0,3,1},{0,1,0,0},{2,0,1,0},{0,0,4,0}};count++;
            sudokusGeneratedMedium[80] = new int[][]{{0,4,0,0},{1,2,4,0},{0,0,0,2},{0,1,0,4}};count++;
            sudokusGeneratedMedium[81] = new int[][]{{0,0,3,1},{0,0,4,0},{0,3,1,0},{0,4,0,3}};count++;
            sudokusGeneratedMedium[82] = new int[][]{{0,0,2,1},{1,2,0,3},{0,0,3,0},{4,0,0,0}};count++;
            sudokusGeneratedMedium[83] = new int[][]{{0,0,2,0},{2,0,0,3},{0,0,3,0},{3,1,0,2}};count++;
            sudokusGeneratedMedium[84] = new int[][]{{2,0,0,0},{0,0,2,0},{3,0,1,2},{0,2,4,0}};count++;
            sudokusGeneratedMedium[85] = new int[][]{{0,2,0,0},{4,3,0,1},{0,0,1,0},{3,0,4,0}};count++;
            sudokusGeneratedMedium[86] = new int[][]{{0,0,3,0},{1,0,4,0},{0,0,2,0},{4,0,1,3}};count++;
            sudokusGeneratedMedium[87] = new int[][]{{0,2,3,4},{0,0,0,0},{3,1,0,0},{2,0,0,3}};count++;
            sudokusGeneratedMedium[88] = new int[][]{{0,0,0,4},{3,0,0,2},{2,0,4,1},{0,0,0,3}};count++;
            sudokusGeneratedMedium[89] = new int[][]{{1,0,4,0},{4,2,0,3},{0,0,3,4},{0,0,0,0}};count++;
            sudokusGeneratedMedium[90] = new int[][]{{4,0,0,0},{0,1,0,2},{1,3,0,0},{2,0,0,1}};count++;
            sudokusGeneratedMedium[91] = new int[][]{{3,0,2,0},{0,0,1,0},{1,3,0,0},{2,4,0,0}};count++;
            sudokusGeneratedMedium[92] = new int[][]{{0,2,0,1},{1,3,0,0},{0,0,0,3},{0,1,4,0}};count++;
            sudokusGeneratedMedium[93] = new int[][]{{1,0,3,4},{3,0,0,0},{0,1,0,0},{4,0,1,0}};count++;
            sudokusGeneratedMedium[94] = new int[][]{{4,0,3,0},{0,3,1,4},{0,0,0,0},{1,4,0,0}};count++;
            sudokusGeneratedMedium[95] = new int[][]{{0,0,0,0},{1,0,2,0},{3,0,4,2},{4,0,1,0}};count++;
            sudokusGeneratedMedium[96] = new int[][]{{0,0,0,2},{0,0,4,1},{3,0,0,4},{0,1,2,0}};count++;
            sudokusGeneratedMedium[97] = new int[][]{{4,0,1,0},{0,2,3,0},{3,0,0,1},{2,0,0,0}};count++;
            sudokusGeneratedMedium[98] = new int[][]{{3,4,0,0},{2,0,0,4},{0,0,4,0},{4,0,2,0}};count++;
            sudokusGeneratedMedium[99] = new int[][]{{0,0,0,0},{0,2,4,3},{4,0,0,1},{0,1,0,4}};count++;
        } catch (Exception e) {
            // Only the puzzles stored before the failure are usable
            numElements = count;
        }
    }

    /**
     * Builds 100 new medium puzzles and logs them as ready-to-paste constructor lines, one log
     * call a line, as the log cuts a long entry: the entries "generated:0" to "generated:99", in
     * order, hold the full set. Any exception ends the run silently, leaving only what was
     * already logged.
     */
    public void generate100AndPrint() {
        // Mirrors i and supplies the slot index written into each emitted line, so the lines come
        // out numbered 0 to 99 like the table in the constructor.
        int count = 0;
        try {
            // One generator is built before the loop and asked for a fresh board on each
            // iteration.
            Sudoku4x4Generator sudokuGenerator = new Sudoku4x4Generator("medium");
            // Reassigned on every pass; it only carries the current board's text to the log call.
            String line = "";
            for (int i = 0; i < 100; i++) {
                // Arrays.deepToString renders the nested board with square brackets and ", "
                // separators, and swapping the brackets for braces turns that into a Java array
                // initializer. For example, a board printing as [[3, 1, 0, 0], [0, 0, 0, 0], ...]
                // becomes {{3, 1, 0, 0}, {0, 0, 0, 0}, ...}. The surrounding text adds the slot
                // index, the count++ suffix and a newline, so the result matches the constructor
                // lines apart from spacing.
                line = "sudokusGeneratedMedium[" + count + "] = new int[][]" + Arrays.deepToString(sudokuGenerator.generate().getBoard()).replace("[", "{").replace("]", "}") + ";count++;\n";
                count++;

                // The tag carries the iteration number, so each logged line can be matched to its
                // slot even when other output is interleaved in the log.
                Log.d("generated:"+i, line);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Tells callers how many puzzles getRandomSudoku chooses among. That is 100 after a full
     * constructor run, or the length of the stored prefix after a failure.
     */
    public int getNumElements() {
        return numElements;
    }

    public int[][] getRandomSudoku() {
        // A new MathUtils is created on every call, and the pick depends on what getRandomNumber
        // does with the bound it is given.
        MathUtils mathUtils = new MathUtils();
        // Passing numElements rather than the array length as the bound ties the draw to the count
        // of filled slots, which matters after a partial fill. The value returned is the table's
        // own grid array.
        return sudokusGeneratedMedium[mathUtils.getRandomNumber(numElements)];
    }


}
