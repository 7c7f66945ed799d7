/*
 * Header panel of an e-bike detail screen. For one BikeInfo it shows number, battery, favourite
 * state, city, station, running and bike status names, fault tags and a pause toggle, and it
 * reports taps to a StatusListener. setBikeInfo stores the bike and fills every view, and it is
 * also where click listeners are attached, so taps do nothing until the first non-null BikeInfo
 * arrives. updateOverlayVisibility swaps the find and ring icons for the favourite button as a
 * caller-supplied progress crosses 0.7. updateCollectState refreshes the favourite label without
 * reloading the bike.
 */
package com.cytavel.android.bos.moped.business.bikedetail.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EbikeDetailStatusView extends FrameLayout implements View.OnClickListener {
    /**
     * Receives taps. It may be null, in which case onClick ignores them.
     */
    private StatusListener listener;

    private ImageView findBikeView;
    private ImageView ringView;
    private TextView bikeNoView;
    private TextView electricView;
    private TextView collectView;
    private BikeFaultTagView faultTagView;
    private TextView cityView;
    private TextView addressView;
    private TextView ridingStatusView;
    private TextView bikeStatusView;
    private TextView pauseView;
    private TextView moreView;

    /**
     * The bike last passed to setBikeInfo; refreshPauseButton reads its status from here.
     */
    private BikeInfo bikeInfo;

    public EbikeDetailStatusView(@NonNull Context context) {
        this(context, null);
    }

    public EbikeDetailStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so the layout is inflated exactly once whichever
     * constructor is used.
     */
    public EbikeDetailStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(42627);
        initView(context);
        AppMethodBeat.o(42627);
    }

    /**
     * Bike status 2 shows "pause" and status 3 shows "cancel pause", but only for users holding
     * the EVBIKE_CAN_PAUSE_BIKE maintenance right. Any other status, or a user without that right,
     * hides the button. It reads the bikeInfo field, which setData only reaches with a non-null
     * bike.
     */
    private void refreshPauseButton() {
        AppMethodBeat.i(42632);
        boolean hasPauseRole = UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserInfo(),
                ElectricBikeAuth.EVBIKE_CAN_PAUSE_BIKE.code);
        if (hasPauseRole && bikeInfo.getBikeStatus() == 2) {
            pauseView.setVisibility(View.VISIBLE);
            pauseView.setText(R.string.pause);
        } else if (hasPauseRole && bikeInfo.getBikeStatus() == 3) {
            pauseView.setVisibility(View.VISIBLE);
            pauseView.setText(R.string.cancel_pause);
        } else {
            pauseView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(42632);
    }

    private void initView(Context context) {
        AppMethodBeat.i(42628);
        // Inflating with this as root attaches the layout to this FrameLayout and returns this, so
        // the lookups below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_bike_status_detail, this);
        findBikeView = view.findViewById(R.id.iv_find_bike);
        ringView = view.findViewById(R.id.iv_ring);
        bikeNoView = view.findViewById(R.id.tv_bike_no);
        electricView = view.findViewById(R.id.tv_electric_quantity);
        collectView = view.findViewById(R.id.tv_collect);
        faultTagView = view.findViewById(R.id.tag_layout);
        cityView = view.findViewById(R.id.tv_city);
        addressView = view.findViewById(R.id.tv_address);
        ridingStatusView = view.findViewById(R.id.riding_status_tv);
        bikeStatusView = view.findViewById(R.id.bike_status_tv);
        pauseView = view.findViewById(R.id.tv_pause);
        moreView = view.findViewById(R.id.tv_right_more);
        AppMethodBeat.o(42628);
    }


    private void setData(BikeInfo bikeInfo) {
        AppMethodBeat.i(42630);
        // A null bike leaves all views and listeners as they were.
        if (bikeInfo == null) {
            AppMethodBeat.o(42630);
            return;
        }
        bikeNoView.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title, bikeInfo.getBikeNo()));
        // A null battery value is replaced with an empty string so the formatted label does not
        // show "null".
        electricView.setText(getResources().getString(R.string.title_electricity_format, bikeInfo.getEvBikeBattery() == null ? "" : bikeInfo.getEvBikeBattery()));
        // Same label and colour pair as updateCollectState: grey once favourited, dark when not.
        if (bikeInfo.getIsStar()) {
            collectView.setText(R.string.ebike_detail_status_has_collect);
            collectView.setTextColor(ResourceUtils.getColor(R.color.color_999999));
        } else {
            collectView.setText(R.string.ebike_detail_status_add_collect);
            collectView.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }
        cityView.setText(ResourceUtils.getFormattedString(R.string.detail_bike_city, bikeInfo.getCityName()));
        ridingStatusView.setText(bikeInfo.getBikeRunningStatusName());
        bikeStatusView.setText(bikeInfo.getBikeStatusName());
        // Without a station the address line shows a fixed placeholder and the more arrow is
        // hidden. The address stays clickable either way.
        if (bikeInfo.getStation() != null) {
            addressView.setText(ResourceUtils.getFormattedString(R.string.detail_bike_point, bikeInfo.getStation()));
            moreView.setVisibility(VISIBLE);
        } else {
            addressView.setText(ResourceUtils.getFormattedString(R.string.detail_bike_point,
                    ResourceUtils.getString(R.string.item_bike_examine_refuse_hint_value)));
            moreView.setVisibility(GONE);
        }
        //添加tags
        setTag(bikeInfo);
        refreshPauseButton();
        // Listeners are set again on each setData; setting the same listener simply replaces it.
        pauseView.setOnClickListener(this);
        findBikeView.setOnClickListener(this);
        ringView.setOnClickListener(this);
        addressView.setOnClickListener(this);
        collectView.setOnClickListener(this);
        AppMethodBeat.o(42630);
    }

    /**
     * Alert tags come first, then one level-2 tag per manual label. For example, 2 alerts and 1
     * manual label give 3 tags with the label last. getAlertTypes is added without a null check,
     * so it must return a list.
     */
    private void setTag(BikeInfo bikeInfo) {
        AppMethodBeat.i(42631);
        List<BikeTag> tagList = new ArrayList<>();
        tagList.addAll(bikeInfo.getAlertTypes());
        if (!CollectionUtils.isEmpty(bikeInfo.getManualLabelTypes())) {
            List<BikeTag> labelTags = new ArrayList<>();
            for (ManualType manualType : bikeInfo.getManualLabelTypes()) {
                BikeTag tag = new BikeTag();
                tag.setName(manualType.getName());
                tag.setLevel(2);
                labelTags.add(tag);
            }
            tagList.addAll(labelTags);
        }
        faultTagView.setData(tagList);
        AppMethodBeat.o(42631);
    }

    /**
     * Progress at or above 0.7 shows only the favourite button. Below that, find-bike and ring
     * show and favourite is hidden: 0.69 keeps the icons and 0.7 swaps them.
     */
    public void updateOverlayVisibility(float progress) {
        AppMethodBeat.i(42633);
        if (progress >= 0.7f) {
            ringView.setVisibility(GONE);
            findBikeView.setVisibility(GONE);
            collectView.setVisibility(VISIBLE);
        } else {
            ringView.setVisibility(VISIBLE);
            findBikeView.setVisibility(VISIBLE);
            collectView.setVisibility(GONE);
        }
        AppMethodBeat.o(42633);
    }

    /**
     * Shows a favourite toggle without another setBikeInfo; the stored bikeInfo's star flag is not
     * changed.
     */
    public void updateCollectState(boolean isCollect) {
        AppMethodBeat.i(42634);
        if (isCollect) {
            collectView.setText(R.string.ebike_detail_status_has_collect);
            collectView.setTextColor(ResourceUtils.getColor(R.color.color_999999));
        } else {
            collectView.setText(R.string.ebike_detail_status_add_collect);
            collectView.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }
        AppMethodBeat.o(42634);
    }

    /**
     * The tap is tracked before the null-listener check, so it is recorded even when nothing
     * handles it. Dispatch is by view id, and any id outside the five wired views calls nothing.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(42635);
        ClickTracker.trackClick(v);
        if (listener == null) {
            AppMethodBeat.o(42635);
            return;
        }
        if (v.getId() == R.id.iv_find_bike) {
            listener.onFindBikeClick();
        } else if (v.getId() == R.id.iv_ring) {
            listener.onRingClick();
        } else if (v.getId() == R.id.tv_pause) {
            listener.onPauseClick();
        } else if (v.getId() == R.id.tv_address) {
            listener.onAddressClick();
        } else if (v.getId() == R.id.tv_collect) {
            listener.onCollectClick();
        }
        AppMethodBeat.o(42635);
    }

    /**
     * Callers can set the listener before or after this, because onClick reads listener when the
     * tap happens.
     */
    public void setBikeInfo(BikeInfo bikeInfo) {
        AppMethodBeat.i(42629);
        this.bikeInfo = bikeInfo;
        setData(bikeInfo);
        AppMethodBeat.o(42629);
    }

    public void setStatusViewClickListener(StatusListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the five clickable areas; each is called only while a listener is set.
     */
    public interface StatusListener {
        /**
         * 暂停点击事件
         */
        void onPauseClick();

        /**
         * 找车点击事件
         */
        void onFindBikeClick();

        /**
         * 响铃事件
         */
        void onRingClick();

        /**
         * 位置点击事件
         */
        void onAddressClick();

        /**
         * 收藏点击事件
         */
        void onCollectClick();

    }
}
