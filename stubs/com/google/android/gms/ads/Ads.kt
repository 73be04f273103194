// Stand-in for the Google Mobile Ads service, which no registry serves: no ads are loaded or shown.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * Calls the listener at once, unlike the SDK, which reports initialization status later.
     */
    fun initialize(context: Context, listener: () -> Unit) = listener()
}

class InterstitialAd

class AdView
