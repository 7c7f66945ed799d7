/*
 * Lists work-order entries. Each row shows a formatted time, the bike number joined with its alias
 * number, and a validity text. Rows are created and filled through the base adapter's hooks. A
 * long press on the bike number passes a slash-joined form of the same two numbers to an optional
 * listener set with setLongClickListener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetailItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class WorkOrderDayDetailAdapter extends SimpleListAdapter {
    static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(R.id.item_work_time)
        TextView timeTV;

        @BindView(R.id.item_work_bike_no)
        TextView bikeNoT;

        @BindView(R.id.item_work_valid)
        TextView validTV;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Optional. While it is null, long presses on a bike number do nothing beyond the trace marks.
     */
    private BikeNoLongClickListener longClickListener;

    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94893);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_work_order_day_detail,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        ButterKnife.bind(viewHolder, itemView);
        AppMethodBeat.o(94893);
        return viewHolder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94894);
        // Every item must be a WorkOrderDayDetailItem, or the cast throws.
        final WorkOrderDayDetailItem item = (WorkOrderDayDetailItem) getItem(position);
        // getDateTime is taken as milliseconds since the epoch, which is the unit the Date
        // constructor expects.
        holder.timeTV.setText(DateTimeUtils.formatDate(new Date(item.getDateTime()), ""));
        // The displayed text uses the newline joiner, while the long-press listener receives the
        // slash joiner's result for the same numbers.
        holder.bikeNoT.setText(TextJoiner.joinWithNewline(item.getBikeNo(), item.getAliasNo()));
        holder.validTV.setText(item.getValidity());
        // A new listener is attached on each bind, replacing the previous item's listener, so a
        // recycled row reports the bike it now shows.
        holder.bikeNoT.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(94890);
                // The field is read at press time, so a listener set after the rows are bound
                // still receives presses.
                if (longClickListener != null)
                    longClickListener.onBikeNoLongClick(v, TextJoiner.joinWithSlash(item.getBikeNo(), item.getAliasNo()));
                AppMethodBeat.o(94890);
                // Returning false leaves the long press unconsumed, so other long-press handling
                // on the view can still run.
                return false;
            }
        });
        AppMethodBeat.o(94894);
    }

    public void setLongClickListener(BikeNoLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94895);
        // This cast holds because onCreateHolder only returns this adapter's ViewHolder.
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94895);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94896);
        ViewHolder holder = createViewHolder(position, parent);
        AppMethodBeat.o(94896);
        return holder;
    }

    /**
     * Receives long presses on a row's bike number. text is the bike and alias numbers joined by
     * TextJoiner.joinWithSlash.
     */
    public interface BikeNoLongClickListener {
        void onBikeNoLongClick(View view, String text);
    }
}
