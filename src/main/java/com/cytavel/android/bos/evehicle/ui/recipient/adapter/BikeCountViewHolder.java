/*
 * Binds the header row that shows how many bikes an order detail holds, with the count coloured
 * inside the title, followed by the model-spec rows. HeaderAdapter creates this holder and calls
 * bindDetail with its stored detail. The total is the normal bike list plus the damaged bike list.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleRecipientBikeListHeaderBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 车辆数统计信息的头部
 */
public class BikeCountViewHolder extends SpecViewHolder<BusinessEvehicleRecipientBikeListHeaderBinding> {

  public BikeCountViewHolder(BusinessEvehicleRecipientBikeListHeaderBinding binding) {
    super(binding);
  }

  @Override
  protected void bindDetail(EVehicleRecipientOrderDetail detail) {
    AppMethodBeat.i(127273);
    Context context = itemView.getContext();

    BusinessEvehicleRecipientBikeListHeaderBinding binding = getBinding();
    List<EVehicleRecipientOrderDetail.BikeNoModelSpec> bikeNoModels = detail.getBikeNoModelSpecList();
    // A null normal list counts as zero, and a null or empty damaged list is skipped, so 3 normal
    // and 2 damaged bikes give a total of 5.
    int size = 0;
    if (bikeNoModels != null) {
      size += bikeNoModels.size();
    }
    if (!EvehicleUtils.isEmpty(detail.getDamageBikeNoModelSpecList())) {
      size += detail.getDamageBikeNoModelSpecList().size();
    }
    String countStr = String.valueOf(size);
    String title = context.getString(R.string.business_evehicle_bike_recipient_list_bike_count, size);
    // Finds the first place the count's digits appear in the formatted title. For example, with
    // size 12 the colour span covers the two characters starting at the first "12" in the string.
    int fromIndex = title.indexOf(countStr);
    int endIndex = fromIndex + countStr.length();
    ForegroundColorSpan colorSpan = new ForegroundColorSpan(
        ContextCompat.getColor(context, R.color.color_ff8218));
    SpannableStringBuilder ssb = new SpannableStringBuilder(title);
    ssb.setSpan(colorSpan, fromIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    binding.titleText.setText(ssb);
    bindSpecs(detail.getModelSpecList());
    AppMethodBeat.o(127273);
  }
}
