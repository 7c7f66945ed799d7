/*
 * A ListView that passes every touch event to the SlideView of the row pressed at ACTION_DOWN,
 * then still lets the list handle the event, so rows slide while the list keeps scrolling and
 * clicks.
 */
package com.cytavel.android.bos.publicbundle.widget.slideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class SlideListView extends ListView {

    private SlideView activeSlideView;

    public SlideListView(Context context) {
        super(context);
    }

    public SlideListView(Context context, AttributeSet set) {
        super(context, set);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Adapter items must be SlideItemData, or the cast below fails.
            int position = pointToPosition((int) event.getX(), (int) event.getY());
            // A press outside any row keeps the earlier activeSlideView, which then receives the
            // rest of that gesture.
            if (position != INVALID_POSITION) {
                SlideItemData data = (SlideItemData) getItemAtPosition(position);
                activeSlideView = data.getSlideView();
            }
        }
        if (activeSlideView != null) {
            activeSlideView.handleTouch(event);
        }
        return super.onTouchEvent(event);
    }
}
