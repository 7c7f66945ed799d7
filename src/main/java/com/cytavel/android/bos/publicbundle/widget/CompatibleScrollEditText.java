/*
 * An EditText that can scroll its own text while it sits inside a scrolling parent. Each touch
 * asks the parent chain not to intercept, and ACTION_UP releases that request so the parent can
 * handle the next gesture.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CompatibleScrollEditText extends EditText {

    public CompatibleScrollEditText(Context context) {
        super(context);
        AppMethodBeat.i(905);
        initView(context, null);
        AppMethodBeat.o(905);
    }

    public CompatibleScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(906);
        initView(context, attrs);
        AppMethodBeat.o(906);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(907);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        setScrollBarStyle(SCROLLBARS_INSIDE_INSET);
        setVerticalScrollBarEnabled(true);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppMethodBeat.i(904);
                // This is requested on every event of the gesture, so a vertically scrolling
                // parent cannot take over a drag that started here.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                AppMethodBeat.o(904);
                // Returning false keeps the EditText's normal touch handling, such as cursor
                // placement and scrolling, in effect. The listener only changes whether the parent
                // may intercept.
                return false;
            }
        });
        AppMethodBeat.o(907);
    }
}
