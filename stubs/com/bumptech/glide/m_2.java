// Stand-in for Glide's RequestBuilder (obfuscated com.bumptech.glide.m_2): w(path) names the
// file, u(imageView) decodes it into the view (a file that can't be decoded leaves it empty).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class m_2<T> {
    public final Context context;
    public String path;

    public m_2(b_2 glide, n requestManager, Class<T> resourceClass, Context context) {
        this.context = context;
    }

    public m_2<T> w(String path) {
        this.path = path;
        return this;
    }

    public void u(ImageView imageView) {
        Bitmap bitmap = null;
        try (InputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        imageView.setImageBitmap(bitmap);
    }
}
