package com.cytavel.android.bos.publicbundle.widget.pullview.recycler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A RecyclerView inside a SwipeRefreshLayout: pulling down asks the listener to refresh, scrolling
 * down to the last item asks it to load more. An empty-state text lies over the list.
 */
public class PullLoadRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final TextView emptyView;
    private OnPullLoadMoreListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pushRefreshEnable = true;
    private boolean hasMore = true;
    private boolean loadingMore;

    public PullLoadRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while more rows are loading is dropped, so the two loads never overlap.
                if (listener == null || loadingMore) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                listener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && isLastItemVisible()) {
                    loadMore();
                }
            }
        });
    }

    private boolean isLastItemVisible() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(lm instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        return ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    /**
     * Asks for the next page once: only with push enabled, more pages left, and no refresh or
     * load running.
     */
    private void loadMore() {
        if (listener == null || !pushRefreshEnable || !hasMore || loadingMore || isRefreshing()) {
            return;
        }
        loadingMore = true;
        listener.onLoadMore();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLinearLayout() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setLinearLayoutManager() {
        setLinearLayout();
    }

    public void initLayout() {
        setLinearLayout();
    }

    public void initLayoutManager() {
        setLinearLayout();
    }

    public void initView() {
        setLinearLayout();
    }

    public void init() {
        setLinearLayout();
    }

    public void setup() {
        setLinearLayout();
    }

    public void setUp() {
        setLinearLayout();
    }

    public void setupLayout() {
        setLinearLayout();
    }

    public void setupLayoutManager() {
        setLinearLayout();
    }

    public void setupRecycler() {
        setLinearLayout();
    }

    public void setupDefaults() {
        setLinearLayout();
    }

    public void setStyle() {
        setLinearLayout();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void setColorSchemeResources(@ColorRes int... colorResIds) {
        swipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    public void setOnPullLoadMoreListener(OnPullLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Pull down to refresh. */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        swipeRefreshLayout.setEnabled(enable);
    }

    /** Scroll to the end to load more. */
    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isRefreshing() {
        return swipeRefreshLayout.isRefreshing();
    }

    public boolean isPullRefreshing() {
        return isRefreshing();
    }

    public boolean isRefresh() {
        return isRefreshing();
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /** Shows the refresh indicator and asks the listener for the first page. */
    public void startRefresh() {
        if (!pullRefreshEnable || listener == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        listener.onRefresh();
    }

    /** After the list was reloaded from its first page: with clear, indicators off and more pages allowed. */
    public void refresh(boolean clear) {
        if (clear) {
            reset();
        }
    }

    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    /** Ends the refresh; with empty, the empty text shows instead of the list. */
    public void refreshComplete(boolean empty) {
        setRefreshing(false);
        showEmptyView(empty);
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public boolean isLoadMore() {
        return loadingMore;
    }

    public boolean loading() {
        return loadingMore;
    }

    public boolean hasMoreData() {
        return hasMore;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    public void stopLoadMore() {
        finishLoadMore();
    }

    public void setLoadMoreCompleted() {
        finishLoadMore();
    }

    public void loadMoreCompleted() {
        finishLoadMore();
    }

    public void completeLoadMore() {
        finishLoadMore();
    }

    /** Ends both the refresh and the load-more, whichever is running. */
    public void setPullLoadMoreCompleted() {
        setRefreshing(false);
        finishLoadMore();
    }

    public void setLoadCompleted() {
        setPullLoadMoreCompleted();
    }

    /** Ends the load; after the last page no further load is asked for. */
    public void onLoadComplete(boolean isLastPage) {
        setPullLoadMoreCompleted();
        hasMore = !isLastPage;
    }

    /** Back to the first page: indicators off, more pages allowed. */
    public void reset() {
        setPullLoadMoreCompleted();
        hasMore = true;
    }

    public void setEmptyMsg(@StringRes int msgResId) {
        emptyView.setText(msgResId);
    }

    public void setEmptyMsg(String msg) {
        emptyView.setText(msg);
    }

    /** The empty text's drawables, as left, top, right and bottom; any may be null. */
    public void setEmptyView(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        emptyView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setEmptyViewVisible(boolean show) {
        showEmptyView(show);
    }

    public void setEmptyViewVisibility(boolean show) {
        showEmptyView(show);
    }

    public void setEmptyState(boolean show) {
        showEmptyView(show);
    }

    public void showEmpty(boolean show) {
        showEmptyView(show);
    }

    public void enableEmptyView() {
        showLoading();
    }

    public interface OnPullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
