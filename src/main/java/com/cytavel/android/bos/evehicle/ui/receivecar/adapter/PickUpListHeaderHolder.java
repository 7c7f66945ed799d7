/*
 * Binds the pick-up list header: a highlighted line with the total of scanned plus damaged bikes,
 * followed by one row per model spec of the detail.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehiclePickUpBikeListHeaderBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PickUpListHeaderHolder extends SpecViewHolder<BusinessEvehiclePickUpBikeListHeaderBinding> {

    public PickUpListHeaderHolder(BusinessEvehiclePickUpBikeListHeaderBinding binding) {
        super(binding);
    }

    @Override
    protected void bindDetail(EVehiclePickUpOrderDetail detail) {
        AppMethodBeat.i(127043);
        Context context = itemView.getContext();
        BusinessEvehiclePickUpBikeListHeaderBinding binding = getBinding();
        List<EVehiclePickUpOrderDetail.BikeNoModelSpec> bikeNo = detail.getBikeNoModelSpecList();
        // Sums scanned and damaged bikes, counting a missing list as zero; 3 scanned and 2 damaged
        // give 5.
        int count = ((bikeNo != null ? bikeNo.size() : 0) +
                (!EvehicleUtils.isEmpty(detail.getDamageBikeNoModelSpecList()) ? detail.getDamageBikeNoModelSpecList().size() : 0));//有扫码数量+故障车数量
        String numStr = String.valueOf(count);
        String fullStr = context.getString(R.string.business_evehicle_bike_pick_up_list_bike_count, count);
        // The color span covers the first place the number's text appears in the formatted string;
        // with count 12 it spans two characters starting at that index.
        int start = fullStr.indexOf(numStr);
        int end = start + numStr.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff8218));
        final SpannableStringBuilder builder = new SpannableStringBuilder(fullStr);
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.scanCountText.setText(builder);
        // Spec rows are rebuilt from the current ModelSpec list each time the header binds.
        bindModelSpecs(detail.getModelSpecList());
        AppMethodBeat.o(127043);
    }
}
