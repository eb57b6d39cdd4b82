/*
 * Stores ad and purchase state in one private SharedPreferences file, so values last across app
 * restarts. The game-end counter and the show-ads flag work as a pair. set1MoreGameEnd raises the
 * flag every second game, and setShowedAd lowers it once an ad has been shown. Each write uses a
 * synchronous commit on the calling thread.
 */
package com.taldeno.shared;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveHelper {
    private int TOTAL_NUM_TO_SHOW_ADS = 2;
    private String ACTUAL_TOTAL_NUM_TO_SHOW_ADS = "ACTUAL_TOTAL_NUM_TO_SHOW_ADS";
    private String CAN_SHOW_ADS = "CAN_SHOW_ADS";
    static String MORE_ADS = "MORE_ADS";
    static String IS_PREMIUM_USER = "IS_PREMIUM_USER";
    static String LAST_TIME_BANNER = "LAST_TIME_BANNER";
    private SharedPreferences sharedPref = null;

    public SaveHelper(Context context){
        sharedPref = context.getSharedPreferences("com.taldeno.sudokuwear.SAVED", Context.MODE_PRIVATE);
    }

    /**
     * Counter trace with the limit of 2: from 0 it stores 1; on the next call 2 reaches the limit,
     * so it stores 0 and sets the flag. The counter therefore only ever holds 0 or 1.
     */
    public void set1MoreGameEnd(){
        int actualValue = getActualTotalNumToShowAds();
        int newValue = actualValue + 1;
        if(newValue >= TOTAL_NUM_TO_SHOW_ADS){
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(ACTUAL_TOTAL_NUM_TO_SHOW_ADS, 0);
            editor.commit();

            setCanShowAds(true);
        }else{
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(ACTUAL_TOTAL_NUM_TO_SHOW_ADS, newValue);
            editor.commit();
        }
    }

    public int getActualTotalNumToShowAds(){
        return sharedPref.getInt(ACTUAL_TOTAL_NUM_TO_SHOW_ADS, 0);
    }

    public boolean getCanShowAds(){
        return sharedPref.getBoolean(CAN_SHOW_ADS, false);
    }

    public void setCanShowAds(Boolean val){
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(CAN_SHOW_ADS, val);
        editor.commit();
    }

    public void setShowedAd(){
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(CAN_SHOW_ADS, false);
        editor.commit();
    }

    public void setDontShowMoreAds(){
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(MORE_ADS, false);
        editor.commit();
    }

    public boolean getShowMoreAds(){
        return sharedPref.getBoolean(MORE_ADS, true);
    }

    /**
     * -1 means no time has been stored yet.
     */
    public long getLastTimeBanner(){
        return sharedPref.getLong(LAST_TIME_BANNER, -1);
    }

    public void setLastTimeBanner(long currentTime){
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(LAST_TIME_BANNER, currentTime);
        editor.commit();
    }

    /**
     * Nothing in this class sets the premium or more-ads keys back, so these changes are permanent
     * for the stored file.
     */
    public void setIsPremiumUser(){
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_PREMIUM_USER, true);
        editor.commit();
    }

    public boolean getIsPremiumUser(){
        boolean valueDef = false;
        boolean valueQueried = sharedPref.getBoolean(IS_PREMIUM_USER, valueDef);
        return valueQueried;
    }
}
