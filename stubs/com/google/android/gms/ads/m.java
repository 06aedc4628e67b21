/* Stand-in for AdMob's LoadAdError: an AdError with c(), its message. */
package com.google.android.gms.ads;

public class m extends a {

    private final String message;

    public m(int code, String message) {
        super(code);
        this.message = message;
    }

    public String c() {
        return message;
    }
}
