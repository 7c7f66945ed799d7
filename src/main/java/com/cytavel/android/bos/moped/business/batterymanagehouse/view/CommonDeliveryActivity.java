/*
 * Hosts the battery delivery and battery correction screens as two fragments that a segmented tab
 * switches between, plus a driver filter panel. init runs the base setup and then initViews, which
 * reads the order type and depot from the Intent, creates both fragments, attaches the delivery
 * fragment and wires up the clicks. The fragment manager is stored in addFragment, so
 * switchContent works only after that first add. The driver panel collects a name and a date
 * picked from a calendar limited to the last three months. Submit or reset passes the chosen time
 * and name to the correction fragment through setDriverInfo.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.fragment.BatteryCorrectFragment;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.fragment.BatteryDeliveryFragment;
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SegmentTabLayout;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;

public class CommonDeliveryActivity extends BaseActivity implements View.OnClickListener, CalendarDialog.OnDateSelectedListener {
    /**
     * These keys must match the literals used in openCommonDeliveryPage.
     */
    public static final String TYPE = "fromType";
    public static final String DEPOT_GUID = "depotGuid";
    public static final String DEPOT_NAME = "depotName";
    private SegmentTabLayout tabDelivery;
    private TextView tvChoose;
    private FragmentManager fragmentManager;
    private String[] itemSendArray, itemRecyclerArray;
    private RelativeLayout driverLayout;
    private EditText etName;
    private TextView tvTime;

    private BatteryDeliveryFragment deliveryFragment;
    private BatteryCorrectFragment correctFragment;

    private int type;

    private String depotGuid;
    private String depotName;

    /**
     * Time in milliseconds of the chosen date, or 0 after a reset or before any date is picked.
     */
    private long chooseTime;

    private void addFragment(MopedFragmentBase fragment) {
        AppMethodBeat.i(41280);
        // Storing the manager here is what lets switchContent use it later, so addFragment must
        // run first.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
        AppMethodBeat.o(41280);
    }

    private void initViews() {
        AppMethodBeat.i(41279);
        tabDelivery = (SegmentTabLayout) findViewById(R.id.tab_record);
        tvChoose = findViewById(R.id.tv_choose);
        itemSendArray = getResources().getStringArray(R.array.item_common_delivery_send);
        itemRecyclerArray = getResources().getStringArray(R.array.item_common_delivery_recycler);
        driverLayout = findViewById(R.id.layout_driver);
        etName = findViewById(R.id.et_name);
        tvTime = findViewById(R.id.tv_time);
        if (getIntent() != null) {
            // With no type extra, the type defaults to CREATE_OUT.
            type = getIntent().getIntExtra(TYPE, NewDeliveryType.CREATE_OUT.getDeliveryType());
            depotGuid = getIntent().getStringExtra(DEPOT_GUID);
            depotName = getIntent().getStringExtra(DEPOT_NAME);
        }
        // Both fragments are built now so tab switches reuse the same instances, but only the
        // delivery fragment is attached at first.
        deliveryFragment = BatteryDeliveryFragment.getInstance(type, depotGuid, depotName);
        correctFragment = BatteryCorrectFragment.getInstance(type, depotGuid, depotName);
        addFragment(deliveryFragment);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.layout_blank).setOnClickListener(this);
        tvChoose.setOnClickListener(this);
        tvTime.setOnClickListener(this);

        // If the type is neither issue nor recycle, the tabs get this two-element array of nulls.
        String[] array = new String[2];
        if (NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType() == type) {
            array = itemSendArray;
        } else if (NewDeliveryType.BATTERY_RECYCLE_OUT.getDeliveryType() == type) {
            array = itemRecyclerArray;
        }
        tabDelivery.setTabData(array);
        tabDelivery.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppMethodBeat.i(41276);
                // Tab 0 shows the delivery fragment and hides the driver button; tab 1 shows the
                // correction fragment and reveals it.
                if (position == 0) {
                    switchContent(correctFragment, deliveryFragment);
                    tvChoose.setVisibility(View.GONE);
                } else if (1 == position) {
                    switchContent(deliveryFragment, correctFragment);
                    tvChoose.setVisibility(View.VISIBLE);
                }
                AppMethodBeat.o(41276);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        AppMethodBeat.o(41279);
    }

    public static void openCommonDeliveryPage(Context context, int fromType, String depotGuid, String depotName) {
        AppMethodBeat.i(41277);
        Intent intent = new Intent(context, CommonDeliveryActivity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("depotGuid", depotGuid);
        intent.putExtra("depotName", depotName);
        context.startActivity(intent);
        AppMethodBeat.o(41277);
    }

    private void showTimeDialog() {
        AppMethodBeat.i(41282);
        Date now = DateTimeUtils.now();
        // The picker opens on today, with the earliest date three months back and the latest
        // today.
        CalendarDialog.createWithBounds(this, now, DateTimeUtils.addMonths(now, -3), now, this).show();
        AppMethodBeat.o(41282);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_common_delivery;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41278);
        // The base setup runs first, so the layout from getContentView exists before initViews
        // looks up views.
        super.init();
        initViews();
        AppMethodBeat.o(41278);
    }

    public void switchContent(MopedFragmentBase from, MopedFragmentBase to) {
        AppMethodBeat.i(41281);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The target is added the first time it is shown and just unhidden after that, so each
        // fragment keeps its state across switches.
        if (!to.isAdded()) {
            transaction.hide(from).add(R.id.fragment_container, to).commit();
        } else {
            transaction.hide(from).show(to).commit();
        }
        AppMethodBeat.o(41281);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(41284);
        ClickTracker.trackViewClick(v);
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_choose) {
            driverLayout.setVisibility(View.VISIBLE);
        } else if (i == R.id.tv_time) {
            showTimeDialog();
        } else if (i == R.id.tv_cancel || i == R.id.layout_blank) {
            driverLayout.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(this);
        } else if (i == R.id.tv_reset) {
            // Reset clears the stored time and the fields, and tells the correction fragment time
            // 0 with an empty name.
            chooseTime = 0L;
            etName.setText("");
            tvTime.setText("");
            correctFragment.setDriverInfo(chooseTime, "");
            driverLayout.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(this);
        } else if (i == R.id.tv_submit) {
            // Submit passes the current time and the typed name, even if either was left empty.
            correctFragment.setDriverInfo(chooseTime, etName.getText().toString());
            driverLayout.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(this);
        }
        AppMethodBeat.o(41284);
    }

    @Override
    public void onSelectDate(int year, int month, int day) {
        AppMethodBeat.i(41283);
        // The calendar starts from the current moment, so the chosen date keeps the present time
        // of day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The picker's month is 1-based and Calendar.MONTH is 0-based, so month 3 and day 15
        // become MONTH 2.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        long milli = calendar.getTimeInMillis();
        chooseTime = milli;
        tvTime.setText(DateTimeUtils.formatTime(chooseTime, getString(R.string.date_show_str_pattern_2)));
        AppMethodBeat.o(41283);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
