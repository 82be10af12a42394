/*
 * Hosts the libGDX game in an Android activity and acts as the game's platform side for ads and
 * analytics. onCreate builds the game, registers this activity as both its platform and
 * platformHandler, and places the game view under a bottom-aligned banner in a RelativeLayout. The
 * interstitial is loaded once at startup. showInterstitial shows it only when it is loaded and
 * attaches AdClosedListener, which reloads it after it is closed. showBanner reveals and loads the
 * banner on the UI thread.
 */
package net.galtavan.sonic.colorante;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import net.galtavan.sonic.colorante.platform.PlatformBridge;
import net.galtavan.sonic.colorante.platform.PlatformCallback;

public class AndroidLauncher extends AndroidApplication implements PlatformBridge, PlatformCallback {

    private ColorGame game;
    private AdView bannerAd;
    InterstitialAd interstitialAd;
    private FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        analytics = FirebaseAnalytics.getInstance(this);

        game = new ColorGame();
        // This activity implements both interfaces, so the game reaches ads and analytics through
        // these two fields.
        game.platform = this;
        game.platformHandler = this;

        config.useImmersiveMode = true;
        config.useWakelock = true;

        View gameView = initializeForView(game, config);

        MobileAds.initialize(this, initializationStatus -> {
        });

        bannerAd = new AdView(this);
        // Starting INVISIBLE gives showBanner its guard: once the banner is shown, later calls
        // find it VISIBLE and request no new ad.
        bannerAd.setVisibility(View.INVISIBLE);
        bannerAd.setBackgroundColor(Color.WHITE);
        bannerAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        bannerAd.setAdSize(AdSize.SMART_BANNER);

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(gameView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(bannerAd, params);

        setContentView(layout);
    }

    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            // The listener is attached right before showing, so closing this ad starts the reload
            // for the next one.
            interstitialAd.setAdListener(new AdClosedListener(this));
            interstitialAd.show();
        }
    }

    public void logSelectedContent(String id) {
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        // Each selection is logged as a SELECT_CONTENT event, with the given id as the item and
        // "selected_image" as the content type.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "selected_image");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void showBanner() {
        // The visibility check runs on the calling thread, but the view change and the ad load are
        // posted with runOnUiThread because Android views may only be changed on the UI thread.
        if (bannerAd.getVisibility() == View.INVISIBLE) {
            runOnUiThread(() -> {
                bannerAd.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAd.loadAd(adRequest);
            });
        }
    }
}
