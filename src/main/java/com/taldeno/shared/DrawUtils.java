/*
 * Measures the screen once, in the constructor, and turns those sizes into pixel values for laying
 * out the board. The title bar height is subtracted from the display height, so every height-based
 * method works on the area below the bar. All values are plain ints fixed at construction and do
 * not follow later rotation or resizing.
 */
package com.taldeno.shared;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Window;

public class DrawUtils {

    private int deviceWidth = 0;
    private int deviceHeight = 0;
    private int deviceHalfWidth = 0;
    private int deviceHalfHeight = 0;

    private int titleBarHeight = 0;
    private Context context;

    public DrawUtils(Activity act, Context context) {
        this.context = context;

        Rect rectangle= new Rect();
        Window window= act.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int contentViewTop= window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        // Distance from the top of the visible frame to the top of the content view; this is only
        // meaningful once the window has been laid out.
        titleBarHeight = contentViewTop - rectangle.top;

        Display display = act.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        deviceWidth = size.x;
        deviceHeight = size.y - titleBarHeight;
        // Integer halves, so a width of 1081 gives 540.
        deviceHalfWidth = deviceWidth/2;
        deviceHalfHeight = deviceHeight/2;
    }

    public float getDeviceWidth(){return deviceWidth;}

    public float getDeviceHeight(){
        return deviceHeight;
    }

    public float getDeviceHalfWidth(){
        return deviceHalfWidth;
    }

    public float getDeviceHalfHeight(){
        return deviceHalfHeight;
    }

    public int getBarStatusHeight(){
        return titleBarHeight;
    }

    /**
     * Subtracts the margin, floors, divides and truncates: width 1080 with margin 20.5 and
     * division 9 gives 1059 / 9 = 117.67, returned as 117.
     */
    public int getProportionalWidthDivision(int typeDivision, float margen){
        double operation = Math.floor(this.getDeviceWidth() - margen);
        operation = operation / typeDivision;

        return (int) operation;
    }

    public int getProportionalHeightDivision(int typeDivision, float margen){
        double operation = Math.floor(this.getDeviceHeight() - margen);
        operation = operation / typeDivision;

        return (int) operation;
    }

    /**
     * Multiplies before dividing so integer maths keeps precision: 50 percent of 1080 is 540.
     */
    public int getProportionalWidth(int porcentaje){
        return (porcentaje * deviceWidth) / 100;
    }

    /**
     * Inverse of getProportionalWidth: 270 on a 1080 width gives 25. This throws
     * ArithmeticException if the measured width is 0.
     */
    public int getPercentageFromWidth(int num){
        return num * 100 / deviceWidth;
    }

    public int getProportionalHeight(int porcentaje){
        return (porcentaje * deviceHeight) / 100;
    }

}
