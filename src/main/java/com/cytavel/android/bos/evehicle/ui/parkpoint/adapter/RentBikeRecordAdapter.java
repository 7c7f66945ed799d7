/*
 * Lists rent-bike launch records through data binding and reports taps by batch id. createHolder
 * inflates the row layout with DataBindingUtil and stores the binding in the holder. bindHolder
 * puts the record into the binding, runs the bindings at once, and tags the row's root view with
 * the record's batch id. The adapter itself is the one click listener for every row: onClick reads
 * that tag and forwards it to the registered RecordClickListener. appendRecords changes the stored
 * list in place and chooses between a full refresh and a range insert.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentBikeLaunchRecord;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class RentBikeRecordAdapter extends RecyclerView.Adapter implements View.OnClickListener {

  private RecordClickListener listener;
  /**
   * This is the caller's list itself, not a copy, and appendRecords clears and extends it in
   * place.
   */
  private List<RentBikeLaunchRecord.TRentBikeLaunchRecordRespListBean> records;

  private LayoutInflater inflater;

  public RentBikeRecordAdapter(Context context, List<RentBikeLaunchRecord.TRentBikeLaunchRecordRespListBean> list) {
    AppMethodBeat.i(125805);
    this.records = list;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    AppMethodBeat.o(125805);
  }

  public RentBikeRecordHolder createHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(125806);
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_activity_rent_bike_record_list_item, parent, false);
    RentBikeRecordHolder holder = new RentBikeRecordHolder(binding.getRoot());
    holder.setBinding(binding);
    AppMethodBeat.o(125806);
    return holder;
  }

  public void bindHolder(RentBikeRecordHolder holder, int position) {
    AppMethodBeat.i(125807);
    RentBikeLaunchRecord.TRentBikeLaunchRecordRespListBean record = records.get(position);
    holder.getBinding().setVariable(BR.launchRecordItem, record);
    // executePendingBindings applies the new record now rather than on the next frame, so a
    // recycled row does not briefly show the previous record.
    holder.getBinding().executePendingBindings();
    // The batch id is the only data onClick receives. A null id fails the instanceof check there,
    // so taps on that row reach no listener.
    holder.getBinding().getRoot().setTag(record.getBatchId());
    holder.getBinding().getRoot().setOnClickListener(this);
    AppMethodBeat.o(125807);
  }

  public void setListener(RecordClickListener listener) {
    this.listener = listener;
  }

  public void appendRecords(List<RentBikeLaunchRecord.TRentBikeLaunchRecordRespListBean> list, boolean clearData) {
    AppMethodBeat.i(125808);
    // Clearing happens before the null checks, so a call with clearData true and a null list still
    // empties the records.
    if (clearData && records != null) {
      records.clear();
    }
    if (records == null || list == null) {
      AppMethodBeat.o(125808);
      return;
    }
    int size = records.size();
    // With 10 records, appending 5 inserts them at 10 and notifies positions 10 to 14. After a
    // clear, rows were also removed, so the whole set is refreshed instead of a range insert.
    records.addAll(size, list);
    if (clearData) {
      notifyDataSetChanged();
    } else {
      notifyItemRangeInserted(size, list.size());
    }
    AppMethodBeat.o(125808);
  }

  @Override
  public int getItemCount() {
    AppMethodBeat.i(125809);
    int count = records == null ? 0 : records.size();
    AppMethodBeat.o(125809);
    return count;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AppMethodBeat.i(125811);
    bindHolder((RentBikeRecordHolder) holder, position);
    AppMethodBeat.o(125811);
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    AppMethodBeat.i(125810);
    ClickTracker.trackClick(v);
    Object tag = v.getTag();
    // Views without a String tag stop here after the click is tracked.
    if (!(tag instanceof String)) {
      AppMethodBeat.o(125810);
      return;
    }
    if (listener != null) {
      listener.onRecordClick((String) tag);
    }
    AppMethodBeat.o(125810);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(125812);
    RentBikeRecordHolder holder = createHolder(parent, viewType);
    AppMethodBeat.o(125812);
    return holder;
  }


  public static class RentBikeRecordHolder extends RecyclerView.ViewHolder {

    ViewDataBinding binding;

    /**
     * Private, so holders are only built by createHolder, which sets the binding right after
     * construction. getBinding returns null before that.
     */
    private RentBikeRecordHolder(View itemView) {
      super(itemView);
    }

    public ViewDataBinding getBinding() {
      return this.binding;
    }

    public void setBinding(ViewDataBinding binding) {
      this.binding = binding;
    }
  }

  public interface RecordClickListener {

    void onRecordClick(String batchId);
  }
}
