/*
 * Custom view that reads colors, size and style from layout attributes, builds anti-aliased fill
 * paints, and, when the style is 10, builds a DotsLoader that sets the view's size and whose three
 * radii are drawn as circles. Drawing and measuring are synchronized on the view.
 */
package com.mitero.hairstyleforshorthairgirls.com.rd;

import res.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import loader.DotsLoader;

public class LoaderView extends View {
    public int bgColor;
    public DotsLoader loader;
    public Paint mBgPaint;
    public int mFgColor;
    public Paint mFgPaint;
    public int size;
    public int style;

    public LoaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Indices 0 to 3 read the matching entries of Styleable.loaderViewAttrs, and recycle in
        // finally releases the TypedArray even if a getter throws.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, Styleable.loaderViewAttrs);
        try {
            this.mFgColor = attributes.getColor(1, Color.BLACK);
            this.bgColor = attributes.getColor(0, Color.WHITE);
            this.size = attributes.getInt(2, 1);
            this.style = attributes.getInt(3, 10);
        } finally {
            attributes.recycle();
        }
        this.mFgPaint = new Paint();
        this.mFgPaint.setAntiAlias(true);
        this.mFgPaint.setColor(getFgColor());
        this.mFgPaint.setStyle(Paint.Style.FILL);
        this.mFgPaint.setDither(true);
        this.mBgPaint = new Paint();
        this.mBgPaint.setAntiAlias(true);
        this.mBgPaint.setColor(getBgColor());
        this.mBgPaint.setStyle(Paint.Style.FILL);
        this.mBgPaint.setDither(true);
        // Style defaults to 10, so the loader exists unless the layout sets a different style;
        // without one the view draws nothing and measures as a plain View.
        if (getStyle() == 10) {
            this.loader = new DotsLoader(this, getSize());
        }
    }

    public final int getBgColor() {
        return this.bgColor;
    }

    public final int getFgColor() {
        return this.mFgColor;
    }

    public final int getSize() {
        return this.size;
    }

    public final int getStyle() {
        return this.style;
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The field is read once into a local, so the null check and the draws use the same
        // loader.
        DotsLoader loadingView = this.loader;
        if (loadingView == null) return;
        Paint paint = this.mFgPaint;
        float width = loadingView.getLoaderWidth();
        // integer halves of the loader's size
        float centerX = loadingView.getLoaderWidth() / 2;
        float centerY = loadingView.getLoaderHeight() / 2;
        // The left dot sits at the smaller half and the right dot mirrors it from the width: a 120
        // by 40 loader gives centers at 20, 60 and 100, all at y 20.
        canvas.drawCircle(Math.min(centerX, centerY), centerY, loadingView.leftRadius, paint);
        canvas.drawCircle(centerX, centerY, loadingView.middleRadius, paint);
        canvas.drawCircle(width - Math.min(centerX, centerY), centerY, loadingView.rightRadius, paint);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a loader the measure specs are ignored, so the view's size is the loader's own size.
        if (this.loader == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The loader's width and height are used as-is for the measured size.
        setMeasuredDimension(this.loader.getLoaderWidth(), this.loader.getLoaderHeight());
    }
}
