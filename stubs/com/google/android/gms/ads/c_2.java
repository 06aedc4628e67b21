/* Stand-in for AdMob's AdListener (banners): p() loaded, k(m) failed, f() closed, q() opened, L() clicked. */
package com.google.android.gms.ads;

public abstract class c_2 {

    public void p() {
    }

    public void k(m loadAdError) {
    }

    public void f() {
    }

    public void q() {
    }

    public void L() {
    }
}
