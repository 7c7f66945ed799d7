/*
 * Wraps another RecyclerView adapter and appends one footer row that shows the paging state. While
 * attached, a scroll listener calls onLoadMore. It starts a load through LoadMoreListener only
 * when no load is running, the end has not been reached, the last load did not fail and no refresh
 * is in progress. The caller reports the outcome with onLoadFinish, onLoadError or onLoadComplete.
 * Each of these sets the flags and a loadState, which onBindViewHolder turns into a hidden footer,
 * a spinner, a retry message or an end message.
 */
package com.cytavel.android.bos.publicbundle.adapter.recycler;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The four states are also passed to setLoadState as the literals 1 to 4, and they pick the
     * footer's look in onBindViewHolder.
     */
    private static final int LOADING = 1;
    private static final int LOADING_FINISH = 2;
    private static final int LOADING_ERROR = 3;
    private static final int LOADING_COMPLETE = 4;
    private final int TYPE_COMMON = 1;
    private final int TYPE_FOOTER = 2;
    private RecyclerView.Adapter mAdapter;
    private boolean isLoading;
    private boolean isLoadError;
    private boolean isLoadComplete;
    private boolean isRefresh;
    private LoadMoreAdapter.LoadMoreListener mOnLoadListener;
    private final EndlessScrollListener mLoadMoreScrollListener;
    /**
     * Starts at 2 (LOADING_FINISH), so the footer stays hidden until a load begins.
     */
    private int loadState;

    public LoadMoreAdapter(RecyclerView.Adapter mAdapter) {
        AppMethodBeat.i(562);
        this.loadState = 2;
        this.mAdapter = mAdapter;
        this.mLoadMoreScrollListener = new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(558);
                // With no listener set, reaching the end does nothing and no state changes.
                if (LoadMoreAdapter.this.mOnLoadListener != null && !LoadMoreAdapter.this.isLoading && !LoadMoreAdapter.this.isLoadComplete && !LoadMoreAdapter.this.isLoadError && !LoadMoreAdapter.this.isRefresh) {
                    // Set before the callback, so a result reported at once by the listener is
                    // not overwritten.
                    LoadMoreAdapter.this.onLoading();
                    LoadMoreAdapter.this.mOnLoadListener.onLoadMore();
                }

                AppMethodBeat.o(558);
            }
        };
        AppMethodBeat.o(562);
    }

    /**
     * The footer always sits right after the inner items, so its position equals the inner count.
     */
    private int getLoadMoreViewPosition() {
        AppMethodBeat.i(569);
        int lastPosition = this.mAdapter.getItemCount();
        AppMethodBeat.o(569);
        return lastPosition;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(567);
        // One extra row for the footer, so an empty inner adapter still yields 1.
        int lastPosition = this.mAdapter.getItemCount() + 1;
        AppMethodBeat.o(567);
        return lastPosition;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(563);
        // Only the last position is the footer: with 10 inner items, position 10 gives 2 and
        // positions 0 to 9 give 1.
        if (this.getItemCount() == position + 1) {
            AppMethodBeat.o(563);
            return 2;
        } else {
            AppMethodBeat.o(563);
            return 1;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AppMethodBeat.i(566);
        super.onAttachedToRecyclerView(recyclerView);
        this.mAdapter.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager glm = (GridLayoutManager) lm;
            final GridLayoutManager.SpanSizeLookup innerLookup = glm.getSpanSizeLookup();
            // Wraps any existing lookup. The footer spans the full row and every other item
            // keeps the span of the existing lookup.
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    AppMethodBeat.i(560);
                    boolean isFooter = LoadMoreAdapter.this.getItemViewType(position) == 2;
                    int spanSize = isFooter ? glm.getSpanCount() : innerLookup.getSpanSize(position);
                    AppMethodBeat.o(560);
                    return spanSize;
                }
            });
        }

        // Added on each attach and removed in onDetachedFromRecyclerView, so load requests come
        // only while this adapter is attached.
        recyclerView.addOnScrollListener(this.mLoadMoreScrollListener);
        AppMethodBeat.o(566);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(this.mLoadMoreScrollListener);
        this.mAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(565);
        // The footer is recognised by holder class, not position, so every other holder goes to
        // the inner adapter with its position unchanged.
        if (holder instanceof FooterViewHolder) {
            Logger.logInfoWithTag("LoadMoreWrapperAdapter", "current load state is :" + this.loadState);
            FooterViewHolder fh = (FooterViewHolder) holder;
            // Cleared on each bind because the same holder is reused across states. Without this,
            // a retry listener set in the error state would stay active while loading or complete.
            fh.loadingText.setOnClickListener(null);
            switch (this.loadState) {
                case LOADING:
                    fh.itemView.setVisibility(View.VISIBLE);
                    fh.progressBar.setVisibility(View.VISIBLE);
                    fh.loadingText.setText(ResourceUtils.getString(R.string.loading_msg));
                    break;
                case LOADING_FINISH:
                    // In the finished state the footer row stays in the list but is hidden.
                    fh.itemView.setVisibility(View.GONE);
                    break;
                case LOADING_ERROR:
                    fh.itemView.setVisibility(View.VISIBLE);
                    fh.progressBar.setVisibility(View.GONE);
                    fh.loadingText.setText(ResourceUtils.getString(R.string.loading_error));
                    fh.loadingText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            AppMethodBeat.i(559);
                            ClickTracker.trackClick(v);

                            if (LoadMoreAdapter.this.mOnLoadListener != null) {
                                // Shows the loading footer before asking for a retry. setLoadState
                                // leaves isLoadError set, so scroll-triggered loads stay blocked
                                // until the caller reports a new result.
                                LoadMoreAdapter.this.setLoadState(1);
                                LoadMoreAdapter.this.mOnLoadListener.onRetry();
                            }
                            AppMethodBeat.o(559);
                        }
                    });
                    break;
                case LOADING_COMPLETE:
                    fh.itemView.setVisibility(View.VISIBLE);
                    fh.progressBar.setVisibility(View.GONE);
                    fh.loadingText.setText(ResourceUtils.getString(R.string.loading_complete));
                    break;
                default:
                    break;
            }
        } else {
            this.mAdapter.onBindViewHolder(holder, position);
        }
        AppMethodBeat.o(565);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(564);
        RecyclerView.ViewHolder vh;
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.publicbundle_recycle_item_view_footer, parent, false);
            vh = new LoadMoreAdapter.FooterViewHolder(view);
            AppMethodBeat.o(564);
            return vh;
        } else {
            vh = this.mAdapter.onCreateViewHolder(parent, viewType);
            AppMethodBeat.o(564);
            return vh;
        }
    }

    public void onLoadComplete() {
        AppMethodBeat.i(572);
        this.isLoading = false;
        this.isLoadError = false;
        // Once complete, scrolling starts no more loads until onLoadFinish, onLoadError or
        // onLoading clears this flag.
        this.isLoadComplete = true;
        this.setLoadState(4);
        AppMethodBeat.o(572);
    }

    public void onLoadError() {
        AppMethodBeat.i(573);
        this.isLoading = false;
        // While this flag is set, scrolling starts no loads, and the footer's retry text is the
        // way to try again.
        this.isLoadError = true;
        this.isLoadComplete = false;
        this.setLoadState(3);
        AppMethodBeat.o(573);
    }

    public void onLoadFinish() {
        AppMethodBeat.i(571);
        this.isLoading = false;
        this.isLoadError = false;
        this.isLoadComplete = false;
        this.setLoadState(2);
        AppMethodBeat.o(571);
    }

    public void onLoading() {
        AppMethodBeat.i(570);
        this.isLoading = true;
        this.isLoadError = false;
        this.isLoadComplete = false;
        this.setLoadState(1);
        AppMethodBeat.o(570);
    }

    public void setLoadState(int loadState) {
        AppMethodBeat.i(568);
        this.loadState = loadState;
        // With an empty inner adapter the footer sits at position 0 and is not notified, so the
        // new state appears only on a later rebind.
        if (this.getLoadMoreViewPosition() != 0) {
            this.notifyItemChanged(this.getLoadMoreViewPosition());
        }

        AppMethodBeat.o(568);
    }

    public void setOnLoadListener(LoadMoreAdapter.LoadMoreListener loadMoreListener) {
        this.mOnLoadListener = loadMoreListener;
    }

    /**
     * true also resets the paging flags and hides the footer through onLoadFinish; false only
     * clears isRefresh and leaves the state as it is.
     */
    public void setRefreshStatus(boolean refreshing) {
        AppMethodBeat.i(574);
        this.isRefresh = refreshing;
        if (refreshing) {
            this.onLoadFinish();
        }
        AppMethodBeat.o(574);
    }

    public interface LoadMoreListener {
        void onLoadMore();

        void onRetry();
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView loadingText;

        /**
         * Finds its views by id, so the footer layout must contain pb_loading and tv_loading for
         * the state display to work.
         */
        FooterViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(561);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            this.loadingText = (TextView) itemView.findViewById(R.id.tv_loading);
            AppMethodBeat.o(561);
        }
    }
}
