/*
 * Shows map-point bikes in a list, one ElectricBikeInfoView per row. onCreateHolder builds each
 * row view and gives it the adapter's action listener. onViewHolderUpdate then binds the
 * MapPointBike at that position into the view. The listener is read only when a holder is created,
 * so setCallback has to be called before the list first builds its rows.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.ElectricBikeInfoView;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapPointBikeAdapter extends SimpleListAdapter {

    /**
     * Shared by every row view created after it is set; rows created earlier keep whatever
     * listener was current when they were built.
     */
    private ElectricBikeInfoView.ActionListener callback;

    /**
     * Builds the row view in code rather than from XML, so the listener has to be wired here
     * before the view is wrapped in its holder.
     */
    protected ElectricBikeInfoHolder createBikeInfoHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(106190);
        ElectricBikeInfoView infoView = new ElectricBikeInfoView(parent.getContext());
        infoView.setCallback(callback);
        ElectricBikeInfoHolder bikeInfoHolder = new ElectricBikeInfoHolder(infoView);
        AppMethodBeat.o(106190);
        return bikeInfoHolder;
    }

    /**
     * Pushes the item into the view already held by the holder; the same view is reused for
     * different positions, so setDataSource must fully overwrite earlier data.
     */
    protected void bindBikeInfo(ElectricBikeInfoHolder holder, int position) {
        AppMethodBeat.i(106191);
        // The cast assumes every list item is a MapPointBike.
        MapPointBike mapPointBike = (MapPointBike) getItem(position);
        ElectricBikeInfoView infoView = (ElectricBikeInfoView) holder.view;
        infoView.setDataSource(mapPointBike);
        AppMethodBeat.o(106191);
    }

    /**
     * Only stores the reference and does not update rows that already exist.
     */
    public void setCallback(ElectricBikeInfoView.ActionListener callback) {
        this.callback = callback;
    }

    @Override
    protected ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(106193);
        ElectricBikeInfoHolder infoHolder = createBikeInfoHolder(viewType, parent);
        AppMethodBeat.o(106193);
        return infoHolder;
    }

    /**
     * The cast is valid because onCreateHolder returns only ElectricBikeInfoHolder instances.
     */
    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(106192);
        bindBikeInfo((ElectricBikeInfoHolder) holder, position);
        AppMethodBeat.o(106192);
    }

    /**
     * Marks rows built by this adapter; it adds no state beyond the base holder's view.
     */
    public static class ElectricBikeInfoHolder extends ItemHolder {

        public ElectricBikeInfoHolder(View itemView) {
            super(itemView);
        }
    }
}
