/*
 * Base holder for rows that show a list of model specs. The constructor finds the spec container
 * in the item view, subclasses fill their own content in bindDetail, and bindSpecs rebuilds the
 * container with one inflated spec row per entry.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.adapter.BindingViewHolder;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ModelSpecGuidelineBaseBinding;

import java.util.List;

/**
 * 带有车型规格列表的ViewHolder
 */
public abstract class SpecViewHolder<B extends ViewDataBinding> extends BindingViewHolder<B> {

  /**
   * Found by id in the constructor. bindSpecs needs the item layout to contain a view with this
   * id.
   */
  private ViewGroup specContainer;

  public SpecViewHolder(B B) {
    super(B);
    specContainer = (ViewGroup) itemView.findViewById(R.id.business_evehicle_recipient_bike_spec_container);
  }

  protected abstract void bindDetail(EVehicleRecipientOrderDetail detail);

  protected void bindSpecs(List<EVehicleRecipientOrderDetail.ModelSpec> modelSpecs) {
    // Old rows are cleared first, so a rebound or recycled holder never keeps a previous order's
    // specs. A null or empty list leaves the container empty.
    specContainer.removeAllViews();
    if (modelSpecs == null || modelSpecs.isEmpty()) {
      return;
    }
    LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
    for (EVehicleRecipientOrderDetail.ModelSpec modelSpec : modelSpecs) {
      // Passing true attaches each inflated row to the container right away, so the rows appear in
      // list order.
      ModelSpecGuidelineBaseBinding shareBinding = DataBindingUtil.inflate(
          inflater,
          R.layout.business_evehicle_recipient_bike_spec_item,
          specContainer,
          true);
      shareBinding.setModelSpec(modelSpec);
    }
  }
}
