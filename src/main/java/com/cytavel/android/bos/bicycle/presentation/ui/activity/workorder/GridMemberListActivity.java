/*
 * Lists the members of one grid, identified by the gridGuid extra, and delegates loading, row
 * taps, activity results and the right title action to a presenter. init binds the list, creates
 * the presenter and adapter, attaches the adapter, then passes the guid to
 * presenter.showGridError. The presenter reports back through showGridMemberList, which replaces
 * the adapter's rows. Both adapter and presenter are created in init, so a callback before init
 * would find them null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridMember;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder.GridMemberListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.GridMemberView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GridMemberListActivity extends BaseBackActivity implements GridMemberView.GridMemberCallback {

    @BindView(R.id.grid_member_list)
    ListView listView;

    private GridMemberView presenter;

    /**
     * Created in init. It is cleared and refilled on every showGridMemberList call.
     */
    private BaseListAdapter<GridMember> adapter;

    public static void start(Context context, String gridGuid) {
        AppMethodBeat.i(94414);
        Intent starter = new Intent(context, GridMemberListActivity.class);
        starter.putExtra("gridGuid", gridGuid);
        context.startActivity(starter);
        AppMethodBeat.o(94414);
    }

    @Override
    public void showGridMemberList(List<GridMember> gridMemberList) {
        AppMethodBeat.i(94417);
        adapter.clearDataSource();
        if (gridMemberList != null) {
            adapter.updateSource(gridMemberList);
        }
        // Changed makes the list rebind its rows with the new members.
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(94417);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_grid_member_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94415);
        super.init();
        ButterKnife.bind(this);

        // Created before the adapter, because the adapter's click handler reads this field when a
        // row is tapped.
        presenter = new GridMemberListPresenterImpl(this, this);

        // Each row uses the team-member item layout. convert delegates to bindMember, and
        // onItemClick delegates to onMemberClick.
        adapter = new BaseListAdapter<GridMember>(this, R.layout.business_bicycle_item_grid_team_member) {

            public void onMemberClick(GridMember gridMember, int pos) {
                AppMethodBeat.i(94410);
                presenter.showGridMember(gridMember);
                AppMethodBeat.o(94410);
            }

            public void bindMember(ViewHolder viewHolder, final GridMember member, int pos) {
                AppMethodBeat.i(94411);
                viewHolder.setText3(R.id.tv_item_phone_number, member.getMaintUserPhone());
                viewHolder.setText3(R.id.tv_item_name, member.getMaintUserName());

                // The row layout's delete view is hidden on every row in this list.
                View delView = viewHolder.findView(R.id.tv_del);
                delView.setVisibility(View.GONE);
                AppMethodBeat.o(94411);
            }

            @Override
            public void convert(ViewHolder holder, GridMember data, int position) {
                AppMethodBeat.i(94412);
                bindMember(holder, data, position);
                AppMethodBeat.o(94412);
            }

            @Override
            public void onItemClick(GridMember gridMember, int adapterPosition) {
                AppMethodBeat.i(94413);
                onMemberClick(gridMember, adapterPosition);
                AppMethodBeat.o(94413);
            }
        };

        // The adapter is attached before the presenter is asked, so a result delivered immediately
        // already has an adapter to fill.
        listView.setAdapter(adapter);

        // The guid is passed along without a check, so it is null if the activity was started
        // without this extra.
        presenter.showGridError(getIntent().getStringExtra("gridGuid"));
        AppMethodBeat.o(94415);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(94418);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the Intent first, then requestCode and resultCode, unlike the
        // framework's order.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(94418);
    }

    @Override
    protected void onRightAction() {
        // The right title action is handed wholly to presenter.clearGridMember.
        AppMethodBeat.i(94416);
        presenter.clearGridMember();
        AppMethodBeat.o(94416);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
