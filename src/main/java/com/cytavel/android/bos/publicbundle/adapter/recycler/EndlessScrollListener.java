/*
 * Detects when a RecyclerView has been scrolled down to its last item and then calls onLoadMore.
 * onScrolled records the direction of the latest scroll. onScrollStateChanged waits until
 * scrolling settles to idle, then checks whether the last visible position equals the final
 * adapter position. It handles linear and staggered grid layout managers and reads the manager
 * from the view on each state change.
 */
package com.cytavel.android.bos.publicbundle.adapter.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
  private boolean isScrollingDown = false;
  private LinearLayoutManager linearLayoutManager;
  private StaggeredGridLayoutManager staggeredLayoutManager;
  private int totalItemCount;
  private int lastVisiblePosition;

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
      linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
      staggeredLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
    }

    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      int visibleItemCount = recyclerView.getChildCount();

      if (linearLayoutManager != null) {
        totalItemCount = linearLayoutManager.getItemCount();
        lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
      } else if (staggeredLayoutManager != null) {
        totalItemCount = staggeredLayoutManager.getItemCount();
        // the last visible item is the largest last position over all spans
        int[] lastPositions = staggeredLayoutManager.findLastVisibleItemPositions(null);
        lastVisiblePosition = lastPositions[0];
        for (int position : lastPositions) {
          lastVisiblePosition = Math.max(lastVisiblePosition, position);
        }
      }

      // An empty adapter gives itemCount 0, so totalItemCount - 1 is -1, and the last visible
      // position is also -1 (no position). This guard keeps that false match from loading.
      if (visibleItemCount > 0) {
        // With 20 items this fires only when position 19 is visible and the last scroll delta was
        // positive, so settling at the bottom after scrolling up does not load again.
        if (totalItemCount - 1 == lastVisiblePosition && isScrollingDown) {
          onLoadMore();
        }
      }
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Each scroll callback overwrites the flag, so only the last delta before the view goes idle
    // counts.
    isScrollingDown = dy > 0;
  }

  /** 加载更多的回调 */
  public abstract void onLoadMore();
}
