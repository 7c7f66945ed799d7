/*
 * Base holder for headers that show model spec rows. The constructor finds the spec container in
 * the item layout, and subclasses call bindModelSpecs from bindDetail to fill it with one inflated
 * row per ModelSpec.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehiclePickUpBikeSpecItemBinding;

import java.util.List;

public abstract class SpecViewHolder<B extends ViewDataBinding> extends BindingViewHolder<B> {
    private ViewGroup specContainer;

    public SpecViewHolder(B binding) {
        super(binding);
        // Every layout used with a subclass must contain this container id, because bindModelSpecs
        // uses the view without a null check.
        specContainer = (ViewGroup) itemView.findViewById(R.id.business_evehicle_pick_up_bike_spec_container);
    }

    abstract protected void bindDetail(EVehiclePickUpOrderDetail detail);

    protected void bindModelSpecs(List<EVehiclePickUpOrderDetail.ModelSpec> modelSpecs) {
        // Cleared first so a rebind replaces old rows rather than adding to them; a null or empty
        // list leaves the container empty.
        specContainer.removeAllViews();
        if (modelSpecs != null && !modelSpecs.isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(itemView.getContext());
            for (EVehiclePickUpOrderDetail.ModelSpec spec : modelSpecs) {
                // attachToRoot true adds each row to the container, in list order.
                BusinessEvehiclePickUpBikeSpecItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.business_evehicle_pick_up_bike_spec_item, specContainer, true);
                binding.setModelSpec(spec);
            }
        }

    }
}
