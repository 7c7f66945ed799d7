/*
 * Shows the item lines of one stock-in record. openActivity passes an id and a time label as
 * intent extras, and init reads them back, builds the list adapter, asks the presenter to load the
 * record's details by id and uses the time as the screen title. The presenter answers through
 * onDataRefresh, which puts the rows into the adapter. The AppMethodBeat calls are Tencent Matrix
 * trace markers; wherever a method uses them, each i call is matched by an o call before every
 * return.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessoryInComeHisDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryIncomeHistoryDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AccessoryIncomeHistoryDetailActivity extends BaseBackActivity implements AccessoryIncomeHistoryDetailPresenter.AccessoryListView {

    /**
     * openActivity and init must use the same keys, or init reads null.
     */
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_TIME = "extra_time";

    @BindView(R.id.rv_detail_list)
    RecyclerView mRvDetailList;

    private SingleTypeRecycleAdapter<AccessoryDetail> mAdapter;

    private AccessoryInComeHisDetailPresenterImpl mPresenter;

    /**
     * A null id or time is stored as it is and comes back as null in init.
     */
    public static void openActivity(Context context, String id, String time) {
        AppMethodBeat.i(86296);
        Intent intent = new Intent(context, AccessoryIncomeHistoryDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TIME, time);
        context.startActivity(intent);
        AppMethodBeat.o(86296);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_view_income_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86297);
        super.init();
        // Binding must run before the layout manager and adapter are set, because mRvDetailList is
        // null until then.
        ButterKnife.bind(this);
        String id = getIntent().getStringExtra(EXTRA_ID);
        String time = getIntent().getStringExtra(EXTRA_TIME);
        // Rows of type 1 show a formatted note with the accessory name and a different text
        // colour. Every other type shows the plain name with the amount on the right.
        mAdapter = new SingleTypeRecycleAdapter<AccessoryDetail>(this, R.layout.business_bicycle_item_income_list) {

            @Override
            public void onBind(CommonViewHolder viewHolder, AccessoryDetail obj, int viewType) {
                AppMethodBeat.i(86293);
                TextView textView = (TextView) viewHolder.getView(R.id.tv_warehouse_name);
                TextView tvRight = (TextView) viewHolder.getView(R.id.tv_right);
                // Row views are recycled, so each branch sets visibility, colour and text on both
                // text views; leaving one unset would show values from an earlier row.
                viewHolder.getView(R.id.iv_arrow).setVisibility(View.GONE);
                if (obj.getType() == 1) {
                    tvRight.setVisibility(View.GONE);
                    textView.setText(ResourceUtils.getFormattedString(R.string.stock_in_take_note_format, obj.getAccessoryName()));
                    textView.setTextColor(ResourceUtils.getColor4(R.color.color_L));
                    // Clears the right-hand text so that a recycled row that once showed an amount
                    // keeps no stale number while it is hidden.
                    viewHolder.setText(R.id.tv_right, "");
                } else {
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText(String.valueOf(obj.getAccessoryAmount()));
                    textView.setTextColor(ResourceUtils.getColor4(R.color.color_M));
                    textView.setText(obj.getAccessoryName());
                }
                AppMethodBeat.o(86293);
            }

            @Override
            public boolean onItemClick(View v, AccessoryDetail obj, int pos) {
                // Returning false leaves the click unhandled, so tapping a row opens nothing.
                return false;
            }
        };
        mRvDetailList.setLayoutManager(new LinearLayoutManager(this));
        mRvDetailList.setAdapter(mAdapter);
        // The presenter is created after the adapter exists, because its reply to loadDetail calls
        // onDataRefresh, which writes to mAdapter.
        mPresenter = new AccessoryInComeHisDetailPresenterImpl(this, this);
        mPresenter.loadDetail(id);
        topBar.setTitle(time);
        AppMethodBeat.o(86297);
    }

    @Override
    public void onDataRefresh(List<AccessoryDetail> allAccessory) {
        AppMethodBeat.i(86298);
        // A null or empty result leaves the rows already shown in place and skips the refresh, and
        // o is still called before returning.
        if (CollectionUtils.isEmpty(allAccessory)) {
            AppMethodBeat.o(86298);
            return;
        }
        mAdapter.updateData(allAccessory);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86298);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes each window focus change to the Matrix tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
