/*
 * Serves a fixed set of 4x4 Sudoku boards for the easy level and picks one at random on request.
 * The constructor fills a hundred-slot array from literal boards and records how many slots were
 * filled, and getRandomSudoku draws an index below that count. generate100AndPrint is a separate
 * helper: it asks a Sudoku4x4Generator for new boards and writes each one to the Android log as a
 * Java assignment in the same form as the literal table.
 */
package com.taldeno.shared.generated4x4;

import android.util.Log;

import com.taldeno.shared.MathUtils;
import com.taldeno.shared.generator.Sudoku4x4Generator;

import java.util.Arrays;

public class SudokusGenerated4x4Easy {

    /**
     * Number of usable boards at the front of sudokusGeneratedEasy; getRandomSudoku uses it as the
     * bound for its random index, so it must never exceed the number of slots actually filled.
     */
    int numElements;
    /**
     * Fixes the array length in the constructor; the literal table below holds exactly this many
     * boards (100), so changing one without the other either leaves null slots inside the count or
     * overflows the array.
     */
    int defaultElementToGenerate=100;

    /**
     * Boards indexed by slot, each row-major as board[row][column] with four rows of four values
     * from 0 to 4.
     */
    int[][][] sudokusGeneratedEasy;


    /**
     * Builds the whole table eagerly, so each instance holds its own array of all the boards.
     */
    public SudokusGenerated4x4Easy(){
        numElements=defaultElementToGenerate; //=100
        sudokusGeneratedEasy=new int[numElements][][];
        // Next free slot; the post-increment in each assignment stores into slot count and then
        // advances it, so after the last line count equals 100 and matches numElements.
        int count=0;
        // If any assignment throws, for example an index past the array end after more boards are
        // added than slots exist, control jumps to the catch with count equal to the number of
        // boards already stored.
        try{
        // Each literal is one board listed top row first; 0 appears in cells that hold no digit.
        sudokusGeneratedEasy[count++] = new int[][]{{0,3,0,2},{4,0,0,3},{2,1,3,0},{3,0,2,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,0,3,4},{0,3,1,0},{0,1,0,3},{0,0,2,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,4,0,1},{1,0,4,3},{2,0,3,0},{0,3,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,3,4,2},{2,4,1,0},{0,0,2,0},{0,2,3,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,1,4,0},{0,0,1,0},{0,4,3,1},{1,0,2,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,3,2,4},{0,4,0,0},{0,2,0,1},{0,1,4,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,1,0,0},{3,0,0,1},{1,2,4,3},{4,0,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,0,0,0},{4,2,1,3},{3,1,2,0},{0,0,3,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,0,3},{3,1,0,4},{1,0,0,2},{2,4,0,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,0,4},{3,4,1,2},{0,2,4,0},{0,3,0,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,0,3,4},{4,3,2,0},{0,0,4,0},{3,0,0,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,0,0},{3,0,1,2},{4,0,2,1},{0,1,3,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,1,2,0},{0,3,0,0},{0,4,3,2},{0,2,4,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,2,0,4},{1,0,0,0},{4,1,0,2},{0,3,4,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,1,0},{1,2,3,0},{2,0,4,1},{4,0,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,3,4,2},{0,2,3,1},{3,1,2,0},{0,0,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,0,0,2},{0,3,0,4},{0,2,4,3},{3,0,0,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,4,2,1},{0,0,4,3},{0,0,1,0},{0,2,0,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,2,0,3},{1,0,0,2},{2,0,0,1},{0,0,2,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,2,0,0},{3,4,2,1},{4,3,0,0},{2,0,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,0,3,0},{0,1,0,2},{0,3,0,4},{2,4,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,2,0,3},{1,0,4,2},{0,0,0,4},{2,4,0,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,0,2},{0,0,1,0},{2,4,3,1},{0,1,2,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,2,0,0},{0,0,1,2},{4,3,2,0},{2,1,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,2,0,0},{1,0,2,3},{2,3,0,1},{4,0,3,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,0,3,2},{2,0,1,4},{0,0,0,1},{0,4,2,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,0,1},{0,1,3,4},{4,3,1,2},{0,2,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,0,0,3},{3,1,4,2},{0,0,2,0},{4,2,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,2,0,1},{1,0,0,2},{0,0,2,3},{2,3,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,0,2,0},{0,3,1,0},{4,0,3,0},{3,2,0,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,3,4,2},{0,4,0,0},{0,0,0,3},{3,2,1,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,3,4,2},{2,4,3,0},{4,2,0,0},{0,0,2,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,3,0,4},{1,4,0,0},{0,0,0,1},{4,1,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,4,3,0},{0,0,0,0},{0,3,2,4},{4,2,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,2,0,4},{1,4,0,0},{4,0,2,1},{0,0,4,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,3,4},{0,4,0,2},{0,3,2,0},{2,0,4,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,1,0,0},{0,0,1,4},{1,0,3,2},{0,3,4,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,3,1,0},{1,4,0,2},{3,2,0,0},{4,0,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,0,2,0},{2,1,0,0},{1,2,4,0},{3,4,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,4,0,0},{0,0,1,0},{2,3,4,0},{4,1,2,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,4,3,1},{0,0,4,2},{0,3,0,0},{4,0,1,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,4,0,0},{0,1,0,4},{1,2,4,0},{4,0,0,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,0,0,0},{2,1,4,3},{0,0,3,2},{0,0,1,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,3,2,0},{0,0,0,0},{1,0,3,4},{0,0,1,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,0,0,1},{1,4,0,0},{0,2,0,0},{4,0,3,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,2,0,0},{0,0,1,2},{4,0,2,0},{2,3,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,1,4,0},{0,0,3,0},{1,0,2,4},{0,4,1,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,0,1,0},{0,4,0,0},{2,0,4,1},{4,0,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,0,0,3},{0,0,0,4},{0,1,3,2},{0,2,0,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,0,0,0},{0,1,3,0},{1,3,2,4},{0,0,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,4,0,2},{0,3,0,0},{3,0,1,4},{0,0,2,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,4,1,2},{2,1,0,0},{0,0,0,1},{0,2,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,4,1,3},{3,0,0,0},{0,3,0,1},{1,0,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,0,2,1},{0,0,3,4},{0,1,0,0},{0,0,1,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,2,1,4},{4,0,2,0},{2,3,0,0},{0,0,0,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,0,0,0},{0,0,2,1},{0,1,3,0},{3,4,0,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,4,0,0},{2,3,1,0},{0,1,3,0},{3,0,4,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,4,0,3},{3,0,0,0},{2,3,1,0},{4,0,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,3,2,1},{1,0,3,0},{0,1,0,0},{2,0,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,1,0,3},{0,3,0,0},{0,2,0,4},{1,0,0,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,4,0},{1,4,2,3},{0,0,0,0},{0,2,1,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,0,3},{0,1,2,4},{2,0,4,0},{0,4,3,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,1,4,0},{0,0,2,1},{0,0,0,4},{3,0,1,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,3,1,2},{1,0,0,0},{0,0,2,1},{0,0,4,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,4,0,3},{0,1,0,4},{0,0,0,1},{0,0,4,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,2,0},{0,3,4,0},{0,4,0,2},{1,2,0,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,1,4,0},{0,0,2,1},{3,0,1,0},{0,2,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,4,0,0},{3,0,2,0},{1,3,0,0},{0,2,1,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,0,0,2},{0,2,4,0},{2,1,0,0},{0,3,2,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,4,0,2},{2,0,0,0},{3,0,0,4},{4,0,2,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,1,4},{0,0,3,0},{1,0,2,3},{3,0,0,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,2,3,0},{0,1,2,0},{0,0,1,0},{1,3,0,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,4,0,1},{0,0,3,0},{1,0,0,0},{4,3,0,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,3,4,2},{0,4,0,3},{0,0,2,0},{4,2,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,2,1,4},{1,0,3,2},{0,0,2,0},{0,0,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,0,0},{1,4,0,2},{0,1,2,3},{2,0,0,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,0,1,2},{2,0,0,4},{1,0,0,3},{0,2,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,3,1,0},{0,2,0,0},{0,0,4,0},{0,4,2,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,0,0,0},{0,2,0,1},{2,4,0,3},{1,0,0,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,0,1,4},{4,0,0,3},{2,4,0,0},{0,3,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,2,4,3},{4,0,0,0},{0,0,1,0},{2,1,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,3,4},{4,3,0,0},{3,0,1,0},{1,0,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,2,1,0},{0,4,0,2},{2,0,4,0},{0,1,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,4,2},{0,0,1,3},{0,2,0,0},{3,0,2,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,0,1},{0,2,4,0},{2,1,0,4},{4,0,1,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,4,0,1},{0,0,0,4},{0,2,4,3},{4,3,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,3,2,0},{0,2,0,1},{2,0,0,0},{3,0,4,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,0,4},{4,2,0,1},{0,3,4,2},{2,0,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,3,1,0},{4,1,0,0},{1,4,3,0},{0,2,0,1}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,4,3,0},{1,0,4,2},{0,0,0,0},{3,2,0,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,4,0,0},{2,0,3,0},{1,3,4,2},{0,0,1,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{1,4,0,0},{0,3,0,0},{0,2,3,1},{3,1,4,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,3,0,0},{0,2,4,0},{3,1,2,0},{2,0,3,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,4,2,0},{0,1,4,3},{1,0,3,0},{0,3,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,4,2},{0,2,0,1},{0,0,1,3},{1,0,2,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{0,0,0,0},{3,2,1,0},{2,3,4,1},{0,1,0,2}};
        sudokusGeneratedEasy[count++] = new int[][]{{3,2,1,4},{0,4,0,3},{4,1,0,0},{2,0,0,0}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,4,0,1},{3,1,0,0},{0,2,1,0},{0,3,0,4}};
        sudokusGeneratedEasy[count++] = new int[][]{{2,4,0,0},{0,0,2,4},{0,3,0,2},{4,2,0,3}};
        sudokusGeneratedEasy[count++] = new int[][]{{4,0,0,3},{3,0,2,4},{1,4,3,2},{0,0,0,0}};


        }catch(Exception e){
            // only the boards stored before the failure are usable
            numElements=count;
        }
    }

