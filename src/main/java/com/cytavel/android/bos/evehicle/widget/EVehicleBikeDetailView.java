/*
 * Renders one e-vehicle's full detail card: colored status tags, battery levels, position and rent
 * state, ownership, GPS update time and, for user-extract bikes, the rent contract block. The
 * data-binding layout is inflated only in onFinishInflate, so the view must come from XML and be
 * inflated before updateDetail, getBikeInfoViewHeight or setBikeDetailViewActionHandler are
 * called. updateDetail rebuilds every field from one EVehicleBikeDetail on each call. It clears
 * the tag grid first, so repeated calls replace the content rather than stacking it. The action
 * handler is stored in the binding, and the layout's own bindings read it from there.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.utils.PhoneNumberMasker;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EVehicleBikeDetailBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class EVehicleBikeDetailView extends FrameLayout implements View.OnClickListener {

    /**
     * Four action callbacks. Each receives the context and the detail most recently bound through
     * setBikeDetail, as exposed to the layout's bindings.
     */
    public interface BikeDetailActionHandler {
        void onPrimaryAction(Context context, EVehicleBikeDetail detail);

        void onSecondaryAction(Context context, EVehicleBikeDetail detail);

        void onTertiaryAction(Context context, EVehicleBikeDetail detail);

        void onQuaternaryAction(Context context, EVehicleBikeDetail detail);
    }

    /**
     * Set in onFinishInflate and null before it. Every public method dereferences it without a
     * check.
     */
    private EVehicleBikeDetailBinding binding;

    public EVehicleBikeDetailView(@NonNull Context context) {
        super(context);
    }

    public EVehicleBikeDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null detail returns at once and leaves whatever was shown before. The AppMethodBeat exit
     * call is repeated before that early return so the trace enter and exit stay paired.
     */
    public void updateDetail(EVehicleBikeDetail bikeDetail) {
        AppMethodBeat.i(129350);
        if (bikeDetail == null) {
            AppMethodBeat.o(129350);
            return;
        }

        Context context = getContext();
        // The formatters are created per call, so they use the current default locale and the
        // device time zone. formatTime is used for the GPS update time and formatDate for the
        // contract dates.
        DateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        DateFormat formatDate = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        // Also exposes the detail to the layout's own binding expressions, alongside the fields
        // set by hand below.
        binding.setBikeDetail(bikeDetail);
        binding.plateText.setText(context.getString(R.string.evehicle_bike_detail_bike_on, bikeDetail.getBikeNo()));
        // Cleared before the tags are re-added, so an update with no tags leaves the grid empty
        // instead of showing stale tags.
        binding.infoGrid.removeAllViews();
        List<EVehicleBikeDetail.EVehicleBikeTag> tags = bikeDetail.getTags();
        if (tags != null && !tags.isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            for (EVehicleBikeDetail.EVehicleBikeTag bikeTag : tags) {
                // This is the elapsed time since the tag started, in ms. day is the number of
                // whole days, and hour is the hours left after removing whole days. For example,
                // 26 h elapsed gives day 1 and hour 2, because 26 h mod 24 h is 2 h.
                long currentTime = System.currentTimeMillis() - bikeTag.getStartedAt();
                long day = TimeUnit.MILLISECONDS.toDays(currentTime);
                long hour = TimeUnit.MILLISECONDS.toHours(currentTime % (24 * 60 * 60 * 1000L));
                TextView tagText = (TextView) layoutInflater.inflate(R.layout.business_evehicle_layout_bike_detail_tag,
                        binding.infoGrid, false);
                // A non-positive start time means there is no known start, so only the tag name is
                // shown without the day and hour text.
                if (bikeTag.getStartedAt() <= 0) {
                    tagText.setText(bikeTag.getTagName());
                } else {
                    tagText.setText(context.getString(R.string.evehicle_bike_detail_tag_time, bikeTag.getTagName(), day, hour));
                }
                GradientDrawable gradientDrawable = new GradientDrawable();
                // The tag color is expected as hex digits without a leading '#'. For example,
                // "FF4A4A" becomes "#FF4A4A". Color.parseColor throws IllegalArgumentException on
                // any other format.
                gradientDrawable.setColor(Color.parseColor("#" + bikeTag.getTagColor()));
                gradientDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.radius_2));
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                // Each tag gets its own rounded rectangle. Sharing one drawable would make every
                // tag take the color set last.
                tagText.setBackgroundDrawable(gradientDrawable);
                binding.infoGrid.addView(tagText);
            }
        }

        // Binding field names do not match their content. cityText shows the model spec, titleText
        // the main battery, lockText the small battery, timeText the position state, ownerText the
        // rent state, serialText the health status, priceText the owner, mileageText the location
        // attribution, and batteryText the GPS update time. baseInfo and bizInfo are used without
        // null checks.
        EVehicleBikeDetail.EVehicleBikeBaseInfo baseInfo = bikeDetail.getBaseInfo();
        if (!TextUtils.isEmpty(baseInfo.getModelSpec())) {
            binding.cityText.setText(baseInfo.getModelSpec());
        } else {
            binding.cityText.setText("-");
        }

        // The cast truncates toward zero. A negative value is treated as unknown and shown as "-".
        int battery = (int) baseInfo.getBattery();
        if (battery >= 0) {
            String st = battery + "%";
            // Below 30% the percentage is tinted red, from its first occurrence in the formatted
            // string to the end. For example, 25 gives "25%", and the span starts at
            // indexOf("25%").
            if (battery < 30) {
                String s = context.getString(R.string.evehicle_bike_detail_battery, st);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                        R.color.color_ff4a4a)), s.indexOf(st), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.titleText.setText(spannableStringBuilder);
            } else {
                binding.titleText.setText(context.getString(R.string.evehicle_bike_detail_battery, st));
            }
        } else {
            binding.titleText.setText(context.getString(R.string.evehicle_bike_detail_battery, "-"));
        }

        EVehicleBikeDetail.EVehicleBikeBizInfo bizInfo = bikeDetail.getBizInfo();

        // The small battery uses the same rule: a negative value shows "-", and anything else
        // shows the truncated value followed by "%".
        int radioBattery = (int) baseInfo.getSmallBattery();
        binding.lockText.setText(context.getString(R.string.evehicle_bike_detail_radio_battery, radioBattery < 0 ? "-" : radioBattery + "%"));

        if (!TextUtils.isEmpty(bizInfo.getPosState())) {
            binding.timeText.setText(bizInfo.getPosState());
        } else {
            binding.timeText.setText("-");
        }

        if (!TextUtils.isEmpty(bizInfo.getRentState())) {
            binding.ownerText.setText(bizInfo.getRentState());
        } else {
            binding.ownerText.setText("-");
        }

        binding.serialText.setText(!TextUtils.isEmpty(baseInfo.getHealthyStatus())
                ? baseInfo.getHealthyStatus() : "-");
        binding.priceText.setText(context.getString(R.string.evehicle_bike_detail_property_belong,
                !TextUtils.isEmpty(baseInfo.getBikeOwner()) ? baseInfo.getBikeOwner() : "-"));
        binding.mileageText.setText(context.getString(R.string.evehicle_bike_detail_location_belong,
                !TextUtils.isEmpty(baseInfo.getLocationAttribution()) ? baseInfo.getLocationAttribution() : "-"));

        // The GPS time is formatted as yyyy-MM-dd HH:mm with no special case for a zero or missing
        // timestamp.
        binding.batteryText.setText(context.getString(R.string.evehicle_bike_detail_gps_update_time,
                formatTime.format(baseInfo.getUpdatedAt())));


        int rentCode = bizInfo.getRentCode();
        EVehicleBikeDetail.EVehicleBikeBizInfo.EVehicleBikeContract contract = bizInfo.getContract();
        // The lock/unlock toggle button appears only for user-extract bikes. Its label offers
        // unlocking when the bike is locked and locking otherwise.
        binding.statusText.setVisibility(bizInfo.isUserExtract() ? View.VISIBLE : View.GONE);
        binding.statusText.setText(bizInfo.isLocked() ? R.string.evehicle_bike_detail_unlock_bike : R.string.evehicle_bike_detail_lock_bike);
        if (bizInfo.isUserExtract()) {
            binding.sectionDivider1.setVisibility(View.VISIBLE);
            // Rent codes 2, 4 and 7 map to the month, partner and week labels. Any other code
            // shows the raw rent-state text. The bottom section is made visible in every branch.
            if (rentCode == 2) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.codeText.setText(R.string.evehicle_bike_detail_rent_month);
            } else if (rentCode == 4) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.codeText.setText(R.string.evehicle_bike_detail_rent_partner);
            } else if (rentCode == 7) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.codeText.setText(R.string.evehicle_bike_detail_rent_week);
            } else {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.codeText.setText(bizInfo.getRentState());
            }

            // Without a contract, the date and user lines show "-" placeholders.
            if (contract != null) {
                // The range is written as "yyyy.MM.dd - yyyy.MM.dd". Each end that is zero or
                // negative becomes "-" on its own.
                String date = (contract.getRentStart() > 0 ? formatDate.format(contract.getRentStart()) : "-") + " - "
                        + (contract.getRentEnd() > 0 ? formatDate.format(contract.getRentEnd()) : "-");
                String owner = contract.getRenter() != null ? contract.getRenter() : "-";
                String phone = contract.getPhone() != null ? PhoneNumberMasker.maskPhoneNumber(contract.getPhone()) : "-";
                String s = context.getString(R.string.evehicle_bike_detail_rent_time, date);
                // The date is tinted from its first occurrence in the formatted line to the end of
                // the line.
                int start = s.indexOf(date);
                int end = s.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context,
                        R.color.color_333333));
                SpannableStringBuilder style = new SpannableStringBuilder(context.getString(R.string.evehicle_bike_detail_rent_time, date));
                style.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.dateText.setText(style);

                String s1 = String.valueOf(context.getString(R.string.evehicle_bike_detail_rent_user, owner, phone));
                // Two spans are applied here. The renter name is tinted over exactly its own
                // length, and the masked phone is tinted from its first occurrence to the end of
                // the line. Both positions come from s1, the same text the styled builder wraps.
                int start1 = s1.indexOf(owner);
                int end1 = start1 + owner.length();
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(context,
                        R.color.color_333333));
                SpannableStringBuilder style1 = new SpannableStringBuilder(context.getString(R.string.evehicle_bike_detail_rent_user, owner, phone));
                style1.setSpan(colorSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int phoneStart = s1.indexOf(phone);
                int end2 = s1.length();
                style1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_0084FF)), phoneStart, end2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.weightText.setText(style1);
            } else {
                binding.dateText.setText(context.getString(R.string.evehicle_bike_detail_rent_time, "-"));
                binding.weightText.setText(context.getString(R.string.evehicle_bike_detail_rent_user, "-", "-"));
            }
        } else {
            // Non-extract bikes hide both the bottom contract section and its divider.
            binding.bottomLayout.setVisibility(View.GONE);
            binding.sectionDivider1.setVisibility(View.GONE);
        }
        AppMethodBeat.o(129350);
    }

    /**
     * Returns the header's laid-out height. It is 0 until the view has gone through a layout pass.
     */
    public int getBikeInfoViewHeight() {
        AppMethodBeat.i(129351);
        int height = binding.headerLayout.getHeight();
        AppMethodBeat.o(129351);
        return height;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(129349);
        ClickTracker.trackClick(v);
        AppMethodBeat.o(129349);
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(129348);
        super.onFinishInflate();
        // Inflates the detail layout and attaches it as this view's child, which is why the
        // binding exists only from this point on.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.business_evehicle_layout_bike_detail, this, true);
        setOnClickListener(this);
        AppMethodBeat.o(129348);
    }

    public void setBikeDetailViewActionHandler(BikeDetailActionHandler actionHandler) {
        AppMethodBeat.i(129352);
        binding.setEventHandler(actionHandler);
        AppMethodBeat.o(129352);
    }
}
