/*
 * Shows grid-level data in the same way CityDataFragment shows city data, with a header row
 * holding a date label and a grid label. init binds the views, builds the header and the adapter,
 * then creates a presenter and asks it to load. The presenter sends results back through showGrid,
 * showToast, showWorkers and clearWorkers. A date tap reloads through loadWorkers, and a grid tap
 * calls bindActivity. A title row of type 0 with a non-empty data list opens the drill-down
 * screen.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.helper.UrlResolver;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerDetailDataItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter.GridDataPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.DataCenterWorkerPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.DataCenterNextDataActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.DataCenterDataCommonAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

import java.util.List;

public class GridDataFragment extends BicycleFragmentBase implements DataCenterWorkerPresenter.DataCenterWorkerView {

    /**
     * Created in init and refilled by showWorkers, so it is null until init has run.
     */
    private DataCenterDataCommonAdapter adapter;
    /**
     * Assigned at the end of init; the refresh and click listeners attached earlier read this
     * field only when they fire.
     */
    private DataCenterWorkerPresenter presenter;

    /**
     * Filled when init calls ButterKnife.bind through the binding class for this fragment.
     */
    @BindView(R.id.slhlv_content)
    StickyListHeadersListView contentListView;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Found by hand in the separately inflated header. gridView is a TextView label, not a grid
     * widget.
     */
    private TextView dateView;
    private TextView gridView;

    /**
     * Records the page visit each time this factory builds a fragment, using the caller's context
     * because the new fragment is not attached yet.
     */
    public static GridDataFragment newInstance(Context context) {
        GridDataFragment fragment = new GridDataFragment();
        UbtReporter.recordPageView(context, BosUbtEvents.datacenterGridPageVisit);
        return fragment;
    }

    /**
     * Drills down only for a type 0 title with a non-empty data list; for example, a type 1 item
     * does nothing.
     */
    private DataCenterDataCommonAdapter.OnTitleClickListener itemClickListener = new DataCenterDataCommonAdapter.OnTitleClickListener() {
        @Override
        public void onTitleClick(DataCenterWorkerDetailDataItem dataItem) {
            if (dataItem.getType() == 0 && !CollectionUtils.isEmpty(dataItem.getData())) {
                DataCenterNextDataActivity.start(getActivity(), dataItem.getData());
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_data_center_grid;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Must come before any use of contentListView or refreshLayout, which stay null until the
        // binding fills them.
        ButterKnife.bind(this, view);

        // Inflated with no parent because the list adds it as a header row, not as a child of the
        // fragment layout.
        View headerView = View.inflate(getActivity(), R.layout.business_bicycle_view_data_center_grid_header, null);
        dateView = (TextView) headerView.findViewById(R.id.tv_date);
        // clickListener is a field initializer, so it is already set here even though it is
        // declared below init.
        dateView.setOnClickListener(clickListener);
        gridView = (TextView) headerView.findViewById(R.id.tv_grid);
        gridView.setOnClickListener(clickListener);

        adapter = new DataCenterDataCommonAdapter(getActivity());
        adapter.setTitleClickListener(itemClickListener);
        // Here the header is added before the adapter is set.
        contentListView.addHeaderView(headerView);
        contentListView.setAdapter(adapter);

        // A pull gesture reloads through showLoading, passing false where the first load passes
        // true.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.showLoading(false);
            }
        });

        // As on the city screen, init starts the first load with a showLoading call. A refresh or
        // a header tap loads again later.
        presenter = new GridDataPresenterImpl(this.getActivity(), this);
        presenter.showLoading(true);
    }

    /**
     * Shared by both header labels and dispatched on view id, after the click is reported to the
     * tracker.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            int id = view.getId();
            if (id == R.id.tv_date) {
                presenter.loadWorkers();

            } else if (id == R.id.tv_grid) {
                presenter.bindActivity(getActivity());
            }
        }
    };
    /**
     * Exposed through getActionListener so the host can attach it to its TopBar; the action calls
     * unbindActivity with the hosting activity.
     */
    private TopBar.OnRightActionClickListener actionListener = new TopBar.OnRightActionClickListener() {
        @Override
        public void onAction() {
            presenter.unbindActivity(getActivity());
        }
    };

    public TopBar.OnRightActionClickListener getActionListener() {
        return actionListener;
    }

    @Override
    public void showGrid(String grid) {
        gridView.setText(grid);
    }

    /**
     * Despite its name, this writes the given text into the date label.
     */
    @Override
    public void showToast(String date) {
        dateView.setText(date);
    }

    @Override
    public void showWorkers(List<DataCenterWorkerGroupDataItem> workers) {
        // The adapter receives the workers as its groups, and the notify call then makes the list
        // redraw.
        adapter.setGroups(workers);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stops the refresh spinner; the list keeps whatever groups the adapter already holds.
     */
    @Override
    public void clearWorkers() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void dealActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter takes the Intent first, so the arguments are passed in a different order
        // than they arrive.
        presenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    public void setRefreshEnabled(boolean show) {
        // Turns the pull-to-refresh gesture on or off.
        refreshLayout.setEnabled(show);
    }

    @OnClick(R.id.help)
    public void onHelpClick(){
        // Opens the help page in a titled web screen, with the address built by UrlResolver from a
        // fixed query string.
        WebActivity.startWithTitle(getContext(), getString(R.string.title_data_center_data_help),
                UrlResolver.resolveAppUrl("guid=01e09eaaa30343218631625513385aff"));
    }
}
