/*
 * RecyclerView adapter that lists the damaged bikes of a recipient order, one row per
 * BikeNoModelSpec, and hands a callback to each row binding. Rows come from the detail's damaged
 * bike list. removeBikeNo deletes a bike from that list, then decrements the matching entry in the
 * detail's model-spec list. setDetail rereads the list and redraws every row.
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
import com.cytavel.evehicle.databinding.RecipientBikeModelBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * 损坏车辆列表adapter
 */
public class ScrapListAdapter extends RecyclerView.Adapter {

  private EVehicleRecipientOrderDetail detail;
  /**
   * Rows taken from detail.getDamageBikeNoModelSpecList(). This stays null until a non-null detail
   * is given.
   */
  private List<EVehicleRecipientOrderDetail.BikeNoModelSpec> scrapSpecs;
  /**
   * Weak reference, so the row bindings receive null once the callback has been collected.
   */
  private WeakReference<OrderDetailCallback> listener;

  public ScrapListAdapter(EVehicleRecipientOrderDetail detail, OrderDetailCallback listener) {
    AppMethodBeat.i(127287);
    this.detail = detail;
    if (detail != null) {
      this.scrapSpecs = detail.getDamageBikeNoModelSpecList();
    }
    this.listener = new WeakReference<>(listener);
    AppMethodBeat.o(127287);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(127295);
    ScrapItemViewHolder viewHolder = createScrapViewHolder(parent, viewType);
    AppMethodBeat.o(127295);
    return viewHolder;
  }

  public ScrapItemViewHolder createScrapViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(127288);
    RecipientBikeModelBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()), R.layout.business_evehicle_recipient_scarp_list_item, parent, false);
    ScrapItemViewHolder viewHolder = new ScrapItemViewHolder(binding);
    AppMethodBeat.o(127288);
    return viewHolder;
  }

  /**
   * Replaces the detail and rereads its damaged bike list before notifyDataSetChanged rebinds all
   * rows.
   */
  public void setDetail(EVehicleRecipientOrderDetail detail) {
    AppMethodBeat.i(127290);
    this.detail = detail;
    if (this.detail != null) {
      this.scrapSpecs = detail.getDamageBikeNoModelSpecList();
    }
    notifyDataSetChanged();
    AppMethodBeat.o(127290);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AppMethodBeat.i(127294);
    ScrapItemViewHolder scrapItemViewHolder = (ScrapItemViewHolder) holder;
    bindScrapViewHolder(scrapItemViewHolder, position);
    AppMethodBeat.o(127294);
  }

  public void bindScrapViewHolder(ScrapItemViewHolder holder, int position) {
    AppMethodBeat.i(127289);
    // Only called for positions below getItemCount, so the list exists and holds this position.
    EVehicleRecipientOrderDetail.BikeNoModelSpec modelSpec = scrapSpecs.get(position);
    RecipientBikeModelBinding binding = holder.getBinding();
    binding.setHandler(listener != null ? listener.get() : null);
    // The model name line is built as "model-spec". For example, model A and spec B give "A-B". A
    // null part appears as "null".
    binding.setModelName(modelSpec.getModelName() + "-" + modelSpec.getSpecName());
    binding.setPlateNo(modelSpec.getBikeNo());
    binding.setBikeModelSpec(modelSpec);
    // Flushes the bound values immediately so a recycled row shows this bike at once.
    binding.executePendingBindings();
    AppMethodBeat.o(127289);
  }

  // 删除scrapSpecs中的某一项,并修改相关数量统计
  public void removeBikeNo(String bikeNo) {
    AppMethodBeat.i(127291);
    // There is nothing to remove before a damaged list has been loaded.
    if (scrapSpecs == null) {
      AppMethodBeat.o(127291);
      return;
    }

    // Counts positions in step with the iterator, so the removed row's index is passed to
    // notifyItemRemoved. For example, the first bike gives 0.
    int currentPosition = 0;
    Iterator<EVehicleRecipientOrderDetail.BikeNoModelSpec> iterator = scrapSpecs.iterator();
    while (iterator.hasNext()) {
      EVehicleRecipientOrderDetail.BikeNoModelSpec next = iterator.next();
      if (ObjectsCompat.equals(bikeNo, next.getBikeNo())) {
        // Iterator removal keeps the loop valid. Only the first matching bike number is removed,
        // because the method returns right after.
        iterator.remove();
        notifyItemRemoved(currentPosition);
        // 需要同步更新下modelSpecList
        decrementModelSpec(next);
        AppMethodBeat.o(127291);
        return;
      }
      currentPosition++;
    }
    AppMethodBeat.o(127291);
  }

  /**
   * Finds the first model-spec entry with the same model name and spec name as the removed bike
   * and lowers its num by one, never below zero.
   */
  private void decrementModelSpec(EVehicleRecipientOrderDetail.BikeNoModelSpec specTarget) {
    AppMethodBeat.i(127292);
    List<EVehicleRecipientOrderDetail.ModelSpec> modelSpecList = detail != null ? detail.getModelSpecList() : null;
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
          // The entry leaves the list only when both exceptValue and the new num are null or at
          // most zero. For example, num 1 with exceptValue null is removed, while exceptValue 2
          // keeps it with num 0.
          if ((exceptValue == null || exceptValue <= 0) && (newNum == null || newNum <= 0)) {
            // 都需要扣减到0了,需要移除
            iterator.remove();
          }
          // Rebinds position 0 of this adapter, but only after a matching entry was found.
          notifyItemChanged(0);
          AppMethodBeat.o(127292);
          return;
        }
      }
    }
    AppMethodBeat.o(127292);
  }

  @Override
  public int getItemCount() {
    AppMethodBeat.i(127293);
    // Zero rows when EvehicleUtils.isEmpty reports the list empty, so binding never runs for it.
    int size = EvehicleUtils.isEmpty(scrapSpecs) ? 0 : scrapSpecs.size();
    AppMethodBeat.o(127293);
    return size;
  }
}
