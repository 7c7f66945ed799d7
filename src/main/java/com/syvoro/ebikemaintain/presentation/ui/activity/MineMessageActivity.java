/*
 * Screen that lists the user's messages in a pull-to-refresh XListView. initViews binds the views,
 * fills the list with an empty MessageInfoAdapter, creates a MessageListPresenter with this
 * activity as its view, wires item clicks and pull gestures to the presenter, and only then asks
 * it to start loading. The presenter drives the screen through the MineMessageListView callbacks,
 * which replace or append adapter data, toggle load-more and the empty text, and stop the refresh
 * indicators. The screen opens through its router path or the static launcher.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.analytics.AnalyticsEvents;
import com.syvoro.ebikemaintain.model.entity.MineMessage;
import com.syvoro.ebikemaintain.presentation.presenter.MessageListPresenter;
import com.syvoro.ebikemaintain.presentation.presenter.inter.MineMessageView;
import com.syvoro.ebikemaintain.presentation.ui.activity.base.BaseBackActivity;
import com.syvoro.ebikemaintain.presentation.ui.adapter.MessageInfoAdapter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

@RouterUri(path = "/app/mineMessage")
public class MineMessageActivity extends BaseBackActivity implements MineMessageView.MineMessageListView {
    /**
     * Created in initViews before the presenter exists, so every presenter callback that writes
     * through it finds it set.
     */
    private MessageInfoAdapter adapter;
    /**
     * Package-private so MineMessageActivity_ViewBinding can assign the bound views directly.
     */
    @BindView(R.id.message_empty_tv)
    TextView emptyTxtView;
    @BindView(R.id.xlv_message)
    XListView messageListView;
    private MineMessageView presenter;

    /**
     * Records a click event under the BosTrackingPoints.mapDispatchMode point, then starts this
     * activity from the given context.
     */
    public static void buildFinishFilter(Context context) {
        AppMethodBeat.i(135032);
        UbtReporter.recordClickEvent(context, BosTrackingPoints.mapDispatchMode);
        context.startActivity(new Intent(context, MineMessageActivity.class));
        AppMethodBeat.o(135032);
    }

    @Override
    public void showMessageList(List<MineMessage> list) {
        AppMethodBeat.i(135034);
        // Replaces the adapter's data instead of adding to it; appendMessages is the additive
        // path.
        this.adapter.updateSource(list);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(135034);
    }

    @Override
    public void setLoadingState(boolean z) {
        AppMethodBeat.i(135036);
        // true lets the user pull up to load more; initViews starts with this switched off.
        this.messageListView.setPullLoadEnable(z);
        AppMethodBeat.o(135036);
    }

    @Override
    public void showLoadError(boolean z, String str) {
        AppMethodBeat.i(135039);
        // Only forwards the flag and the string to the adapter's setReadStatusByGuid.
        this.adapter.setReadStatusByGuid(z, str);
        AppMethodBeat.o(135039);
    }

    @Override
    public void appendMessages(List<MineMessage> list) {
        AppMethodBeat.i(135035);
        // An empty list leaves the adapter untouched and skips the redraw.
        if (!CollectionUtils.isEmpty(list)) {
            this.adapter.addSource(list);
            this.adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(135035);
    }

    @Override
    public void setLoadMoreEnabled(boolean z) {
        AppMethodBeat.i(135037);
        // true shows the empty-state text view, false removes it from the layout with GONE.
        this.emptyTxtView.setVisibility(z ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(135037);
    }

    @Override
    public void finishLoading() {
        AppMethodBeat.i(135038);
        // Ends whichever indicator is running, so one callback serves both refresh and load-more
        // completions.
        if (this.messageListView.isRefreshing()) {
            this.messageListView.stopRefresh();
        }
        if (this.messageListView.isLoadingMore()) {
            this.messageListView.stopLoadMore();
        }
        AppMethodBeat.o(135038);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_mine_message;
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(135033);
        super.initViews();
        // Must run before the adapter is attached, since it fills messageListView and
        // emptyTxtView.
        ButterKnife.bind(this);
        this.adapter = new MessageInfoAdapter(this, new ArrayList<>());
        this.adapter.setItemClickListener(new MessageInfoAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(MineMessage mineMessage) {
                AppMethodBeat.i(135015);
                MineMessageActivity.this.presenter.showMineMessage(mineMessage);
                UbtReporter.recordClickEvent(MineMessageActivity.this, AnalyticsEvents.clickMessage);
                AppMethodBeat.o(135015);
            }
        });
        this.messageListView.setAdapter(this.adapter);
        // Pull-down refresh is available from the start; pull-up loading stays off until the
        // presenter calls setLoadingState(true).
        this.messageListView.setPullRefreshEnable(true);
        this.messageListView.setPullLoadEnable(false);
        // Built after the adapter and list are ready because the presenter reports back through
        // this activity's view methods.
        this.presenter = new MessageListPresenter(this, this);
        this.messageListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(135052);
                // A pull-down passes false to the presenter, while the first load at the end of
                // initViews passes true.
                MineMessageActivity.this.presenter.setRefreshEnabled(false);
                AppMethodBeat.o(135052);
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(135053);
                // A pull-up hands false to the presenter's setEmptyVisibleMine.
                MineMessageActivity.this.presenter.setEmptyVisibleMine(false);
                AppMethodBeat.o(135053);
            }
        });
        // Starts the first load only after the adapter and both listeners are attached.
        this.presenter.setRefreshEnabled(true);
        AppMethodBeat.o(135033);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Hands the focus change to the Matrix tracer after the framework has handled it.
        AppMethodBeat.at(this, z);
    }
}
