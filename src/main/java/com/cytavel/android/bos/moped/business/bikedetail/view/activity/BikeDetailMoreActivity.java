/*
 * Shows the extra detail rows for one bike. The bike number and an action code arrive as intent
 * extras. init hands them to a presenter from PresenterFactory, and the presenter calls back into
 * onMoreData and onActionTextChanged to fill the screen. onMoreData rebuilds the container from
 * scratch: each DeviceDetailItem becomes one horizontal row with a key label on the left and a
 * right-aligned value, and one-pixel dividers separate the rows. Position rows open the last-ride
 * map, the bike-number row calls presenter.showContent, and the bottom button and the top bar's
 * right action forward to the presenter.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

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

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.DeviceDetailItem;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BikeDetailView;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.factory.PresenterFactory;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeDetailMoreActivity extends BaseBackActivity implements BikeDetailView.BikeDetailCallback {

    @BindView(R.id.detail_more_llt)
    LinearLayout detailMoreLltView;
    @BindView(R.id.action_btn)
    TextView actionTV;

    private BikeDetailView presenter;

    /**
     * Started for a result, so the caller gets the outcome back in its onActivityResult under
     * requestCode.
     */
    public static void openActivity(Activity activity, String bikeNo, int actionCode, int requestCode, String... params) {
        AppMethodBeat.i(42378);
        Intent intent = new Intent(activity, BikeDetailMoreActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("actionCode", actionCode);

        // params holds extra key/value pairs
        if (params.length > 0 && params.length % 2 == 0) {
            // Stepping by two reads params[i] as the key and params[i + 1] as the value, so
            // ("a","1","b","2") puts a=1 and b=2. The even-length check keeps i + 1 in range, and
            // an odd count drops every pair, not just the last key.
            for (int i = 0, I = params.length; i < I; i += 2) {
                intent.putExtra(params[i], params[i + 1]);
            }
        }

        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(42378);
    }

    public static void openActivity(Context activity, String bikeNo, int actionCode) {
        AppMethodBeat.i(42377);
        Intent intent = new Intent(activity, BikeDetailMoreActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("actionCode", actionCode);
        // A context that is not an Activity has no task to start into, so startActivity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
        AppMethodBeat.o(42377);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_detail_more;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(42379);
        super.init();
        ButterKnife.bind(this);

        String bikeNo = getIntent().getStringExtra("bikeNo");
        // An empty bike number shows an error but does not stop init; the presenter is still
        // created and refreshed with that empty value.
        if (TextUtils.isEmpty(bikeNo)) {
            showError(getString(R.string.bike_no_error));
        }

        // The activity is passed twice, once as the context and once as the BikeDetailCallback
        // that receives onMoreData and onActionTextChanged. actionCode falls back to -1 when the
        // extra is absent.
        presenter = PresenterFactory.createPresenter(this, bikeNo, this, getIntent().getIntExtra("actionCode", -1));
        // refresh is issued first, and only then does the presenter see the intent, including any
        // key/value extras added by openActivity.
        presenter.refresh();
        presenter.handleIntent(getIntent());
        AppMethodBeat.o(42379);
    }

    /**
     * Whether this button is visible, and its text, are set by onActionTextChanged.
     */
    @OnClick(R.id.action_btn)
    public void onActionClick() {
        AppMethodBeat.i(42380);
        presenter.finishPage();
        AppMethodBeat.o(42380);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(42381);
        presenter.showError();
        AppMethodBeat.o(42381);
    }

    @Override
    public void onMoreData(List<DeviceDetailItem> detailItems) {
        AppMethodBeat.i(42382);
        // Clearing first makes each call a full rebuild, so repeated callbacks never stack rows; a
        // null or empty list leaves the container blank.
        detailMoreLltView.removeAllViews();
        if (detailItems == null || detailItems.size() == 0) {
            AppMethodBeat.o(42382);
            return;
        }

        // isFirst puts dividers only between rows: n items give n rows and n - 1 dividers.
        boolean isFirst = true;
        for (DeviceDetailItem detailItem : detailItems) {
            String key = detailItem.getKey();
            // A null value becomes an empty string so the update time can still be appended to it.
            String value = detailItem.getValue() == null ? "" : detailItem.getValue();
            if (!isFirst) {
                View split = new View(this);
                // -1 is MATCH_PARENT width; the height is one pixel.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 1);
                detailMoreLltView.addView(split, params);
                split.setBackgroundColor(getResources().getColor(R.color.color_split));
            }

            LinearLayout contentLlt = new LinearLayout(this);
            // MATCH_PARENT wide, WRAP_CONTENT high.
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-1, -2);
            detailMoreLltView.addView(contentLlt, contentParams);
            contentLlt.setOrientation(LinearLayout.HORIZONTAL);
            // 15 dp left and right and 10 dp top and bottom, converted to pixels for this screen.
            contentLlt.setPadding(ScreenUtils.dpToPx(this, 15.0f), ScreenUtils.dpToPx(this, 10.0f), ScreenUtils.dpToPx(this, 15.0f), ScreenUtils.dpToPx(this, 10.0f));

            // Color code 1 marks the row as an exception, and both the key and the value are then
            // drawn in color_R3 instead of color_M.
            buildValueView(key, contentLlt, false, detailItem.getColor() == 1);

            // A non-empty update time goes on a second line under the value in the same TextView.
            if (!TextUtils.isEmpty(detailItem.getUpdateTime())) {
                value += "\n" + detailItem.getUpdateTime();
            }
            buildValueView(value, contentLlt, true, detailItem.getColor() == 1);

            bindEvent(key, contentLlt);

            isFirst = false;
        }
        AppMethodBeat.o(42382);
    }

    private void buildValueView(String value, LinearLayout parent, boolean right, boolean isException) {
        AppMethodBeat.i(42383);
        TextView valueTV = new TextView(this);
        // Label and value get the same width spec and the same weight of 1.0, so they share the
        // row's width equally.
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(
                -1, -2, 1.0f);
        parent.addView(valueTV, valueParams);

        if (right) {
            valueTV.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        valueTV.setTextColor(isException ? getResources().getColor(R.color.color_R3) : getResources().getColor(R.color.color_M));
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        valueTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H5));
        valueTV.setText(value);
        AppMethodBeat.o(42383);
    }

    private void bindEvent(String key, LinearLayout parent) {
        AppMethodBeat.i(42384);
        // Every row is made clickable, but only rows whose key matches one of the three strings
        // below get a listener.
        parent.setClickable(true);
        if (getString(R.string.detail_user_position).equals(key) || getString(R.string.detail_bike_position).equals(key)) {
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(42375);
                    ClickTracker.trackClick(v);
                    // The map opens only when the presenter already holds bike info with a
                    // non-empty bike number; otherwise the tap does nothing. 101 is passed to
                    // NewLastRideActivity.start as is.
                    if (presenter.getBikeInfo() != null && !TextUtils.isEmpty(presenter.getBikeInfo().getBikeNo())) {
                        NewLastRideActivity.start((Context) BikeDetailMoreActivity.this, presenter.getBikeInfo().getBikeNo(), 101);
                    }
                    AppMethodBeat.o(42375);
                }
            });
        } else if (getString(R.string.detail_bike_no).equals(key)) {
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(42376);
                    ClickTracker.trackClick(v);
                    presenter.showContent();
                    AppMethodBeat.o(42376);
                }
            });
        }
        AppMethodBeat.o(42384);
    }

    @Override
    public void onActionTextChanged(String action) {
        AppMethodBeat.i(42385);
        // Null or empty text hides the button as GONE, so it takes no space instead of showing up
        // blank.
        if (TextUtils.isEmpty(action)) {
            actionTV.setVisibility(View.GONE);
        } else {
            actionTV.setVisibility(View.VISIBLE);
            actionTV.setText(action);
        }
        AppMethodBeat.o(42385);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the method tracer after the superclass has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
