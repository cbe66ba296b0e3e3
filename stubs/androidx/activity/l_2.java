// Stand-in for the attribute arrays of Material's text views (obfuscated androidx.activity.l_2)
// that app.textview.LineHeightTextView reads.
// B, for the view: 0 its text appearance, 1 and 2 its own line height.
// A, for a text appearance: 1 and 2 its line height.
package androidx.activity;

import com.mitero.hairstyleforshorthairgirls.R;

public final class l_2 {
    public static final int[] A = {android.R.attr.textSize, android.R.attr.lineHeight, R.attr.lineHeight};
    public static final int[] B = {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
}
