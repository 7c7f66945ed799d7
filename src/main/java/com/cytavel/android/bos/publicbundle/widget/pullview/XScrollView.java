package com.cytavel.android.bos.publicbundle.widget.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 下拉刷新的ScrollView
 *
 * Holds one content view under an XHeaderView; pulling the header down past its height and letting
 * go asks the listener to refresh. Scrolling to the bottom asks it to load more when that is on.
 */
public class XScrollView extends ScrollView {
    private static final float OFFSET_RADIO = 1.8f;
    private static final int HEADER_READY_HEIGHT = 60;

    private final LinearLayout layout;
    private final XHeaderView headerView;
    private ScrollViewListener listener;
    private float lastY = -1;
    private boolean enablePullRefresh = true;
    private boolean enablePullLoad;
    private boolean pullRefreshing;
    private boolean pullLoading;

    public XScrollView(Context context) {
        this(context, null);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        headerView = new XHeaderView(context);
        layout.addView(headerView);
        addView(layout);
    }

    /** The scrolled content, below the header; it replaces any content set before. */
    public void setView(View content) {
        if (layout.getChildCount() > 1) {
            layout.removeViewAt(1);
        }
        layout.addView(content);
    }

    public void setIXScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        headerView.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
    }

    public boolean isRefreshing() {
        return pullRefreshing;
    }

    public void stopRefresh() {
        if (pullRefreshing) {
            pullRefreshing = false;
            headerView.setState(0);
            headerView.setVisibleHeight(0);
        }
    }

    public void stopLoadMore() {
        pullLoading = false;
    }

    private void startRefresh() {
        if (!enablePullRefresh || pullRefreshing) {
            return;
        }
        pullRefreshing = true;
        headerView.setState(2);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        boolean atBottom = t > oldt && t + getHeight() >= layout.getHeight();
        if (atBottom && enablePullLoad && !pullLoading && !pullRefreshing && listener != null) {
            pullLoading = true;
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (enablePullRefresh && !pullRefreshing && getScrollY() == 0
                        && (headerView.getVisibleHeight() > 0 || deltaY > 0)) {
                    int height = (int) (deltaY / OFFSET_RADIO) + headerView.getVisibleHeight();
                    headerView.setVisibleHeight(height);
                    headerView.setState(height > HEADER_READY_HEIGHT ? 1 : 0);
                    return true;
                }
                break;
            default:
                lastY = -1;
                if (headerView.getVisibleHeight() > HEADER_READY_HEIGHT) {
                    startRefresh();
                } else if (!pullRefreshing) {
                    headerView.setVisibleHeight(0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface ScrollViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
