/*
 * Shows the detail card for one bike on the monitor map. The constructors inflate the layout into
 * this view, hook up the click targets, and show the open-lock and change-battery entries only
 * when the logged-in user holds a matching maintenance role. setBikeInfo fills the labels and tag
 * list from a MapPointBike and keeps that bike. onClick passes each tap to the
 * StatusViewClickListener, and only the navigation callback gets the stored bike. Taps are ignored
 * until setStatusViewClickListener has been called, and the navigation callback receives null if
 * setBikeInfo has not run yet.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainRoleChecker;
import com.cytavel.android.bos.scenicspot.business.bikedetail.adapter.BikeTagAdapter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.helper.BikeDetailHelper;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.config.RidingStatusEnum;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.helper.BikeMarkerHelper;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.config.auth.ElectricBikeAuth;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.resources.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class NewMonitorBikeView extends LinearLayout implements View.OnClickListener {

    private ImageView ringIcon;
    private TextView bikeNoText;
    private TextView electricText;
    private TextView collectText;
    private TagFlowLayout tagLayout;
    private TextView gpsTimeText;
    private TextView ridingStatusText;
    private TextView bikeStatusText;
    private TextView againPosText;
    private RelativeLayout openLockLayout;
    private RelativeLayout navigationLayout;
    private RelativeLayout changeBatteryLayout;
    private TextView maintainHistoryText;
    /**
     * Stays null until setStatusViewClickListener is called, and onClick returns early while it is
     * null.
     */
    private StatusViewClickListener statusViewClickListener;
    /**
     * Holds the bike from the last setBikeInfo call and is handed back unchanged through
     * onNavigationClick.
     */
    private MapPointBike bikeInfo;

    public NewMonitorBikeView(Context context) {
        // The shorter constructors chain into the three-argument one, so initView runs exactly
        // once whatever constructor the caller uses.
        this(context, null);
    }

    public NewMonitorBikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMonitorBikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // AppMethodBeat.i and AppMethodBeat.o bracket each method for Matrix method tracing, and
        // every early return calls o first so the pair stays matched.
        AppMethodBeat.i(3000);
        initView(context);
        AppMethodBeat.o(3000);
    }

    private void initView(Context context) {
        AppMethodBeat.i(3001);
        // Inflating with this as the root attaches the layout's children to this LinearLayout and
        // returns this, so the findViewById calls below search the freshly inflated content.
        View view = LayoutInflater.from(context).inflate(R.layout.business_scenic_view_monitor_map_bike_status_detail, this);
        ringIcon = (ImageView) view.findViewById(R.id.iv_ring);
        bikeNoText = (TextView) view.findViewById(R.id.tv_bike_no);
        electricText = (TextView) view.findViewById(R.id.tv_electric_quantity);
        collectText = (TextView) view.findViewById(R.id.tv_collect);
        tagLayout = view.findViewById(R.id.tag_layout);
        gpsTimeText = view.findViewById(R.id.tv_gps_time);
        ridingStatusText = view.findViewById(R.id.riding_status_tv);
        bikeStatusText = view.findViewById(R.id.bike_status_tv);
        againPosText = view.findViewById(R.id.tv_again_pos);
        openLockLayout = view.findViewById(R.id.open_lock_layout);
        navigationLayout = view.findViewById(R.id.navigation_layout);
        changeBatteryLayout = view.findViewById(R.id.change_battery_layout);
        maintainHistoryText = view.findViewById(R.id.tv_maintain_history);
        ringIcon.setOnClickListener(this);
        againPosText.setOnClickListener(this);
        openLockLayout.setOnClickListener(this);
        navigationLayout.setOnClickListener(this);
        changeBatteryLayout.setOnClickListener(this);
        maintainHistoryText.setOnClickListener(this);
        // The user's roles are read once here, so a role change after construction does not change
        // which entries are shown.
        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        // The open-lock entry becomes visible if the user holds any one of the three lock-related
        // codes; otherwise it keeps the visibility set in the layout.
        if (MaintainRoleChecker.hasAnyMaintRole(userInfo,
                ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code)) {
            openLockLayout.setVisibility(VISIBLE);
        }
        // The change-battery entry depends only on the single code for seeing electricity by
        // scanning.
        if (MaintainRoleChecker.hasAnyMaintRole(userInfo,
                ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code)) {
            changeBatteryLayout.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(3001);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(3003);
        // The tap is recorded before the listener check, so it is tracked even when no listener is
        // set.
        ClickTracker.trackClick(v);
        if (statusViewClickListener == null) {
            AppMethodBeat.o(3003);
            return;
        }
        // Dispatch is by view id, and only these five ids produce a callback; a tap on any other
        // registered view does nothing more after tracking.
        if (v.getId() == R.id.iv_ring) {
            statusViewClickListener.onRingClick();
        } else if (v.getId() == R.id.tv_again_pos) {
            statusViewClickListener.onAgainPosClick();
        } else if (v.getId() == R.id.open_lock_layout) {
            statusViewClickListener.onOpenLockClick();
        } else if(v.getId() == R.id.navigation_layout) {
            statusViewClickListener.onNavigationClick(bikeInfo);
        } else if(v.getId() == R.id.change_battery_layout) {
            statusViewClickListener.onChangeBatteryClick();
        }
        AppMethodBeat.o(3003);
    }

    public void setBikeInfo(MapPointBike bikeInfo) {
        AppMethodBeat.i(3002);
        this.bikeInfo = bikeInfo;
        // Alert tags come first and manual labels are appended after them, so alerts always lead
        // in the flow layout.
        List<BikeTag> bikeTags = new ArrayList<>();
        bikeTags.addAll(bikeInfo.getAlertTypes());
        if (!CollectionUtils.isEmpty(bikeInfo.getManualLabels())) {
            List<BikeTag> lables = new ArrayList<>();
            // Null or empty label strings are skipped; for example, labels "A", "" and "B" give
            // two tags, A and B, both at level 2.
            for (String tag : bikeInfo.getManualLabels()) {
                if (!TextUtils.isEmpty(tag)) {
                    BikeTag bikeTag = new BikeTag();
                    bikeTag.setName(tag);
                    // manually added labels are shown at level 2
                    bikeTag.setLevel(2);
                    lables.add(bikeTag);
                }
            }
            bikeTags.addAll(lables);
        }
        // Each call builds a fresh adapter, which replaces the tags of any bike shown before.
        BikeTagAdapter bikeTagAdapter = new BikeTagAdapter(bikeTags);
        tagLayout.setAdapter(bikeTagAdapter);

        bikeNoText.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title, bikeInfo.getBikeId()));
        // A null charge shows the unknown text instead of a percentage, so a missing reading is
        // never shown as a number.
        electricText.setText(bikeInfo.getElectric() == null ? getResources().getString(R.string.electric_unknown) : ResourceUtils.getFormattedString(R.string.percent, bikeInfo.getElectric()));
        ridingStatusText.setText(RidingStatusEnum.getTypeStr(bikeInfo.getRunType()));
        bikeStatusText.setText(BikeDetailHelper.getStatusText(getContext(), bikeInfo.getBikeStatus()));
        // The update-time text is built from the bike's position type together with the bike
        // itself.
        gpsTimeText.setText(BikeMarkerHelper.getUpdateTimeText(bikeInfo.getPosType(), bikeInfo));
        AppMethodBeat.o(3002);
    }

    public void setStatusViewClickListener(StatusViewClickListener statusViewClickListener) {
        this.statusViewClickListener = statusViewClickListener;
    }

    public interface StatusViewClickListener {

        void onRingClick();

        void onNavigationClick(MapPointBike bikeInfo);

        void onAgainPosClick();

        void onOpenLockClick();

        void onChangeBatteryClick();
    }

}
