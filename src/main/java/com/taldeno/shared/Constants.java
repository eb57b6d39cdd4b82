package com.taldeno.shared;

public class Constants {

    //Types of difficult for the user to indicate
    public static String TYPE_DIFFICULT_TAG = "TYPE_DIFFICULT_TAG";
    public static int EASY_DIFFICULT_TAG = 0;
    public static int NORMAL_DIFFICULT_TAG = 1;
    public static int HARD_DIFFICULT_TAG = 2;

    //Types of game for the user to indicate
    public static String TYPE_GAME_TAG = "TYPE_GAME_TAG";
    /**
     * Game type codes run from 0 to 5 and each is distinct. They are not ordered by grid size, so
     * test them by equality.
     */
    public static int NUMBERS_9x9_TYPE_GAME = 1;
    public static int COLORS_4x4_TYPE_GAME = 2;
    public static int COLORS_9x9_TYPE_GAME = 3;
    public static int IMAGES_9x9_TYPE_GAME = 5;
    public static int IMAGES_4x4_TYPE_GAME = 4;
    public static int NUMBERS_4x4_TYPE_GAME = 0;
}
