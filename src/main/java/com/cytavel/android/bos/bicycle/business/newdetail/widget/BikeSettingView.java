/*
 * Shows a bike's technical fields in one of two panels, chosen by the missed flag passed to
 * bindInfo, and forwards taps on the "all message" entry to a BikeSettingListener.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

public class BikeSettingView extends FrameLayout implements View.OnClickListener {

    /**
     * boxNoLost and the four views after it form the normal panel, shown when the bike is not
     * missed.
     */
    private FlexboxLayout boxNoLost;
    private TitleDetailView lostLayout;
    private TitleDetailView simLayout;
    private TitleDetailView batteryCurrent;
    private TitleDetailView batteryVoltage;

    /**
     * lostBox and the views after it form the missed panel, which adds the last-missed time and
     * the lock status.
     */
    private LinearLayout lostBox;
    private TitleDetailView idleLayout;
    private TitleDetailView lostedLayout;
    private TitleDetailView simLostedLayout;
    private TitleDetailView batteryCurrentLost;
    private TitleDetailView batteryVoltageLost;
    private TitleDetailView driverLayout;
    private BikeSettingListener listener;

    public BikeSettingView(@NonNull Context context) {
        this(context, null);
    }

    public BikeSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BikeSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    /**
     * Only the "all message" view gets a click listener, so no other child reaches onClick.
     */
    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_bike_status_detail_all_msg, this);
        boxNoLost = view.findViewById(R.id.box_no_lost);
        lostLayout = view.findViewById(R.id.lose_layout);
        simLayout = view.findViewById(R.id.sim_layout);
        batteryCurrent = view.findViewById(R.id.battery_i);
        batteryVoltage = view.findViewById(R.id.battery_v);

        lostBox = view.findViewById(R.id.ll_lost);
        idleLayout = view.findViewById(R.id.idel_layout);
        lostedLayout = view.findViewById(R.id.losted_layout);
        simLostedLayout = view.findViewById(R.id.sim_losted_layout);
        batteryCurrentLost = view.findViewById(R.id.battery_i_losted);
        batteryVoltageLost = view.findViewById(R.id.battery_v_losted);
        driverLayout = view.findViewById(R.id.driver_layout);

        view.findViewById(R.id.tv_all_message).setOnClickListener(this);
    }

    /**
     * info is read on both branches without a null check, so callers must pass a non-null bike.
     * Only one panel is visible after each call, and the hidden panel keeps whatever values it was
     * given earlier.
     */
    public void bindInfo(BikeInfo info, boolean missed) {

        if (missed) {
            lostBox.setVisibility(VISIBLE);
            boxNoLost.setVisibility(GONE);
            // In the missed panel the idle row uses its own title string, not the one used in the
            // normal panel.
            idleLayout.setTitleMessage(ResourceUtils.getString(R.string.business_bicycle_idle_losted), info.getUnUsedTime());
            lostedLayout.setTitleMessage(ResourceUtils.getString(R.string.business_bicycle_losted), String.valueOf(info.getLastMissTime()));
            simLostedLayout.setTitleMessage(ResourceUtils.getString(R.string.business_bicycle_sim), info.getSim());
            batteryCurrentLost.setTitleMessage(ResourceUtils.getString(R.string.business_bicycle_ecectric_i), info.getCurrentElectric());
            batteryVoltageLost.setTitleMessage(ResourceUtils.getString(R.string.business_bicycle_ecectric_v) , info.getElectric());
            // The lock row shows the closed-lock text when isLock() is true and the open-lock text
            // when it is false.
            driverLayout.setTitleMessage(ResourceUtils.getString(R.string.business_bicycle_dirver_status) , info.isLock() ? ResourceUtils.getString(R.string.business_bicycle_lock_closed) : ResourceUtils.getString(R.string.business_bicycle_lock_open));
        } else {
            lostBox.setVisibility(GONE);
            boxNoLost.setVisibility(VISIBLE);
            lostLayout.setTitleMessage(ResourceUtils.getString(R.string.business_bicycle_idle), info.getUnUsedTime());
            simLayout.setTitleMessage(ResourceUtils.getString(R.string.business_bicycle_sim), info.getSim());
            batteryCurrent.setTitleMessage(ResourceUtils.getString(R.string.business_bicycle_ecectric_i), info.getCurrentElectric());
            batteryVoltage.setTitleMessage(ResourceUtils.getString(R.string.business_bicycle_ecectric_v), info.getElectric());
        }
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // A tap before setOnBikeSettingsListener is called is tracked but does nothing else.
        if (v.getId() == R.id.tv_all_message) {
            if (listener != null){
                listener.onAllMessageClick();
            }
        }
    }

    public void setOnBikeSettingsListener(BikeSettingListener listener){
        this.listener = listener;
    }

    public interface BikeSettingListener{
        void onAllMessageClick();
    }
}
