/*
 * Holds the binding for one damaged-bike row. ScrapListAdapter inflates it and sets its handler,
 * name, plate and spec on each bind.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.adapter;

import com.cytavel.android.bos.evehicle.ui.receivecar.adapter.BindingViewHolder;
import com.cytavel.evehicle.databinding.RecipientBikeModelBinding;

/**
 * 损坏车辆列表的ViewHolder
 */
public class ScrapItemViewHolder extends BindingViewHolder<RecipientBikeModelBinding> {

  public ScrapItemViewHolder(RecipientBikeModelBinding binding) {
    super(binding);
  }
}
