/*
 * A SwipeRefreshLayout that can exempt one registered view from its pull-to-refresh gesture. While
 * a touch lies inside that view's on-screen rectangle the layout never intercepts; elsewhere, or
 * with no view registered, it intercepts as usual.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CompatibleSwipeRefreshLayout extends SwipeRefreshLayout {

    private View compatibleView;

    public CompatibleSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CompatibleSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Compares raw screen coordinates with the view's screen position, using strict bounds so edge
     * pixels count as outside. For a view at (100, 200) sized 300x50, a touch hits only if 100 < x
     * < 400 and 200 < y < 250.
     */
    private boolean isTouchInView(View view, MotionEvent event) {
        AppMethodBeat.i(909);
        float xCoor = event.getRawX();
        float yCoor = event.getRawY();

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int xLeftBound =  location[0];
        int xRightBound = xLeftBound + view.getWidth();
        int yLeftBound = location[1];
        int yRightBound = yLeftBound + view.getHeight();
        if(xLeftBound < xCoor && xCoor < xRightBound
                && yLeftBound < yCoor && yCoor < yRightBound) {
            AppMethodBeat.o(909);
            return true;
        }
        AppMethodBeat.o(909);
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(908);

        boolean flag;
        if(compatibleView != null && isTouchInView(compatibleView, ev)) {
            flag = false;
        } else{
            flag = super.onInterceptTouchEvent(ev);
        }
        AppMethodBeat.o(908);

        return flag;
    }

    public void setNeedCompatibleView(View view){
        this.compatibleView = view;
    }
}
