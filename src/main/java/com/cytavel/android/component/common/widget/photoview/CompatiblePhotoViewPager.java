package com.cytavel.android.component.common.widget.photoview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable photos: a pinch on a PhotoView page can hand the pager a pointer index
 * that no longer exists, which ViewPager reports by throwing. Such a touch is simply not
 * intercepted, so the photo keeps it.
 */
public class CompatiblePhotoViewPager extends ViewPager {

    public CompatiblePhotoViewPager(Context context) {
        super(context);
    }

    public CompatiblePhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
