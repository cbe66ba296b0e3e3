// Stand-in for Glide's RequestManager (obfuscated com.bumptech.glide.n): f the Glide instance,
// g the context that requests load in.
package com.bumptech.glide;

import android.content.Context;

public class n {
    public final b_2 f;
    public final Context g;

    public n(b_2 glide, Context context) {
        this.f = glide;
        this.g = context;
    }
}
