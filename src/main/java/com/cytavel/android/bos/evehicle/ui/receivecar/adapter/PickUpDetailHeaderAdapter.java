/*
 * Single-row header adapter for the pick-up detail screen. It keeps the parent's one-item binding
 * flow but inflates the detail header layout and binds it through a PickUpDetailHolder, which also
 * handles the phone icon and footer.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.PickUpItemBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 拉货详情的header，头部展示详情信息，规格数量等
 */

public class PickUpDetailHeaderAdapter extends PickUpListHeaderAdapter {


    public PickUpDetailHeaderAdapter(EVehiclePickUpOrderDetail detail) {
        super(detail);
    }

    /**
     * Overrides only holder creation; binding still runs through the parent's bindHeader and this
     * holder's bindDetail.
     */
    @Override
    public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(127018);
        PickUpItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_evehicle_pick_up_detail_header, parent, false);
        PickUpDetailHolder holder = new PickUpDetailHolder(binding);
        AppMethodBeat.o(127018);
        return holder;
    }

    /**
     * Replaces the inherited detail and redraws the single header row with it.
     */
    public void setDetail(EVehiclePickUpOrderDetail detail) {
        AppMethodBeat.i(127019);
        this.detail = detail;
        notifyDataSetChanged();
        AppMethodBeat.o(127019);
    }
}
