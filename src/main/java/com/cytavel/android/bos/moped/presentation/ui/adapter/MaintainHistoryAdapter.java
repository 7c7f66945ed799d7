/*
 * Shows maintenance-history records in a list, giving each row its own MaintainHistoryView built
 * in code rather than inflated. The SimpleListAdapter base calls onCreateHolder and
 * onViewHolderUpdate, which forward to createHolder and bindHolder; binding fetches the bean at
 * the position and passes it to the view's setDataSource, so all row rendering lives in that view.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.moped.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.moped.presentation.ui.view.MaintainHistoryView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainHistoryAdapter extends SimpleListAdapter<MaintainHistoryItemBean, MaintainHistoryAdapter.HistoryViewHolder> {

    protected void bindHolder(HistoryViewHolder viewHolder, int position) {
        AppMethodBeat.i(53763);
        // The cast below relies on createHolder having wrapped a MaintainHistoryView.
        MaintainHistoryItemBean item = getItem(position);
        ((MaintainHistoryView) viewHolder.view).setDataSource(item);
        AppMethodBeat.o(53763);
    }

    /**
     * The first argument is never read, so each holder is built the same way whatever viewType
     * onCreateHolder passes in.
     */
    protected HistoryViewHolder createHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(53762);
        MaintainHistoryView historyView = new MaintainHistoryView(parent.getContext());
        HistoryViewHolder viewHolder = new HistoryViewHolder(historyView);
        AppMethodBeat.o(53762);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(HistoryViewHolder itemHolder, int pos) {
        AppMethodBeat.i(53764);
        bindHolder(itemHolder, pos);
        AppMethodBeat.o(53764);
    }

    @Override
    protected HistoryViewHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53765);
        HistoryViewHolder viewHolder = createHolder(viewType, parent);
        AppMethodBeat.o(53765);
        return viewHolder;
    }

    public static class HistoryViewHolder extends ItemHolder {

        public HistoryViewHolder(View view) {
            super(view);
        }
    }
}
