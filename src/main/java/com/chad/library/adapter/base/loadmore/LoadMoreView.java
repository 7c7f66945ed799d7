/*
 * Base for a list footer whose subclasses supply a layout and three child view ids. convert reads
 * the stored status code and passes true or false to the holder's setGone for each child. The
 * status must be set through setLoadMoreStatus before convert runs for a change to show.
 */
package com.chad.library.adapter.base.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    /**
     * The initial status of 1 makes convert pass false for all three children.
     */
    private int mLoadMoreStatus = 1;

    private boolean mLoadEndGone = false;

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadingViewId();

    @IdRes
    protected abstract int getLoadEndViewId();

    @IdRes
    protected abstract int getLoadFailViewId();

    private void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadingViewId(), visible);
    }

    private void setLoadEndVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadEndViewId(), visible);
    }

    private void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        // Subclasses may return 0 when there is no fail view, and the holder is then not touched.
        int viewId = getLoadFailViewId();
        if (viewId != 0) {
            holder.setGone(viewId, visible);
        }
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        switch (mLoadMoreStatus) {
            case 1:
                setLoadingVisible(holder,false);
                setLoadEndVisible(holder,false);
                break;
            case 2:
                setLoadingVisible(holder,true);
                setLoadEndVisible(holder,false);
                break;
            case 3:
                setLoadingVisible(holder,false);
                setLoadEndVisible(holder,true);
                break;
            case 4:
                setLoadingVisible(holder,false);
                setLoadEndVisible(holder,false);
                setLoadFailVisible(holder, true);
                // Returns early so that the shared trailing call does not pass false for the fail
                // view right after true.
                return;
            default:
                // Unknown codes leave every child as it was.
                return;
        }
        setLoadFailVisible(holder,false);
    }

    public final void setLoadEndGone(boolean isGone) {
        this.mLoadEndGone = isGone;
    }

    public final boolean isLoadEndGone() {
        // Without a load-end view id the end view counts as gone, ignoring whatever setLoadEndGone
        // stored.
        if (getLoadEndViewId() == 0) {
            return true;
        } else {
            return mLoadEndGone;
        }
    }
}
