// Stand-in for Google Mobile Ads' AdListener (not served). The banner stand-in only ever calls
// onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
