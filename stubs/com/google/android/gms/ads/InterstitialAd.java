// Stand-in for the ad SDK's full-screen interstitial, which no registry here serves: it "loads"
// at once from no network, and showing it only puts up a short "Ad" message.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
    private final Context context;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * An interstitial is shown once: it must be loaded again before the next show.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
        }
    }
}
