/*
 * Stand-in for AdMob's RequestConfiguration: a() max ad content rating, b() child-directed tag, c()
 * under-age tag; e() gives a builder that starts from it.
 */
package com.google.android.gms.ads;

import java.util.List;

public class u {

    private final int childDirectedTag;
    private final int underAgeTag;
    private final String maxAdContentRating;
    private final List<String> testDeviceIds;

    u(int childDirectedTag, int underAgeTag, String maxAdContentRating, List<String> testDeviceIds) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
    }

    public String a() {
        return maxAdContentRating;
    }

    public int b() {
        return childDirectedTag;
    }

    public int c() {
        return underAgeTag;
    }

    public a e() {
        return new a(this);
    }

    public static class a {

        private int childDirectedTag;
        private int underAgeTag;
        private String maxAdContentRating;
        private List<String> testDeviceIds;

        a(u from) {
            childDirectedTag = from.childDirectedTag;
            underAgeTag = from.underAgeTag;
            maxAdContentRating = from.maxAdContentRating;
            testDeviceIds = from.testDeviceIds;
        }

        /**
         * Any int is kept, where AdMob ignores values other than -1, 0 and 1.
         */
        public a c(int tag) {
            childDirectedTag = tag;
            return this;
        }

        /**
         * Any string is kept, where AdMob ignores one outside its known ratings.
         */
        public a b(String rating) {
            maxAdContentRating = rating;
            return this;
        }

        public a d(int tag) {
            underAgeTag = tag;
            return this;
        }

        public a e(List<String> ids) {
            testDeviceIds = ids;
            return this;
        }

        public u a() {
            return new u(childDirectedTag, underAgeTag, maxAdContentRating, testDeviceIds);
        }
    }
}
