/* Stand-in for AdMob's AdRequest: new f_2.a().c() builds one. */
package com.google.android.gms.ads;

public class f_2 {

    public static class a {
        public f_2 c() {
            return new f_2();
        }
    }
}
