/*
 * Shows one bike's device details as key/value rows, plus a bike-number button and a fault-report
 * action, driven by a presenter that BikeDetailMoreFactory creates. The launchers put the bikeNo
 * and actionCode extras into the intent. init binds the views, builds the presenter from those
 * extras, asks it to fetch the bike info and then hands it the launch intent. The presenter
 * answers through the BikeDetailCallback methods: showDeviceDetails rebuilds the row container
 * from scratch, and showBikeNo shows or hides the button. Taps on the button, on the top bar's
 * right action and on some detail rows go back to the presenter or open LastRideActivity.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.DeviceDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.factory.BikeDetailMoreFactory;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.BikeDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeDetailMoreActivity extends BaseBackActivity implements BikeDetailView.BikeDetailCallback {
    @BindView(R.id.action_btn)
    TextView actionTV;
    @BindView(R.id.detail_more_llt)
    LinearLayout detailMoreLltView;
    private BikeDetailView presenter;

    /**
     * Plain launch with no result; unlike startForResult, it takes no extra key/value pairs.
     */
    public static void start(Context context, String bikeNo, int actionCode) {
        AppMethodBeat.i(92114);
        Intent intent = new Intent(context, BikeDetailMoreActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("actionCode", actionCode);
        context.startActivity(intent);
        AppMethodBeat.o(92114);
    }

    public static void startForResult(Activity activity, String bikeNo, int actionCode, int requestCode, String... extraData) {
        AppMethodBeat.i(92115);
        Intent intent = new Intent(activity, BikeDetailMoreActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("actionCode", actionCode);
        // extraData is read as key/value pairs, so ("a","1","b","2") adds extras a=1 and b=2; an
        // odd count, such as three strings, adds none of them, not just the last one.
        if (extraData.length > 0 && extraData.length % 2 == 0) {
            for (int index = 0, len = extraData.length; index < len; index += 2) {
                intent.putExtra(extraData[index], extraData[index + 1]);
            }
        }
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(92115);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_detail_more;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92116);
        super.init();
        // Fills actionTV and detailMoreLltView and wires the action_btn click; this has to happen
        // before the presenter can call back into those views.
        ButterKnife.bind(this);
        String bikeNo = getIntent().getStringExtra("bikeNo");
        // An empty bike number only shows an error; init carries on and still creates the
        // presenter with that value.
        if (TextUtils.isEmpty(bikeNo)) {
            showError(getString(R.string.bike_no_error));
        }
        // actionCode falls back to -1 when the launcher did not set it.
        presenter = BikeDetailMoreFactory.createPresenter(this, bikeNo, this, getIntent().getIntExtra("actionCode", -1));
        // The fetch is started before the intent is handed over, so the presenter sees both the
        // bike number and the launch extras.
        presenter.fetchBikeInfo();
        presenter.handleIntent(getIntent());
        AppMethodBeat.o(92116);
    }

    /**
     * The bike-number button asks the presenter to refresh the bike rather than navigating
     * anywhere.
     */
    @OnClick(R.id.action_btn)
    public void onActionClick() {
        AppMethodBeat.i(92117);
        presenter.refreshBike();
        AppMethodBeat.o(92117);
    }

    /**
     * Replaces the base class's empty hook, so the top bar's right text action reports a fault for
     * this bike.
     */
    @Override
    protected void onRightAction() {
        AppMethodBeat.i(92118);
        presenter.reportFault();
        AppMethodBeat.o(92118);
    }

    @Override
    public void showDeviceDetails(List<DeviceDetailItem> items) {
        AppMethodBeat.i(92119);
        // Removing the old views first makes each call replace the whole list; null or empty input
        // leaves the container blank.
        detailMoreLltView.removeAllViews();
        if (items == null || items.size() == 0) {
            AppMethodBeat.o(92119);
            return;
        }
        boolean first = true;
        for (DeviceDetailItem item : items) {
            String title = item.getKey();
            String value = item.getValue() == null ? "" : item.getValue();
            // A 1-pixel divider goes before every row except the first, so three items give row,
            // divider, row, divider, row.
            if (!first) {
                View v = new View(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                detailMoreLltView.addView(v, params);
                v.setBackgroundColor(getResources().getColor(R.color.color_split));
            }
            LinearLayout row = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            detailMoreLltView.addView(row, params);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Each row gets 15dp horizontal and 10dp vertical padding, converted to pixels for
            // this screen.
            row.setPadding(ScreenUtils.dpToPx(this, 15.0f), ScreenUtils.dpToPx(this, 10.0f), ScreenUtils.dpToPx(this, 15.0f), ScreenUtils.dpToPx(this, 10.0f));
            // A color value of 1 draws both the key and the value in color_R3; any other value
            // uses color_M.
            addDetailRow(title, row, false, item.getColor() == 1);
            // When an update time exists, it goes on a second line of the value text; a null value
            // has already become "", so the result is "\n" followed by the time.
            if (!TextUtils.isEmpty(item.getUpdateTime())) {
                value = value + "\n";
                value = value + item.getUpdateTime();
            }
            addDetailRow(value, row, true, item.getColor() == 1);
            // The raw key is passed on because bindRowClick matches it against localized strings
            // to decide what a tap does.
            bindRowClick(title, row);
            first = false;
        }
        AppMethodBeat.o(92119);
    }

    /**
     * Adds one weighted TextView to the row per call: the first call adds the key on the left, and
     * the second adds the right-aligned value.
     */
    private void addDetailRow(String value, LinearLayout parent, boolean isRight, boolean isHint) {
        AppMethodBeat.i(92120);
        TextView valueTV = new TextView(this);
        parent.addView(valueTV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (isRight) {
            valueTV.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        valueTV.setTextColor(isHint ? getResources().getColor(R.color.color_R3) : getResources().getColor(R.color.color_M));
        // The size is applied in raw pixels from the dimension resource, so setTextSize does not
        // scale it a second time.
        valueTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H5));
        valueTV.setText(value);
        AppMethodBeat.o(92120);
    }

    /**
     * Chooses the tap action by comparing the row title with localized strings: either position
     * row opens LastRideActivity showing only the position, the bike-number row asks the presenter
     * for bike details, and any other row is clickable but has no listener.
     */
    private void bindRowClick(String title, LinearLayout row) {
        AppMethodBeat.i(92121);
        row.setClickable(true);
        View.OnClickListener clickListener;
        if (getString(R.string.detail_user_position).equals(title) || getString(R.string.detail_bike_position).equals(title)) {
            clickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(92112);
                    ClickTracker.trackClick(v);
                    // The bike info is read from the presenter at tap time, so the latest fetched
                    // data is used.
                    LastRideActivity.startWithOnlyPosition(BikeDetailMoreActivity.this, presenter.getBikeInfo(), true);
                    AppMethodBeat.o(92112);
                }
            };
            row.setOnClickListener(clickListener);
        } else if (getString(R.string.detail_bike_no).equals(title)) {
            clickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(92113);
                    ClickTracker.trackClick(v);
                    presenter.showBikeDetail();
                    AppMethodBeat.o(92113);
                }
            };
            row.setOnClickListener(clickListener);
        }
        AppMethodBeat.o(92121);
    }

    /**
     * An empty number hides the action button; otherwise the button shows the bike number as its
     * text.
     */
    @Override
    public void showBikeNo(String bikeNo) {
        AppMethodBeat.i(92122);
        if (TextUtils.isEmpty(bikeNo)) {
            actionTV.setVisibility(View.GONE);
        } else {
            actionTV.setVisibility(View.VISIBLE);
            actionTV.setText(bikeNo);
        }
        AppMethodBeat.o(92122);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
