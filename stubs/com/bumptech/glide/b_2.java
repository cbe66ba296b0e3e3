// Stand-in for Glide (obfuscated com.bumptech.glide.b_2): a(context) the one instance; j hands out
// request managers.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestRetriever;

public class b_2 {
    public static b_2 instance;

    public final RequestRetriever j = new RequestRetriever(this);

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
