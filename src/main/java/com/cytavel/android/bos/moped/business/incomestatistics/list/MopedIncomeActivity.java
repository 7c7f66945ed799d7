/*
 * Lists weekly income entries, either for a user passed in the intent or, without one, through
 * presenter.refresh(). start packs the user guid and name into the intent. init reads them to set
 * the title and call presenter.search(userGuid), or else sets the default title and refreshes. The
 * presenter reports back through showWeekList or onEmpty, which switch between the no-data view
 * and the list. Each week row shows its date range, check state and an enlarged total, and tapping
 * a day in it opens that day's detail screen for the same user.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.incomestatistics.detail.MopedIncomeDetailActivity;
import com.cytavel.android.bos.moped.business.incomestatistics.list.presenter.WeekIncomeContract;
import com.cytavel.android.bos.moped.business.incomestatistics.list.presenter.WeekIncomePresenter;
import com.cytavel.android.bos.moped.business.incomestatistics.list.view.IncomeWeekDataListView;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeWeekListDataBean;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeWeekListDayDataBean;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MopedIncomeActivity extends BaseBackActivity implements WeekIncomeContract.WeekIncomeView {

    private RecyclerView recyclerView;
    private SingleTypeRecycleAdapter<MopedIncomeWeekListDataBean> weekAdapter;
    private TextView noDataView;
    /**
     * Created in init, with this activity as both context and view.
     */
    private WeekIncomeContract presenter;
    /**
     * Null unless the activity was started with the user guid extra; each day tap passes it on to
     * the detail screen.
     */
    private String userGuid;

    public static void start(Context context, String userGuid, String userName) {
        AppMethodBeat.i(44437);
        Intent intent = new Intent(context, MopedIncomeActivity.class);
        // These are the two keys init checks; a user name without a guid is ignored there.
        intent.putExtra("params_userguid_k", userGuid);
        intent.putExtra("params_username_k", userName);
        context.startActivity(intent);
        AppMethodBeat.o(44437);
    }

    @Override
    public void onEmpty() {
        AppMethodBeat.i(44440);
        noDataView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        AppMethodBeat.o(44440);
    }

    @Override
    public void showWeekList(List<MopedIncomeWeekListDataBean> list) {
        AppMethodBeat.i(44439);
        // An empty list is handled exactly like onEmpty.
        if (!CollectionUtils.isEmpty(list)) {
            noDataView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            weekAdapter.updateData(list);
            weekAdapter.notifyDataSetChanged();
        } else {
            onEmpty();
        }
        AppMethodBeat.o(44439);

    }

    {
        // Built in an instance initializer, so the adapter exists before init attaches it. Day
        // clicks read userGuid from the outer instance at tap time, after init has set it.
        weekAdapter = new SingleTypeRecycleAdapter<MopedIncomeWeekListDataBean>(this, R.layout.business_moped_income_item_layout) {
            @Override
            public void onBind(CommonViewHolder holder, final MopedIncomeWeekListDataBean item, int position) {
                AppMethodBeat.i(44433);

                // Views are looked up on every bind rather than cached in the holder.
                IncomeWeekDataListView weekDataListView = holder.itemView.findViewById(R.id.week_data_view);
                TextView weekDataTv = holder.itemView.findViewById(R.id.week_data_tv);
                TextView salaryStateTv = holder.itemView.findViewById(R.id.week_salary_state_tv);
                TextView weekSalaryCountTv = holder.itemView.findViewById(R.id.week_salary_count_tv);
                if (item != null) {
                    weekDataTv.setText(item.getDateRange());
                    salaryStateTv.setText(item.getSalaryCheckedStr());
                    // The spans below treat the first character of this formatted string as the
                    // currency sign.
                    String salaryCountStr = ResourceUtils.getFormattedString(R.string.business_moped_income_money, item.getSalaryCount());
                    // Keep the leading currency sign at normal size and enlarge the amount
                    SpannableString spannableString = new SpannableString(salaryCountStr);
                    spannableString.setSpan(new RelativeSizeSpan(1f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // For a formatted string of six characters, index 0 keeps size 1.0 and indices
                    // 1 through 5 are drawn at 1.6 times the text size.
                    spannableString.setSpan(new RelativeSizeSpan(1.6f), 1, salaryCountStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    weekSalaryCountTv.setText(spannableString);
                    // Weeks without day entries hide the day strip; otherwise the strip is filled,
                    // and a listener is set for this row's data on each bind.
                    if (!CollectionUtils.isEmpty(item.getSalaryList())) {
                        weekDataListView.setVisibility(View.VISIBLE);
                        weekDataListView.setData(item.getSalaryList());
                        weekDataListView.setListener(new IncomeWeekDataListView.WeekDataItemClickListener() {
                            @Override
                            public void onWeekDataItemClick(View view, MopedIncomeWeekListDayDataBean dayDataBean) {
                                AppMethodBeat.i(44432);

                                UbtUtil.trackClickButton(MopedIncomeActivity.this, BosTrackingPoints.incomeWeekDayClick);
                                // Opens the detail screen for the tapped day's timestamp, with the
                                // same user guid and an empty final argument.
                                MopedIncomeDetailActivity.startWithUser(MopedIncomeActivity.this, dayDataBean.getDateTimestamp(), userGuid, "");
                                AppMethodBeat.o(44432);
                            }
                        });
                    } else {
                        weekDataListView.setVisibility(View.GONE);
                    }
                }


                AppMethodBeat.o(44433);

            }

            @Override
            public boolean onItemClick(View view, MopedIncomeWeekListDataBean item, int position) {
                // Whole-row taps are not handled; in this code, navigation happens only through
                // day items.
                return false;
            }
        };

    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_income_activity_layout;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(44438);
        super.init();
        noDataView = findViewById(R.id.no_data_view);
        recyclerView = findViewById(R.id.contain_list);
        // The list stays hidden behind the no-data view until the presenter delivers results.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(weekAdapter);
        noDataView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Created before the intent is read, so the search or refresh call below has a presenter.
        presenter = new WeekIncomePresenter(this, this);
        UbtUtil.trackClickButton(this, BosTrackingPoints.platformKey90);
        String userName = "";
        // The guid extra decides the mode; the user name is optional, and the title is empty
        // without it.
        if (getIntent().hasExtra("params_userguid_k")) {
            if (getIntent().hasExtra("params_username_k")) {
                userName = getIntent().getStringExtra("params_username_k");
            }
            topBar.setTitle(userName);
            userGuid = getIntent().getStringExtra("params_userguid_k");
            presenter.search(userGuid);
        } else {
            topBar.setTitle(R.string.business_moped_income_title);
            presenter.refresh();
        }
        AppMethodBeat.o(44438);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }


}
