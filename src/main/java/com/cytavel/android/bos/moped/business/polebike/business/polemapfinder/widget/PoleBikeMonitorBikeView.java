/*
 * A detail card for one bike on the monitoring map, showing its number, battery level, riding and
 * bike status, GPS time and fault tags. The constructor inflates the card, points every action
 * view at one onClick handler and reveals the open-lock and change-battery actions by the user's
 * roles. onClick turns the tapped view's id into a call on MonitorBikeClickListener. setBikeInfo
 * fills the texts and keeps the bike, which the find-bike and navigation callbacks pass on, so it
 * should be called before those buttons are used.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.config.screening.electricbike.RidingStatusEnum;
import com.cytavel.android.bos.moped.helpers.BikeStatusHelper;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PoleBikeMonitorBikeView extends LinearLayout implements View.OnClickListener {

    private ImageView findBikeIcon;
    private ImageView ringIcon;
    private TextView bikeNoText, electricText, collectText, gpsTimeText;
    private TextView ridingStatusText, bikeStatusText, againPosText;
    private RelativeLayout openLockLayout, navigationLayout, changeBatteryLayout;
    private TextView maintainHistoryText;
    private BikeFaultTagView faultTagLayout;

    /**
     * Last bike passed to setBikeInfo; null until then.
     */
    private MapPointBike bikeInfo;

    private MonitorBikeClickListener statusListener;

    public PoleBikeMonitorBikeView(Context context) {
        this(context, null);
    }

    public PoleBikeMonitorBikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoleBikeMonitorBikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(45946);
        initView(context);
        AppMethodBeat.o(45946);
    }

    private void initView(Context context) {
        AppMethodBeat.i(45947);
        // Inflating with this as the root attaches the layout to this LinearLayout, so the lookups
        // below search the card itself.
        View layout = LayoutInflater.from(context).inflate(R.layout.business_moped_view_monitor_map_bike_status_detail, this);
        findBikeIcon = layout.findViewById(R.id.iv_find_bike);
        ringIcon = layout.findViewById(R.id.iv_ring);
        bikeNoText = layout.findViewById(R.id.tv_bike_no);
        electricText = layout.findViewById(R.id.tv_electric_quantity);
        collectText = layout.findViewById(R.id.tv_collect);
        faultTagLayout = layout.findViewById(R.id.tag_layout);
        gpsTimeText = layout.findViewById(R.id.tv_gps_time);
        ridingStatusText = layout.findViewById(R.id.riding_status_tv);
        bikeStatusText = layout.findViewById(R.id.bike_status_tv);
        againPosText = layout.findViewById(R.id.tv_again_pos);
        openLockLayout = layout.findViewById(R.id.open_lock_layout);
        navigationLayout = layout.findViewById(R.id.navigation_layout);
        changeBatteryLayout = layout.findViewById(R.id.change_battery_layout);
        maintainHistoryText = layout.findViewById(R.id.tv_maintain_history);

        findBikeIcon.setOnClickListener(this);
        ringIcon.setOnClickListener(this);
        againPosText.setOnClickListener(this);
        openLockLayout.setOnClickListener(this);
        navigationLayout.setOnClickListener(this);
        changeBatteryLayout.setOnClickListener(this);
        maintainHistoryText.setOnClickListener(this);

        // Roles are read once at construction, so a role change afterwards is not reflected until
        // a new view is built.
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        // Only ever made visible here; without the role the entry keeps whatever visibility the
        // layout gives it.
        if(UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.PoleBikeRoleOpenCloseLock.code)) {
            openLockLayout.setVisibility(VISIBLE);
        }

        if(UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code)) {
            changeBatteryLayout.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(45947);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(45949);
        ClickTracker.trackClick(v);
        // With no listener set, taps are only tracked and nothing else happens.
        if(statusListener == null) {
            AppMethodBeat.o(45949);
            return;
        }
        // Find-bike is skipped until a bike is set, but navigation passes bikeInfo through even
        // when it is still null.
        if(v.getId() == R.id.iv_find_bike && bikeInfo != null) {
            statusListener.onFindBikeClick(bikeInfo.getBikeId());
        } else if(v.getId() == R.id.iv_ring) {
            statusListener.onRingClick();
        } else if(v.getId() == R.id.tv_again_pos) {
            statusListener.onAgainPosClick();
        } else if(v.getId() == R.id.open_lock_layout) {
            statusListener.onOpenLockClick();
        } else if(v.getId() == R.id.navigation_layout) {
            statusListener.onNavigationClick(bikeInfo);
        } else if(v.getId() == R.id.change_battery_layout) {
            statusListener.onChangeBatteryClick();
        } else if(v.getId() == R.id.tv_maintain_history) {
            statusListener.onAddFixHistory();
        }
        AppMethodBeat.o(45949);
    }

    /**
     * bikeInfo must be non-null, since its getters are called directly.
     */
    public void setBikeInfo(MapPointBike bikeInfo) {
        AppMethodBeat.i(45948);
        this.bikeInfo = bikeInfo;
        // A raw list that mixes the alert types with the BikeTag objects built below; alert types
        // come first.
        List tagList = new ArrayList<>();
        // addAll throws if getAlertTypes returns null, so the bike must always supply a list, even
        // an empty one.
        tagList.addAll(bikeInfo.getAlertTypes());
        if(!CollectionUtils.isEmpty(bikeInfo.getManualLabelTypes())) {
            List<BikeTag> names = new ArrayList<>();
            for(ManualType type : bikeInfo.getManualLabelTypes()) {
                BikeTag tag = new BikeTag();
                tag.setName(type.getName());
                // Each manual label becomes a level-2 tag. For example, two alerts plus one manual
                // label give three tags, and the last one is level 2.
                tag.setLevel(2);
                names.add(tag);
            }
            tagList.addAll(names);
        }

        faultTagLayout.setData(tagList);

        bikeNoText.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title, bikeInfo.getBikeId()));
        // A null battery value shows the "unknown" text instead of a percentage.
        electricText.setText(bikeInfo.getElectric() == null ? getResources().getString(R.string.electric_unknown) :
                ResourceUtils.getFormattedString(R.string.percent, bikeInfo.getElectric()));
        ridingStatusText.setText(RidingStatusEnum.getTypeStr(bikeInfo.getRunType()));
        bikeStatusText.setText(BikeStatusHelper.getBikeStatusText(getContext(), bikeInfo.getBikeStatus()));
        gpsTimeText.setText(MarkerIconHelper.getGpsTimeText(bikeInfo.getPosType(), bikeInfo));
        AppMethodBeat.o(45948);
    }

    public void setStatusViewClickListener(MonitorBikeClickListener statusListener) {
        this.statusListener = statusListener;
    }

    public interface MonitorBikeClickListener {

        void onFindBikeClick(String bikeNo);

        void onRingClick();

        void onAgainPosClick();

        void onOpenLockClick();

        void onNavigationClick(MapPointBike bikeInfo);

        void onChangeBatteryClick();

        void onAddFixHistory();
    }
}
