/*
 * Map view meant to sit inside a scrollable parent. While a touch goes down or moves, it asks its
 * ancestors not to intercept, so drags pan the map instead of scrolling the parent. On up or
 * cancel it lets them intercept again.
 */
package com.cytavel.mapbundle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.TextureMapView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 在可滚动的父布局中滑动地图时，阻止父布局拦截触摸事件
 */
public class CustTextureMapView extends TextureMapView {
    public CustTextureMapView(Context context) {
        super(context);
    }

    public CustTextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否允许parent view滑动
     * @param allow true:允许   false:禁止
     */
    private void setParentScrollAble(boolean allow){
        AppMethodBeat.i(15913);
        // requestDisallowInterceptTouchEvent takes a disallow flag, hence the negation. The
        // request is passed up through every ancestor.
        getParent().requestDisallowInterceptTouchEvent(!allow);
        AppMethodBeat.o(15913);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        AppMethodBeat.i(15912);
        switch (event.getAction()) {//DOWN或MOVE时让父布局不要拦截，UP或CANCEL时恢复
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setParentScrollAble(false);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setParentScrollAble(true);
                break;
            default:
                break;
        }
        // The switch only affects ancestors. Whether this view intercepts its own children is
        // still decided by the base class.
        boolean interceptTouchEvent = super.onInterceptTouchEvent(event);
        AppMethodBeat.o(15912);
        return interceptTouchEvent;
    }


}
