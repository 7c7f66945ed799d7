package com.cytavel.android.bos.publicbundle.widget.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 下拉刷新、上拉加载的ListView
 *
 * Pulling the header down past its height and letting go refreshes; pulling the footer up past
 * PULL_LOAD_MORE_DELTA, or scrolling to the last row, loads more.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    private static final float OFFSET_RADIO = 1.8f;
    private static final int PULL_LOAD_MORE_DELTA = 50;
    private static final int HEADER_READY_HEIGHT = 60;

    private final XHeaderView headerView;
    private final XFooterView footerView;
    private XListViewListener listener;
    private float lastY = -1;
    private boolean enablePullRefresh = true;
    private boolean enablePullLoad = true;
    private boolean pullRefreshing;
    private boolean pullLoading;
    private boolean footerAdded;
    private int totalItemCount;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = new XHeaderView(context);
        footerView = new XFooterView(context);
        addHeaderView(headerView);
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, as the last fixed view, before the adapter is wrapped.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        headerView.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        if (enable) {
            pullLoading = false;
            footerView.showFooter();
            footerView.setState(0);
            footerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        } else {
            footerView.hideFooter();
            footerView.setOnClickListener(null);
        }
    }

    public boolean isRefreshing() {
        return pullRefreshing;
    }

    public boolean isPullRefreshing() {
        return pullRefreshing;
    }

    public boolean isLoadingMore() {
        return pullLoading;
    }

    public boolean isPullLoading() {
        return pullLoading;
    }

    public void stopRefresh() {
        if (pullRefreshing) {
            pullRefreshing = false;
            headerView.setState(0);
            headerView.setVisibleHeight(0);
        }
    }

    public void stopLoadMore() {
        if (pullLoading) {
            pullLoading = false;
            footerView.setState(0);
        }
    }

    /** Ends whichever of refresh and load-more is running. */
    public void stopLoading() {
        stopRefresh();
        stopLoadMore();
    }

    /** Shows the header as if pulled and asks the listener to refresh. */
    public void autoRefresh() {
        headerView.setVisibleHeight(HEADER_READY_HEIGHT);
        startRefresh();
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

    private void startLoadMore() {
        if (!enablePullLoad || pullLoading || pullRefreshing) {
            return;
        }
        pullLoading = true;
        footerView.setState(2);
        if (listener != null) {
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
                if (enablePullRefresh && !pullRefreshing && getFirstVisiblePosition() == 0
                        && (headerView.getVisibleHeight() > 0 || deltaY > 0)) {
                    int height = (int) (deltaY / OFFSET_RADIO) + headerView.getVisibleHeight();
                    headerView.setVisibleHeight(height);
                    headerView.setState(height > HEADER_READY_HEIGHT ? 1 : 0);
                    setSelection(0);
                } else if (enablePullLoad && !pullLoading && getLastVisiblePosition() == totalItemCount - 1
                        && (footerView.getBottomMargin() > 0 || deltaY < 0)) {
                    int margin = footerView.getBottomMargin() - (int) (deltaY / OFFSET_RADIO);
                    footerView.setBottomMargin(margin);
                    footerView.setState(margin > PULL_LOAD_MORE_DELTA ? 1 : 0);
                }
                break;
            default:
                lastY = -1;
                if (getFirstVisiblePosition() == 0 && headerView.getVisibleHeight() > 0) {
                    if (headerView.getVisibleHeight() > HEADER_READY_HEIGHT) {
                        startRefresh();
                    } else if (!pullRefreshing) {
                        headerView.setVisibleHeight(0);
                    }
                }
                if (footerView.getBottomMargin() > 0) {
                    if (footerView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    footerView.setBottomMargin(0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Coming to rest on the last row loads the next page.
        if (scrollState == SCROLL_STATE_IDLE && totalItemCount > 0
                && getLastVisiblePosition() == totalItemCount - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface XListener extends XListViewListener {
    }
}
