/*
 * Base RecyclerView adapter for search results: it owns the item list, remembers the latest search
 * text and attaches a click handler to each bound row. Callers feed results through updateItems
 * and the query through onTextChanged. Subclasses create and fill the rows, and they must call
 * super.onBindViewHolder so that clicks still reach the ItemClickCallback. ItemClickHandler
 * forwards the adapter and holder to the callback only while all three are still reachable.
 */
package com.cytavel.android.bos.evehicle.ui.search.adapter;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SearchTextListener {

    /**
     * Backing list for getItemCount and getItem; it is changed only through updateItems.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * May be null, in which case rows get no click listener at all.
     */
    private final ItemClickCallback listener;
    private String keyword;

    public SearchResultAdapter(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Nullable
    public Object getItem(int position) {
        // Out-of-range positions, including negative ones, return null instead of throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public void onTextChanged(String query) {
        // Only stores the query and redraws nothing, so rows show the new keyword once they are
        // next bound, for example after updateItems.
        keyword = query;
    }

    /**
     * A null list always clears the items, whatever append is. Otherwise append false replaces the
     * items and true adds to the end: with items [a, b], passing [c] gives [c] or [a, b, c]. Every
     * call ends with notifyDataSetChanged.
     */
    public void updateItems(List<Object> additionalPoints, boolean append) {
        if (additionalPoints == null) {
            items.clear();
        } else {
            if (!append) {
                items.clear();
            }
            items.addAll(additionalPoints);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @CallSuper
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (listener != null) {
            // A new handler is set on every bind, replacing the one the recycled row had for its
            // previous position.
            holder.itemView.setOnClickListener(new ItemClickHandler(holder, this, listener));
        }
    }

    /**
     * Click listener that only holds weak references, so a pending click does not keep
     * the holder, adapter or callback alive.
     */
    public final static class ItemClickHandler implements View.OnClickListener {

        private final WeakReference<RecyclerView.ViewHolder> holderRef;
        private final WeakReference<RecyclerView.Adapter> adapterRef;
        private final WeakReference<ItemClickCallback> listenerRef;

        public ItemClickHandler(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, final ItemClickCallback listener) {
            AppMethodBeat.i(127746);
            holderRef = new WeakReference<>(holder);
            adapterRef = new WeakReference<>(adapter);
            listenerRef = new WeakReference<>(listener);
            AppMethodBeat.o(127746);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(127747);
            // The click is tracked even when the callback is not invoked.
            ClickTracker.trackViewClick(v);
            ItemClickCallback listener = listenerRef.get();
            RecyclerView.ViewHolder holder = holderRef.get();
            RecyclerView.Adapter adapter = adapterRef.get();
            if (listener != null && holder != null && adapter != null) {
                listener.onItemClick(adapter, holder);
            }
            AppMethodBeat.o(127747);
        }
    }

    public interface ItemClickCallback {

        void onItemClick(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder);
    }
}
