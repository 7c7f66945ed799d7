/*
 * Row holder for the damaged bike list, typed to the binding that ScrapListAdapter inflates for
 * each row.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import com.cytavel.evehicle.databinding.BusinessEvehiclePickUpScarpListItemBinding;

public class ScrapItemViewHolder extends BindingViewHolder<BusinessEvehiclePickUpScarpListItemBinding> {

    public ScrapItemViewHolder(BusinessEvehiclePickUpScarpListItemBinding binding) {
        super(binding);
    }
}
