// Stand-in for AndroidX's ViewPager: shows one adapter page at a time; setCurrentItem or a
// horizontal swipe changes the page and tells the listeners in V (c() with the selected page).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public List<h_2> V;
    public m1.a_2 adapter;
    public int currentItem;
    public float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(m1.a_2 adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showPage();
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.a() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.a() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        showPage();
        if (changed && V != null) {
            for (h_2 listener : new ArrayList<>(V)) {
                listener.c(item);
            }
        }
    }

    public void showPage() {
        // ViewPager keeps neighbouring pages built; here only the current page is, rebuilt on each
        // change.
        removeAllViews();
        if (adapter != null && currentItem < adapter.a()) {
            addView(adapter.instantiateItem(this, currentItem));
        }
    }

    /**
     * Always intercepts, so page children get no touches; ViewPager intercepts only once a
     * horizontal drag starts.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float distance = event.getX() - downX;
            float threshold = getResources().getDisplayMetrics().density * 50;
            if (distance <= -threshold) {
                setCurrentItem(currentItem + 1);
            } else if (distance >= threshold) {
                setCurrentItem(currentItem - 1);
            }
        }
        return true;
    }

    public interface h_2 {
        void a();

        void b();

        void c(int position);
    }
}
