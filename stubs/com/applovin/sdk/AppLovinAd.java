/* Stand-in for an AppLovin ad: its type is "REGULAR" for an interstitial, "VIDEOA" for a rewarded ad. */
package com.applovin.sdk;

public class AppLovinAd {

    private final String type;

    public AppLovinAd(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
