/*
 * Lists every BikeSchedulingType value in a ListView. When a row is tapped, it opens the QR
 * scanner titled with that type's name and passes the type value and a getTypeCode string as
 * extras. init reads the isFromMonitor extra into fromMonitor before building the adapter, and the
 * click handler reads that flag later to decide whether to log an extra monitor event. The
 * right-hand action opens the scheduling history list instead. ButterKnife must bind mTypeList
 * before init calls setAdapter on it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.BikeSchedulingType;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;
import java.util.List;

public class SelectSchedulingTypeActivity extends BaseBackActivity {
    /**
     * Set once in init from the isFromMonitor intent extra and false when that extra is absent. It
     * is read only when a type row is clicked.
     */
    private boolean fromMonitor;
    @BindView(2131429753)
    ListView mTypeList;
    private BaseListAdapter<BikeSchedulingType> adapter;

    public SelectSchedulingTypeActivity() {
    }

    // Maps a scheduling type value to the code passed on to the scanner screen.
    private String getTypeCode(int paramInt) {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method body with the same id, so every
        // return path must reach the matching o call.
        AppMethodBeat.i(93793);
        String str;
        // Each branch calls getTypeValue at run time, so if two types ever shared a value the
        // earlier branch would win. Example: a value equal to TRANSFER's gives "12".
        if (paramInt == BikeSchedulingType.UNUSED.getTypeValue()) {
            str = "6";
        } else if (paramInt == BikeSchedulingType.STORING.getTypeValue()) {
            str = "7";
        } else if (paramInt == BikeSchedulingType.OUT_SIDE.getTypeValue()) {
            str = "8";
        } else if (paramInt == BikeSchedulingType.CONFISCATE.getTypeValue()) {
            str = "9";
        } else if (paramInt == BikeSchedulingType.LAUNCH.getTypeValue()) {
            str = "10";
        } else if (paramInt == BikeSchedulingType.MAINTAIN.getTypeValue()) {
            str = "11";
        } else if (paramInt == BikeSchedulingType.TRANSFER.getTypeValue()) {
            str = "12";
        } else if (paramInt == BikeSchedulingType.CONCENTRATE.getTypeValue()) {
            str = "14";
        } else {
            // Any value matching none of the eight listed types yields an empty string rather than
            // an exception.
            str = "";
        }
        AppMethodBeat.o(93793);
        return str;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_select_schedule_type;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93791);
        super.init();
        ButterKnife.bind(this);
        // Defaults to false when the launching intent carries no isFromMonitor extra.
        boolean bool = getIntent().getBooleanExtra("isFromMonitor", false);
        this.fromMonitor = bool;
        BikeSchedulingType[] types = BikeSchedulingType.values();
        // Rows follow the enum's declaration order. The adapter is given null only when
        // CollectionUtils reports the values array as empty.
        List<BikeSchedulingType> typeList = !CollectionUtils.isEmpty(types) ? Arrays.asList(types) : null;
        // convert and onItemClick receive untyped items, cast them to BikeSchedulingType and
        // delegate to bindItem and onTypeClick, so every row must hold an enum value.
        this.adapter = new BaseListAdapter(this, R.layout.business_bicycle_item_scheduling_type, typeList) {
            public void bindItem(ViewHolder paramAnonymousViewHolder, BikeSchedulingType paramAnonymousView, int paramAnonymousInt) {
                AppMethodBeat.i(93788);
                paramAnonymousViewHolder.setText(R.id.title, paramAnonymousView.getTypeName());
                paramAnonymousViewHolder.setText(R.id.desc, paramAnonymousView.getDesc());
                AppMethodBeat.o(93788);
            }

            public void onTypeClick(BikeSchedulingType paramAnonymousBikeSchedulingType, int paramAnonymousInt) {
                AppMethodBeat.i(93787);
                // The array holds key/value pairs. schedulingType carries the numeric type value,
                // and schedulingTypeName carries the getTypeCode string, while the display name
                // goes into the title.
                ScanQRCodeActivity.startWithTitle(SelectSchedulingTypeActivity.this, paramAnonymousBikeSchedulingType.getTypeName(), 11, new String[]{"schedulingType", String.valueOf(paramAnonymousBikeSchedulingType.getTypeValue()), "schedulingTypeName", getTypeCode(paramAnonymousBikeSchedulingType.getTypeValue())});
                UbtReporter.recordEvent(SelectSchedulingTypeActivity.this, BosUbtEvents.bikeDispatchScanVisit);
                // The dispatch scan visit is always logged. The monitor scan click is added only
                // when the screen was opened with isFromMonitor true.
                if (SelectSchedulingTypeActivity.this.fromMonitor) {
                    UbtReporter.recordEvent(SelectSchedulingTypeActivity.this, BosUbtEvents.bikeMonitorScanClick);
                }
                AppMethodBeat.o(93787);
            }

            @Override
            public void convert(ViewHolder paramAnonymousViewHolder, Object paramAnonymousObject, int paramAnonymousInt) {
                AppMethodBeat.i(93789);
                bindItem(paramAnonymousViewHolder, (BikeSchedulingType) paramAnonymousObject, paramAnonymousInt);
                AppMethodBeat.o(93789);
            }

            @Override
            public void onItemClick(Object paramAnonymousObject, int paramAnonymousInt) {
                AppMethodBeat.i(93790);
                onTypeClick((BikeSchedulingType) paramAnonymousObject, paramAnonymousInt);
                AppMethodBeat.o(93790);
            }
        };
        this.mTypeList.setAdapter(this.adapter);
        UbtReporter.recordClickEvent(this, UbtPageConfig.selectDispatchType);
        AppMethodBeat.o(93791);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(93792);
        BikeSchedulingListActivity.start(this, 0);
        UbtReporter.recordEvent(this, BosUbtEvents.bikeDispatchHistoryVisit);
        UbtReporter.recordClickEvent(this, UbtPageConfig.selectDispatchTypeHistory);
        AppMethodBeat.o(93792);
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        AppMethodBeat.at(this, paramBoolean);
    }
}
