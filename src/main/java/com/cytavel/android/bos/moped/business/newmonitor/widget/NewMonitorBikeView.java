/*
 * Shows a detail card for one bike on the monitor map and turns taps on its buttons into calls on
 * a StatusViewListener. Construction inflates the layout into this LinearLayout, caches the child
 * views and registers this view as their click listener. It also reveals the open-lock and
 * change-battery entries only for users holding matching maintenance roles. setBikeInfo fills the
 * card and keeps the bike for later clicks. setStatusViewClickListener must be called for any tap
 * to have an effect, since onClick returns early without a listener.
 */
package com.cytavel.android.bos.moped.business.newmonitor.widget;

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

public class NewMonitorBikeView extends LinearLayout implements View.OnClickListener {
    private ImageView findBikeIv;
    private ImageView ringIv;
    private TextView bikeNoTv;
    private TextView electricQuantityTv;
    private TextView collectTv;
    private BikeFaultTagView tagLayout;
    private TextView gpsTimeTv;
    private TextView ridingStatusTv;
    private TextView bikeStatusTv;
    private TextView againPosTv;
    private RelativeLayout openLockLayout;
    private RelativeLayout navigationLayout;
    private RelativeLayout changeBatteryLayout;
    private TextView maintainHistoryTv;

    /**
     * Last bike passed to setBikeInfo, and null until then. Find-bike clicks check it for null,
     * while navigation clicks pass it on even when null.
     */
    private MapPointBike bikeInfo;

    /**
     * Receiver of button taps. While it is null, every tap is tracked and then ignored.
     */
    private StatusViewListener statusViewListener;

    /**
     * Both shorter constructors chain to the three-argument one, so initView runs once whichever
     * constructor is used.
     */
    public NewMonitorBikeView(Context context) {
        this(context, null);
    }

