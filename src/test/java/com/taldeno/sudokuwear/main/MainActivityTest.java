/*
 * Tests MainActivity, the launcher menu: the order and labels of its buttons, each game button
 * opening LevelActivity with its type, the settings button opening SettingsActivity with the
 * version, and when an interstitial is shown on return. An interstitial shown appears in
 * Robolectric's toast record as a toast reading "Ad", so the toast count measures how many were
 * shown.
 */
package com.taldeno.sudokuwear.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.taldeno.shared.Constants;
import com.taldeno.shared.SaveHelper;
import com.taldeno.sudokuwear.BuildConfig;
import com.taldeno.sudokuwear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SaveHelper saveHelper = new SaveHelper(context);

    private static Button button(MainActivity menu, int index) {
        // The content holds a scroll view whose single child is the button column: six game
        // buttons at indexes 0 to 5, settings at 6.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        return (Button) ((ViewGroup) scroll.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void launcherOpensTheMenuAndChecksTheUsersStatus() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // Two finished games make an interstitial due; the premium flag set next must still keep
        // it from showing.
        saveHelper.set1MoreGameEnd();
        saveHelper.set1MoreGameEnd();
        saveHelper.setIsPremiumUser();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(menu.getString(R.string.numbers_4x4), button(menu, 0).getText().toString());
        assertEquals(menu.getString(R.string.settings), button(menu, 6).getText().toString());
        // a premium user gets no interstitial, even with one due
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void eachGameButtonOpensTheLevelChoiceWithItsType() {
        int[] types = {Constants.NUMBERS_4x4_TYPE_GAME, Constants.NUMBERS_9x9_TYPE_GAME,
                Constants.COLORS_4x4_TYPE_GAME, Constants.COLORS_9x9_TYPE_GAME,
                Constants.IMAGES_4x4_TYPE_GAME, Constants.IMAGES_9x9_TYPE_GAME};
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < types.length; i++) {
            button(menu, i).performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(LevelActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getIntExtra(Constants.TYPE_GAME_TAG, -1));
        }
    }

    @Test
    public void everySecondFinishedGameShowsOneInterstitialOnReturn() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        // One finished game is not enough; pausing and resuming makes the menu check again, as it
        // does when returning from a game.
        saveHelper.set1MoreGameEnd();
        menu.pause().resume();
        assertEquals(0, ShadowToast.shownToastCount());

        saveHelper.set1MoreGameEnd();
        menu.pause().resume();
        // The second finished game makes one due; showing it clears the can-show flag.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
        assertFalse(saveHelper.getCanShowAds());

        // A further return with nothing new due shows no more.
        menu.pause().resume();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void settingsButtonOpensSettingsWithTheVersion() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        button(menu, 6).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is fed back in, so the settings screen starts as it would from the
        // menu.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        TextView version = settings.findViewById(R.id.versionTextView);
        assertEquals(settings.getString(R.string.version, BuildConfig.VERSION_NAME), version.getText().toString());
    }
}
