/*
 * Shows the user's messages in a pull-to-refresh list and serves as the view callback of
 * MineMessagePresenterImpl. init binds the views, attaches an empty adapter, enables pull refresh
 * with load-more off, creates the presenter with this activity and starts it with
 * setLoading(true). The presenter then drives the screen through the callbacks: showMessages
 * replaces the adapter contents, appendMessages adds to them, setRefreshing toggles load-more,
 * setLoadMore toggles the empty text, showError sets one message's read flag and onRefreshMessages
 * ends any running pull gesture. Message taps go to presenter.showMessage and are reported as
 * click events.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.MineMessage;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.MineMessagePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.MineMessageView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.MessageInfoAdapter;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MineMessageActivity extends BaseBackActivity implements MineMessageView.MessageCallback {
    @BindView(R.id.message_empty_tv)
    TextView emptyTxtView;
    private MessageInfoAdapter messageAdapter;
    @BindView(R.id.xlv_message)
    XListView messageListView;
    private MineMessageView presenter;

    @Override
    public void onRefreshMessages() {
        AppMethodBeat.i(91969);
        // Refresh and load-more are checked separately, so only the gesture still in progress is
        // stopped.
        if(this.messageListView.isRefreshing()) {
            this.messageListView.stopRefresh();
        }

        if(this.messageListView.isLoadingMore()) {
            this.messageListView.stopLoadMore();
        }

        AppMethodBeat.o(91969);
    }

    @Override
    public void showMessages(List<MineMessage> messages) {
        AppMethodBeat.i(91965);
        // Replaces the adapter contents rather than appending; the list redraws only after the
        // notify call.
        this.messageAdapter.updateSource(messages);
        this.messageAdapter.notifyDataSetChanged();
        AppMethodBeat.o(91965);
    }

    @Override
    public void setRefreshing(boolean enabled) {
        AppMethodBeat.i(91967);
        // Only switches pull-to-load-more on or off; pull refresh stays as init set it.
        this.messageListView.setPullLoadEnable(enabled);
        AppMethodBeat.o(91967);
    }

    @Override
    public void showError(boolean read, String messageId) {
        AppMethodBeat.i(91970);
        // Sets the read flag of the message with messageId in the adapter; no redraw is requested
        // here.
        this.messageAdapter.updateReadStatus(read, messageId);
        AppMethodBeat.o(91970);
    }

    @Override
    public void appendMessages(List<MineMessage> messages) {
        AppMethodBeat.i(91966);
        // An empty page skips both the add and the redraw.
        if(!CollectionUtils.isEmpty(messages)) {
            this.messageAdapter.addSource(messages);
            this.messageAdapter.notifyDataSetChanged();
        }

        AppMethodBeat.o(91966);
    }

    @Override
    public void setLoadMore(boolean empty) {
        AppMethodBeat.i(91968);
        // true shows the empty-list text; false hides it with GONE, so it takes no layout space.
        this.emptyTxtView.setVisibility(empty ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(91968);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_mine_message;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(91964);
        super.init();
        // Must run before any use of messageListView or emptyTxtView, which stay unset until
        // bound.
        ButterKnife.bind(this);
        // The list starts empty and is filled only through the presenter callbacks.
        this.messageAdapter = new MessageInfoAdapter(this, new ArrayList<>());
        this.messageAdapter.setListener(new MessageInfoAdapter.MessageClickListener() {
            @Override
            public void onMessageClick(MineMessage message) {
                AppMethodBeat.i(91961);
                MineMessageActivity.this.presenter.showMessage(message);
                UbtReporter.recordClickEvent(MineMessageActivity.this, BosUbtEvents.messageClick);
                AppMethodBeat.o(91961);
            }
        });
        this.messageListView.setAdapter(this.messageAdapter);
        this.messageListView.setPullRefreshEnable(true);
        // Load-more stays off until the presenter turns it on through setRefreshing.
        this.messageListView.setPullLoadEnable(false);
        // Created before the list listener is attached; the listener reads this field each time it
        // fires.
        this.presenter = new MineMessagePresenterImpl(this, this);
        this.messageListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(91963);
                // Pulling up calls setEmpty(false) and pulling down calls setLoading(false), while
                // the first load in init passes true.
                MineMessageActivity.this.presenter.setEmpty(false);
                AppMethodBeat.o(91963);
            }

            @Override
            public void onRefresh() {
                AppMethodBeat.i(91962);
                MineMessageActivity.this.presenter.setLoading(false);
                AppMethodBeat.o(91962);
            }
        });
        // Runs last, so the adapter and listeners are already in place for any callback this call
        // triggers.
        this.presenter.setLoading(true);
        AppMethodBeat.o(91964);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(MineMessageActivity.this, hasFocus);
    }
}
