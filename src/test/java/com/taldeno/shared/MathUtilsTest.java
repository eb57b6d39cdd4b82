/*
 * Checks two MathUtils helpers: the golden-number getter against (1 + √5) / 2 within 0.001, and
 * the grid builder's shape and fill.
 */
package com.taldeno.shared;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class MathUtilsTest {
    private final MathUtils mathUtils = new MathUtils();

    @Test
    public void goldenNumberIsTheGoldenRatio() {
        assertEquals((1 + Math.sqrt(5)) / 2, mathUtils.getNUMBER_AUREO(), 0.001);
    }

    @Test
    public void gridHoldsTheDefaultValueInEveryCell() {
        // A call with 3 and 7 yields three rows of three sevens, so the first argument sets both
        // the row count and the row length.
        ArrayList<ArrayList<Integer>> grid = mathUtils.getArrayIntWithDefaultValue(3, 7);
        assertEquals(3, grid.size());
        for (ArrayList<Integer> row : grid) assertEquals(Arrays.asList(7, 7, 7), row);
    }
}
