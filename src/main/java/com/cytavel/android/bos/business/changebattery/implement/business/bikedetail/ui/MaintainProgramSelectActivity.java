/*
 * Shows a list of maintenance programs for one bike and passes the chosen program's action code to
 * a presenter. start() packs a MaintainRecordJumpParcel and a showRightAction flag into the
 * intent. init reads both, sets the title from the bike id, optionally adds a history action to
 * the title bar, then creates the presenter and fills the list from presenter.getPrograms(). Row
 * taps, the right action, activity results, resume and the other lifecycle events go to that
 * presenter, which is created in init and released in onDestroy.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainProgramContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainProgramItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.MaintainProgramPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MaintainProgramSelectActivity extends BusinessChangeBatteryBaseBackActivity
        implements MaintainProgramContract.MaintainProgramUi {

    private MaintainProgramContract presenter;
    /**
     * Read from the intent in init and checked again in onRightAction, so the right action does
     * nothing unless it was asked for at start.
     */
    private boolean showRightAction;

    @BindView(R2.id.lv_program_list)
    ListView programListView;

    /**
     * Needs a non-null parcel: init reads its bike id for the title without a null check.
     */
    public static void start(Context context, MaintainRecordJumpParcel recordJumpParcel, boolean showRightAction) {
        AppMethodBeat.i(105324);

        Intent starter = new Intent(context, MaintainProgramSelectActivity.class);
        starter.putExtra("maintainRecordJumpParcel", recordJumpParcel);
        starter.putExtra("showRightAction", showRightAction);
        context.startActivity(starter);

        AppMethodBeat.o(105324);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_maintain_program_select;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(105319);

        super.init();

        ButterKnife.bind(this);

        MaintainRecordJumpParcel parcel = getIntent().getParcelableExtra("maintainRecordJumpParcel");
        // A missing extra defaults to false, which leaves the title bar without a right action.
        showRightAction = getIntent().getBooleanExtra("showRightAction", false);

        setTitle(getString(R.string.change_battery_bike_detail_title, parcel.getBikeId()));
        if (showRightAction) {
            setRightAction(getString(R.string.change_battery_bike_maintain_record_history));
        }

        presenter = new MaintainProgramPresenterImpl(this, this, parcel);

        // The adapter shows the list the presenter returns at this moment.
        List<MaintainProgramItem> programItems = presenter.getPrograms();
        // convert and onItemClick get untyped objects and cast each to MaintainProgramItem before
        // calling a typed helper, so every entry in programItems must be a MaintainProgramItem.
        BaseListAdapter adapter = new BaseListAdapter(this, R.layout.business_changebattery_item_maintain_program, programItems) {

            @Override
            public void convert(ViewHolder holder, Object itemData, int position) {
                AppMethodBeat.i(105317);
                bindItem(holder, (MaintainProgramItem) itemData, position);
                AppMethodBeat.o(105317);
            }

            public void bindItem(ViewHolder holder, MaintainProgramItem itemData, int position) {
                AppMethodBeat.i(105316);

                holder.setText(R.id.tv_program, itemData.getProgramText());
                // isShowSpace picks VISIBLE or GONE for the spacer; a GONE spacer takes no room in
                // the row.
                holder.findView(R.id.space_view).setVisibility(itemData.isShowSpace() ? View.VISIBLE : View.GONE);

                AppMethodBeat.o(105316);
            }

            @Override
            public void onItemClick(Object data, int position) {
                AppMethodBeat.i(105318);
                onProgramClick((MaintainProgramItem) data, position);
                AppMethodBeat.o(105318);
            }

            public void onProgramClick(MaintainProgramItem data, int position) {
                AppMethodBeat.i(105315);

                // Only the tapped item's action code goes to the presenter.
                presenter.selectProgram(data.getProgramActionCode());

                AppMethodBeat.o(105315);
            }
        };
        programListView.setAdapter(adapter);

        AppMethodBeat.o(105319);
    }

    /**
     * Forwards the result to the presenter with the arguments passed in the order data,
     * requestCode, resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(105321);

        presenter.onActivityResult(data, requestCode, resultCode);

        AppMethodBeat.o(105321);
    }

    /**
     * presenter.onCreate runs only if the presenter already exists when super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(105322);

        super.onCreate(savedInstanceState);
        if(presenter != null) {
            presenter.onCreate();
        }

        AppMethodBeat.o(105322);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(105323);

        super.onDestroy();
        if(presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }

        AppMethodBeat.o(105323);
    }

    /**
     * Runs on every resume, the first one after creation included, and tells the presenter each
     * time.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(105320);

        super.onResume();
        presenter.onResume();

        AppMethodBeat.o(105320);
    }

    /**
     * The base handling runs first; hideProgram is called only when the screen was started with
     * showRightAction true.
     */
    @Override
    protected void onRightAction() {
        AppMethodBeat.i(105325);

        super.onRightAction();
        if(showRightAction) {
            presenter.hideProgram();
        }

        AppMethodBeat.o(105325);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
