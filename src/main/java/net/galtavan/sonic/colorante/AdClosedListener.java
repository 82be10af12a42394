/*
 * Reloads the launcher's interstitial ad with a fresh request each time the shown one is closed,
 * so a later showInterstitial call can find it loaded.
 */
package net.galtavan.sonic.colorante;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdClosedListener extends AdListener {
    final AndroidLauncher launcher;

    AdClosedListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onAdClosed() {
        AdRequest adRequest = new AdRequest.Builder().build();
        launcher.interstitialAd.loadAd(adRequest);
    }
}
