/*
 * A ViewPager that ignores all user touch and animates every page change with a fixed-length
 * decelerating scroll, so pages move only through calls made in code. The scroller swap happens
 * once, in the constructor; if the field lookup fails, the stack trace is printed and ViewPager
 * keeps its own scroller.
 */
package com.lorvatro.my.team.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class RRRPager extends ViewPager {

    public RRRPager(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        try {
            // Replace ViewPager's internal scroller to get a fixed scroll duration
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext());
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final class FixedSpeedScroller extends Scroller {
        public FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public final void startScroll(int startX, int startY, int dx, int dy,
                                int duration) {
            // The passed duration is discarded, so a one-page or a five-page smooth scroll both
            // take 350 ms.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here lets child views still receive touches, while the false from
        // onTouchEvent stops the pager from ever starting a drag itself.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
