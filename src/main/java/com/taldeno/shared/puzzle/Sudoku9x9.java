package com.taldeno.shared.puzzle;

/**
 * Sudoku 9x9 puzzle.
 */
public class Sudoku9x9 implements Sudoku {

	/**
	 * The board is held by reference, not copied. Changes made through getBoard, as the solver
	 * makes, alter this puzzle directly.
	 */
	private int[][] board;

	public Sudoku9x9(int[][] board) {
		this.board = board;
	}

	public int[][] getBoard() {
		return board;
	}

	/**
	 * Return whether the given object and this puzzle are equals or no.
	 * 
	 * @param objectToCompare the object to compare with this puzzle.
	 * @return <code>true</code> if both boards hold the same numbers.
	 */

	@Override
	public boolean equals(final Object objectToCompare) {
		if (objectToCompare == this) {
			return true;
		}
		if (!(objectToCompare instanceof Sudoku9x9)) {
			return false;
		}

		Sudoku9x9 boardToCompare = (Sudoku9x9) objectToCompare;

		if (boardToCompare.getSize() != this.getSize()) {
			return false;
		}

		for (int i = 0; i < boardToCompare.getSize(); i++) {
			for (int j = 0; j < boardToCompare.getSize(); j++) {
				// Only the cell values decide equality. The solver's contains check relies on
				// this.
				if (boardToCompare.board[i][j] != this.board[i][j]) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Calculate the hash number.
	 * 
	 * @return the resulting hash number from make operations with each number in
	 *         the board.
	 */
	@Override
	public int hashCode() {
		// It combines the same cells that equals compares, so equal boards give equal hashes.
		int result = 7;
		for (int i = 0; i < this.getSize(); i++) {
			for (int j = 0; j < this.getSize(); j++) {
				result = 31 * result + this.board[i][j];
			}
		}
		return result;
	}

	/**
	 * @return <code>true</code> if none number in rows, columns or groups are
	 *         repeated, false otherwise.
	 */
	@Override
	public boolean isValid() {
		// The board has as many 3x3 groups as rows, so row i, column i and group i are all checked
		// in the same pass.
		for (int i = 0; i < this.getSize(); i++) {
			if (!haveRepeatedNumbers(this.getRow(i)) && !haveRepeatedNumbers(this.getCol(i))
					&& !haveRepeatedNumbers(this.getGroup(i))) {
				continue;
			}
			return false;
		}
		return true;
	}

	/**
	 * Gets de row 'x' of this Sudoku as a vector of numbers.
	 *
	 * @param x the row number to obtain, from 0 to 8.
	 * @return an array of number with length nine with the numbers of the row 'x'.
	 */
	private int[] getRow(int x) {
		int[] row = new int[this.getSize()];
		System.arraycopy(this.board[x], 0, row, 0, this.getSize());
		return row;
	}

	/**
	 * Gets de col 'x' of this Sudoku as a vector of numbers.
	 *
	 * @param x the col number to obtain, from 0 to 8.
	 * @return an array of number with length nine with the numbers of the col 'x'.
	 */
	private int[] getCol(int x) {
		int[] col = new int[this.getSize()];
		for (int i = 0; i < this.getSize(); i++) {
			col[i] = this.board[i][x];
		}
		return col;
	}

	/**
	 * Gets de group 'x' of this sudoku 9x9 as a vector of numbers. The groups are
	 * taken in reading order, from top-left to bottom-rigth, so, the group 0 is
	 * located in the upper-left of the board.
	 *
	 * @param x the group to obtain, from 0 to 8.
	 * @return an array of number with length nine with the numbers of the group
	 *         'x'.
	 */
	private int[] getGroup(int x) {
		// Worked example: x = 5 gives firstRow 3 and firstCol 6, the middle-right 3x3 block.
		int firstRow = (x / 3) * 3;
		int firstCol = (x % 3) * 3;

		int[] group = new int[9];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				group[i * 3 + j] = this.board[firstRow + i][firstCol + j];
			}
		}
		return group;
	}

	/**
	 * 
	 * @param puzzle the numbers to evaluate.
	 * @return true if some number is repeated or false if none are.
	 */
	private static boolean haveRepeatedNumbers(final int[] puzzle) {
		// Zero marks an empty cell and is never treated as a repeat. The outer loop stops one
		// early because the last value has nothing after it to compare with.
		for (int i = 0; i < puzzle.length - 1; i++) {
			if (puzzle[i] == 0) {
				continue;
			}
			for (int k = i + 1; k < puzzle.length; k++) {
				if (puzzle[i] == puzzle[k]) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @return <code>true</code> if the Puzzle is completed and <code>false</code>
	 *         otherwise.
	 */
	@Override
	public boolean isCompleted() {
		for (int i = 0; i < this.getSize(); i++) {
			for (int j = 0; j < this.getSize(); j++) {
				// Any zero means the board is not finished. Only a fully filled board is then
				// checked for validity.
				if (this.board[i][j] == 0) {
					return false;
				}
			}
		}
		return isValid();
	}

	@Override
	public Puzzle getCopy() {
		int[][] copy = new int[9][9];
		for (int i = 0; i < this.getSize(); i++) {
			// copy.length is 9, which equals the row length, so each full row is copied. The new
			// board shares no arrays with this one.
			System.arraycopy(this.board[i], 0, copy[i], 0, copy.length);
		}
		return new Sudoku9x9(copy);
	}

	@Override
	public String toString() {
		StringBuilder puzzle = new StringBuilder("+-+-+-+-+-+-+-+-+-+\n");
		for (int i = 0; i < this.getSize(); i++) {
			for (int j = 0; j < this.getSize(); j++) {
				if (this.board[i][j] == 0) {
					puzzle.append("| ");
				} else {
					puzzle.append(String.format("|%d", this.board[i][j]));
				}
			}
			puzzle.append("|\n+-+-+-+-+-+-+-+-+-+\n");
		}
		return puzzle.toString();
	}

	/**
	 * Counts the non-zero cells on the board.
	 */
	public int cellsCompleted() {
		int counter = 0;
		for (int i = 0; i < this.getSize(); i++) {
			for (int j = 0; j < this.getSize(); j++) {
				if (this.board[i][j] != 0) {
					counter++;
				}
			}
		}
		return counter;
	}

	public int getSize() {
		return 9;
	}

}
