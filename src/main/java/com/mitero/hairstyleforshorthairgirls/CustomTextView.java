/*
 * A TextView that sets its typeface at construction from the bundled Helvetica65Medium.ttf asset,
 * creating a new Typeface for every instance.
 */
package com.mitero.hairstyleforshorthairgirls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class CustomTextView extends TextView {
	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Typeface	typeface	= 	Typeface.createFromAsset(getContext().getAssets(), "Helvetica65Medium.ttf");
		setTypeface(typeface);
	}
}
