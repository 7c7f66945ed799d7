/*
 * Shows a pole site's detail card: name, address, bike and free-slot counts and two battery
 * percentages. Its navigation, detail and scan actions are forwarded to a PoleViewClickListener.
 * setPoleDetail stores the coordinates and guid that onClick later hands to the listener. Until it
 * runs, navigation reports 0.0, 0.0 and detail reports a null guid.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.PoleBikePoleBean;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleParkDetailView extends FrameLayout implements View.OnClickListener {
    private TextView poleNameText;
    private TextView bikeNoText;
    private TextView addressText;
    private TextView unuseText;
    private TextView stopText;
    private View dividerView;
    private TextView navigationText;
    private TextView detailText;
    private TextView scanText;
    private TextView battery1Text;
    private TextView battery2Text;

    /**
     * Parsed from the bean's coordinate strings in setPoleDetail, and 0.0 before that.
     */
    private double lat;
    private double lng;
    private String guid;

    private PoleViewClickListener listener;

    public PoleParkDetailView(@NonNull Context context) {
        this(context, null);
    }

    public PoleParkDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoleParkDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(107009);
        initView();
        AppMethodBeat.o(107009);
    }

    private void initView(){
        AppMethodBeat.i(107010);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_view_pole_bike_detail_stub, this);
        poleNameText = view.findViewById(R.id.tv_pole_name);
        bikeNoText = view.findViewById(R.id.tv_bike_no);
        addressText = view.findViewById(R.id.tv_address);
        navigationText = view.findViewById(R.id.tv_navigation);
        battery1Text = view.findViewById(R.id.tv_battery1);
        battery2Text = view.findViewById(R.id.tv_battery2);
        detailText = view.findViewById(R.id.tv_detail);
        scanText = view.findViewById(R.id.tv_scan);
        stopText = view.findViewById(R.id.tv_stop);
        unuseText = view.findViewById(R.id.tv_unuse);
        dividerView = view.findViewById(R.id.view_divider);

        detailText.setOnClickListener(this);
        scanText.setOnClickListener(this);
        navigationText.setOnClickListener(this);

        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        // Without the given role, the scan action and its divider are set to GONE, so they take no
        // space in the card.
        if (!RoleAuthChecker.hasAnyRole(userInfo, 248)){
            dividerView.setVisibility(GONE);
            scanText.setVisibility(GONE);
        }
        AppMethodBeat.o(107010);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(107012);
        ClickTracker.trackViewClick(v);
        // Without a listener, clicks are still tracked but nothing is dispatched.
        if (listener == null) {
            AppMethodBeat.o(107012);
            return;
        }
        if (v.getId() == R.id.tv_navigation){
            listener.onNavigationClick(lat, lng);
        } else if (v.getId() == R.id.tv_detail){
            listener.onPoleDetailClick(guid);
        } else if (v.getId() == R.id.tv_scan){
            listener.onChangeBatteryClick();
        }
        AppMethodBeat.o(107012);
    }

    /**
     * Consumes every touch that reaches the card, so touches on its empty areas are not passed up
     * to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void setPoleDetail(PoleBikePoleBean bean) {
        AppMethodBeat.i(107011);
        // A null bean is ignored and the card keeps showing its previous values.
        if (bean == null) {
            AppMethodBeat.o(107011);
            return;
        }
        // Double.parseDouble throws NumberFormatException for a non-numeric string and
        // NullPointerException for null. Either happens before any text on the card is updated.
        lat = Double.parseDouble(bean.getLat());
        lng = Double.parseDouble(bean.getLng());
        guid = bean.getGuid();

        poleNameText.setText(bean.getServiceName());
        // The title's format argument is the bean's guid.
        bikeNoText.setText(ResourceUtils.getFormattedString(R.string.change_battery_bike_detail_title, bean.getGuid()));
        addressText.setText(bean.getAddress());
        stopText.setText(ResourceUtils.getFormattedString(R.string.change_battery_pole_bike_stop, bean.getBikeCount()));
        unuseText.setText(ResourceUtils.getFormattedString(R.string.change_battery_pole_bike_unuse, bean.getSlotCount()));
        // The main and sub battery percentages each fill their own string resource.
        battery1Text.setText(ResourceUtils.getFormattedString(R.string.change_battery_one_battery_percent, bean.getMainBatteryPercent()));
        battery2Text.setText(ResourceUtils.getFormattedString(R.string.change_battery_two_battery_percent, bean.getSubBatteryPercent()));
        AppMethodBeat.o(107011);
    }

    public void setPoleViewClickListener(PoleViewClickListener listener) {
        this.listener = listener;
    }

    public interface PoleViewClickListener {

        void onNavigationClick(double lat, double lng);

        void onPoleDetailClick(String polePileGuid);

        void onChangeBatteryClick();
    }
}
