/*
 * Extends HeaderFooterAdapter to report taps on item views. Binding installs this adapter as the
 * click listener on any item view that has none. A tap is first passed to ClickTracker. If a
 * listener is set, the tapped view is then turned into its adapter position in the RecyclerView
 * this adapter is attached to.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemClickAdapter extends HeaderFooterAdapter implements View.OnClickListener {

    private RecyclerView recyclerView;

    private OnItemClickListener itemClickListener;

    public ItemClickAdapter(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AppMethodBeat.i(129386);
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onClick can turn a tapped view into a position; clicks rely on this attach
        // having happened first.
        this.recyclerView = recyclerView;
        AppMethodBeat.o(129386);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(129385);
        super.onBindViewHolder(holder, position);
        // Item views that already have their own listener keep it and are not reported through
        // itemClickListener.
        if (!holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(ItemClickAdapter.this);
        }
        AppMethodBeat.o(129385);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(129387);
        ClickTracker.trackClick(v);
        if (itemClickListener != null) {
            // The position is read from the RecyclerView's current adapter, and it is
            // RecyclerView.NO_POSITION if the view is no longer bound.
            int index = recyclerView.getChildAdapterPosition(v);
            itemClickListener.onItemClick(recyclerView, v, index);
        }
        AppMethodBeat.o(129387);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int positionInAll);
    }
}
