/*
 * Shows one bike's detail card on the monitor map and turns its buttons into calls on a
 * StatusViewClickListener. The layout is inflated once in the constructor, where role checks
 * decide whether the open-lock and change-battery actions appear. setBikeInfo fills the card and
 * stores the bike. onClick later passes that bike, or its id, to the listener, so setBikeInfo
 * should run before those buttons are used.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.BikeMarkHelper;
import com.cytavel.android.bos.business.changebattery.implement.audio.BikeMarkerHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter.BikeTagFlowAdapter;
import com.cytavel.android.bos.moped.config.screening.electricbike.RidingStatusEnum;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeTag;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PoleBikeMonitorBikeView extends LinearLayout implements View.OnClickListener {

    private ImageView findBikeIcon;
    private ImageView ringIcon;
    private TextView bikeNoText;
    private TextView electricText;
    private TextView collectText;
    private TagFlowLayout tagLayout;
    private TextView gpsTimeText;
    private RelativeLayout openLockLayout;
    private RelativeLayout navigationLayout;
    private TextView againPosText;
    private RelativeLayout changeBatteryLayout;

    private StatusViewClickListener listener;
    /**
     * Last bike passed to setBikeInfo, and null until then. onClick checks it for null only for
     * the find-bike action.
     */
    private MapPointBike bike;
    private TextView bikeStatusText;
    private TextView ridingStatusText;
    private TextView maintainHistoryText;

    public PoleBikeMonitorBikeView(Context context) {
        this(context, null);
    }

    public PoleBikeMonitorBikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoleBikeMonitorBikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(107005);
        initView(context);
        AppMethodBeat.o(107005);
    }

    private void initView(Context context){
        AppMethodBeat.i(107006);
        // Inflated with this as the root and attached, so the returned view is this layout and
        // lookups through it reach the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_monitor_map_bike_status_detail, this);
        findBikeIcon = view.findViewById(R.id.iv_find_bike);
        ringIcon = view.findViewById(R.id.iv_ring);
        bikeNoText = view.findViewById(R.id.tv_bike_no);
        electricText = view.findViewById(R.id.tv_electric_quantity);
        collectText = view.findViewById(R.id.tv_collect);
        tagLayout = view.findViewById(R.id.tag_layout);
        gpsTimeText = view.findViewById(R.id.tv_gps_time);
        ridingStatusText = view.findViewById(R.id.riding_status_tv);
        bikeStatusText = view.findViewById(R.id.bike_status_tv);
        againPosText = view.findViewById(R.id.tv_again_pos);
        openLockLayout = view.findViewById(R.id.open_lock_layout);
        navigationLayout = view.findViewById(R.id.navigation_layout);
        changeBatteryLayout = view.findViewById(R.id.change_battery_layout);
        maintainHistoryText = view.findViewById(R.id.tv_maintain_history);

        findBikeIcon.setOnClickListener(this);
        ringIcon.setOnClickListener(this);
        againPosText.setOnClickListener(this);
        openLockLayout.setOnClickListener(this);
        navigationLayout.setOnClickListener(this);
        changeBatteryLayout.setOnClickListener(this);
        maintainHistoryText.setOnClickListener(this);

        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        // The open-lock and change-battery areas are only made visible here, for users holding the
        // given role codes. Otherwise they keep the visibility the layout gives them.
        if (RoleAuthChecker.hasAnyRole(userInfo, 247)) {
            openLockLayout.setVisibility(VISIBLE);
        }
        if (RoleAuthChecker.hasAnyRole(userInfo, 47)) {
            changeBatteryLayout.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(107006);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(107008);
        ClickTracker.trackViewClick(v);
        // Without a listener, clicks are still tracked but nothing is dispatched.
        if (listener == null) {
            AppMethodBeat.o(107008);
            return;
        }
        // Dispatches by view id. Find-bike is skipped when no bike is set, while navigation passes
        // the stored bike even if it is null.
        if (v.getId() == R.id.iv_find_bike) {
            if (bike != null) {
                listener.onFindBikeClick(bike.getBikeId());
            }
        } else if (v.getId() == R.id.iv_ring) {
            listener.onRingClick();
        } else if (v.getId() == R.id.tv_again_pos) {
            listener.onAgainPosClick();
        } else if (v.getId() == R.id.open_lock_layout) {
            listener.onOpenLockClick();
        } else if (v.getId() == R.id.navigation_layout) {
            listener.onNavigationClick(bike);
        } else if (v.getId() == R.id.change_battery_layout) {
            listener.onChangeBatteryClick();
        } else if (v.getId() == R.id.tv_maintain_history) {
            listener.onAddFixHistory();
        }
        AppMethodBeat.o(107008);
    }

    /**
     * Requires a non-null bike, since its fields are read without checks. Each call replaces the
     * tag list with a fresh adapter.
     */
    public void setBikeInfo(MapPointBike bike) {
        AppMethodBeat.i(107007);
        this.bike = bike;
        // Alert types come first, then each non-empty manual label as a level-2 tag. Empty or null
        // labels are dropped, so labels "a", "" and null add one tag.
        List<BikeTag> tags = new ArrayList<>();
        tags.addAll(bike.getAlertTypes());
        if (!CollectionUtils.isEmpty(bike.getManualLabels())) {
            List<BikeTag> manualLabelTags = new ArrayList<>();
            for (String labelText : bike.getManualLabels()) {
                if (!TextUtils.isEmpty(labelText)) {
                    BikeTag tag = new BikeTag();
                    tag.setName(labelText);
                    tag.setLevel(2);
                    manualLabelTags.add(tag);
                }
            }
            tags.addAll(manualLabelTags);
        }
        BikeTagFlowAdapter flowAdapter = new BikeTagFlowAdapter(tags);
        tagLayout.setAdapter(flowAdapter);

        bikeNoText.setText(ResourceUtils.getFormattedString(R.string.change_battery_bike_detail_title, bike.getBikeId()));
        // A null electric value shows the unknown-quantity string instead of a percent.
        String electric = bike.getElectric() == null ? getResources().getString(R.string.change_battery_electric_unknown) : ResourceUtils.getFormattedString(R.string.change_battery_percent, bike.getElectric());
        electricText.setText(electric);
        ridingStatusText.setText(RidingStatusEnum.getTypeStr(bike.getRunType()));
        bikeStatusText.setText(BikeMarkHelper.getBikeStatusText(getContext(), bike.getBikeStatus()));
        gpsTimeText.setText(BikeMarkerHelper.getPositionTimeText(bike.getPosType(), bike));
        AppMethodBeat.o(107007);
    }

    public void setStatusViewClickListener(StatusViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each method matches one clickable area of the card. onFindBikeClick receives the id of the
     * stored bike, and onNavigationClick the stored bike itself.
     */
    public interface StatusViewClickListener {

        void onFindBikeClick(String bikeNo);

        void onRingClick();

        void onOpenLockClick();

        void onNavigationClick(MapPointBike bike);

        void onAgainPosClick();

        void onChangeBatteryClick();

        void onAddFixHistory();
    }
}
