/*
 * Stand-in for AdMob's AdView: a plain grey view that measures to its ad size (dp times density) once
 * an ad has loaded, and nothing before. Every load succeeds, reported on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class i extends View {

    private g_2 adSize;
    private c_2 adListener;
    private boolean loaded;

    public i(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /**
     * No check that an ad size and unit id were set; AdMob throws IllegalStateException.
     */
    public void b(f_2 adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            requestLayout();
            adListener.p();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        if (loaded) {
            setMeasuredDimension(Math.round(adSize.widthDp * density), Math.round(adSize.heightDp * density));
        } else {
            setMeasuredDimension(0, 0);
        }
    }
}
