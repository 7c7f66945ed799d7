/*
 * Shows the entries of one scheduling record for a chosen date and hands user actions to a
 * presenter. Callers launch it through start or startWithBikeForm, which pack the date, record
 * guid, creator guid, look type and bike form into intent extras. init reads these back with
 * defaults, builds the presenter and list adapter, and asks the presenter to load the entries. The
 * presenter answers through showDetailList and setDetailVisible, which fill the list or swap it
 * for the empty message. List taps, the title's right image and the lock-locate button each go to
 * a different presenter method.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scheduling.BikeSchedulingDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling.SchedulingDetailContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeSchedulingDetailListAdapter;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class BikeSchedulingDetailActivity extends BaseBackActivity implements SchedulingDetailContract.SchedulingDetailView {

    /**
     * Built in init from the intent's look type and bike form; the item-click, right-image and
     * lock-locate handlers all delegate to it.
     */
    private SchedulingDetailContract presenter;
    private BikeSchedulingDetailListAdapter adapter;

    /**
     * These three views are filled by the binding class when ButterKnife.bind runs in init, so
     * they are null before that call.
     */
    @BindView(R.id.scheduling_detail_list)
    ListView listView;
    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;
    @BindView(R.id.rl_lock_locate)
    RelativeLayout rlLockLocate;

    public static void start(Context context, String date, String schedulingGuid, String createUserGuid, int lookType) {
        // Each AppMethodBeat.i/o pair marks method entry and exit for the Matrix tracer, so every
        // return path needs its matching exit call.
        AppMethodBeat.i(93711);
        // Passes bike form 0, which is also the value init falls back to when that extra is
        // missing.
        startWithBikeForm(context, date, schedulingGuid, createUserGuid, lookType, 0);
        AppMethodBeat.o(93711);
    }

    public static void startWithBikeForm(Context context, String date, String schedulingGuid, String createUserGuid, int lookType, int bikeForm) {
        AppMethodBeat.i(93712);
        Intent intent = new Intent(context, BikeSchedulingDetailActivity.class);

        // Null or empty strings are left out of the intent, so init finds no extra and keeps its
        // "" default; a null schedulingGuid arrives as "".
        if (!TextUtils.isEmpty(date)) {
            intent.putExtra("date", date);
        }
        if (!TextUtils.isEmpty(schedulingGuid)) {
            intent.putExtra("guid", schedulingGuid);
        }
        if (!TextUtils.isEmpty(createUserGuid)) {
            intent.putExtra("createUserGuid", createUserGuid);
        }
        // Both ints are always written, so init's defaults of 1 and 0 apply only when the activity
        // is started without them.
        intent.putExtra("lookType", lookType);
        intent.putExtra("bikeForm", bikeForm);

        context.startActivity(intent);
        AppMethodBeat.o(93712);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bike_scheduling_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93713);
        super.init();
        ButterKnife.bind(this);

        final Intent intent = getIntent();
        if (intent != null) {
            int lookType;
            String schedulingGuid = "";
            String selectDate = "";
            String createUserGuid = "";

            // A missing look type becomes 1, while a missing bike form becomes 0.
            lookType = intent.getIntExtra("lookType", 1);
            // The hasExtra checks keep each string at "" when absent instead of the null
            // getStringExtra would return.
            if (intent.hasExtra("guid")) {
                schedulingGuid = intent.getStringExtra("guid");
            }

            if (intent.hasExtra("date")) {
                selectDate = intent.getStringExtra("date");
            }

            if (intent.hasExtra("createUserGuid")) {
                createUserGuid = intent.getStringExtra("createUserGuid");
            }


            presenter = new BikeSchedulingDetailPresenterImpl(this, this, lookType, getIntent().getIntExtra("bikeForm", 0));

            // The adapter starts empty and is attached before loading, so showDetailList only has
            // to swap its source.
            adapter = new BikeSchedulingDetailListAdapter();
            listView.setAdapter(adapter);

            // The raw date string, in the yyyy-MM-dd form parsed below, becomes the title.
            setTitle(selectDate);

            // Lock locating is only offered when the selected date is today
            Date selectDateTime = DateTimeUtils.parseDate(selectDate, "yyyy-MM-dd");
            // This is the only place in this class that changes the panel's visibility, so for
            // other days the layout's own visibility stays in effect.
            if (DateTimeUtils.isSameDay(selectDateTime, DateTimeUtils.now())) {
                rlLockLocate.setVisibility(View.VISIBLE);
            }

            // Loading starts after the adapter is attached, so any rows the presenter delivers
            // have a list to go into.
            presenter.submitDetail(schedulingGuid, selectDate, createUserGuid);
        } else {
            // With no intent, no presenter is built and both the empty message and the list are
            // hidden.
            listEmptyMsgTV.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(93713);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(93715);
        presenter.loadDetail();
        UbtReporter.recordClickEvent(BikeSchedulingDetailActivity.this, UbtPageConfig.SCHEDULING_DETAIL_RIGHT_IMG_CLICK);
        AppMethodBeat.o(93715);
    }

    @OnItemClick(R.id.scheduling_detail_list)
    public void onSchedulingDetailItemClick(int position) {
        AppMethodBeat.i(93714);
        // The tapped position indexes the adapter directly, and the item there is cast to
        // SchedulingDetailItem for the presenter.
        presenter.selectDetail((SchedulingDetailItem) adapter.getItem(position));
        AppMethodBeat.o(93714);
    }

    @Override
    public void showDetailList(List<SchedulingDetailItem> detailItemList) {
        AppMethodBeat.i(93716);
        // The source is replaced, not appended, and notifyDataSetChanged makes the list redraw
        // with it.
        adapter.updateSource(detailItemList);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93716);
    }

    @Override
    public void setDetailVisible(boolean show) {
        AppMethodBeat.i(93717);
        // The two views are kept opposite: show=true displays the empty message and hides the
        // list, show=false does the reverse.
        listEmptyMsgTV.setVisibility(show ? View.VISIBLE : View.GONE);
        listView.setVisibility(show ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(93717);
    }

    @OnClick(R.id.tv_btn_lock_locate)
    public void onViewClicked() {
        AppMethodBeat.i(93718);
        // The lock-locate button sits inside the panel that init shows only for today's date.
        presenter.refreshDetail();
        AppMethodBeat.o(93718);
    }
}
