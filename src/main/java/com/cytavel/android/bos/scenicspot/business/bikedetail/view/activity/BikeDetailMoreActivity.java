/*
 * Shows a list of key/value detail rows for one bike, built at runtime from items the presenter
 * delivers, plus an action button whose label the presenter controls. init reads bikeNo and
 * actionCode from the launch intent, obtains a presenter from PresenterFactory, and then calls
 * refresh and handleIntent. The presenter replies through onMoreData and onActionTextChanged. Each
 * onMoreData call rebuilds the whole list, places one-pixel dividers between rows, and wires row
 * clicks by matching the key text against string resources.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.DeviceDetailItem;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.inter.IBikeDetailPresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.factory.PresenterFactory;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.res.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeDetailMoreActivity extends BaseBackActivity implements IBikeDetailPresenter.BikeDetailView {
    /**
     * Action button; hidden whenever the presenter sends empty text.
     */
    TextView actionTV;
    /**
     * Container that onMoreData clears and refills with one horizontal row per item.
     */
    LinearLayout detailMoreLltView;
    /**
     * Created in init; the click handlers and view callbacks all use it.
     */
    private IBikeDetailPresenter presenter;

    /**
     * Rows are matched by their visible title text, so a key that differs from the localized
     * string resources gets no click handler; only the position titles and the bike-number title
     * are matched.
     */
    private void bindEvent(final String title, LinearLayout linearLayout) {
        AppMethodBeat.i(1774);
        linearLayout.setClickable(true);
        if (getString(R.string.detail_user_position).equals(title) || getString(R.string.detail_bike_position).equals(title)) {
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(1766);
                    ClickTracker.trackClick(v);
                    if (BikeDetailMoreActivity.this.presenter.getBikeInfo() != null) {
                        TextUtils.isEmpty(BikeDetailMoreActivity.this.presenter.getBikeInfo().getBikeNo());
                    }
                    AppMethodBeat.o(1766);
                }
            });
        } else if (getString(R.string.detail_bike_no).equals(title)) {
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(1767);
                    ClickTracker.trackClick(v);
                    // The bike-number row tap is handed to the presenter.
                    BikeDetailMoreActivity.this.presenter.onBikeNoClick();
                    AppMethodBeat.o(1767);
                }
            });
        }
        AppMethodBeat.o(1774);
    }

    private void buildValueView(String value, LinearLayout linearLayout, boolean isRight, boolean isTitle) {
        AppMethodBeat.i(1773);
        TextView textView = new TextView(this);
        // MATCH_PARENT width, WRAP_CONTENT height and weight 1; with two such children in a
        // horizontal row, the key and value columns split the width evenly.
        linearLayout.addView(textView, new LinearLayout.LayoutParams(-1, -2, 1.0f));
        if (isRight) {
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
        // Highlighted items use color_R3 and all others use color_M.
        int color = isTitle ? getResources().getColor(R.color.color_R3) : getResources().getColor(R.color.color_M);
        textView.setTextColor(color);
        // The dimension is already in pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimensionPixelSize(R.dimen.text_size_H5));
        textView.setText(value);
        AppMethodBeat.o(1773);
    }

    // params holds alternating extra keys and values
    public static void openActivity(Activity activity, String bikeNo, int actionCode, int requestCode, String... params) {
        AppMethodBeat.i(1769);
        Intent intent = new Intent(activity, BikeDetailMoreActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("actionCode", actionCode);
        // An empty or odd-length params adds no custom extras at all; for example, three strings
        // ("from","list","id") are ignored entirely, while ("from","list") adds the extra
        // from=list.
        if (params.length > 0 && params.length % 2 == 0) {
            int length = params.length;
            int i = 0;
            while (i < length) {
                intent.putExtra(params[i], params[i + 1]);
                i += 2;
            }
        }
        // Started for a result, so the caller's onActivityResult receives requestCode.
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(1769);
    }

    /**
     * Writes the same two extras as the other overload, but adds no custom pairs and requests no
     * result.
     */
    public static void openActivity(Context context, String bikeNo, int actionCode) {
        AppMethodBeat.i(1768);
        Intent intent = new Intent(context, BikeDetailMoreActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("actionCode", actionCode);
        context.startActivity(intent);
        AppMethodBeat.o(1768);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_detail_more;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(1770);
        // super.init runs first so the base class has set the layout before views are looked up.
        super.init();
        this.detailMoreLltView = (LinearLayout) findViewById(R.id.detail_more_llt);
        this.actionTV = (TextView) findViewById(R.id.action_btn);
        // The action button forwards every tap to the presenter.
        findViewById(R.id.action_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(1765);
                ClickTracker.trackClick(v);
                BikeDetailMoreActivity.this.presenter.onActionClick();
                AppMethodBeat.o(1765);
            }
        });
        String bikeNo = getIntent().getStringExtra("bikeNo");
        // An empty bike number shows an error but does not stop init; the presenter is still
        // created with that value.
        if (TextUtils.isEmpty(bikeNo)) {
            showError(getString(R.string.bike_no_error));
        }
        // actionCode defaults to -1 when the launch intent has no such extra.
        this.presenter = PresenterFactory.createPresenter(this, bikeNo, this, getIntent().getIntExtra("actionCode", -1));
        // refresh is called before handleIntent, so the presenter starts its first load before it
        // has seen the launch intent.
        this.presenter.refresh();
        this.presenter.handleIntent(getIntent());
        AppMethodBeat.o(1770);
    }

    @Override
    public void onActionTextChanged(String text) {
        AppMethodBeat.i(1775);
        if (TextUtils.isEmpty(text)) {
            // Empty text hides the button instead of
            // showing a blank one.
            this.actionTV.setVisibility(View.GONE);
        } else {
            this.actionTV.setVisibility(View.VISIBLE);
            this.actionTV.setText(text);
        }
        AppMethodBeat.o(1775);
    }

    @Override
    public void onMoreData(List<DeviceDetailItem> list) {
        AppMethodBeat.i(1772);
        // Old rows are removed first, so a null or empty list leaves the container blank.
        this.detailMoreLltView.removeAllViews();
        if (list == null || list.size() == 0) {
            AppMethodBeat.o(1772);
            return;
        }
        // Tracks the first row so that dividers go only between rows, never above the first one.
        boolean isFist = true;
        for (DeviceDetailItem deviceDetailItem : list) {
            String key = deviceDetailItem.getKey();
            // A null value is shown as an empty string.
            String value = deviceDetailItem.getValue() == null ? "" : deviceDetailItem.getValue();
            if (!isFist) {
                View split = new View(this);
                // Divider: full width and 1 pixel high.
                this.detailMoreLltView.addView(split, new LinearLayout.LayoutParams(-1, 1));
                split.setBackgroundColor(getResources().getColor(R.color.color_split));
            }
            LinearLayout linearLayout = new LinearLayout(this);
            this.detailMoreLltView.addView(linearLayout, new LinearLayout.LayoutParams(-1, -2));
            // Orientation 0 is horizontal, which puts the key and value side by side.
            linearLayout.setOrientation(0);
            // Padding of 15dp on the sides and 10dp on the top and bottom, converted to pixels for
            // the screen's density.
            linearLayout.setPadding(ScreenUtils.dpToPx(this, 15.0f), ScreenUtils.dpToPx(this, 10.0f), ScreenUtils.dpToPx(this, 15.0f), ScreenUtils.dpToPx(this, 10.0f));
            // getColor() equal to 1 marks a highlighted item; the key and the value use the same
            // flag.
            buildValueView(key, linearLayout, false, deviceDetailItem.getColor() == 1);
            // A non-empty update time goes on a second line under the value; for example, value
            // 50% with time t displays as 50% and then t on the next line.
            if (!TextUtils.isEmpty(deviceDetailItem.getUpdateTime())) {
                value = value + "\n";
                value = value + deviceDetailItem.getUpdateTime();
            }
            buildValueView(value, linearLayout, true, deviceDetailItem.getColor() == 1);
            // Click wiring uses the key, which is the row's visible title.
            bindEvent(key, linearLayout);
            isFist = false;
        }
        AppMethodBeat.o(1772);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(1771);
        // The toolbar's right action is forwarded to the presenter.
        this.presenter.onRightActionClick();
        AppMethodBeat.o(1771);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
