package app.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.activity.l_2;
import androidx.appcompat.widget.c1_2;

import com.mitero.hairstyleforshorthairgirls.R;

/**
 * Text view that also applies a line height taken from a text appearance, gated by the
 * textAppearanceLineHeightEnabled attribute (default true).
 */
public final class LineHeightTextView extends c1_2 {

    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        super(d6.a_2.a(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        Context context2 = getContext();
        if (t5.b_2.b(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, l_2.B, android.R.attr.textViewStyle, 0);
            // Indices 1 and 2 are tried in order; the first one that resolves to a non-negative
            // size wins, and -1 means neither is set.
            int lineHeight = resolveDimension(context2, obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // Fall back to the text appearance only when the view sets no line height itself
            if (lineHeight == -1) {
                TypedArray obtainStyledAttributes2 = theme.obtainStyledAttributes(attributeSet, l_2.B, android.R.attr.textViewStyle, 0);
                // Index 0 holds the text appearance resource; -1 means none was given.
                int resourceId = obtainStyledAttributes2.getResourceId(0, -1);
                obtainStyledAttributes2.recycle();
                if (resourceId != -1) {
                    applyLineHeight(resourceId, theme);
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // The new appearance may carry its own line height, so it is reapplied after the base
        // call.
        if (t5.b_2.b(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(i, context.getTheme());
        }
    }

    /**
     * Returns the pixel size of the first listed index that yields a non-negative dimension, or -1
     * if none does or no indices are passed.
     */
    public static int resolveDimension(Context context, TypedArray typedArray, int... iArr) {
        int dimensionPixelSize = -1;
        for (int i = 0; i < iArr.length && dimensionPixelSize < 0; i++) {
            int i2 = iArr[i];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute reference; it is resolved
            // through the theme before reading, while other values are read directly.
            if (!typedArray.getValue(i2, typedValue) || typedValue.type != 2) {
                dimensionPixelSize = typedArray.getDimensionPixelSize(i2, -1);
            } else {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            }
        }
        return dimensionPixelSize;
    }

    public final void applyLineHeight(int i, Resources.Theme theme) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(i, l_2.A);
        int resolveDimension = resolveDimension(getContext(), obtainStyledAttributes, 1, 2);
        obtainStyledAttributes.recycle();
        // A negative result leaves the current line height untouched.
        if (resolveDimension >= 0) {
            setLineHeight(resolveDimension);
        }
    }
}
