/*
 * A ViewPager whose finger swiping can be turned off with setNoScroll while code can still change
 * pages. When noScroll is set, both touch hooks return false before any ViewPager logic runs. The
 * one-argument setCurrentItem always switches pages without animation.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class NoScrollViewPager extends ViewPager {
    /**
     * Defaults to false, so the pager swipes normally until setNoScroll(true) is called.
     */
    private boolean noScroll = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        AppMethodBeat.i(86991);
        // Touch events are swallowed while swiping is disabled
        if (this.noScroll) {
            AppMethodBeat.o(86991);
            return false;
        }
        boolean handled = super.onInterceptTouchEvent(event);
        AppMethodBeat.o(86991);
        return handled;
    }

    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(86990);
        // Returning before super means ViewPager's own drag handling never sees the event, so a
        // swipe cannot move pages.
        if (this.noScroll) {
            AppMethodBeat.o(86990);
            return false;
        }
        boolean handled = super.onTouchEvent(event);
        AppMethodBeat.o(86990);
        return handled;
    }

    public void scrollTo(int x, int y) {
        AppMethodBeat.i(86989);
        super.scrollTo(x, y);
        AppMethodBeat.o(86989);
    }

    public void setCurrentItem(int item) {
        AppMethodBeat.i(86993);
        // Switch pages without the scroll animation
        super.setCurrentItem(item, false);
        AppMethodBeat.o(86993);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        AppMethodBeat.i(86992);
        // Unlike the one-argument form, this keeps the caller's choice of smooth scrolling; for
        // example, setCurrentItem(2, true) animates to page 2.
        super.setCurrentItem(item, smoothScroll);
        AppMethodBeat.o(86992);
    }

    public void setNoScroll(boolean noScroll) {
        // Both touch hooks read this flag on every event, so a change applies from the next touch
        // event onward.
        this.noScroll = noScroll;
    }
}
