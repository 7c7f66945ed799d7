/*
 * Shows one part's take and restore operations for one date. The title is the date plus its
 * weekday, a header shows the part name and the two totals, and a list shows each operation with
 * its icon, amount, time and operator. All inputs arrive as intent extras written by gotoActivity
 * and read back in init. init then asks the presenter for the history of that date, part id and
 * transaction type. The presenter answers through onHistoryRefresh, onListEmptyStateChange and
 * onLoadActionFinished, and a pull-down gesture asks it for more.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveDetailResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.PartHistoryDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReceiveHistoryPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PartTakeRestoreHistoryDetailActivity extends BaseBackActivity
        implements ReceiveHistoryPresenter.ReceiveHistoryView, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * The extra keys are shared by gotoActivity and init; changing one side alone makes init read
     * defaults or nulls.
     */
    private static final String EXTRA_PART_NAME = "partName";
    private static final String EXTRA_DATE = "date";
    private static final String EXTRA_TAKE_COUNT = "takeCount";
    private static final String EXTRA_RESTORE_COUNT = "restoreCount";
    private static final String EXTRA_ACCESSORY_ID = "accessoryId";
    private static final String EXTRA_TRANS_TYPE = "trans_type";
    /**
     * These are values of getReceiveBackType: 0 is a take, and onBind treats any other value as a
     * restore.
     */
    private static final int TYPE_TAKE = 0;
    private static final int TYPE_RESTORE = 1;

    /**
     * Builds the title as the date text, two spaces, then the weekday name from DateTimeUtils; the
     * date must be in yyyy-MM-dd form to get a weekday.
     */
    private String getTitleText(String date) {
        AppMethodBeat.i(86574);
        StringBuilder builder = new StringBuilder(date);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // The spacer is appended before parsing, so an unparsable date still ends with the two
            // spaces.
            builder.append("  ");
            builder.append(DateTimeUtils.weekdayName(dateFormat.parse(date)));
        } catch (ParseException ignore) {
            // An unparsable date leaves the title without the weekday
        }
        String titleText = builder.toString();
        AppMethodBeat.o(86574);
        return titleText;
    }

    /**
     * Every argument goes into an extra; transType is only passed on to the presenter query and is
     * never shown.
     */
    public static void gotoActivity(Context context, String partName, String accessoryGuid,
                                    String date, int takeCount, int restoreCount, int transType) {

        AppMethodBeat.i(86568);
        Intent intent = new Intent(context, PartTakeRestoreHistoryDetailActivity.class);
        intent.putExtra(EXTRA_PART_NAME, partName);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_TAKE_COUNT, takeCount);
        intent.putExtra(EXTRA_RESTORE_COUNT, restoreCount);
        intent.putExtra(EXTRA_ACCESSORY_ID, accessoryGuid);

        intent.putExtra(EXTRA_TRANS_TYPE, transType);

        context.startActivity(intent);
        AppMethodBeat.o(86568);
    }

    @BindView(R.id.tv_part_name)
    TextView partNameTextView;
    @BindView(R.id.tv_part_take_count)
    TextView partTakeTextView;
    @BindView(R.id.tv_part_restore_count)
    TextView partRestoreTextView;

    private ReceiveHistoryPresenter mPresenter;
    private SingleTypeRecycleAdapter<ReceiveDetailResult> mAdapter;
    @BindView(R.id.prv_refresh)
    PullLoadRecyclerView pullLoadRecyclerView;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_part_history_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86569);
        super.init();
        ButterKnife.bind(this);

        String date = getIntent().getStringExtra(EXTRA_DATE);
        setTitle(getTitleText(date));

        String partName = getIntent().getStringExtra(EXTRA_PART_NAME);
        String accessoryGuid = getIntent().getStringExtra(EXTRA_ACCESSORY_ID);
        // Missing int extras default to 0, so the counts show zero and transType sends 0 to the
        // query.
        int transType = getIntent().getIntExtra(EXTRA_TRANS_TYPE, 0);
        int takeCount = getIntent().getIntExtra(EXTRA_TAKE_COUNT, 0);
        int restoreCount = getIntent().getIntExtra(EXTRA_RESTORE_COUNT, 0);
        partNameTextView.setText(partName);
        // Each count is formatted through a string resource with one integer argument.
        partTakeTextView.setText(getString(R.string.part_take_num, takeCount));
        partRestoreTextView.setText(getString(R.string.part_restore_num, restoreCount));

        // Uses a single row layout, and every item is one take or restore operation.
        mAdapter = new SingleTypeRecycleAdapter<ReceiveDetailResult>(this, R.layout.business_bicycle_item_part_history_detail) {

            @Override
            public void onBind(CommonViewHolder holder, ReceiveDetailResult object, int layoutPosition) {
                AppMethodBeat.i(86565);
                ImageView imageView = (ImageView) holder.getView(R.id.tv_part_handle_icon);
                TextView handleTv = (TextView) holder.getView(R.id.tv_part_handle);
                TextView timeTv = (TextView) holder.getView(R.id.tv_part_handle_time);
                TextView personTv = (TextView) holder.getView(R.id.tv_part_handle_person);
                // Picks the icon and amount string by type; both strings take the amount as their
                // argument.
                if (object.getReceiveBackType() == TYPE_TAKE) {
                    imageView.setImageResource(R.drawable.business_bicycle_icon_take);
                    handleTv.setText(PartTakeRestoreHistoryDetailActivity.this.getString(
                            R.string.part_take_num_with_unit, object.getAccessoryAmount()));
                } else {
                    imageView.setImageResource(R.drawable.business_bicycle_icon_restore);
                    handleTv.setText(PartTakeRestoreHistoryDetailActivity.this.getString(
                            R.string.part_restore_num_with_unit, object.getAccessoryAmount()));
                }
                // The operate date is shown as delivered, with no reformatting.
                timeTv.setText(object.getOperateDate());
                personTv.setText(PartTakeRestoreHistoryDetailActivity.this.getString(
                        R.string.part_handle_person, object.getOperatorName()));
                AppMethodBeat.o(86565);
            }

            @Override
            public boolean onItemClick(View view, ReceiveDetailResult object, int index) {
                // Returning false leaves row taps unhandled, so the rows have no action.
                return false;
            }
        };
        pullLoadRecyclerView.initLayout();
        pullLoadRecyclerView.setAdapter(mAdapter);
        pullLoadRecyclerView.setOnPullLoadMoreListener(this);
        // Only the pull-down gesture is enabled and load-more stays off; pull-down reaches
        // presenter.loadMoreHistory through onRefresh.
        pullLoadRecyclerView.setPullRefreshEnable(true);
        pullLoadRecyclerView.setPushRefreshEnable(false);
        // Created after the adapter, so the first query's callbacks can reach mAdapter.
        mPresenter = new PartHistoryDetailPresenterImpl(this, this);
        // The query uses the same date that built the title.
        mPresenter.queryHistory(date, accessoryGuid, transType);
        AppMethodBeat.o(86569);
    }

    @Override
    public void onHistoryRefresh(List<ReceiveDetailResult> detailResultList) {
        AppMethodBeat.i(86570);
        // Replaces the whole list rather than appending to it.
        mAdapter.updateData(detailResultList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86570);
    }

    @Override
    public void onListEmptyStateChange(boolean empty) {
        AppMethodBeat.i(86571);
        // Only the empty case clears old rows; non-empty data arrives through onHistoryRefresh.
        if (empty) {
            mAdapter.clearDataSource();
            mAdapter.notifyDataSetChanged();
        }
        pullLoadRecyclerView.setEmptyViewVisible(empty);
        AppMethodBeat.o(86571);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(86572);
        // Only the refresh spinner needs stopping, since load-more is never enabled here.
        if (pullLoadRecyclerView.isRefreshing()) {
            pullLoadRecyclerView.setRefreshing(false);
        }
        AppMethodBeat.o(86572);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(86573);
        mPresenter.loadMoreHistory();
        AppMethodBeat.o(86573);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes focus changes to the AppMethodBeat tracer after the framework handles them.
        AppMethodBeat.at(this, hasFocus);
    }
}
