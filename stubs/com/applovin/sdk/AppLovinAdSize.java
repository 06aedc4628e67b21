/* Stand-in for AppLovin's ad sizes. */
package com.applovin.sdk;

public final class AppLovinAdSize {

    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
