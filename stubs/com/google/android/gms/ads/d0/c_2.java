/* Stand-in for AdMob's OnInitializationCompleteListener. */
package com.google.android.gms.ads.d0;

public interface c_2 {
    void a(b initializationStatus);
}
