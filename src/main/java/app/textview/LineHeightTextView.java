/*
 * Gives a text view a line height taken from its styled attributes or from its text appearance,
 * gated each time by t5.b_2.b on textAppearanceLineHeightEnabled. The constructor and
 * setTextAppearance both end in applyLineHeight, and both that method and the constructor read
 * their pixel values through resolveDimension, which tries attribute indices 1 then 2.
 */
package app.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.activity.l_2;
import androidx.appcompat.widget.c1_2;

import com.mitero.hairstyleforshorthairgirls.R;

public final class LineHeightTextView extends c1_2 {

    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        super(d6.a_2.a(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        Context viewContext = getContext();
        if (t5.b_2.b(viewContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = viewContext.getTheme();
            // The view's own attributes come first, read with textViewStyle as the default style
            // attribute.
            TypedArray attributes = theme.obtainStyledAttributes(attributeSet, l_2.B, android.R.attr.textViewStyle, 0);
            int lineHeight = resolveDimension(viewContext, attributes, 1, 2);
            attributes.recycle();
            // Fall back to the text appearance only when the view sets no line height itself
            if (lineHeight == -1) {
                // The array from the first read was already recycled, so it is obtained again here
                // to read the appearance resource id at index 0, where -1 means none is set.
                TypedArray appearanceAttributes = theme.obtainStyledAttributes(attributeSet, l_2.B, android.R.attr.textViewStyle, 0);
                int resourceId = appearanceAttributes.getResourceId(0, -1);
                appearanceAttributes.recycle();
                if (resourceId != -1) {
                    applyLineHeight(resourceId, theme);
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The base class applies the appearance first, and the line height is applied on top of it
        // only if the enabled check passes.
        if (t5.b_2.b(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(resId, context.getTheme());
        }
    }

    /**
     * Walks the given indices in order and stops at the first non-negative pixel size, returning
     * -1 if none resolves. For example, with indices 1 and 2, if index 1 is absent its read gives
     * -1, so index 2 is tried; if index 1 yields 24 px, index 2 is never read.
     */
    public static int resolveDimension(Context context, TypedArray typedArray, int... indices) {
        int dimensionPixelSize = -1;
        for (int i = 0; i < indices.length && dimensionPixelSize < 0; i++) {
            int index = indices[i];
            TypedValue typedValue = new TypedValue();
            // A theme attribute reference is resolved through the theme before reading, while
            // other values are read directly.
            if (!typedArray.getValue(index, typedValue) || typedValue.type != TypedValue.TYPE_ATTRIBUTE) {
                // A missing value makes getValue return false, and the read then falls back to the
                // -1 default.
                dimensionPixelSize = typedArray.getDimensionPixelSize(index, -1);
            } else {
                // typedValue.data holds the referenced attribute id, which is resolved against the
                // current theme.
                TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = attributes.getDimensionPixelSize(0, -1);
                attributes.recycle();
            }
        }
        return dimensionPixelSize;
    }

    public final void applyLineHeight(int resId, Resources.Theme theme) {
        // Reads the l_2.A attributes from the text appearance style resId, not from the layout
        // attributes.
        TypedArray attributes = theme.obtainStyledAttributes(resId, l_2.A);
        int lineHeight = resolveDimension(getContext(), attributes, 1, 2);
        attributes.recycle();
        // Zero is a valid line height, but -1 means nothing was found, and the current line height
        // is then left unchanged.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }
}
