// Stand-in for AndroidX's RecyclerView: a vertically scrolling list whose items the adapter
// (d_2: a() count, d() create holder, c() bind) makes and the layout manager places.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public GridLayoutManager layoutManager;
    public d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        populate();
    }

    public void populate() {
        removeAllViews();
        if (layoutManager != null && adapter != null) {
            addView(layoutManager.layout(this, adapter));
        }
    }

    public abstract static class d_2 {
        public abstract int a();

        public abstract z_2 d(RecyclerView parent);

        public abstract void c(z_2 holder, int position);
    }

    public abstract static class z_2 {
        public final View itemView;

        public z_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
