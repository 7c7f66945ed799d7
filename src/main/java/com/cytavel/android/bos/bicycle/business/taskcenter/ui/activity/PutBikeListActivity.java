/*
 * Lists the bikes put out for one task. Each row shows the time, the bike number and, when known,
 * the address, and tapping a row opens that bike's detail screen. start builds the intent with the
 * task GUID and a type, and init reads them back. init then sets up a RecyclerView with an inline
 * adapter and asks PutBikeListPresenterImpl to load the list through putBike. The presenter
 * delivers items to showPutBikeInfo, which replaces the adapter's data and redraws.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.PutBikeInfoInter;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.PutBikeListPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.PutBikeInfoPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 投放单车列表
 */

public class PutBikeListActivity extends BaseBackActivity implements PutBikeInfoPresenter.PutBikeInfoView {

    /**
     * 24-hour hours and minutes, so 14:30 local time renders as "14:30", not "2:30".
     */
    private final String timeFormat = "HH:mm";
    private PutBikeInfoPresenter presenter;
    private SingleTypeRecycleAdapter<PutBikeInfoInter> adapter;

    @BindView(R.id.rv_bike_list)
    RecyclerView mBikeRecyclerView;

    /**
     * These extra keys must match the ones read in init. type is an int handed straight to the
     * presenter.
     */
    public static void start(Context context, String taskGuid, int type){
        AppMethodBeat.i(84939);
        Intent intent = new Intent(context, PutBikeListActivity.class);
        intent.putExtra("extra_task_guid", taskGuid);
        intent.putExtra("extra_type", type);
        context.startActivity(intent);
        AppMethodBeat.o(84939);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_put_bike_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(84940);
        super.init();
        ButterKnife.bind(this);
        // These defaults apply when there is no intent: the presenter then gets a null GUID and
        // type 0. It also gets type 0 when the extra is missing, since getIntExtra falls back to
        // 0.
        String taskGuid = null;
        int type = 0;
        Intent intent = getIntent();
        if(intent != null){
            taskGuid = intent.getStringExtra("extra_task_guid");
            type = intent.getIntExtra("extra_type", 0);
        }
        setTitle(getString(R.string.preview_put_bike_list_title));

        // An anonymous subclass, so row binding can reach timeFormat and the activity's getString.
        adapter = new SingleTypeRecycleAdapter<PutBikeInfoInter>(this, R.layout.business_bicycle_item_put_bike) {
            @Override
            public void onBind(CommonViewHolder holder, PutBikeInfoInter data, int position) {
                AppMethodBeat.i(84937);
                bindBikeView(holder, data, position);
                AppMethodBeat.o(84937);
            }

            @Override
            public boolean onItemClick(View view, PutBikeInfoInter data, int position) {
                AppMethodBeat.i(84938);
                boolean onItemClick = onBikeClick(view, data, position);
                AppMethodBeat.o(84938);
                return onItemClick;
            }

            public void bindBikeView(CommonViewHolder holder, PutBikeInfoInter data, int position){
                AppMethodBeat.i(84936);
                TextView tvTime = (TextView) holder.getView(R.id.tv_task_bike_time);
                TextView tvNo = (TextView) holder.getView(R.id.tv_task_bike_no);
                TextView tvAddress = (TextView) holder.getView(R.id.tv_task_bike_address);
                // The formatter uses the device's default locale and time zone. The Date
                // constructor treats getTime() as epoch milliseconds.
                SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.getDefault());
                String time = sdf.format(new Date(data.getTime()));
                tvTime.setText(time);
                String bikeNo = PutBikeListActivity.this.getString(R.string.work_order_bike_no, data.getBikeNo());
                tvNo.setText(bikeNo);
                // Visibility is set in both branches because row views are reused.
                // TextUtils.isEmpty also treats a null address as empty.
                if(TextUtils.isEmpty(data.getAddress())){
                    tvAddress.setVisibility(View.GONE);
                }else{
                    tvAddress.setVisibility(View.VISIBLE);
                    String address = PutBikeListActivity.this.getString(R.string.item_site_address, data.getAddress());
                    tvAddress.setText(address);
                }
                AppMethodBeat.o(84936);
            }

            public boolean onBikeClick(View view, PutBikeInfoInter data, int position){
                AppMethodBeat.i(84935);
                // Passes the row's bike number and false to BikeDetailActivity2.start. Returning
                // true reports the click as handled.
                BikeDetailActivity2.start(PutBikeListActivity.this, data.getBikeNo(), false);
                AppMethodBeat.o(84935);
                return true;
            }
        };
        mBikeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBikeRecyclerView.setAdapter(adapter);

        // The adapter is created and attached before putBike, so a result delivered immediately
        // still finds it non-null.
        presenter = new PutBikeListPresenterImpl(this, this);
        presenter.putBike(taskGuid, type);

        AppMethodBeat.o(84940);
    }

    @Override
    public void showPutBikeInfo(List<? extends PutBikeInfoInter> infoList) {
        AppMethodBeat.i(84941);
        // The wildcard list is copied into an ArrayList<PutBikeInfoInter> to match the adapter's
        // element type. The whole data set is replaced, not appended to.
        adapter.updateData(new ArrayList<PutBikeInfoInter>(infoList));
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(84941);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer after the framework handles it.
        AppMethodBeat.at(this, hasFocus);
    }
}
