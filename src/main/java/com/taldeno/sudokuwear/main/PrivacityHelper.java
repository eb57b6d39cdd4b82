package com.taldeno.sudokuwear.main;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.taldeno.shared.SaveHelper;

/**
 * Decides whether the user sees ads and serves them: a banner for the game screen and an
 * interstitial for the menu. A premium user sees none.
 */
public class PrivacityHelper {
    /**
     * Read from the saved status when the helper is made, and again on each checkStatusUser.
     */
    public boolean isNeedToShowAds;
    private SaveHelper saveHelper         = null;
    private InterstitialAd interstitialAd = null;

    public PrivacityHelper(Activity activity) {
        saveHelper = new SaveHelper(activity);
        checkStatusUser(activity, activity);
    }

    /**
     * Ads are needed unless the user is premium.
     */
    public void checkStatusUser(Activity activity, Context context) {
        isNeedToShowAds = !saveHelper.getIsPremiumUser();
    }

    /**
     * Returns null when no ads are needed.
     */
    public AdView getSimpleSmartBanner(Activity activity) {
        if (!isNeedToShowAds) {
            return null;
        }
        return new AdView(activity);
    }

    public void loadInterstitialAd(Activity activity, Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.loadAd();
    }

    public boolean getIsLoadedIntertitial(Context context) {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    /**
     * Returns true only when a loaded interstitial was shown.
     */
    public boolean showInterstitialAd(Activity activity, Context context) {
        if (!getIsLoadedIntertitial(context)) {
            return false;
        }
        interstitialAd.show();
        return true;
    }
}
