/*
 * Shows each operation status entry of a task as one list row with its bike number, status name
 * and formatted operate time. The base list adapter asks onCreateHolder for a row and
 * onViewHolderUpdate to fill it. Each of these delegates to a typed helper, so the row code works
 * with StatusViewHolder rather than the base holder type. The AppMethodBeat.i and .o calls bracket
 * each method for Matrix tracing and are paired on every return path.
 */
package com.cytavel.android.bos.scenicspot.business.transport.taketask.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.scenicspot.business.transport.model.bean.OperationStatusItem;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StatusItemAdapter
        extends SimpleListAdapter {
    protected StatusViewHolder createViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(3574);
        // The row is inflated without attaching it to the parent (false), because the list
        // attaches rows itself. ButterKnife.bind then runs on a holder whose constructor has
        // already looked up the three text views.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.business_scenic_item_operation_status, parent, false);
        StatusViewHolder viewHolder = new StatusViewHolder(view);
        ButterKnife.bind(viewHolder, view);
        AppMethodBeat.o(3574);
        return viewHolder;
    }

    protected void bindViewHolder(StatusViewHolder viewHolder, int position) {
        AppMethodBeat.i(3575);
        // The cast assumes the adapter holds only OperationStatusItem entries. The third text view
        // shows the formatted operate time.
        OperationStatusItem item = (OperationStatusItem) getItem(position);
        viewHolder.bikeNoText.setText(item.getOperationBikeNo());
        viewHolder.statusText.setText(item.getOperationStatusName());
        viewHolder.actionText.setText(DateTimeUtils.formatTime(item.getOperateTime(), ""));
        AppMethodBeat.o(3575);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(3577);
        StatusViewHolder viewHolder = createViewHolder(viewType, parent);
        AppMethodBeat.o(3577);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder viewHolder, int position) {
        AppMethodBeat.i(3576);
        bindViewHolder((StatusViewHolder) viewHolder, position);
        AppMethodBeat.o(3576);
    }

    static class StatusViewHolder
            extends SimpleListAdapter.ItemHolder {
        private TextView bikeNoText;
        private TextView statusText;
        private TextView actionText;

        public StatusViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(3573);
            bikeNoText = (TextView) itemView.findViewById(AppResources.id.bike_no);
            statusText = (TextView) itemView.findViewById(AppResources.id.status);
            actionText = (TextView) itemView.findViewById(AppResources.id.action);
            AppMethodBeat.o(3573);
        }
    }
}
