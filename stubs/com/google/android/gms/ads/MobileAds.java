// Stand-in for the Google Mobile Ads SDK entry point (ads are not rebuilt here): initialising
// keeps the listener and reports completion to it at once.
package com.google.android.gms.ads;

import android.content.Context;

import j3.c_2;

public class MobileAds {
    public static c_2 initListener;

    public static void a(Context context, c_2 listener) {
        initListener = listener;
        listener.a();
    }
}
