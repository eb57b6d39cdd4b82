/*
 * Supplies the game's colour and cell-background values, reading everything from app resources
 * through the stored context. initAvailableAllColors, run once by the constructor, fills the
 * palette list that getRandomColor draws from using MathUtils. The per-colour getters and
 * getColorFromNumber read a resource again on each call rather than using that list. The two
 * drawable lookups turn a cell value of 0 to 9 into a numbered cell background, and any other
 * value gets the plain one.
 */
package com.taldeno.shared;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class ColorUtils {

    private MathUtils mathUtils;
    private Context context;
    private Resources res;

    private int numColors = 8;
    private ArrayList<Integer> colors;

    public ColorUtils(Context context) {
        this.context = context;
        this.res = context.getResources();
        this.mathUtils = new MathUtils();
        this.initAvailableAllColors();
    }

    /**
     * Adds nine entries, and getRandomColor samples over colors.size(), so adding or removing a
     * line here changes the range of random colours.
     */
    private void initAvailableAllColors(){
        colors = new ArrayList<>();
        colors.add(getColorResource(context, R.color.Red));
        colors.add(getColorResource(context, R.color.Green));
        colors.add(getColorResource(context, R.color.Blue));
        colors.add(getColorResource(context, R.color.Cyan));
        colors.add(getColorResource(context, R.color.Yellow));
        colors.add(getColorResource(context, R.color.Magenta));
        colors.add(getColorResource(context, R.color.Orange));
        colors.add(getColorResource(context, R.color.Purple));
        colors.add(getColorResource(context, R.color.Brown));
    }

    /**
     * getRandomNumber returns 0 to size - 1, so each palette entry is equally likely and the index
     * is always valid.
     */
    public int getRandomColor(){
        int idToUse = mathUtils.getRandomNumber(colors.size());
        return colors.get(idToUse);
    }

    public int getToCompareColorBrown(){
        return getColorResource(context, R.color.Brown);
    }

    public int getToCompareColorPurple(){
        return getColorResource(context, R.color.Purple);
    }

    public int getToCompareColorBlue(){
        return getColorResource(context, R.color.Blue);
    }

    /**
     * From API 23 the Context overload resolves the colour against the context's theme; older
     * releases only have the deprecated Resources call, which has no theme argument.
     */
    @SuppressWarnings("deprecation")
    public int getColorResource(Context c, int id) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= 23) {
            return c.getColor(id);
        } else {
            return c.getResources().getColor(id);
        }
    }

    public int getGreenColor(){
        return getColorResource(context, R.color.Green);
    }

    public int getRedColor(){
        return getColorResource(context, R.color.Red);
    }

    public int getBlueColor(){
        return getColorResource(context, R.color.Blue);
    }

    public int getYellowColor(){
        return getColorResource(context, R.color.Yellow);
    }

    public int getBlackColor(){
        return getColorResource(context, R.color.Black);
    }

    /**
     * Maps a cell value to a text colour: 1 to 4 give green, red, blue and yellow. Both 0 and any
     * other value, such as 5 or -1, give black.
     */
    public int getColorFromNumber(int num){
        if (num == 0){
            return getBlackColor();
        } else if (num == 1){
            return getGreenColor();
        } else if (num == 2){
            return getRedColor();
        }else if (num == 3){
            return getBlueColor();
        } else if (num == 4){
            return getYellowColor();
        }
        return getBlackColor();
    }

    /**
     * Uses the context argument, not the stored field. Values 1 to 9 pick the matching
     * cell_format_colorN background; 0 and anything outside 1 to 9 fall back to the plain
     * cell_format.
     */
    public Drawable getTypeDrawableCellFromNumber(Context context, int num){
        if (num == 0){
            return ContextCompat.getDrawable(context, R.drawable.cell_format);
        } else if (num == 1){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_color1);
        } else if (num == 2){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_color2);
        }else if (num == 3){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_color3);
        } else if (num == 4){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_color4);
        } else if (num == 5){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_color5);
        } else if (num == 6){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_color6);
        }else if (num == 7){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_color7);
        } else if (num == 8){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_color8);
        }else if (num == 9){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_color9);
        }
        return ContextCompat.getDrawable(context, R.drawable.cell_format);
    }

    /**
     * Same mapping as the colour version but with the cell_format_imgN backgrounds, so 7 gives
     * cell_format_img7 and 12 gives cell_format.
     */
    public Drawable getImgDrawableCellFromNumber(Context context, int num){
        if (num == 0){
            return ContextCompat.getDrawable(context, R.drawable.cell_format);
        } else if (num == 1){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_img1);
        } else if (num == 2){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_img2);
        }else if (num == 3){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_img3);
        } else if (num == 4){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_img4);
        } else if (num == 5){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_img5);
        } else if (num == 6){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_img6);
        }else if (num == 7){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_img7);
        } else if (num == 8){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_img8);
        }else if (num == 9){
            return ContextCompat.getDrawable(context, R.drawable.cell_format_img9);
        }
        return ContextCompat.getDrawable(context, R.drawable.cell_format);
    }
}
