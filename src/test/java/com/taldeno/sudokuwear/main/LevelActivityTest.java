/*
 * Checks LevelActivity: each of its three buttons must start GameActivity carrying the incoming
 * game type and the level at that index, and then finish the level screen. Without extras the type
 * passed on is 4x4 numbers.
 */
package com.taldeno.sudokuwear.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.taldeno.shared.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Taps the level button at index and returns what it started. */
    private static Intent pick(Intent intent, int index) {
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
        // The content's first child is the button container, whose children in order are the easy,
        // normal and hard levels.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) level.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(index).performClick();
        // The screen must be finishing after the tap, so it does not stay under the game.
        assertTrue(level.isFinishing());
        // Returns the intent the tap started, which carries the extras checked by the callers.
        Intent next = shadowOf(level).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void eachLevelOpensTheGameWithTypeAndLevelAndCloses() {
        int[] levels = {Constants.EASY_DIFFICULT_TAG, Constants.NORMAL_DIFFICULT_TAG,
                Constants.HARD_DIFFICULT_TAG};
        // A fresh activity is built for each index because the previous one has finished.
        for (int i = 0; i < levels.length; i++) {
            Intent next = pick(new Intent(context, LevelActivity.class)
                    .putExtra(Constants.TYPE_GAME_TAG, Constants.COLORS_9x9_TYPE_GAME), i);
            assertEquals(Constants.COLORS_9x9_TYPE_GAME, next.getIntExtra(Constants.TYPE_GAME_TAG, -1));
            assertEquals(levels[i], next.getIntExtra(Constants.TYPE_DIFFICULT_TAG, -1));
        }
    }

    @Test
    public void noExtrasPassesOn4x4Numbers() {
        // Index 2 is the hard level; only the default game type is checked here.
        Intent next = pick(new Intent(context, LevelActivity.class), 2);
        assertEquals(Constants.NUMBERS_4x4_TYPE_GAME, next.getIntExtra(Constants.TYPE_GAME_TAG, -1));
    }
}
