/*
 * Supplies a RecyclerView with exactly one placeholder row that shows a query found nothing. The
 * row's layout is either a layout resource passed in by the caller or the default empty-query
 * layout. A title string is written into the default layout only. Binding does nothing, so the
 * row's content is fixed when it is inflated.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EmptyResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the String constructor sets this, and it stays null otherwise; 0 for layoutRes means
     * "use the default layout".
     */
    private String title;
    private int layoutRes;

    public EmptyResultAdapter() {
    }

    public EmptyResultAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public EmptyResultAdapter(String title) {
        this.title = title;
    }

    @Override public int getItemCount() {
        // The count is always 1 and does not depend on any data, so a list using this adapter
        // always shows one row.
        return 1;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125766);
        // layoutRes is 0 after the no-arg or String constructor, and that picks the default
        // empty-query layout.
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(layoutRes != 0 ? layoutRes : R.layout.business_evehicle_park_point_item_empty_query_result, parent, false);
        // tv_title is looked up only in the default layout, and only when a non-empty title was
        // given; a custom layout is inflated as is.
        if (!TextUtils.isEmpty(title) && layoutRes == 0) {
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(title);
        }
        EmptyResultViewHolder holder = new EmptyResultViewHolder(view);
        AppMethodBeat.o(125766);
        return holder;
    }

    static class EmptyResultViewHolder extends RecyclerView.ViewHolder {

        public EmptyResultViewHolder(View itemView) {
            super(itemView);
        }
    }
}
