/*
 * Renders a compact detail card for a launched bike: bike number, small battery, launch time,
 * battery percentage, model spec, and a row of colored state tags. The binding is inflated in
 * onFinishInflate, so the view must be inflated from XML before updateDetail or
 * setBikeDetailViewActionHandler is used. updateDetail clears the tag row and then appends tags
 * through the static addTag helper in a fixed order: lost, unlocked, then low battery. addTag is
 * static, so other code can also put the same styled tag into any parent.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleLayoutLaunchBikeDetailBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class EVehicleLaunchBikeDetailView extends FrameLayout {

    public interface LaunchBikeDetailActionHandler {
        void onAction(Context context, EVehicleBikeDetail detail);
    }

    private BusinessEvehicleLayoutLaunchBikeDetailBinding binding;

    public EVehicleLaunchBikeDetailView(@NonNull Context context) {
        super(context);
    }

    public EVehicleLaunchBikeDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(129353);
        super.onFinishInflate();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.business_evehicle_layout_launch_bike_detail, this, true);
        AppMethodBeat.o(129353);
    }

    /**
     * Inflates the shared tag layout without attaching it, gives it a fresh rounded rectangle
     * filled with the given color resource, and appends it to the parent. Each call adds one more
     * child and never replaces existing ones.
     */
    public static void addTag(ViewGroup parent, @ColorRes int colorId, CharSequence text) {
        AppMethodBeat.i(129355);
        Context context = parent.getContext();
        TextView tagText = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_evehicle_layout_bike_detail_tag,
                        parent, false);
        tagText.setText(text);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ContextCompat.getColor(context, colorId));
        gradientDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.radius_2));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        tagText.setBackgroundDrawable(gradientDrawable);
        parent.addView(tagText);
        AppMethodBeat.o(129355);
    }

    /**
     * The detail, its baseInfo and its bizInfo are all dereferenced without null checks.
     */
    public void updateDetail(EVehicleBikeDetail bikeDetail) {
        AppMethodBeat.i(129354);
        Context context = getContext();
        DateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        binding.setBikeDetail(bikeDetail);
        EVehicleBikeDetail.EVehicleBikeBaseInfo baseInfo = bikeDetail.getBaseInfo();
        EVehicleBikeDetail.EVehicleBikeBizInfo bizInfo = bikeDetail.getBizInfo();
        binding.bikeNoView.setText(context.getString(R.string.evehicle_bike_detail_bike_on, bikeDetail.getBikeNo()));
        int radioBattery = (int) baseInfo.getSmallBattery();
        binding.radioBatteryView.setText(context.getString(R.string.evehicle_bike_detail_radio_battery, String.valueOf(radioBattery < 0 ? "-" : radioBattery + "%")));
        // A non-positive update time counts as missing, which leads to the "-" branch below.
        String strTime = bizInfo.getUpdateAt() > 0 ? formatTime.format(bizInfo.getUpdateAt()) : "";
        if (!TextUtils.isEmpty(strTime)) {
            binding.launchTimeView.setText(context.getString(R.string.evehicle_bike_detail_launch_time, strTime));
        } else {
            binding.launchTimeView.setText(context.getString(R.string.evehicle_bike_detail_launch_time, "-"));
        }

        // Cleared first, so each update shows only the tags for the current state.
        binding.tagsLayout.removeAllViews();
        boolean locked = baseInfo.isLocked();
        boolean lost = baseInfo.isLost();
        if (lost) {
            addTag(binding.tagsLayout, R.color.color_333333, context.getString(R.string.evehicle_find_bike_on_map_bike_lost));
        }

        // The unlocked tag appears whenever the bike is not locked.
        if (!locked) {
            addTag(binding.tagsLayout, R.color.color_7688A5, context.getString(R.string.evehicle_park_point_bike_info_list_mode_low_unlock));
        }

        // The battery value is truncated, and negative means unknown. Below 30% the percentage is
        // tinted red, and a low-battery tag is also added after any lost or unlocked tags.
        int battery = (int) baseInfo.getBattery();
        if (battery >= 0) {
            String st = battery + "%";
            if (battery < 30) {
                String s = context.getString(R.string.evehicle_bike_detail_battery, st);
                addTag(binding.tagsLayout, R.color.color_ff4a4a, context.getString(R.string.evehicle_find_bike_on_map_bike_low_battery));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                        R.color.color_ff4a4a)), s.indexOf(st), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.batteryView.setText(spannableStringBuilder);
            } else {
                binding.batteryView.setText(context.getString(R.string.evehicle_bike_detail_battery, st));
            }
        } else {
            binding.batteryView.setText(context.getString(R.string.evehicle_bike_detail_battery, "-"));
        }
        // The model spec is set as-is, with no "-" fallback like the other fields.
        binding.specView.setText(baseInfo.getModelSpec());
        AppMethodBeat.o(129354);
    }

    /**
     * The handler is stored in the binding, and the layout's bindings read it from there.
     */
    public void setBikeDetailViewActionHandler(LaunchBikeDetailActionHandler actionHandler) {
        AppMethodBeat.i(129356);
        binding.setLaunchBikeDetailListener(actionHandler);
        AppMethodBeat.o(129356);
    }
}