    public NewMonitorBikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMonitorBikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(44687);
        initView(context);
        AppMethodBeat.o(44687);
    }

    /**
     * 初始化view
     */
    private void initView(Context context) {
        AppMethodBeat.i(44688);
        // Passing this as root attaches the inflated layout as children of this view. The returned
        // view is this same view, so the lookups below search the new children.
        View view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_monitor_map_bike_status_detail, this);
        findBikeIv = view.findViewById(R.id.iv_find_bike);
        ringIv = view.findViewById(R.id.iv_ring);
        bikeNoTv = view.findViewById(R.id.tv_bike_no);
        electricQuantityTv = view.findViewById(R.id.tv_electric_quantity);
        collectTv = view.findViewById(R.id.tv_collect);
        tagLayout = view.findViewById(R.id.tag_layout);
        gpsTimeTv = view.findViewById(R.id.tv_gps_time);
        ridingStatusTv = view.findViewById(R.id.riding_status_tv);
        bikeStatusTv = view.findViewById(R.id.bike_status_tv);
        againPosTv = view.findViewById(R.id.tv_again_pos);
        openLockLayout = view.findViewById(R.id.open_lock_layout);
        navigationLayout = view.findViewById(R.id.navigation_layout);
        changeBatteryLayout = view.findViewById(R.id.change_battery_layout);
        maintainHistoryTv = view.findViewById(R.id.tv_maintain_history);

        // One listener handles all seven clickable children and routes by view ID in onClick.
        findBikeIv.setOnClickListener(this);
        ringIv.setOnClickListener(this);
        againPosTv.setOnClickListener(this);
        openLockLayout.setOnClickListener(this);
        navigationLayout.setOnClickListener(this);
        changeBatteryLayout.setOnClickListener(this);
        maintainHistoryTv.setOnClickListener(this);

        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        // Role checks run once at construction against the stored user. Visibility is only ever
        // raised to VISIBLE here and never reset, so a role change is reflected only in a newly
        // built view.
        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code, ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code)) {
            openLockLayout.setVisibility(View.VISIBLE);
        }

        if (UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code)) {
            changeBatteryLayout.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(44688);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(44690);
        // Tracking happens before the listener check, so taps are recorded even when no listener
        // is set.
        ClickTracker.trackClick(view);
        if (statusViewListener == null) {
            AppMethodBeat.o(44690);
            return;
        }
        if (view.getId() == R.id.iv_find_bike) {
            // Find-bike needs the bike ID, so it is skipped until setBikeInfo has supplied a bike.
            // The ring, relocate, lock, battery and history callbacks take no data.
            if (bikeInfo != null) {
                statusViewListener.onFindBikeClick(bikeInfo.getBikeId());
            }
        } else if (view.getId() == R.id.iv_ring) {
            statusViewListener.onRingClick();
        } else if (view.getId() == R.id.tv_again_pos) {
            statusViewListener.onAgainPosClick();
        } else if (view.getId() == R.id.open_lock_layout){
            statusViewListener.onOpenLockClick();
        } else if (view.getId() == R.id.navigation_layout){
            // Passes the stored bike as it is, which is null if setBikeInfo was never called.
            statusViewListener.onNavigationClick(bikeInfo);
        } else if (view.getId() == R.id.change_battery_layout){
            statusViewListener.onChangeBatteryClick();
        } else if (view.getId() == R.id.tv_maintain_history){
            statusViewListener.onMaintainHistoryClick();
        }
        AppMethodBeat.o(44690);
    }

    /**
     * 设置车辆信息
     */
    public void setBikeInfo(MapPointBike bikeInfo) {
        AppMethodBeat.i(44689);
        // bikeInfo must be non-null and getAlertTypes must return a non-null list, because addAll
        // throws on a null collection.
        this.bikeInfo = bikeInfo;

        // Tags are built from the alert tags first, then one level-2 tag per manual label. For
        // example, two alerts and one manual label give three tags, with the manual one last.
        List<BikeTag> tags = new ArrayList<>();
        tags.addAll(bikeInfo.getAlertTypes());
        if (!CollectionUtils.isEmpty(bikeInfo.getManualLabelTypes())) {
            List<BikeTag> manualTypesTags = new ArrayList<>();
            for (ManualType manualType : bikeInfo.getManualLabelTypes()) {
                BikeTag bikeTag = new BikeTag();
                bikeTag.setName(manualType.getName());
                bikeTag.setLevel(2);
                manualTypesTags.add(bikeTag);
            }
            tags.addAll(manualTypesTags);
        }
        tagLayout.setData(tags);
        bikeNoTv.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title, bikeInfo.getBikeId()));
        // A null charge shows the unknown text instead of a formatted percent. Otherwise the value
        // is formatted through R.string.percent.
        electricQuantityTv.setText(bikeInfo.getElectric() == null ?
                getResources().getString(R.string.electric_unknown) :
                ResourceUtils.getFormattedString(R.string.percent, bikeInfo.getElectric()));
        ridingStatusTv.setText(RidingStatusEnum.getTypeStr(bikeInfo.getRunType()));
        bikeStatusTv.setText(BikeStatusHelper.getBikeStatusText(getContext(), bikeInfo.getBikeStatus()));
        // The GPS line depends on both the bike's position type and the bike itself.
        gpsTimeTv.setText(MarkerIconHelper.getGpsTimeText(bikeInfo.getPosType(), bikeInfo));
        AppMethodBeat.o(44689);
    }

    /**
     * 设置车辆信息框点击按钮回调
     */
    public void setStatusViewClickListener(StatusViewListener statusViewListener) {
        this.statusViewListener = statusViewListener;
    }

    public interface StatusViewListener {
        /**
         * 响铃
         */
        void onRingClick();

        /**
         * 导航
         */
        void onNavigationClick(MapPointBike bikeInfo);

        /**
         * 找车
         */
        void onFindBikeClick(String bikeNo);


        /**
         * 重新定位
         */
        void onAgainPosClick();

        /**
         * 开锁
         */
        void onOpenLockClick();

        /**
         * 换电
         */
        void onChangeBatteryClick();

        /**
         * 报修记录
         */
        void onMaintainHistoryClick();
    }
}
