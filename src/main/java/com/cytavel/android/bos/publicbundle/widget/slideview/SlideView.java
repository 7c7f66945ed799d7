/*
 * A horizontal row that slides left to reveal a delete button: it inflates a layout holding a
 * content container and the button, and SlideListView feeds it each touch event through
 * handleTouch. Drags move scrollX within 0 and the button width; on release a Scroller animates to
 * fully open or closed, and computeScroll applies each step. A listener is told of presses and of
 * the final open or closed state.
 */
package com.cytavel.android.bos.publicbundle.widget.slideview;

import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;

public class SlideView extends LinearLayout {

    private OnSlideListener listener;

    private Scroller scroller;

    private Context context;

    private LinearLayout contentLayout;

    /**
     * Given in dp here; initView turns it into pixels, e.g. 120 px at density 2.
     */
    private int buttonWidth = 60;

    /**
     * Coordinates of the previous event, stored at the end of every handleTouch so each move is
     * measured from the last event.
     */
    private int lastX = 0;
    private int lastY = 0;

    public interface OnSlideListener {
        void onSlide(View view, int status);
    }

    public SlideView(Context context) {
        super(context);
        initView();
    }

    private void smoothScrollTo(int destX, int destY) {
        int scrollX = getScrollX();
        int delta = destX - scrollX;
        // Horizontal only, taking 3 ms per pixel: closing from 120 px takes 360 ms.
        scroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * 3);
        invalidate();
    }

    private void initView() {
        context = getContext();

        scroller = new Scroller(context);
        setOrientation(LinearLayout.HORIZONTAL);
        View.inflate(context, R.layout.publicbundle_merge_slide_view, this);

        contentLayout = (LinearLayout) findViewById(R.id.view_content);
        // Must follow inflation, since the width is read only by the touch handling.
        buttonWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, buttonWidth, getResources().getDisplayMetrics()));
    }

    public void setButtonText(CharSequence text) {
        ((TextView) findViewById(R.id.delete)).setText(text);
    }

    public void setContentView(View view) {
        contentLayout.addView(view);
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        listener = onSlideListener;
    }

    public void close() {
        if (getScrollX() != 0) {
            smoothScrollTo(0, 0);
        }
    }

    // Status passed to the listener: 1 on touch down, 0 when closed, 2 when opened.
    public void handleTouch(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int scrollX = getScrollX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running snap where it is, so a new drag continues from the current
                // position.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                if (listener != null) {
                    listener.onSlide(this, 1);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;

                // Only clearly horizontal moves scroll: dx 10 with dy 6 is ignored, yet lastX and
                // lastY still update.
                if (Math.abs(deltaX) < Math.abs(deltaY) * 2) {
                    break;
                }

                // Dragging left gives a negative deltaX and so a larger scrollX, pulling the
                // button into view; the clamp stops it between closed and fully open.
                int newScrollX = scrollX - deltaX;
                if (deltaX != 0) {
                    if (newScrollX < 0) {
                        newScrollX = 0;
                    } else if (newScrollX > buttonWidth) {
                        newScrollX = buttonWidth;
                    }
                    this.scrollTo(newScrollX, 0);
                }

                break;
            case MotionEvent.ACTION_UP:
                int newWidth = 0;
                // Snaps open only beyond three quarters: with a 120 px button, scrollX 95 opens
                // while 90 closes.
                if (scrollX - buttonWidth * 0.75 > 0) {
                    newWidth = buttonWidth;
                }
                this.smoothScrollTo(newWidth, 0);
                if (listener != null) {
                    listener.onSlide(this, newWidth == 0 ? 0 : 2);
                }

                break;
            default:
                break;
        }

        lastX = x;
        lastY = y;
    }

    @Override
    public void computeScroll() {
        // Returns true while the Scroller still moves; postInvalidate brings another call on the
        // next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
