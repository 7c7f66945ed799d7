/*
 * RecyclerView adapter for the damaged bikes of an EVehiclePickUpOrderDetail, read from its damage
 * list rather than the scanned-bike list. Each row binds the bike number, model name, the whole
 * BikeNoModelSpec and the select callback. Without a callback, a row's brand and spec texts are
 * laid out again, once per view. removeBikeNo drops a bike by number, then lowers the matching
 * count in the detail's model spec list and removes the spec entry when both counts reach zero.
 * Paired AppMethodBeat.i/o calls with one id bracket each method, and early returns call o first.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpSelectCallback;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehiclePickUpScarpListItemBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class ScrapListAdapter extends RecyclerView.Adapter {
    private List<EVehiclePickUpOrderDetail.BikeNoModelSpec> bikeNoSpecList;
    private EVehiclePickUpOrderDetail detail;
    /**
     * Weak reference: the callback can be collected while the adapter lives, and rows bound after
     * that get null.
     */
    private WeakReference<PickUpSelectCallback> listener;

    public ScrapListAdapter(EVehiclePickUpOrderDetail detail, PickUpSelectCallback listener) {
        AppMethodBeat.i(127031);
        this.detail = detail;
        if (detail != null) {
            // A null detail leaves the list null, which getItemCount turns into zero rows.
            this.bikeNoSpecList = detail.getDamageBikeNoModelSpecList();
        }
        this.listener = new WeakReference<>(listener);
        AppMethodBeat.o(127031);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(127039);
        ScrapItemViewHolder holder = createItemHolder(parent, viewType);
        AppMethodBeat.o(127039);
        return holder;
    }

    public ScrapItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(127032);
        // attachToRoot is false; RecyclerView adds the row view itself.
        BusinessEvehiclePickUpScarpListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_evehicle_pick_up_scarp_list_item, parent, false);
        ScrapItemViewHolder holder = new ScrapItemViewHolder(binding);
        AppMethodBeat.o(127032);
        return holder;
    }

    public void setDetail(EVehiclePickUpOrderDetail detail) {
        AppMethodBeat.i(127034);
        this.detail = detail;
        // Passing null clears detail but keeps the old damage list, so existing rows stay until a
        // non-null detail arrives.
        if (this.detail != null) {
            this.bikeNoSpecList = this.detail.getDamageBikeNoModelSpecList();
        }
        notifyDataSetChanged();
        AppMethodBeat.o(127034);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(127038);
        bindItem((ScrapItemViewHolder) holder, position);
        AppMethodBeat.o(127038);
    }

    public void bindItem(ScrapItemViewHolder holder, int position) {
        AppMethodBeat.i(127033);
        final EVehiclePickUpOrderDetail.BikeNoModelSpec bikeNoModelSpec = bikeNoSpecList.get(position);
        BusinessEvehiclePickUpScarpListItemBinding binding = holder.getBinding();
        // One adapter-wide callback, read once per bind and shared by the binding and the layout
        // check below.
        PickUpSelectCallback callback = listener != null ? listener.get() : null;
        binding.setItemModel(callback);
        binding.setBatchNo(bikeNoModelSpec.getBikeNo());
        binding.setModelName(bikeNoModelSpec.getModelSpec());
        binding.setBikeNoModelSpec(bikeNoModelSpec);
        // A non-null tag on specText marks a view that has already been laid out again; recycled
        // views keep the tag, so the new params are built at most once per view.
        if (binding.specText.getTag() == null && callback == null) {
            // 没有回调时重新布局，只布局一次
            final ConstraintLayout.LayoutParams lp1 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 0 is ConstraintLayout's parent id, so tying top and bottom to it centers brandText
            // vertically in the row.
            lp1.bottomToBottom = 0;
            lp1.topToTop = 0;
            lp1.circleRadius = 0;
            binding.brandText.setLayoutParams(lp1);

            final ConstraintLayout.LayoutParams lp2 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp2.startToEnd = 0;
            // specText keeps its top on the bike number view and its bottom on the parent.
            lp2.topToTop = R.id.business_evehicle_bike_pick_up_bike_list_item_bike_no;
            lp2.bottomToBottom = 0;
            binding.specText.setLayoutParams(lp2);

            binding.specText.setTag("");
        }
        // Flushes pending bindings now so the row is complete before it is measured.
        binding.executePendingBindings();
        AppMethodBeat.o(127033);
    }

    public void removeBikeNo(String bikeNo) {
        AppMethodBeat.i(127035);
        if (bikeNoSpecList == null) {
            AppMethodBeat.o(127035);
            return;
        }
        int i = 0;
        // i follows the list index of the current element, which is also the adapter position
        // passed to notifyItemRemoved.
        for (Iterator<EVehiclePickUpOrderDetail.BikeNoModelSpec> iterator = this.bikeNoSpecList.iterator(); iterator.hasNext(); i++) {
            EVehiclePickUpOrderDetail.BikeNoModelSpec bikeNoSpec = iterator.next();
            // Only the first matching number is removed; a null bikeNo matches a bike whose number
            // is null.
            if (ObjectsCompat.equals(bikeNo, bikeNoSpec.getBikeNo())) {
                iterator.remove();
                notifyItemRemoved(i);
                // Runs after the row is removed, so the spec count drops once per removed bike.
                decrementModelSpec(bikeNoSpec);
                break;
            }
        }
        AppMethodBeat.o(127035);
    }

    /**
     * 减少detail里面规格的数量
     */
    private void decrementModelSpec(EVehiclePickUpOrderDetail.BikeNoModelSpec bikeNoSpec) {
        AppMethodBeat.i(127036);
        // A null detail or a null spec list leaves the counts untouched.
        List<EVehiclePickUpOrderDetail.ModelSpec> list = this.detail != null ? this.detail.getModelSpecList() : null;
        if (list != null) {
            for (Iterator<EVehiclePickUpOrderDetail.ModelSpec> iterator = list.listIterator(); iterator.hasNext(); ) {
                EVehiclePickUpOrderDetail.ModelSpec modelSpec = iterator.next();
                if (ObjectsCompat.equals(modelSpec.getModelSpec(), bikeNoSpec.getModelSpec())) {
                    Integer value = modelSpec.getValue();
                    Integer exceptValue = modelSpec.getExceptValue();
                    if (value != null) {
                        // Math.max keeps the count from going negative: 2 becomes 1, 0 stays 0,
                        // and a null value stays null.
                        modelSpec.setValue(Math.max(0, value - 1));
                    }
                    value = modelSpec.getValue();
                    // Value 0 with exceptValue null removes the entry; value 0 with exceptValue 4
                    // keeps it.
                    if ((exceptValue == null || exceptValue <= 0) && (value == null || value <= 0)) {
                        iterator.remove();
                    }
                    notifyItemChanged(0);
                    break;
                }
            }
        }
        AppMethodBeat.o(127036);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(127037);
        // Uses the live list, so a removal shrinks the count at once.
        final int size = EvehicleUtils.isEmpty(bikeNoSpecList) ? 0 : bikeNoSpecList.size();
        AppMethodBeat.o(127037);
        return size;
    }
}
