/*
 * Adapter that always holds exactly one header row, bound from an EVehiclePickUpOrderDetail.
 * onCreateViewHolder defers to createHeaderHolder, which subclasses override to choose another
 * layout and holder. onBindViewHolder passes the stored detail to that holder's bindDetail.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehiclePickUpBikeListHeaderBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 拉货列表的头部item，展示规格，和扫码数量
 */

public class PickUpListHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Protected so subclasses such as PickUpDetailHeaderAdapter can replace it before rebinding.
     */
    protected EVehiclePickUpOrderDetail detail;

    public PickUpListHeaderAdapter(EVehiclePickUpOrderDetail detail) {
        this.detail = detail;
    }

    /**
     * Every position reports the same header type, so the check in onBindViewHolder always passes.
     */
    @Override
    public int getItemViewType(int position) {
        return 1000;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(127014);
        RecyclerView.ViewHolder holder = createHeaderHolder(parent, viewType);
        AppMethodBeat.o(127014);
        return holder;
    }

    public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(127015);
        BusinessEvehiclePickUpBikeListHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_evehicle_pick_up_bike_list_header, parent, false);
        PickUpListHeaderHolder holder = new PickUpListHeaderHolder(binding);
        AppMethodBeat.o(127015);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(127016);
        int itemViewType = getItemViewType(position);
        boolean isHeader = itemViewType == 1000;
        if (isHeader) {
            bindHeader(holder, position);
        }
        AppMethodBeat.o(127016);
    }

    @Override
    public int getItemCount() {
        // Fixed at one row, whatever the detail holds, including when it is null.
        return 1;
    }

    public void bindHeader(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(127017);
        // Holders that are not SpecViewHolder are left unbound; the bindDetail implementations
        // read fields from detail directly, so it must be non-null by the time the header binds.
        if (holder instanceof SpecViewHolder) {
            ((SpecViewHolder) holder).bindDetail(detail);
        }
        AppMethodBeat.o(127017);
    }
}
