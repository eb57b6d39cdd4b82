/*
 * Groups numeric helpers used by the game code: random picks, grid building and random filling,
 * hex parsing, colour blending, unit conversion and angles. The grid helpers work together:
 * getArrayIntWithDefaultValue builds a square grid and setValueRandomlyToArrayInt writes a value
 * into cells chosen at random. Every random method makes a new Random on each call. The instance
 * keeps no state besides three constants set in the constructor.
 */
package com.taldeno.shared;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class MathUtils {
    public MathUtils(){
        NUMBER_PI = 3.14159265359;
        G_GRAVITY = 9.81;
        NUMBER_AUREO = 1.618;
    }

    private final double NUMBER_PI;
    private final double G_GRAVITY;
    private final double NUMBER_AUREO;

    /**
     * Returns 0 to max - 1; java.util.Random throws IllegalArgumentException when max is 0 or
     * negative.
     */
    public int getRandomNumber(int max){
        Random rand = new Random();
        return rand.nextInt(max);
    }

    public boolean getRandomTrueFalse(){
        return getRandomNumber(2) == 1;
    }

    /**
     * Treats child y of the layout as the row and looks inside it for the view tagged "y-x", so (x
     * 2, y 3) searches for "3-2". A missing row or any other exception gives null.
     */
    LinearLayout returnButtonFromXY(LinearLayout linearLayout, int x, int y){
        try {
            if (linearLayout != null && linearLayout.getChildCount() > 0){
                View wrapper = linearLayout.getChildAt(y);
                return wrapper.findViewWithTag(y+"-"+x);
            }
        }catch (Exception ignored){

        }
        return null;
    }

    /**
     * Builds a size by size grid in which every cell holds valueDefault. Each row is its own list.
     */
    ArrayList<ArrayList<Integer>> getArrayIntWithDefaultValue(int size, int valueDefault){
        ArrayList<ArrayList<Integer>> arrayDTO = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ArrayList<Integer> arrayInt = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                arrayInt.add(valueDefault);
            }
            arrayDTO.add(arrayInt);
        }
        return arrayDTO;
    }

    /**
     * Each pass changes one more cell, because the shallow clone shares its rows with arr. On a
     * 4x4 grid of zeros, value 5 with numberRepeat 3 leaves three cells holding 5. A numberRepeat
     * of 0 returns null.
     */
    ArrayList<ArrayList<Integer>> setValueRandomlyToArrayInt(ArrayList<ArrayList<Integer>> arr, int value, int numberRepeat){
        ArrayList<ArrayList<Integer>> arrayDTOInitialization = null;
        for (int i = 0; i < numberRepeat; i++) {
            arrayDTOInitialization = setValueRandomlyToArrayInt(arr, value);
        }
        return arrayDTOInitialization;
    }

    ArrayList<ArrayList<Integer>> setValueRandomlyToArrayInt(ArrayList<ArrayList<Integer>> arr, int value){
        // clone copies only the outer list, so the set below also changes the caller's grid.
        ArrayList<ArrayList<Integer>> auxArr = (ArrayList<ArrayList<Integer>>) arr.clone();
        int randN = getIntervalRandomNumber(0, auxArr.size() - 1);
        int randN2 = getIntervalRandomNumber(0, auxArr.size() - 1);
        int actualValue = auxArr.get(randN).get(randN2);
        // Retries until it lands on a cell not already holding value. If every cell already holds
        // it, the loop never ends.
        while (actualValue == value){
            randN = getIntervalRandomNumber(0, auxArr.size() - 1);
            randN2 = getIntervalRandomNumber(0, auxArr.size() - 1);
            actualValue = auxArr.get(randN).get(randN2);
        }
        auxArr.get(randN).set(randN2, value);
        return auxArr;
    }

    /**
     * Both bounds are inclusive: (0, 3) calls nextInt(4) and returns 0 to 3.
     */
    public int getIntervalRandomNumber(int min, int max){
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    public int getIntFromHexadecimal(String hexadecimal){
        // Parsed as a long so inputs beyond int range can be rejected below. "ff" gives 255, while
        // "80000000" exceeds Integer.MAX_VALUE and returns 0. Non-hex text throws
        // NumberFormatException.
        final long longValueResult = Long.parseLong(hexadecimal,16);//in one step
        if(longValueResult >= Integer.MIN_VALUE && longValueResult <= Integer.MAX_VALUE) {
            return (int) longValueResult;
        }
        return  0;
    }

    public float getNUMBER_AUREO(){
        return (float) NUMBER_AUREO;
    }
    public float getNUMBER_G(){
        return (float) G_GRAVITY;
    }
    public float getNUMBER_PI(){
        return (float) NUMBER_PI;
    }

    /**
     * Blends the colours a and b by how far actualX is along maxX. The percentage is truncated
     * first, so 1 of 3 gives 33, and ArgbEvaluator gets a fraction of 0.33.
     */
    public int getNumberIntermediateFromInterval(int a, int b, int maxX, int actualX){
        int percent = getPercentageFromDistance(maxX, actualX);
        float fraction = (float)percent / 100;
        ArgbEvaluator evaluator = new ArgbEvaluator();
        return (int) evaluator.evaluate(fraction, a, b);
    }

    public String removeFirstElement(String dot) {
        return dot.substring(1);
    }

    public int getPercentageFromDistance(int max, int actual){
        return actual * 100 / max;
    }

    public float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi / 160: at 480 dpi, 10 dp becomes 30 px.
        return dp * ((float)metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return px / ((float)metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public int convertSpToPixels(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,context.getResources().getDisplayMetrics());
    }

    /**
     * Gives the direction from player to target in degrees, moved into 0 to 360: a difference of
     * (0, -1) gives atan2 = -90, returned as 270.
     */
    public float getAngle(Point target, Point player) {
        float angle = (float) Math.toDegrees(Math.atan2(target.y - player.y, target.x - player.x));

        if(angle < 0){
            angle += 360;
        }
        return angle;
    }

    public boolean elementExistsInArray(String arrayString[], String elementSearch){
        List<String> list = Arrays.asList(arrayString);
        if(list.contains(elementSearch)) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Blocks the calling thread; an interrupt is printed and the method returns early without
     * rethrowing.
     */
    public void waitXTime(int time){
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    void destroyTime(Timer timer){
        if(timer == null){
            return;
        }
        timer.cancel();
    }
}
