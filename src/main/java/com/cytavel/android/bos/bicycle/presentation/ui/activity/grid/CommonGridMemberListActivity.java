/*
 * Shows the members of one grid as a list of names and phone numbers, where a subclass supplies
 * both the grid id and the presenter that loads and selects members. init binds the views, creates
 * the presenter, attaches a row adapter and then asks the presenter to search by grid id. The
 * presenter answers through showMembers, which replaces the list contents, and a tapped row goes
 * back to the presenter's selectMember.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.grid;

import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridMember;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid.CommonGridMemberListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridMemberView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public abstract class CommonGridMemberListActivity extends BaseBackActivity implements GridMemberView.GridMemberListener {

    /**
     * Filled by ButterKnife.bind in init, so it is null before init runs.
     */
    @BindView(R.id.grid_member_list)
    ListView listView;

    /**
     * Set from createPresenter in init, and shared by the initial search and the adapter's click
     * handler.
     */
    private GridMemberView presenter;
    private BaseListAdapter<GridMember> adapter;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_salary_grid_member_list;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        // The presenter is created before the adapter and the search, because both of them call
        // into it.
        presenter = createPresenter();
        this.adapter = new BaseListAdapter<GridMember>(this, R.layout.business_bicycle_item_salary_grid_team_member) {
            @Override
            public void convert(ViewHolder viewHolder, GridMember item, int position) {
                AppMethodBeat.i(92989);
                bindMember(viewHolder, item, position);
                AppMethodBeat.o(92989);
            }

            @Override
            public void onItemClick(GridMember item, int position) {
                AppMethodBeat.i(92990);
                selectMember(item, position);
                AppMethodBeat.o(92990);
            }

            // Selection goes to the outer activity's presenter; the position is not used.
            public void selectMember(GridMember member, int position) {
                AppMethodBeat.i(92987);
                CommonGridMemberListActivity.this.presenter.selectMember(member);
                AppMethodBeat.o(92987);
            }

            // Fills the row's phone and name text views from the member.
            public void bindMember(ViewHolder holder, GridMember member, int position) {
                AppMethodBeat.i(92988);
                holder.setText(R.id.tv_item_phone_number, member.getMaintUserPhone());
                holder.setText(R.id.tv_item_name, member.getMaintUserName());
                AppMethodBeat.o(92988);
            }
        };
        listView.setAdapter(adapter);
        // The search starts only after the adapter is attached, so the showMembers callback always
        // has a list to refresh.
        presenter.searchMember(getGridId());
    }

    protected abstract CommonGridMemberListPresenterImpl createPresenter();

    /**
     * The grid id is passed unchanged to searchMember.
     */
    protected abstract String getGridId();

    @Override
    public void showMembers(List<GridMember> member) {
        // The old rows are cleared first so each result replaces the list instead of adding to it;
        // a null result leaves the list empty, and notifyDataSetChanged redraws it either way.
        adapter.clearDataSource();
        if (member != null) {
            adapter.updateSource(member);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
