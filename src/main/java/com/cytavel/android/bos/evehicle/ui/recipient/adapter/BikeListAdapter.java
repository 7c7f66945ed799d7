/*
 * RecyclerView adapter that lists the normal bikes of a recipient order, one row per
 * BikeNoModelSpec, and sets a callback on each row binding. The rows come from the detail's bike
 * list. removeBikeNo deletes from that list and then decrements the matching model-spec count
 * inside the detail. setDetail swaps in a new detail and redraws everything. ScrapListAdapter
 * follows the same pattern for damaged bikes.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.recipient.listener.OrderDetailCallback;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BikeListItemBaseBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * 车辆列表adapter
 */
public class BikeListAdapter extends RecyclerView.Adapter {

  /**
   * The detail is kept so that decrementModelSpec can reach its model-spec list after a bike is
   * removed.
   */
  private EVehicleRecipientOrderDetail detail;
  /**
   * Rows taken from detail.getBikeNoModelSpecList(). This stays null until a non-null detail is
   * given.
   */
  private List<EVehicleRecipientOrderDetail.BikeNoModelSpec> bikeNoSpecs;
  /**
   * Held through a WeakReference, so the adapter does not keep the callback reachable by itself.
   * Rows get a null listener once the callback has been collected.
   */
  private WeakReference<OrderDetailCallback> listener;

  public BikeListAdapter(EVehicleRecipientOrderDetail detail, OrderDetailCallback listener) {
    AppMethodBeat.i(127278);
    this.detail = detail;
    if (detail != null) {
      this.bikeNoSpecs = detail.getBikeNoModelSpecList();
    }
    this.listener = new WeakReference<>(listener);
    AppMethodBeat.o(127278);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(127286);
    BikeItemViewHolder viewHolder = createBikeViewHolder(parent, viewType);
    AppMethodBeat.o(127286);
    return viewHolder;
  }

  public BikeItemViewHolder createBikeViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(127279);
    BikeListItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.business_evehicle_recipient_bike_list_item, parent, false);
    BikeItemViewHolder viewHolder = new BikeItemViewHolder(binding);
    AppMethodBeat.o(127279);
    return viewHolder;
  }

  /**
   * Replaces the detail and rereads its bike list, then notifyDataSetChanged rebinds every row.
   */
  public void setDetail(EVehicleRecipientOrderDetail detail) {
    AppMethodBeat.i(127280);
    this.detail = detail;
    if (this.detail != null) {
      this.bikeNoSpecs = detail.getBikeNoModelSpecList();
    }
    notifyDataSetChanged();
    AppMethodBeat.o(127280);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AppMethodBeat.i(127285);
    BikeItemViewHolder bikeItemViewHolder = (BikeItemViewHolder) holder;
    bindBikeViewHolder(bikeItemViewHolder, position);
    AppMethodBeat.o(127285);
  }

  public void bindBikeViewHolder(BikeItemViewHolder holder, int position) {
    AppMethodBeat.i(127281);
    // Only reached for positions below getItemCount, so the list is non-null and has an element at
    // this position.
    EVehicleRecipientOrderDetail.BikeNoModelSpec modelSpec = bikeNoSpecs.get(position);
    BikeListItemBaseBinding binding = holder.getBinding();
    binding.setListener(listener != null ? listener.get() : null);
    // 设置车头车号
    binding.setBikeNo(modelSpec.getBikeNo());
    // 设置车型-规格
    binding.setSubtitle(modelSpec.getModelName() + "-" + modelSpec.getSpecName());
    // Applies the new values right away instead of on the next frame, so a recycled row does not
    // briefly show the previous bike.
    binding.executePendingBindings();
    AppMethodBeat.o(127281);
  }

  // 删除bikeNoSpecs中的某一项,并修改相关数量统计
  public void removeBikeNo(String bikeNo) {
    // There is nothing to remove before a bike list has been loaded.
    AppMethodBeat.i(127282);
    if (bikeNoSpecs == null) {
      AppMethodBeat.o(127282);
      return;
    }

    // currentPosition is the adapter position of the element the iterator just returned, so
    // notifyItemRemoved targets the right row. For example, removing the third bike notifies
    // position 2.
    int currentPosition = 0;
    Iterator<EVehicleRecipientOrderDetail.BikeNoModelSpec> iterator = bikeNoSpecs.iterator();
    while (iterator.hasNext()) {
      EVehicleRecipientOrderDetail.BikeNoModelSpec next = iterator.next();
      if (ObjectsCompat.equals(bikeNo, next.getBikeNo())) {
        // Removing through the iterator keeps the iteration valid. Only the first bike with this
        // number is removed, because the method returns right after.
        iterator.remove();
        notifyItemRemoved(currentPosition);
        // 需要同步更新下modelSpecList
        decrementModelSpec(next);
        AppMethodBeat.o(127282);
        return;
      }
      currentPosition++;
    }
    AppMethodBeat.o(127282);
  }

  /**
   * Finds the first model-spec entry whose model name and spec name both match the removed bike
   * and lowers its num by one, never below zero.
   */
  private void decrementModelSpec(EVehicleRecipientOrderDetail.BikeNoModelSpec specTarget) {
    AppMethodBeat.i(127283);
    List<EVehicleRecipientOrderDetail.ModelSpec> modelSpecList =
        detail != null ? detail.getModelSpecList() : null;
    if (modelSpecList != null) {
      Iterator<EVehicleRecipientOrderDetail.ModelSpec> iterator = modelSpecList.listIterator();
      while (iterator.hasNext()) {
        EVehicleRecipientOrderDetail.ModelSpec next = iterator.next();
        if (ObjectsCompat.equals(next.getModelName(), specTarget.getModelName()) && ObjectsCompat
            .equals(next.getSpecName(), specTarget.getSpecName())) {
          // 需要扣减num
          Integer num = next.getNum();
          Integer exceptValue = next.getExceptValue();
          if (num != null) {
            next.setNum(Math.max(0, num - 1));
          }
          Integer newNum = next.getNum();
          // The entry is dropped only when both exceptValue and the new num are null or at most
          // zero. For example, num 1 with exceptValue 0 becomes num 0 and is removed, while
          // exceptValue 3 keeps it with num 0.
          if ((exceptValue == null || exceptValue <= 0) && (newNum == null || newNum <= 0)) {
            // 都需要扣减到0了,需要移除
            iterator.remove();
          }
          // Rebinds position 0 of this adapter, but only when a matching entry was found.
          notifyItemChanged(0);
          AppMethodBeat.o(127283);
          return;
        }
      }
    }
    AppMethodBeat.o(127283);
  }

  @Override
  public int getItemCount() {
    AppMethodBeat.i(127284);
    // Row count is the list size, or zero when EvehicleUtils.isEmpty reports the list empty.
    int size = EvehicleUtils.isEmpty(bikeNoSpecs) ? 0 : bikeNoSpecs.size();
    AppMethodBeat.o(127284);
    return size;
  }
}
