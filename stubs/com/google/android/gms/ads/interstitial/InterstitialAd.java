package com.google.android.gms.ads.interstitial;

import android.app.Activity;

/**
 * Stand-in for an interstitial ad of an ad service, which is not rebuilt here. Nothing loads one,
 * so there is no ad to show.
 */
public class InterstitialAd {
    /** Would show the ad over the given activity; the stand-in has none to show. */
    public void show(Activity activity) {
    }
}
