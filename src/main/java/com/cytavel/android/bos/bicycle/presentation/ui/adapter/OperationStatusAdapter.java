/*
 * Shows operation status entries as rows with a bike number, a status, a time and an optional
 * action view. Two fields set from outside decide how each row looks: type picks the display
 * family (0 or 1) and mode picks the variant within it. Both are read on every bind, so a change
 * only shows once rows are rebound. SimpleListAdapter calls onCreateHolder to inflate a row and
 * bind its views, then onViewHolderUpdate to fill them from the item at that position. In type 1,
 * mode 2, the action view sends clicks to the registered ActionListener through one shared click
 * handler.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.putin.OperationStatusItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class OperationStatusAdapter extends SimpleListAdapter {

    /**
     * Variant within the current type. Its default of 0 matches neither 1 nor 2, so rows fall to
     * the final else branch of whichever type is set.
     */
    private int mode;
    /**
     * Display family. Only 1 and 0 have branches; any other value sets just the bike number and
     * leaves the other views as they were last bound.
     */
    private int type = 0;

    /**
     * Read when a row is bound. Rows bound while it was null get no click handler, so setting it
     * later only affects rows that are bound after that.
     */
    private ActionListener listener;

    public OperationStatusAdapter() {
        AppMethodBeat.i(94742);
        AppMethodBeat.o(94742);
    }

    static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(R.id.bike_no)
        TextView bikeNoTV;

        @BindView(R.id.status)
        TextView statusTV;
        @BindView(R.id.close_lock)
        TextView timeTV;

        @BindView(R.id.action)
        TextView actionTV;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected ViewHolder createItemHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94743);
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_bicycle_item_operation_status, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Fills the holder's @BindView fields from the inflated view before returning it, so
        // bindItem can use them.
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(94743);
        return holder;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    protected void bindItem(ViewHolder holder, int position) {
        AppMethodBeat.i(94744);
        OperationStatusItem item = (OperationStatusItem) getItem(position);
        holder.bikeNoTV.setText(item.getOperationBikeNo());
        int i = type;
        // Type 1 rows never show the status view as selected.
        if (i == 1) {
            holder.statusTV.setSelected(false);
            // Mode 1: the action view shows the item's close task id and has no click handler. The
            // status view shows the active time. The time view shows the put or not-put text, and
            // is selected only when the close task id is empty.
            if (mode == 1) {
                holder.actionTV.setVisibility(View.VISIBLE);
                holder.actionTV.setOnClickListener(null);
                holder.actionTV.setSelected(false);
                holder.actionTV.setText(item.getCloseTaskId());
                holder.statusTV.setText(DateTimeUtils.formatDate(new Date(item.getActiveTime()), ""));
                if (!TextUtils.isEmpty(item.getCloseTaskId())) {
                    holder.timeTV.setText(holder.getString(R.string.item_has_put));
                    holder.timeTV.setSelected(false);
                } else {
                    holder.timeTV.setText(holder.getString(R.string.item_has_not_put));
                    holder.timeTV.setSelected(true);
                }
            } else if (mode == 2) {
                // Only items with operation status 1 get the action view. Other items have it set
                // to INVISIBLE, so it still keeps its space in the row.
                if (item.getOperationStatus() == 1) {
                    holder.actionTV.setVisibility(View.VISIBLE);
                    holder.actionTV.setText(holder.getString(R.string.item_take_bike_abandon));
                    holder.actionTV.setSelected(true);
                    if (listener != null) {
                        // The item is stored on the view under extra_adapter_item_data so that the
                        // shared clickListener can tell which row was clicked.
                        holder.actionTV.setTag(R.id.extra_adapter_item_data, item);
                        holder.actionTV.setOnClickListener(clickListener);
                    } else {
                        // Clears any handler left over from a recycled row, so with no listener
                        // the action view does nothing.
                        holder.actionTV.setOnClickListener(null);
                    }
                } else {
                    holder.actionTV.setVisibility(View.INVISIBLE);
                }
                holder.statusTV.setText(item.getOperationStatusName());
                holder.timeTV.setSelected(false);
                holder.timeTV.setText(DateTimeUtils.formatDate(new Date(item.getActiveTime()), ""));
            } else {
                // Any other mode hides the action view fully with GONE and shows the status name
                // and active time.
                holder.actionTV.setVisibility(View.GONE);
                holder.statusTV.setText(item.getOperationStatusName());
                holder.timeTV.setSelected(false);
                holder.timeTV.setText(DateTimeUtils.formatDate(new Date(item.getActiveTime()), ""));
            }
        } else if (type == 0) {
            // Type 0 rows never show the action view, whatever the mode.
            holder.actionTV.setVisibility(View.GONE);
            holder.timeTV.setSelected(false);
            if (mode == 1) {
                // An item that is not locked shows the item_unclose_lock text, selected, and an
                // empty time. A locked item shows the close time rather than the active time.
                if (!item.isLockStatus()) {
                    holder.statusTV.setText(holder.getString(R.string.item_unclose_lock));
                    holder.statusTV.setSelected(true);
                    holder.timeTV.setText("");
                } else {
                    holder.statusTV.setText(holder.getString(R.string.item_close_lock));
                    holder.statusTV.setSelected(false);
                    holder.timeTV.setText(DateTimeUtils.formatDate(new Date(item.getCloseTime()), ""));
                }
            } else {
                holder.statusTV.setSelected(false);
                holder.statusTV.setText(item.getOperationStatusName());
                holder.timeTV.setText(DateTimeUtils.formatDate(new Date(item.getActiveTime()), ""));
            }
        }
        AppMethodBeat.o(94744);
    }

    /**
     * One handler shared by all rows. It checks the view id and the listener, then reads back the
     * item that bindItem stored in the view's tag.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(94739);
            ClickTracker.trackClick(v);

            if (v.getId() == R.id.action) {
                if (listener != null) {
                    listener.onActionClick((OperationStatusItem) v.getTag(R.id.extra_adapter_item_data));
                }
            }
            AppMethodBeat.o(94739);
        }
    };

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94746);
        ViewHolder holder = createItemHolder(position, parent);
        AppMethodBeat.o(94746);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        AppMethodBeat.i(94745);
        bindItem((ViewHolder) holder, position);
        AppMethodBeat.o(94745);
    }

    /**
     * Receives the item whose action view was clicked.
     */
    public interface ActionListener {
        void onActionClick(OperationStatusItem item);
    }
}
