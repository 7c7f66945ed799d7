/*
 * Shows a detail card for one bike picked on the monitor map: bike id, battery level, riding and
 * bike status, position time, and a flowing row of tags. The constructor inflates the layout and
 * wires every action view to this class, then shows or keeps hidden the open-lock and
 * change-battery actions once, based on the roles of the user stored in the session. setBikeInfo
 * fills the card and remembers the bike. onClick then routes each tap to a
 * StatusViewClickListener, which the host must register with setStatusViewClickListener before any
 * tap has an effect.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget;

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

public class NewMonitorBikeView extends LinearLayout implements View.OnClickListener {
    private ImageView findBikeIcon;
    private ImageView ringIcon;
    private TextView bikeNoText;
    private TextView electricQuantityText;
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
     * Bike last passed to setBikeInfo; it stays null until then, and onClick reads it for the
     * find-bike and navigation callbacks.
     */
    private MapPointBike bikeInfo;
    /**
     * Receiver of every action tap; while it is null, onClick drops taps after tracking them.
     */
    private StatusViewClickListener statusViewClickListener;

    public NewMonitorBikeView(Context context) {
        this(context, null);
    }

    public NewMonitorBikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors pass null attributes and a zero default style down to this one,
     * so every construction path inflates the views.
     */
    public NewMonitorBikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(106518);
        initView(context);
        AppMethodBeat.o(106518);
    }

    private void initView(Context context) {
        AppMethodBeat.i(106519);
        // Passing this as the parent inflates the layout directly into this LinearLayout, so the
        // returned root is this view and the lookups below search its new children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_monitor_map_bike_status_detail, this);
        findBikeIcon = (ImageView) rootView.findViewById(R.id.iv_find_bike);
        ringIcon = (ImageView) rootView.findViewById(R.id.iv_ring);
        bikeNoText = (TextView) rootView.findViewById(R.id.tv_bike_no);
        electricQuantityText = (TextView) rootView.findViewById(R.id.tv_electric_quantity);
        collectText = (TextView) rootView.findViewById(R.id.tv_collect);
        tagLayout = (TagFlowLayout) rootView.findViewById(R.id.tag_layout);
        gpsTimeText = (TextView) rootView.findViewById(R.id.tv_gps_time);
        ridingStatusText = (TextView) rootView.findViewById(R.id.riding_status_tv);
        bikeStatusText = (TextView) rootView.findViewById(R.id.bike_status_tv);
        againPosText = (TextView) rootView.findViewById(R.id.tv_again_pos);
        openLockLayout = (RelativeLayout) rootView.findViewById(R.id.open_lock_layout);
        navigationLayout = (RelativeLayout) rootView.findViewById(R.id.navigation_layout);
        changeBatteryLayout = (RelativeLayout) rootView.findViewById(R.id.change_battery_layout);
        maintainHistoryText = (TextView) rootView.findViewById(R.id.tv_maintain_history);
        // All seven action views share this class as their listener, and onClick tells them apart
        // by view id.
        findBikeIcon.setOnClickListener(this);
        ringIcon.setOnClickListener(this);
        againPosText.setOnClickListener(this);
        openLockLayout.setOnClickListener(this);
        navigationLayout.setOnClickListener(this);
        changeBatteryLayout.setOnClickListener(this);
        maintainHistoryText.setOnClickListener(this);

        // Roles are read only here, at construction, so the card does not react to role changes
        // made while it exists.
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        // The open-lock action is shown when the user has any one of the listed role ids. The code
        // only ever makes it visible and never hides it.
        if (RoleAuthChecker.hasAnyRole(userInfo, 49, 50, 225)) {
            openLockLayout.setVisibility(VISIBLE);
        }

        // The change-battery action needs role 47 and, like open-lock, is only ever switched to
        // visible here.
        if (RoleAuthChecker.hasAnyRole(userInfo, 47)) {
            changeBatteryLayout.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(106519);
    }

    /**
     * Each tap is tracked first, then sent to at most one listener method, matched by view id.
     * Every exit calls AppMethodBeat.o so that each enter call has a matching exit call.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(106521);
        ClickTracker.trackClick(v);
        if (statusViewClickListener == null) {
            AppMethodBeat.o(106521);
            return;
        }
        if (v.getId() == R.id.iv_find_bike) {
            // Find-bike passes only the bike id, so it is skipped entirely until setBikeInfo has
            // supplied a bike.
            if (bikeInfo != null) {
                statusViewClickListener.onFindBikeClick(bikeInfo.getBikeId());
            }
        } else if (v.getId() == R.id.iv_ring) {
            statusViewClickListener.onRingClick();
        } else if (v.getId() == R.id.tv_again_pos) {
            statusViewClickListener.onAgainPosClick();
        } else if (v.getId() == R.id.open_lock_layout) {
            statusViewClickListener.onOpenLockClick();
        } else if (v.getId() == R.id.navigation_layout) {
            // Navigation hands over the whole bike object without a null check, so the listener
            // receives whatever setBikeInfo last stored, or null.
            statusViewClickListener.onNavigationClick(bikeInfo);
        } else if (v.getId() == R.id.change_battery_layout) {
            statusViewClickListener.onChangeBatteryClick();
        } else if (v.getId() == R.id.tv_maintain_history) {
            statusViewClickListener.onMaintainHistoryClick();
        }
        AppMethodBeat.o(106521);
    }

    /**
     * bikeInfo must be non-null, and so must its alert-type list, because both are dereferenced
     * straight away. Each call builds a new tag list and a new adapter, which replaces the tags
     * shown before.
     */
    public void setBikeInfo(MapPointBike bikeInfo) {
        AppMethodBeat.i(106520);
        this.bikeInfo = bikeInfo;
        List<BikeTag> bikeTags = new ArrayList<>();
        // Server alert tags come first, and manual labels are appended after them in list order.
        // For example, two alerts and the labels ["a", "", "b"] give four tags: alert, alert, a,
        // b.
        bikeTags.addAll(bikeInfo.getAlertTypes());
        if (!CollectionUtils.isEmpty(bikeInfo.getManualLabels())) {
            List<BikeTag> manualLabelTags = new ArrayList<>();
            for (String tags : bikeInfo.getManualLabels()) {
                // Null or empty label strings are skipped, so they never produce blank tags.
                if (!TextUtils.isEmpty(tags)) {
                    BikeTag bikeTag = new BikeTag();
                    bikeTag.setName(tags);
                    // Every manual label gets the same fixed level 2, whatever the label text is.
                    bikeTag.setLevel(2);
                    manualLabelTags.add(bikeTag);
                }
            }
            bikeTags.addAll(manualLabelTags);
        }
        BikeTagFlowAdapter tagFlowAdapter = new BikeTagFlowAdapter(bikeTags);
        tagLayout.setAdapter(tagFlowAdapter);
        bikeNoText.setText(ResourceUtils.getFormattedString(R.string.change_battery_bike_detail_title, bikeInfo.getBikeId()));
        // A null battery value shows the unknown-battery text; otherwise the value is formatted
        // through the percent string resource.
        electricQuantityText.setText(bikeInfo.getElectric() == null ? getResources().getString(R.string.change_battery_electric_unknown) : ResourceUtils.getFormattedString(R.string.change_battery_percent, bikeInfo.getElectric()));
        ridingStatusText.setText(RidingStatusEnum.getTypeStr(bikeInfo.getRunType()));
        bikeStatusText.setText(BikeMarkHelper.getBikeStatusText(getContext(), bikeInfo.getBikeStatus()));
        // The position-time text depends on both the position type and the full bike record, and
        // the helper receives both.
        gpsTimeText.setText(BikeMarkerHelper.getPositionTimeText(bikeInfo.getPosType(), bikeInfo));
        AppMethodBeat.o(106520);
    }

    /**
     * Replaces any earlier listener; passing null turns off all action callbacks.
     */
    public void setStatusViewClickListener(StatusViewClickListener listener) {
        statusViewClickListener = listener;
    }

    /**
     * One callback for each action view wired in initView. Find-bike receives the bike id and
     * navigation receives the bike record, while the others take no arguments.
     */
    public interface StatusViewClickListener {
        void onFindBikeClick(String bikeNo);

        void onRingClick();

        void onAgainPosClick();

        void onOpenLockClick();

        void onNavigationClick(MapPointBike bike);

        void onChangeBatteryClick();

        void onMaintainHistoryClick();
    }
}
