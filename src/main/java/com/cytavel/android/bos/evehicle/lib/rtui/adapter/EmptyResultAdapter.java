package com.cytavel.android.bos.evehicle.lib.rtui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.evehicle.rtui.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * app兜底的view用
 */
public class EmptyResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String emptyText;

    public EmptyResultAdapter() {
    }

    /**
     * Null or empty text keeps the layout's default title.
     */
    public EmptyResultAdapter(String emptyText) {
        this.emptyText = emptyText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppMethodBeat.i(102625);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View emptyView = inflater.inflate(R.layout.business_evehicle_park_point_item_empty_query_result, viewGroup, false);
        // The text is set once at creation, because the single row is never rebound with other
        // data.
        if (!TextUtils.isEmpty(emptyText)) {
            ((TextView) emptyView.findViewById(R.id.tv_title)).setText(emptyText);
        }
        EmptyViewHolder holder = new EmptyViewHolder(emptyView);
        AppMethodBeat.o(102625);
        return holder;
    }

    /**
     * Nothing to bind, since the row has no data beyond the text set in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the empty row shows regardless of any data.
        return 1;
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
