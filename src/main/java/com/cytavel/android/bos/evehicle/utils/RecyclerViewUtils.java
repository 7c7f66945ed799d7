/*
 * Helpers for RecyclerView layouts: one lets a caller choose grid span sizes per position while
 * still reaching the grid's previous lookup, and the other makes a staggered-grid item span every
 * column.
 */
package com.cytavel.android.bos.evehicle.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclerViewUtils {
    /**
     * Receives the lookup that was installed before bindSpanSizeLookup replaced it, so an
     * implementation can return a full span for chosen positions and delegate the rest to that
     * lookup.
     */
    public interface SpanSizeResolver {
        int resolveSpanSize(final GridLayoutManager gridLayoutManager, final GridLayoutManager.SpanSizeLookup spanSizeLookup, final int position);
    }

    public static void bindSpanSizeLookup(final RecyclerView.Adapter adapter, final RecyclerView recyclerView, final SpanSizeResolver resolver) {
        AppMethodBeat.i(129287);
        // The adapter's attach hook runs before the current lookup is read, so any lookup the hook
        // installs is the one captured and passed to the resolver.
        adapter.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Layout managers other than a grid get only the attach call.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    AppMethodBeat.i(129286);
                    int resolveSpanSize = resolver.resolveSpanSize(gridLayoutManager, spanSizeLookup, position);
                    AppMethodBeat.o(129286);
                    return resolveSpanSize;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
        AppMethodBeat.o(129287);
    }

    public static void setFullSpanIfStaggered(final RecyclerView.ViewHolder viewHolder) {
        AppMethodBeat.i(129288);
        final ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Only staggered-grid params are changed; null params fail the instanceof check and are
        // skipped.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        AppMethodBeat.o(129288);
    }
}
