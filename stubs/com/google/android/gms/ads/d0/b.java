/* Stand-in for AdMob's InitializationStatus. */
package com.google.android.gms.ads.d0;

public class b {
}
