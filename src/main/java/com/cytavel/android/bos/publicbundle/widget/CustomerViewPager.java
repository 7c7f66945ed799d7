/*
 * A ViewPager whose swiping can be switched off at runtime. When paging is disabled, both touch
 * hooks return false, so the pager neither intercepts drags from its children nor turns swipes
 * into page changes. Paging is enabled by default.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CustomerViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomerViewPager(Context context) {
        super(context);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(910);

        boolean b;
        if(pagingEnabled){
            b = super.onTouchEvent(event);
        } else {
            b = false;
        }
        AppMethodBeat.o(910);

        return b;
    }

    /**
     * Returning false here leaves the touches with the child views of the current page.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        AppMethodBeat.i(911);

        boolean b;
        if(pagingEnabled){
            b = super.onInterceptTouchEvent(event);
        } else {
            b = false;
        }

        AppMethodBeat.o(911);

        return b;
    }


    /**
     * 设置是否可滑动
     *
     * @param pagingEnabled true可滑动，false不可滑动
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

}
