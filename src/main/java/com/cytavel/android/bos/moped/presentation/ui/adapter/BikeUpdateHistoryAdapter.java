/*
 * Shows a list of bike firmware update records, one row each with bike number, old version and new
 * version. The base adapter's hooks onCreateHolder and onViewHolderUpdate pass work to two
 * methods. createHolder inflates the row and binds its views through ButterKnife. bindHolder fills
 * those views from the item at the given position.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeUpdateHistoryAdapter extends SimpleListAdapter {
    public BikeUpdateHistoryAdapter() {
    }

    public BikeUpdateHistoryAdapter(List dataList) {
        super(dataList);
    }

    /**
     * position is not used here, so every row gets the same layout.
     */
    protected ViewHolder createHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(53684);

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_bike_update_history, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        // Binding fills the holder's TextView fields; without it bindHolder would find them null.
        ButterKnife.bind(viewHolder, view);

        AppMethodBeat.o(53684);
        return viewHolder;
    }

    protected void bindHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(53685);

        // Every list item must be a BikeUpdateHistory, otherwise this cast throws
        // ClassCastException.
        BikeUpdateHistory bikeHis = (BikeUpdateHistory)this.getItem(position);

        holder.bikeNoTV.setText(bikeHis.getBikeNo());
        holder.oldVersionTV.setText(bikeHis.getOldfirmwareVersion());
        holder.newVersionTV.setText(bikeHis.getFirmwareVersion());

        AppMethodBeat.o(53685);
    }

    @Override
    protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(53687);
        ViewHolder viewHolder = createHolder(position, parent);
        AppMethodBeat.o(53687);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder itemHolder, int position) {
        AppMethodBeat.i(53686);
        // The cast holds only for holders made by this adapter's onCreateHolder.
        bindHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(53686);
    }

    static class ViewHolder extends ItemHolder {
        @BindView(2131429827)
        TextView bikeNoTV;

        @BindView(2131429829)
        TextView oldVersionTV;

        @BindView(2131429828)
        TextView newVersionTV;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
