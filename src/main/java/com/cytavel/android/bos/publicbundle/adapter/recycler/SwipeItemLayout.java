package com.cytavel.android.bos.publicbundle.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose content slides left to uncover the menu under it (the buttons at its right
 * edge). The first child is the menu, the last child the content.
 */
public class SwipeItemLayout extends FrameLayout {
    private boolean open;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View getContentView() {
        return getChildAt(getChildCount() - 1);
    }

    private int getMenuWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        View content = getContentView();
        if (content != null) {
            content.setTranslationX(-getMenuWidth());
            open = true;
        }
    }

    public void close() {
        View content = getContentView();
        if (content != null) {
            content.setTranslationX(0);
        }
        open = false;
    }

    /**
     * Added to a RecyclerView: a horizontal drag on a SwipeItemLayout row opens it (to the left)
     * or closes it (to the right); touching another row first closes the open one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout touched;
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (opened != null && opened != touched) {
                        opened.close();
                        opened = null;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            int action = e.getActionMasked();
            if (!dragging || touched == null || (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL)) {
                return;
            }
            if (e.getX() - downX < 0) {
                touched.open();
                opened = touched;
            } else {
                touched.close();
                opened = null;
            }
            dragging = false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
