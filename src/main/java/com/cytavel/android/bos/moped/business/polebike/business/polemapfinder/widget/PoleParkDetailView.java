/*
 * A bottom card for one pole parking spot, showing its name, id, address, parked and free slot
 * counts and two battery percentages. setPoleDetail fills the texts and keeps the coordinates and
 * guid, which onClick hands to PoleParkClickListener for navigation and pole detail. The scan
 * (change battery) entry is hidden when the user lacks that role. The card swallows every touch,
 * so taps on its empty area never reach the map below.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikePoleBean;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleParkDetailView extends FrameLayout implements View.OnClickListener {

    private TextView poleNameText, bikeNoText, addressText, navigationText;
    private TextView battery1Text, battery2Text, detailText, scanText, stopText, unuseText;
    private View dividerView;

    /**
     * Stay 0.0 until setPoleDetail succeeds, so an earlier navigation tap reports 0, 0.
     */
    private double latitude, longitude;

    private String poleGuid;
    private PoleParkClickListener clickListener;

    public PoleParkDetailView(@NonNull Context context) {
        this(context, null);
    }

    public PoleParkDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoleParkDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(45950);
        initView();
        AppMethodBeat.o(45950);
    }

    private void initView() {
        AppMethodBeat.i(45951);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_pole_bike_detail_stub, this);
        poleNameText = root.findViewById(R.id.tv_pole_name);
        bikeNoText = root.findViewById(R.id.tv_bike_no);
        addressText = root.findViewById(R.id.tv_address);
        navigationText = root.findViewById(R.id.tv_navigation);
        battery1Text = root.findViewById(R.id.tv_battery1);
        battery2Text = root.findViewById(R.id.tv_battery2);
        detailText = root.findViewById(R.id.tv_detail);
        scanText = root.findViewById(R.id.tv_scan);
        stopText = root.findViewById(R.id.tv_stop);
        unuseText = root.findViewById(R.id.tv_unuse);
        dividerView = root.findViewById(R.id.view_divider);

        detailText.setOnClickListener(this);
        scanText.setOnClickListener(this);
        navigationText.setOnClickListener(this);

        // This view hides the scan entry and its divider when the role is missing, rather than
        // revealing it when the role is present.
        if(!UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserInfo(),
                ElectricBikeAuth.PoleBikeRoleChangeBattery.code)) {
            dividerView.setVisibility(GONE);
            scanText.setVisibility(GONE);
        }
        AppMethodBeat.o(45951);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(45953);
        ClickTracker.trackClick(v);
        // Without a listener, taps are only tracked.
        if(clickListener == null) {
            AppMethodBeat.o(45953);
            return;
        }

        if(v.getId() == R.id.tv_navigation) {
            clickListener.onNavigationClick(latitude, longitude);
        } else if(v.getId() == R.id.tv_detail) {
            clickListener.onPoleDetailClick(poleGuid);
        } else if(v.getId() == R.id.tv_scan) {
            clickListener.onChangeBatteryClick();
        }
        AppMethodBeat.o(45953);
    }

    // consume all touches so they do not reach the views underneath
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void setPoleDetail(PoleBikePoleBean poleDetail) {
        AppMethodBeat.i(45952);
        // A null detail is ignored and the card keeps showing the previous pole.
        if(poleDetail == null) {
            AppMethodBeat.o(45952);
            return;
        }
        // parseDouble throws on a null or non-numeric latitude or longitude, before any text below
        // is updated.
        latitude = Double.parseDouble(poleDetail.getLat());
        longitude = Double.parseDouble(poleDetail.getLng());
        poleGuid = poleDetail.getGuid();

        poleNameText.setText(poleDetail.getServiceName());
        // The pole's guid is shown using the bike title format.
        bikeNoText.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title, poleDetail.getGuid()));
        addressText.setText(poleDetail.getAddress());

        // Parked bikes go to stopText and the slot count to unuseText.
        stopText.setText(ResourceUtils.getFormattedString(R.string.ebike_pole_bike_stop, poleDetail.getBikeCount()));
        unuseText.setText(ResourceUtils.getFormattedString(R.string.ebike_pole_bike_unuse, poleDetail.getSlotCount()));
        battery1Text.setText(ResourceUtils.getFormattedString(R.string.ebike_one_battery_percent, poleDetail.getMainBatteryPercent()));
        battery2Text.setText(ResourceUtils.getFormattedString(R.string.ebike_two_battery_percent, poleDetail.getSubBatteryPercent()));
        AppMethodBeat.o(45952);
    }

    public void setPoleViewClickListener(PoleParkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface PoleParkClickListener {

        void onPoleDetailClick(String guid);

        void onNavigationClick(double latitude, double longitude);

        void onChangeBatteryClick();
    }
}
