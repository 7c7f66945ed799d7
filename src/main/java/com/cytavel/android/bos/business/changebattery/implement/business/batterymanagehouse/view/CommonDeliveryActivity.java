/*
 * Hosts a two-tab delivery screen for one depot. A delivery fragment and a correction fragment
 * share one container, and a slide-in driver panel collects a driver name and a date that are
 * pushed only to the correction fragment. The launch extras give the delivery type and the depot,
 * which choose the tab labels and are handed to both fragments at creation. Only the delivery
 * fragment is added at start. Later tab switches hide one fragment and show the other, so each
 * keeps its state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.fragment.BatteryCorrectFragment;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.fragment.BatteryDeliveryFragment;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.SegmentTabLayout;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabSelectListener;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;

public class CommonDeliveryActivity extends BusinessChangeBatteryBaseBackActivity
    implements View.OnClickListener, CalendarDialog.OnDateSelectedListener {

    /**
     * Set by addFragment and used by switchContent, so addFragment must run before any tab switch,
     * as initViews ensures.
     */
    private FragmentManager fragmentManager;
    private SegmentTabLayout tabDelivery;
    private BatteryDeliveryFragment deliveryFragment;
    private BatteryCorrectFragment correctFragment;

    private TextView tvChoose;
    private RelativeLayout driverLayout;
    private EditText etName;
    private TextView tvTime;
    /**
     * The chosen date in milliseconds, or 0 when no date has been picked or after a reset.
     */
    private long chooseTime;

    private String[] itemSendArray;
    private String[] itemRecyclerArray;

    private int type;
    private String depotGuid;
    private String depotName;
    /**
     * Extra keys shared by openCommonDeliveryPage, which writes them, and initViews, which reads
     * them.
     */
    public static final String TYPE = "fromType";
    public static final String DEPOT_GUID = "depotGuid";
    public static final String DEPOT_NAME = "depotName";


    public static void openCommonDeliveryPage(Context context, int fromType, String depotGuid, String depotName) {
        AppMethodBeat.i(104128);
        Intent intent = new Intent(context, CommonDeliveryActivity.class);
        intent.putExtra(TYPE, fromType);
        intent.putExtra(DEPOT_GUID, depotGuid);
        intent.putExtra(DEPOT_NAME, depotName);
        context.startActivity(intent);
        AppMethodBeat.o(104128);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_common_delivery;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(104129);
        super.init();
        initViews();
        AppMethodBeat.o(104129);
    }

    private void initViews() {
        AppMethodBeat.i(104130);
        tabDelivery = findViewById(R.id.tab_record);
        tvChoose = findViewById(R.id.tv_choose);
        itemSendArray = getResources().getStringArray(R.array.item_common_delivery_send);
        itemRecyclerArray = getResources().getStringArray(R.array.item_common_delivery_recycler);
        driverLayout = findViewById(R.id.layout_driver);
        etName = findViewById(R.id.et_name);
        tvTime = findViewById(R.id.tv_time);

        if (getIntent() != null) {
            // Without the type extra the page falls back to CREATE_OUT. The depot guid and name
            // stay null if their extras are absent.
            type = getIntent().getIntExtra(TYPE, NewDeliveryType.CREATE_OUT.getDeliveryType());
            depotGuid = getIntent().getStringExtra(DEPOT_GUID);
            depotName = getIntent().getStringExtra(DEPOT_NAME);
        }

        // Both fragments are built now with the same arguments, but only the delivery fragment is
        // attached. correctFragment exists from the start so the driver panel can pass it data
        // before its tab is opened.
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

        // BATTERY_ISSUE_OUT uses the send labels and BATTERY_RECYCLE_OUT the recycler labels. Any
        // other type, including the CREATE_OUT default, keeps a two-slot array whose entries are
        // null.
        String[] itemArray = new String[2];
        if (NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType() == type) {
            itemArray = itemSendArray;
        } else if (NewDeliveryType.BATTERY_RECYCLE_OUT.getDeliveryType() == type) {
            itemArray = itemRecyclerArray;
        }
        tabDelivery.setTabData(itemArray);
        tabDelivery.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppMethodBeat.i(104127);
                // Tab 0 returns to the delivery fragment and hides the driver chooser. Tab 1 shows
                // the correction fragment and the chooser, since driver data is pushed only to
                // that fragment.
                if (position == 0) {
                    switchContent(correctFragment, deliveryFragment);
                    tvChoose.setVisibility(View.GONE);
                } else if (1 == position) {
                    switchContent(deliveryFragment, correctFragment);
                    tvChoose.setVisibility(View.VISIBLE);
                }
                AppMethodBeat.o(104127);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        AppMethodBeat.o(104130);
    }

    /**
     * 加载第一个fragment,初始化
     */
    private void addFragment(BasePlatformFragment fragment) {
        AppMethodBeat.i(104131);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.fragment_container, fragment);
        ft.commit();
        AppMethodBeat.o(104131);
    }

    public void switchContent(BasePlatformFragment from, BasePlatformFragment to) {
        AppMethodBeat.i(104132);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first switch to a fragment adds it to the container, and later switches only show
        // it. This way no fragment is added twice and hidden ones keep their views.
        if (!to.isAdded()) {
            transaction.hide(from).add(R.id.fragment_container, to).commit();
        } else {
            transaction.hide(from).show(to).commit();
        }
        AppMethodBeat.o(104132);
    }

    @Override @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(104135);
        ClickTracker.trackClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_choose) {
            driverLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_time) {
            showTimeDialog();
        } else if (id == R.id.tv_cancel || id == R.id.layout_blank) {
            driverLayout.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(CommonDeliveryActivity.this);
        } else if (id == R.id.tv_reset) {
            // Reset sets the date to 0 and the name to empty, and pushes that cleared pair to the
            // correction fragment at once.
            chooseTime = 0;
            etName.setText("");
            tvTime.setText("");
            correctFragment.setDriverInfo(chooseTime, "");
            driverLayout.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(CommonDeliveryActivity.this);
        } else if (id == R.id.tv_submit) {
            // Submit pushes the current date and name, with a date of 0 when none was picked.
            correctFragment.setDriverInfo(chooseTime, etName.getText().toString());
            driverLayout.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(CommonDeliveryActivity.this);
        }
        AppMethodBeat.o(104135);
    }

    @Override
    public void onSelectDate(int year, int month, int dayOfMonth) {
        AppMethodBeat.i(104134);
        // getInstance starts from the current moment and only year, month and day are replaced.
        // chooseTime therefore keeps the current clock time on the chosen date.
        Calendar calender = Calendar.getInstance();
        calender.set(Calendar.YEAR, year);
        // This code treats the listener's month as 1-based while Calendar.MONTH is 0-based, so
        // month 3 becomes 2, which is March.
        calender.set(Calendar.MONTH, month - 1);
        calender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        chooseTime = calender.getTimeInMillis();
        tvTime.setText(DateTimeUtils.formatTime(chooseTime, getString(R.string.date_show_str_pattern_2)));
        AppMethodBeat.o(104134);
    }

    private void showTimeDialog() {
        AppMethodBeat.i(104133);
        Date currentDate = DateTimeUtils.now();
        // Opens on today, with selection bounded from three months before today up to today.
        CalendarDialog.createWithBounds(this, currentDate, DateTimeUtils.addMonths(currentDate, - 3), currentDate, this)
                .show();
        AppMethodBeat.o(104133);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // AppMethodBeat.at reports the focus change to the Matrix tracer, after the platform
        // handling in super.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
