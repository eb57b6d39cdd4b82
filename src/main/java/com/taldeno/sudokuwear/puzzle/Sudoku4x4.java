/*
 * Represents a 4x4 sudoku grid as an int[][] in which 0 marks an empty cell and 1–4 are placed
 * values. To check validity, it copies each row, column and 2x2 block into a new array and scans
 * it for a repeated non-zero value. A board counts as completed when it has no zeros and is also
 * valid. The array given to the constructor is stored and returned by getBoard as the same object,
 * while getCopy builds a separate 4x4 array. equals and hashCode both work from cell values, so
 * boards holding the same numbers match.
 */
package com.taldeno.sudokuwear.puzzle;

public class Sudoku4x4 implements Sudoku {
    /**
     * Indexed as board[row][column]; the methods read rows and columns 0 to 3.
     */
    private int board[][];

    /**
     * The caller's array is kept by reference, so later writes through getBoard or the original
     * reference change this puzzle.
     */
    public Sudoku4x4(int[][] board) {
        this.board = board;
    }

    @Override
    public int[][] getBoard() {
        return board;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Sudoku4x4))return false;
        Sudoku4x4 sudoku = (Sudoku4x4)o;
        if (sudoku.getSize() != getSize())return false;
        for (int i = 0;i < sudoku.getSize(); i++)
            for (int z = 0; z < sudoku.getSize(); z++){
                if (sudoku.board[i][z] != board[i][z])return false;
            }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        for (int i = 0;i < getSize(); i++)
            for (int z = 0; z < getSize(); z++){
                // Polynomial hash with base 31 starting at 7, taken over the cells in row-major
                // order, so boards that are equal under equals hash alike; int overflow simply
                // wraps.
                result =  31*result+board[i][z];
            }
        return result;
    }

    @Override
    public boolean isValid() {
        for (int i = 0;i < getSize(); i++) {
            // The same index i picks a row, a column and a block, since a 4x4 grid has four of
            // each.
            if (haveRepeatedNumbers(getRow(i)))return false;
            if (haveRepeatedNumbers(getCol(i)))return false;
            if (haveRepeatedNumbers(getGroup(i)))return false;
        }
        return true;
    }

    private int[] getRow(int i) {
        int row[] = new int[getSize()];
        System.arraycopy(board[i],0,row,0,getSize());
        return row;
    }

    private int[] getCol(int index) {
        int col[] = new int[getSize()];
        for (int i = 0; i < getSize(); i++)
            col[i] = board[i][index];
        return col;
    }

    private int[] getGroup(int index) {
        int group[] = new int[4];
        // Maps a block index to its top-left cell: index 3 gives groupRow (3/2)*2 = 2 and groupCol
        // (3%2)*2 = 2, the bottom-right block, and index 1 gives row 0, column 2.
        int groupRow = (index / 2) * 2;
        int groupCol = (index % 2) * 2;
        group[0] = board[groupRow][groupCol];
        group[1] = board[groupRow + 1][groupCol];
        group[2] = board[groupRow][groupCol + 1];
        group[3] = board[groupRow + 1][groupCol + 1];
        return group;
    }

    private static boolean haveRepeatedNumbers(int[] list) {
        for(int i = 0; i < list.length - 1; i++) {
            // Zeros are empty cells and are never reported as repeats; a zero at list[j] cannot
            // match because list[i] is non-zero at that point.
            if (list[i]==0)continue;
            for(int j = i + 1; j < list.length; j++) {
                if(list[i] == list[j]) return true;
            }
        }
        return false;
    }

    @Override
    public boolean isCompleted() {
        for (int i = 0;i < getSize(); i++)
            for (int z = 0; z < getSize(); z++){
                // A single empty cell rules out completion before the validity scan runs.
                if (board[i][z]==0)return false;
            }
        return isValid();
    }

    @Override
    public Puzzle getCopy() {
        int boardCopy[][] = new int[4][4];
        for (int i = 0;i < getSize(); i++)
            System.arraycopy(board[i],0,boardCopy[i],0,boardCopy.length);
        return new Sudoku4x4(boardCopy);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        out.append("+-+-+-+-+\n");
        for (int i = 0;i < getSize(); i++) {
            for (int z = 0; z < getSize(); z++) {
                // An empty cell prints as a blank, so the row 1,0,3,4 becomes "|1| |3|4|".
                if (board[i][z]==0) out.append("| ");
                else out.append(String.format("|%d",board[i][z]));
            }
            out.append("|\n+-+-+-+-+\n");
        }
        return out.toString();
    }

    /**
     * Counts non-zero cells: an empty board gives 0 and a full one gives 16.
     */
    public int cellsCompleted(){
        int count = 0;
        for (int i = 0;i < getSize(); i++)
            for (int z = 0; z < getSize(); z++)
                if (board[i][z]!=0)count++;
        return count;
    }

    @Override
    public int getSize() {
        return 4;
    }
}
