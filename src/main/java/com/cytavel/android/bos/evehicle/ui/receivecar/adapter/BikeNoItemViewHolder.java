/*
 * Row holder for the bike number list, typed to the ReceiveCarBinding that BikeNoListAdapter
 * inflates.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import com.cytavel.evehicle.databinding.ReceiveCarBinding;

public class BikeNoItemViewHolder extends BindingViewHolder<ReceiveCarBinding>{

    public BikeNoItemViewHolder(ReceiveCarBinding binding){
        super(binding);
    }
}
