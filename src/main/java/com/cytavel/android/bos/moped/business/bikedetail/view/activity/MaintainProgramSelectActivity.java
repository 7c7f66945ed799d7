/*
 * Lets the user pick a maintenance program for a bike from rows that the presenter supplies.
 * openActivity records the jump parcel, whether to show the right-hand action, and whether the
 * parcel has manual label types. init reads these back, builds the presenter, asks it for the rows
 * once and shows them. Item taps, the right action, resumes and activity results are all passed on
 * to the presenter.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.MaintainProgramPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.MaintainProgramPresenterImpl;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.model.uimodel.MaintainProgramItem;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MaintainProgramSelectActivity extends BaseBackActivity implements MaintainProgramPresenter.MaintainProgramView {
    public final static String EXTRA_MAINTAIN_RECORD_JUMP_PARCEL = "maintainRecordJumpParcel";
    public final static String EXTRA_MAINTAIN_SHOW_RIGHT_ACTION = "showRightAction";
    /**
     * openActivity sets this to true only when the parcel's manual label types are not empty. The
     * caller does not choose it.
     */
    public final static String EXTRA_MAINTAIN_SHOW_MANUAL = "showManual";

    @BindView(R.id.lv_program_list)
    ListView programListView;
    private MaintainProgramPresenter presenter;

    private boolean showRightAction;

    private boolean showManual;

    /**
     * jumpParcel must not be null, because its manual label types and bike form are read here.
     */
    public static void openActivity(Context context, MaintainRecordJumpParcel jumpParcel, boolean showRightAction) {
        AppMethodBeat.i(42600);
        Intent intent = new Intent(context, MaintainProgramSelectActivity.class);
        intent.putExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL, jumpParcel);
        intent.putExtra(EXTRA_MAINTAIN_SHOW_RIGHT_ACTION, showRightAction);
        intent.putExtra(EXTRA_MAINTAIN_SHOW_MANUAL, !CollectionUtils.isEmpty(jumpParcel.getManualLabelTypes()));
        context.startActivity(intent);
        // Form 1 logs the ebike add-repair page view. Any other form logs the bike one.
        if (jumpParcel.getBikeForm() != 1) {
            UbtUtil.trackEvent(context, BosTrackingEvents.bikeAddRepairLogPv);
        } else {
            UbtUtil.trackEvent(context, BosTrackingEvents.ebikeAddRepairLogPv);
        }
        AppMethodBeat.o(42600);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_maintain_program_select;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(42595);
        super.init();
        ButterKnife.bind(this);
        // Expects the parcel that openActivity stored, because getBikeId is called on it directly.
        // A missing boolean extra reads as false.
        MaintainRecordJumpParcel jumpParcel = getIntent().getParcelableExtra(EXTRA_MAINTAIN_RECORD_JUMP_PARCEL);
        showRightAction = getIntent().getBooleanExtra(EXTRA_MAINTAIN_SHOW_RIGHT_ACTION, false);
        showManual = getIntent().getBooleanExtra(EXTRA_MAINTAIN_SHOW_MANUAL, false);
        setTitle(getString(R.string.bike_detail_title, jumpParcel.getBikeId()));
        if (showRightAction) {
            setRightAction(getString(R.string.bike_maintain_record_history));
        }
        presenter = new MaintainProgramPresenterImpl(this, this, jumpParcel);
        // loadPrograms returns the rows directly, and they are handed to the adapter as they are.
        List<MaintainProgramItem> items = presenter.loadPrograms(showManual);
        BaseListAdapter<MaintainProgramItem> adapter = new BaseListAdapter<MaintainProgramItem>(this, R.layout.business_moped_item_maintain_program, items) {
            @Override
            public void convert(ViewHolder holder, MaintainProgramItem itemBean, int position) {
                AppMethodBeat.i(42592);
                holder.setText3(R.id.tv_program, itemBean.getProgramText());
                // The spacer is set to visible or gone on every bind because list rows are reused,
                // so a recycled row keeps no stale visibility.
                holder.findView(R.id.space_view).setVisibility(itemBean.isShowSpace() ? View.VISIBLE : View.GONE);
                AppMethodBeat.o(42592);
            }

            @Override
            public void onItemClick(MaintainProgramItem maintainProgramItem, int position) {
                AppMethodBeat.i(42591);
                // Only the item's action code goes to the presenter, which decides what the choice
                // does.
                presenter.selectProgram(maintainProgramItem.getProgramActionCode());
                AppMethodBeat.o(42591);
            }
        };
        programListView.setAdapter(adapter);
        AppMethodBeat.o(42595);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(42597);
        // Passes data first, then requestCode and resultCode, to match the presenter's parameter
        // order.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(42597);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(42596);
        super.onResume();
        // The presenter is used without a null check here, so init must have run before the first
        // resume.
        presenter.onResume();
        AppMethodBeat.o(42596);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(42598);
        super.onCreate(savedInstanceState);
        // presenter.onCreate runs only if init assigned the presenter earlier.
        if (presenter != null) {
            presenter.onCreate();
        }
        AppMethodBeat.o(42598);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(42599);
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(42599);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(42601);
        super.onRightAction();
        if (showRightAction) {
            presenter.refreshPrograms();
        }
        AppMethodBeat.o(42601);
    }
}
