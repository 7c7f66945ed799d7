package com.cytavel.android.bos.evehicle.ui.recipient.adapter;

import com.cytavel.android.bos.evehicle.ui.receivecar.adapter.BindingViewHolder;
import com.cytavel.evehicle.databinding.BikeListItemBaseBinding;

/**
 * 车辆列表的ViewHolder
 */
public class BikeItemViewHolder extends BindingViewHolder<BikeListItemBaseBinding> {

  /**
   * Only wraps the binding; BikeListAdapter fills its variables on each bind.
   */
  public BikeItemViewHolder(BikeListItemBaseBinding binding) {
    super(binding);
  }
}
