package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import com.cytavel.evehicle.databinding.PickUpItemBinding2;

/**
 * Holder for damaged bike rows; it adds nothing beyond the binding.
 */
public class ScrapItemViewHolder extends BindingViewHolder<PickUpItemBinding2> {

    public ScrapItemViewHolder(PickUpItemBinding2 binding) {
        super(binding);
    }
}
