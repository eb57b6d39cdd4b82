/*
 * Lets the player choose a difficulty for a game type chosen on the previous screen. onCreate
 * keeps the type from the intent extras, or 4x4 numbers when there are none. Each of the three
 * handlers starts GameActivity with that type and easy, normal or hard difficulty, then finishes
 * this screen, so Back from the game skips it.
 */
package com.taldeno.sudokuwear.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.taldeno.shared.Constants;
import com.taldeno.sudokuwear.R;

public class LevelActivity extends AppCompatActivity {

    /**
     * Passed on unchanged to GameActivity.
     */
    int typeGame = Constants.NUMBERS_4x4_TYPE_GAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_level);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            typeGame = extras.getInt(Constants.TYPE_GAME_TAG,
                    Constants.NUMBERS_4x4_TYPE_GAME);
        }

    }

    /**
     * The View parameter is not used; it gives the method the shape of a click handler.
     */
    public void goToPlayEasy(View v){
        Intent intent = new Intent(this, GameActivity.class);
        intent.putExtra(Constants.TYPE_GAME_TAG, typeGame);
        intent.putExtra(Constants.TYPE_DIFFICULT_TAG, Constants.EASY_DIFFICULT_TAG);
        this.startActivity(intent);
        this.finish();
    }

    public void goToPlayNormal(View v){
        Intent intent = new Intent(this, GameActivity.class);
        intent.putExtra(Constants.TYPE_GAME_TAG, typeGame);
        intent.putExtra(Constants.TYPE_DIFFICULT_TAG, Constants.NORMAL_DIFFICULT_TAG);
        this.startActivity(intent);
        this.finish();
    }

    public void goToPlayHard(View v){
        Intent intent = new Intent(this, GameActivity.class);
        intent.putExtra(Constants.TYPE_GAME_TAG, typeGame);
        intent.putExtra(Constants.TYPE_DIFFICULT_TAG, Constants.HARD_DIFFICULT_TAG);
        this.startActivity(intent);
        this.finish();
    }
}
