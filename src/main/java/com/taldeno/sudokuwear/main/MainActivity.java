/*
 * Home screen for choosing a game. onCreate creates SaveHelper and PrivacityHelper and calls
 * checkStatusUser. onResume, each time the screen comes back to the front, may load and show an
 * interstitial ad. Six handlers open LevelActivity, each with one of the six game types, and one
 * more opens SettingsActivity.
 */
package com.taldeno.sudokuwear.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.taldeno.shared.Constants;
import com.taldeno.shared.SaveHelper;
import com.taldeno.sudokuwear.R;

public class MainActivity extends AppCompatActivity {
    private SaveHelper saveHelper         = null;
    private PrivacityHelper privacityHelper = null;
    /**
     * Read again from saveHelper on every onResume.
     */
    private boolean needToShowAd        = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        saveHelper = new SaveHelper(this);

        privacityHelper = new PrivacityHelper(this);
        privacityHelper.checkStatusUser(this,  this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // An ad is tried only when both the helper's isNeedToShowAds flag and the saved permission
        // are true.
        needToShowAd = saveHelper.getCanShowAds();

        if(privacityHelper.isNeedToShowAds && needToShowAd) {
            // Starts loading an interstitial when none is loaded, then tries to show one;
            // setShowedAd is recorded only when showInterstitialAd returns true.
            if (!privacityHelper.getIsLoadedIntertitial(this)) {
                privacityHelper.loadInterstitialAd(this, this);
            }

            if (privacityHelper.showInterstitialAd(this, this)) {
                saveHelper.setShowedAd();
            }
        }
    }

    /**
     * This screen is not finished, so Back from the level screen returns here.
     */
    public void goPlay4x4Numbers(View v){
        Intent intent = new Intent(this, LevelActivity.class);
        intent.putExtra(Constants.TYPE_GAME_TAG, Constants.NUMBERS_4x4_TYPE_GAME);
        this.startActivity(intent);
    }

    public void goPlay9x9Numbers(View v){
        Intent intent = new Intent(this, LevelActivity.class);
        intent.putExtra(Constants.TYPE_GAME_TAG, Constants.NUMBERS_9x9_TYPE_GAME);
        this.startActivity(intent);
    }

    public void goPlay4x4Colors(View v){
        Intent intent = new Intent(this, LevelActivity.class);
        intent.putExtra(Constants.TYPE_GAME_TAG, Constants.COLORS_4x4_TYPE_GAME );
        this.startActivity(intent);
    }

    public void goPlay9x9Colors(View v){
        Intent intent = new Intent(this, LevelActivity.class);
        intent.putExtra(Constants.TYPE_GAME_TAG, Constants.COLORS_9x9_TYPE_GAME );
        this.startActivity(intent);
    }

    public void goPlay4x4Images(View v){
        Intent intent = new Intent(this, LevelActivity.class);
        intent.putExtra(Constants.TYPE_GAME_TAG, Constants.IMAGES_4x4_TYPE_GAME );
        this.startActivity(intent);
    }

    public void goPlay9x9Images(View v){
        Intent intent = new Intent(this, LevelActivity.class);
        intent.putExtra(Constants.TYPE_GAME_TAG, Constants.IMAGES_9x9_TYPE_GAME );
        this.startActivity(intent);
    }

    public void goSettings(View v){
        Intent intent = new Intent(this, SettingsActivity.class);
        this.startActivity(intent);
    }
}
