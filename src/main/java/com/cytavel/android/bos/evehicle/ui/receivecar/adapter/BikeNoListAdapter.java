/*
 * RecyclerView adapter that lists scanned bikes from the bike list of an
 * EVehiclePickUpOrderDetail, one row per bike showing its number and model spec. createItemHolder
 * builds rows and bindItem fills them, handing the select callback to every row binding.
 * removeBikeNo deletes a bike by number and animates its row out. It then lowers the matching
 * count in the detail's model spec list, dropping a spec entry once both its counts reach zero.
 * Each method body sits between paired AppMethodBeat.i/o calls with one id, and early returns call
 * o first so the pair stays balanced.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpSelectCallback;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ReceiveCarBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class BikeNoListAdapter extends RecyclerView.Adapter {

    private List<EVehiclePickUpOrderDetail.BikeNoModelSpec> bikeNoSpecList;
    private EVehiclePickUpOrderDetail detail;
    /**
     * Held weakly, so the adapter does not keep the callback alive; get() can return null once it
     * is collected, and rows then bind a null callback.
     */
    private WeakReference<PickUpSelectCallback> listener;

    public BikeNoListAdapter(EVehiclePickUpOrderDetail detail, PickUpSelectCallback listener) {
        AppMethodBeat.i(127022);
        this.detail = detail;
        // With a null detail the list stays null and getItemCount reports zero rows.
        if (detail != null) {
            this.bikeNoSpecList = detail.getBikeNoModelSpecList();
        }
        this.listener = new WeakReference<>(listener);
        AppMethodBeat.o(127022);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(127030);
        BikeNoItemViewHolder holder = createItemHolder(parent, viewType);
        AppMethodBeat.o(127030);
        return holder;
    }

    public BikeNoItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(127023);
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ReceiveCarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_evehicle_pick_up_bike_list_item, parent, false);
        BikeNoItemViewHolder holder = new BikeNoItemViewHolder(binding);
        AppMethodBeat.o(127023);
        return holder;
    }

    public void setDetail(EVehiclePickUpOrderDetail detail) {
        AppMethodBeat.i(127024);
        this.detail = detail;
        // A null detail replaces the stored detail but keeps the previous bike list, so the old
        // rows remain.
        if (this.detail != null) {
            this.bikeNoSpecList = this.detail.getBikeNoModelSpecList();
        }
        notifyDataSetChanged();
        AppMethodBeat.o(127024);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(127029);
        bindItem((BikeNoItemViewHolder) holder, position);
        AppMethodBeat.o(127029);
    }

    public void bindItem(BikeNoItemViewHolder holder, int position) {
        AppMethodBeat.i(127025);
        final EVehiclePickUpOrderDetail.BikeNoModelSpec bikeNoModelSpec = bikeNoSpecList.get(position);
        ReceiveCarBinding binding = holder.getBinding();
        binding.setCarModel(listener != null ? listener.get() : null);
        binding.setFirstValue(bikeNoModelSpec.getBikeNo());
        binding.setSecondValue(bikeNoModelSpec.getModelSpec());
        // Applies the bound values at once so the row has its content before RecyclerView measures
        // it.
        binding.executePendingBindings();
        AppMethodBeat.o(127025);
    }

    public void removeBikeNo(String bikeNo) {
        AppMethodBeat.i(127026);
        if (bikeNoSpecList == null) {
            AppMethodBeat.o(127026);
            return;
        }
        // i tracks the list index of the element just returned by next(), which is also its
        // adapter position; a match at the third bike gives i = 2.
        int i = 0;
        for (Iterator<EVehiclePickUpOrderDetail.BikeNoModelSpec> iterator = this.bikeNoSpecList.iterator(); iterator.hasNext(); i++) {
            EVehiclePickUpOrderDetail.BikeNoModelSpec bikeNoSpec = iterator.next();
            // ObjectsCompat.equals treats two nulls as equal, so a null bikeNo matches the first
            // bike without a number; the break limits removal to one bike.
            if (ObjectsCompat.equals(bikeNo, bikeNoSpec.getBikeNo())) {
                iterator.remove();
                notifyItemRemoved(i);
                // Counts are lowered only after the row is removed, and only for the bike actually
                // found.
                decrementModelSpec(bikeNoSpec);
                break;
            }
        }
        AppMethodBeat.o(127026);
    }

    /**
     * 减少headerList里面规格的数量
     */
    private void decrementModelSpec(EVehiclePickUpOrderDetail.BikeNoModelSpec bikeNoSpec) {
        AppMethodBeat.i(127027);
        // Both the counts and the list are changed in place on what detail.getModelSpecList()
        // returns; a null detail or list leaves everything untouched.
        List<EVehiclePickUpOrderDetail.ModelSpec> list = this.detail != null ? this.detail.getModelSpecList() : null;
        if (list != null) {
            for (Iterator<EVehiclePickUpOrderDetail.ModelSpec> iterator = list.listIterator(); iterator.hasNext(); ) {
                EVehiclePickUpOrderDetail.ModelSpec modelSpec = iterator.next();
                if (ObjectsCompat.equals(modelSpec.getModelSpec(), bikeNoSpec.getModelSpec())) {
                    Integer value = modelSpec.getValue();
                    Integer exceptValue = modelSpec.getExceptValue();
                    if (value != null) {
                        // Clamped at zero: 3 becomes 2, 0 stays 0, and a null value is left null.
                        modelSpec.setValue(Math.max(0, value - 1));
                    }
                    value = modelSpec.getValue();
                    // An entry is dropped only when both counts are null or non-positive; value 1
                    // with exceptValue 0 ends at 0 and is removed, while value 1 with exceptValue
                    // 5 stays with value 0.
                    if ((exceptValue == null || exceptValue <= 0) && (value == null || value <= 0)) {
                        iterator.remove();
                    }
                    notifyItemChanged(0);
                    break;
                }
            }
        }
        AppMethodBeat.o(127027);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(127028);
        // Reads the live list, so a removal by removeBikeNo lowers the count at once.
        final int size = EvehicleUtils.isEmpty(bikeNoSpecList) ? 0 : bikeNoSpecList.size();
        AppMethodBeat.o(127028);
        return size;
    }
}