    /**
     * Produces source text for a new table rather than changing this object; it neither reads nor
     * writes sudokusGeneratedEasy or numElements.
     */
    public void generate100AndPrint() {
        try {

            // The level string is handed to the generator unchanged; each generate() call below
            // yields a new board whose getBoard() is printed.
            Sudoku4x4Generator generator = new Sudoku4x4Generator("easy");
            String log = "";
            // Fixed at 100 iterations, independent of numElements and defaultElementToGenerate.
            for (int i = 0; i < 100; i++) {
                // Arrays.deepToString renders nested arrays with square brackets, for example [[1,
                // 2, 3, 4], ...], and the two replace calls turn every bracket into a brace,
                // giving {{1, 2, 3, 4}, ...}, a Java array initializer that can be pasted after
                // new int[][].
                log = "sudokusGeneratedEasy[" + i + "] = new int[][]" + Arrays.deepToString(generator.generate().getBoard()).replace("[", "{").replace("]", "}")
                        + ";count++;\n";
                // Each call prints only entry i: the log cuts a long message, so all the entries
                // in one message would lose most of them.
                Log.d("generated:" + i, log);
            }

            // Any exception from the generator or the logging is caught below and dropped, so a
            // failure part way stops the printing silently after the entries already logged.
            return;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Equals 100 after a complete construction, or the number of boards stored before a failure.
     */
    public int getNumElements(){
        return numElements;
    }


    /**
     * Returns the stored array itself, not a copy, so a caller that writes into the board changes
     * that entry for every later pick of the same slot.
     */
    public int [][] getRandomSudoku(){
        // A new MathUtils is created on every call.
        MathUtils math = new MathUtils();
        // The bound passed is numElements, so the index is drawn against the count of filled slots
        // rather than the array length.
        return sudokusGeneratedEasy[math.getRandomNumber(numElements)];
    }
}
