/* Stand-in for AdMob's AdError: a() is the error code. */
package com.google.android.gms.ads;

public class a {

    private final int code;

    public a(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
