/*
 * Image view that sizes itself to its drawable's aspect ratio within the width and height it is
 * offered. It falls back to the default measurement when there is no drawable or when measuring
 * throws.
 */
package com.mitero.hairstyleforshorthairgirls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.q_2;

public class RatioImageView extends q_2 {
    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // keeps the drawable's aspect ratio inside the available space
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Drawable d = getDrawable();
            if (d == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            float imageSideRatio = (float) d.getIntrinsicWidth() / d.getIntrinsicHeight();
            float viewSideRatio = (float) View.MeasureSpec.getSize(widthMeasureSpec) / View.MeasureSpec.getSize(heightMeasureSpec);
            // When the drawable is relatively wider than the space, the width is filled. Example:
            // a 400×200 drawable (ratio 2) in 300×300 measures 300×150, while a 200×400 drawable
            // (ratio 0.5) measures 150×300.
            if (imageSideRatio >= viewSideRatio) {
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                setMeasuredDimension(width, (int) (width / imageSideRatio));
            } else {
                int height = View.MeasureSpec.getSize(heightMeasureSpec);
                setMeasuredDimension((int) (height * imageSideRatio), height);
            }
        } catch (Exception e) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
