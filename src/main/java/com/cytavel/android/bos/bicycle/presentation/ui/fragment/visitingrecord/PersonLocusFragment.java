/*
 * Shows a list of people and forwards every user action to a PersonLocusView presenter, which
 * drives the list back through the PersonLocusCallback methods below. init must run first: it
 * binds the views, creates the presenter and the adapter, and then asks the presenter for its
 * first state. Tapping a row asks the presenter for that person's locus. The pull-up gesture and
 * the top bar's right action are also handed to the presenter. The presenter then replaces or
 * appends rows, clears the list, shows the empty text, or turns pull-up loading on and off.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.visitingrecord;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PersonLocusBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.visitingrecord.PersonLocusPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord.PersonLocusView;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

/**
 * 人员轨迹
 */
public class PersonLocusFragment extends BicycleFragmentBase implements PersonLocusView.PersonLocusCallback {

    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.xlv_person_locus)
    XListView mXlvPersonLocus;
    /**
     * Created in init, so every callback and listener here expects init to have run.
     */
    private PersonLocusView presenter;
    private BaseListAdapter<PersonLocusBean> adapter;

    public PersonLocusFragment() {
    }

    public static PersonLocusFragment newInstance() {
        PersonLocusFragment fragment = new PersonLocusFragment();
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_person_locus;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        // The unbinder is kept so the binding can be released later; after that the bound views
        // become null, which is why the callbacks below check them.
        unbinder = ButterKnife.bind(this, rootView);


        // The fragment is passed twice, once as the first constructor argument and once as the
        // callback that receives list updates.
        presenter = new PersonLocusPresenterImpl(this, this);

        adapter = new BaseListAdapter<PersonLocusBean>(getContext(), R.layout.business_bicycle_item_person_locus) {
            @Override
            public void convert(ViewHolder holder, PersonLocusBean item, int position) {
                holder.setText3(R.id.tv_item_person_name, item.getUserName());
                holder.setText3(R.id.tv_item_person_phone, item.getUserPhone());
            }

            @Override
            public void onItemClick(PersonLocusBean item, int position) {
                // Sends the tapped row's guid, name and office to the presenter, then records a
                // visit event with no extra arguments.
                presenter.queryPersonLocus(item.getGuid(), item.getUserName(), item.getUserOffice());
                //埋点
                UbtReporter.recordEvent(PersonLocusFragment.this.getActivity(), BosUbtEvents.bikePatrolRecordVisit, new String[]{});
            }
        };
        mXlvPersonLocus.setAdapter(adapter);
        // Pull-down refresh is off and only pull-up loading is used, so onRefresh below is never
        // the path for new data.
        mXlvPersonLocus.setPullRefreshEnable(false);
        mXlvPersonLocus.setPullLoadEnable(true);
        mXlvPersonLocus.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The pull-up gesture is handled only by calling the presenter; onLocusRefresh
                // later stops the spinner.
                presenter.hideLocus();
            }
        });
        // Initial request to the presenter once the list and its listener are ready.
        presenter.showLocusEmpty();
    }

    /**
     * Lets the host screen attach this fragment's top bar action.
     */
    public TopBar.OnRightActionClickListener getTopBarAction() {
        return topBarAction;
    }

    /**
     * Built when the fragment is constructed, but it only uses the presenter when clicked, after
     * init.
     */
    private TopBar.OnRightActionClickListener topBarAction = new TopBar.OnRightActionClickListener() {
        @Override
        public void onAction() {
            presenter.showLocusProgress();
        }
    };

    @Override
    public void onLocusRefresh() {
        // Stops the load-more spinner only while one is running, and skips this if the views are
        // already unbound.
        if (mXlvPersonLocus != null && mXlvPersonLocus.isPullLoading()) {
            mXlvPersonLocus.stopLoadMore();
        }
    }

    @Override
    public void showLocusList(List<PersonLocusBean> locusList) {
        // Replaces the whole list with the given rows.
        adapter.updateSource(locusList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLocusRefreshing(boolean refreshing) {
        if (refreshing) {
            // Refreshing true empties the list and shows the empty text; false only hides the
            // empty text and keeps the rows.
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        if (mEmptyTv != null) {
            mEmptyTv.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void appendLocusList(List<PersonLocusBean> locusList) {
        // Adds the rows after the current ones, for paged loading.
        adapter.addSource(locusList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLocusLoadMore(boolean loadMore) {
        if (mXlvPersonLocus != null) {
            mXlvPersonLocus.setPullLoadEnable(loadMore);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Argument order differs from the framework's: the Intent comes first, then the request
        // code and the result code.
        presenter.onActivityResult(data, requestCode, resultCode);
    }
}
