/*
 * Shows the user's message list in a pull-to-refresh XListView, backed by MessageInfoAdapter and
 * driven by a MineMessagePresenter. init binds the views, wires message clicks and pull gestures
 * to the presenter, and then starts the first load. The presenter answers through the view
 * methods. These replace or append rows, update a message's read flag, stop the pull indicators,
 * switch pull-to-load on or off, and toggle the empty text.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.model.entity.MineMessage;
import com.cytavel.android.bos.moped.presentation.presenter.contract.MineMessageContract;
import com.cytavel.android.bos.moped.presentation.mapfilter.MineMessagePresenter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.MessageInfoAdapter;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心列表
 */
public class MineMessageActivity extends BaseBackActivity implements MineMessageContract.MineMessageView {

    private MineMessageContract presenter;

    private MessageInfoAdapter adapter;

    @BindView(R.id.xlv_message)
    XListView messageListView;

    @BindView(R.id.message_empty_tv)
    TextView emptyTxtView;

    public static void start(Context context) {
        AppMethodBeat.i(53042);
        // Records a tracking event before the screen is started.
        UbtUtil.trackEvent(context, BosTrackingPoints.mapDispatchMode);
        Intent intent = new Intent(context, MineMessageActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(53042);
    }

    @Override
    public void showEmpty() {
        AppMethodBeat.i(53048);
        // Only stops whichever pull indicator is active; the empty text itself is toggled by
        // setLoadingMore.
        if (messageListView.isRefreshing()) {
            messageListView.stopRefresh();
        }
        if (messageListView.isLoadingMore()) {
            messageListView.stopLoadMore();
        }
        AppMethodBeat.o(53048);
    }

    @Override
    public void showMessages(List<MineMessage> list) {
        AppMethodBeat.i(53044);
        adapter.updateSource(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(53044);
    }

    @Override
    public void setRefreshing(boolean enable) {
        AppMethodBeat.i(53046);
        // Enables or disables pull-to-load-more, not the refresh gesture.
        messageListView.setPullLoadEnable(enable);
        AppMethodBeat.o(53046);
    }

    @Override
    public void showRefreshError(boolean readed, String messageId) {
        AppMethodBeat.i(53049);
        // Marks the row with messageId as read or unread in the adapter, without calling
        // notifyDataSetChanged here.
        adapter.updateReadStatus(readed, messageId);
        AppMethodBeat.o(53049);
    }

    @Override
    public void appendMessages(List<MineMessage> list) {
        AppMethodBeat.i(53045);
        // Skips empty results so that an empty page causes no redraw.
        if (!CollectionUtils.isEmpty(list)) {
            adapter.addSource(list);
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(53045);
    }

    @Override
    public void setLoadingMore(boolean visible) {
        AppMethodBeat.i(53047);
        // Toggles only the empty message view; the list stays as it is.
        emptyTxtView.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(53047);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_mine_message;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53043);
        super.init();
        ButterKnife.bind(this);
        // Starts with an empty list; rows arrive through showMessages and appendMessages.
        adapter = new MessageInfoAdapter(this, new ArrayList<>());

        adapter.setListener(new MessageInfoAdapter.MessageClickListener() {
            @Override
            public void onMessageClick(MineMessage message) {
                AppMethodBeat.i(53039);
                // Opens the detail through the presenter first, then records the click event.
                presenter.showMessageDetail(message);
                UbtUtil.trackEvent(MineMessageActivity.this, BosTrackingEvents.messageCenterMessageClick);
                AppMethodBeat.o(53039);
            }
        });

        messageListView.setAdapter(adapter);
        messageListView.setPullRefreshEnable(true);
        // Pull-to-load starts off and is switched on or off through setRefreshing.
        messageListView.setPullLoadEnable(false);
        // Assigned after the click listener is set. That is fine because the listener reads the
        // field only when a row is clicked.
        presenter = new MineMessagePresenter(this, this);
        messageListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(53040);
                // A pull-down refresh calls setLoading with false, while the first load in init
                // passes true.
                presenter.setLoading(false);
                AppMethodBeat.o(53040);
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(53041);
                // A pull-up calls setEmptyState with false on the presenter.
                presenter.setEmptyState(false);
                AppMethodBeat.o(53041);
            }
        });
        // The first load, made only after the adapter and listeners are in place.
        presenter.setLoading(true);
        AppMethodBeat.o(53043);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
