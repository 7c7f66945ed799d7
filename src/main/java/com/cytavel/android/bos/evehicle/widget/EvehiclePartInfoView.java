/*
 * Shows one damaged part by binding an EvehicleDamagedPartInfo into the scrapped-parts layout. The
 * layout is inflated in the constructor, so bindInfo can be called right after construction. Being
 * package-private, the class is built only by code in this package, such as the part-info
 * container.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.model.entity.EvehicleDamagedPartInfo;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.AbstractDamagedPartBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

class EvehiclePartInfoView extends LinearLayout {

    private AbstractDamagedPartBinding binding;

    public EvehiclePartInfoView(Context context) {
        super(context);
        AppMethodBeat.i(129371);
        inflateBinding();
        AppMethodBeat.o(129371);
    }

    private void inflateBinding() {
        AppMethodBeat.i(129372);
        // Inflates the layout and attaches it as a child of this LinearLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.business_evehicle_view_scarp_parts,
            this,
            true
        );
        AppMethodBeat.o(129372);
    }

    public void bindInfo(EvehicleDamagedPartInfo info) {
        AppMethodBeat.i(129373);
        // Sets the binding's damagedPart variable, and the layout's binding expressions display
        // it.
        binding.setDamagedPart(info);
        AppMethodBeat.o(129373);
    }

}
