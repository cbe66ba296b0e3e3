// Stand-in for AndroidX's GridLayoutManager: rows of spanCount equal cells, one holder created and
// bound per item.
package androidx.recyclerview.widget;

import android.widget.LinearLayout;

public class GridLayoutManager {
    public int spanCount = 2;

    public LinearLayout layout(RecyclerView parent, RecyclerView.d_2 adapter) {
        LinearLayout rows = new LinearLayout(parent.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int position = 0; position < adapter.a(); position++) {
            if (position % spanCount == 0) {
                row = new LinearLayout(parent.getContext());
                row.setWeightSum(spanCount);
                rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // Every item gets its own holder at once; RecyclerView binds only visible items and
            // recycles holders.
            RecyclerView.z_2 holder = adapter.d(parent);
            adapter.c(holder, position);
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return rows;
    }
}
