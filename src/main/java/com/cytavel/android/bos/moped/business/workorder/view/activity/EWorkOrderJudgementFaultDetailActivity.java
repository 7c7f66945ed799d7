/*
 * Shows the maintenance-history detail of a single fault-judgement work record. launch puts the
 * record's guid and, optionally, an order type into the Intent. init binds the
 * MaintainHistoryView. onPostCreate reads the extras, gives the guid to a JudgementFaultPresenter
 * and asks it to load; the presenter answers through refreshData, which fills the view and adjusts
 * it by order type.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.JudgementFaultContract;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.JudgementFaultPresenter;
import com.cytavel.android.bos.moped.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.moped.presentation.ui.view.MaintainHistoryView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EWorkOrderJudgementFaultDetailActivity extends BaseBackActivity implements JudgementFaultContract.JudgementFaultWorkOrderView {

    public static final String EXTRA_DETAIL_GUID = "detailGuid";

    @BindView(R.id.mhv_detail)
    MaintainHistoryView detailView;
    private JudgementFaultContract presenter;

    /**
     * -1000 means no order type was given. It matches none of the values refreshData checks, so
     * the view is shown unchanged.
     */
    private int orderType = -1000;

    public static void launch(Context context, String detailId) {
        AppMethodBeat.i(50758);
        Intent intent = new Intent(context, EWorkOrderJudgementFaultDetailActivity.class);
        if (!TextUtils.isEmpty(detailId)) {
            intent.putExtra(EXTRA_DETAIL_GUID, detailId);
        }
        context.startActivity(intent);
        AppMethodBeat.o(50758);
    }

    /**
     * Unlike the one-argument overload, this always stores "orderType", so refreshData can change
     * the view for types 4, 5 or 6.
     */
    public static void launch(Context context, String detailId, int orderType) {
        AppMethodBeat.i(50759);
        Intent intent = new Intent(context, EWorkOrderJudgementFaultDetailActivity.class);
        if (!TextUtils.isEmpty(detailId)) {
            intent.putExtra(EXTRA_DETAIL_GUID, detailId);
        }
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
        AppMethodBeat.o(50759);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_e_work_judgement_fault_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50755);
        super.init();
        ButterKnife.bind(this);
        AppMethodBeat.o(50755);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(50756);
        super.onPostCreate(savedInstanceState);
        // Stays null if the guid extra was not passed, and is still given to the presenter.
        String detailGuid = null;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_DETAIL_GUID)) {
                detailGuid = intent.getStringExtra(EXTRA_DETAIL_GUID);
            }

            if (intent.hasExtra("orderType")) {
                orderType = intent.getIntExtra("orderType", -1000);
            }
        }
        // Built in onPostCreate, which runs after onCreate, so the view has been bound before the
        // presenter can call back into refreshData.
        presenter = new JudgementFaultPresenter(this, this);
        presenter.setGuid(detailGuid);
        presenter.loadDetail();
        AppMethodBeat.o(50756);
    }

    @Override
    public void refreshData(MaintainHistoryItemBean data) {
        AppMethodBeat.i(50757);
        detailView.setDataSource(data);
        // Type 6 renames item titles, while types 4 and 5 hide the validity part. Any other value,
        // including the -1000 default, leaves the view as set by setDataSource.
        if (6 == orderType) {
            detailView.changeItemTitle();
        } else if (4 == orderType || 5 == orderType) {
            detailView.setValidityGone();
        }
        // The title is replaced only when a bike number is present. Otherwise the screen keeps its
        // existing title.
        if (data.getBikeNo() != null) {
            setTitle(ResourceUtils.getFormattedString(R.string.electric_bike_store_bike_number, data.getBikeNo()));
        }
        AppMethodBeat.o(50757);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
