/* Stand-in for AdMob's RewardItem. */
package com.google.android.gms.ads.i0;

public class a {
}
