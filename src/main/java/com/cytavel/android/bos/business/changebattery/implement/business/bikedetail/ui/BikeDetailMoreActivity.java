/*
 * Shows a bike's device details as rows built at runtime and passes user actions to a presenter.
 * init reads the bike number and action code that start() put in the intent, creates the presenter
 * through the factory, then asks it to refresh and to handle the intent. The presenter calls back
 * showDeviceList and showTip to fill the screen. Each row is a horizontal LinearLayout with a
 * title cell and a right-aligned value cell, and a one-pixel line separates it from the row
 * before. Row taps, the action button and the toolbar's right action either go back to the
 * presenter or open another screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.DeviceDetailItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeDetailView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.factory.BikeDetailPresenterFactory;
import com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeDetailMoreActivity extends BusinessChangeBatteryBaseBackActivity implements
        BikeDetailView.DeviceDetailView {

    @BindView(R.id.detail_more_llt)
    LinearLayout detailMoreLltView;
    @BindView(R.id.action_btn)
    TextView actionTV;

    /**
     * Assigned only in init. The row click handlers, onActionClick and onRightAction all
     * dereference it, so they rely on init having run first.
     */
    private BikeDetailView presenter;

    /**
     * init reads back the extras 'bikeNo' and 'actionCode' under these same keys, so both sides
     * must change together. A missing actionCode is read as -1.
     */
    public static void start(Context context, String bikeNo, int action) {
        AppMethodBeat.i(105146);
        Intent starter = new Intent(context, BikeDetailMoreActivity.class);
        starter.putExtra("bikeNo", bikeNo);
        starter.putExtra("actionCode", action);
        context.startActivity(starter);
        AppMethodBeat.o(105146);
    }


    /**
     * Picks the click action by comparing the row title with localized string resources, so the
     * presenter's item keys must match those strings exactly. The two position rows open
     * NewLastRideActivity for the current bike with code 101. The bike-number row asks the
     * presenter to show its detail. Any other title is made clickable but gets no listener.
     */
    private void setRowClickListener(String title, LinearLayout rowLLt) {
        AppMethodBeat.i(105152);
        rowLLt.setClickable(true);
        if (getString(R.string.change_battery_detail_user_position).equals(title) || getString(R.string.change_battery_detail_bike_position).equals(title)) {
            rowLLt.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(105144);
                    ClickTracker.trackClick(v);
                    // Both the bike info and a non-empty bike number are required; otherwise the
                    // tap does nothing.
                    if (presenter.getBikeInfo() != null) {
                        if (!TextUtils.isEmpty(presenter.getBikeInfo().getBikeNo())) {
                            NewLastRideActivity.start(BikeDetailMoreActivity.this, presenter.getBikeInfo().getBikeNo(), 101);
                        }
                    }
                    AppMethodBeat.o(105144);
                }
            });
        } else if (getString(R.string.change_battery_detail_bike_no).equals(title)) {
            rowLLt.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(105145);
                    ClickTracker.trackClick(v);
                    presenter.showDetail();
                    AppMethodBeat.o(105145);
                }
            });
        }
        AppMethodBeat.o(105152);
    }

    /**
     * Adds one text cell with layout weight 1, so the title cell and the value cell split the row
     * width equally. isRight aligns the text to the right edge, and isRed switches from the normal
     * color to the alert color.
     */
    private void addDetailRow(String content, LinearLayout contentLLt, boolean isRight, boolean isRed) {
        AppMethodBeat.i(105151);
        TextView rowTV = new TextView(this);
        contentLLt.addView(rowTV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (isRight) {
            rowTV.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
        if (isRed) {
            rowTV.setTextColor(getResources().getColor(R.color.color_R3));
        } else {
            rowTV.setTextColor(getResources().getColor(R.color.color_M));
        }
        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size from
        // being scaled a second time.
        rowTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H5));
        rowTV.setText(content);
        AppMethodBeat.o(105151);
    }

    @Override
    public void showTip(String content) {
        AppMethodBeat.i(105153);
        // A null or empty tip hides the action button entirely rather than showing a blank one.
        if (TextUtils.isEmpty(content)) {
            actionTV.setVisibility(View.GONE);
        } else {
            actionTV.setVisibility(View.VISIBLE);
            actionTV.setText(content);
        }
        AppMethodBeat.o(105153);
    }

    @Override
    public void showDeviceList(List<DeviceDetailItem> list) {
        AppMethodBeat.i(105150);
        // Old rows are removed first, so each callback replaces the list instead of appending to
        // it. A null or empty list therefore leaves the container blank.
        detailMoreLltView.removeAllViews();
        if (list == null || list.size() == 0) {
            // The trace exit is recorded before the early return so that every entry mark has a
            // matching exit.
            AppMethodBeat.o(105150);
            return;
        }
        // Dividers go between rows and never above the first one. For three items the container
        // ends up as row, line, row, line, row.
        boolean isFirst = true;
        for (DeviceDetailItem item : list) {
            String title = item.getKey();
            // A null value is shown as an empty cell, so the string concatenation below never
            // produces "null".
            String content = item.getValue() == null ? "" : item.getValue();
            if (!isFirst) {
                View lineView = new View(this);
                detailMoreLltView.addView(lineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                lineView.setBackgroundColor(ResourceUtils.getColor(R.color.color_split));
            }
            LinearLayout contentLLt = new LinearLayout(this);
            detailMoreLltView.addView(contentLLt, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentLLt.setOrientation(LinearLayout.HORIZONTAL);
            contentLLt.setPadding(ScreenUtils.dpToPx(this, 15.0F), ScreenUtils.dpToPx(this, 10.0F), ScreenUtils.dpToPx(this, 15.0F), ScreenUtils.dpToPx(this, 10.0F));
            // A color code of 1 makes both cells of the row red; any other value uses the normal
            // color.
            addDetailRow(title, contentLLt, false, item.getColor() == 1);
            // When an update time is present, it goes on a second line under the value. For
            // example, value "A" with time "T" becomes "A\nT".
            if (!TextUtils.isEmpty(item.getUpdateTime())) {
                content += "\n";
                content += item.getUpdateTime();
            }
            addDetailRow(content, contentLLt, true, item.getColor() == 1);
            // The listener is matched on the raw key, not on the content with the time appended.
            setRowClickListener(title, contentLLt);
            isFirst = false;
        }
        AppMethodBeat.o(105150);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_detail_more;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(105147);
        super.init();
        ButterKnife.bind(this);
        String bikeNo = getIntent().getStringExtra("bikeNo");
        // An empty bike number only shows an error. The presenter is still created with that value
        // and refreshed.
        if (TextUtils.isEmpty(bikeNo)) {
            showError(getString(R.string.change_battery_bike_no_error));
        }
        presenter = BikeDetailPresenterFactory.createPresenter(this, bikeNo, this, getIntent().getIntExtra("actionCode", -1));
        // refresh is requested before handleIntent processes the launching intent.
        presenter.refresh();
        presenter.handleIntent(getIntent());
        AppMethodBeat.o(105147);
    }

    @OnClick(R.id.action_btn)
    public void onActionClick() {
        AppMethodBeat.i(105148);
        // The action button asks the presenter to show the device list.
        presenter.showDevices();
        AppMethodBeat.o(105148);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(105149);
        // The toolbar's right action asks the presenter to show faults.
        presenter.showFaults();
        AppMethodBeat.o(105149);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes window focus changes, together with this activity, to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
