// Stand-in for Glide's RequestManagerRetriever: c(activity) gives a request manager for it.
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.b_2;
import com.bumptech.glide.n;

public class RequestRetriever {
    public final b_2 glide;

    public RequestRetriever(b_2 glide) {
        this.glide = glide;
    }

    public n c(Activity activity) {
        return new n(glide, activity);
    }
}
