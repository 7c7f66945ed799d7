/*
 * Shows bike update history entries supplied by BikeUpdateHistoryPresenterImpl, which init creates
 * and asks to load. The presenter answers through showHistory with the entries and through
 * setHistoryLoading to switch between the list and an empty-message text. The right action asks
 * the presenter to clear the history.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor.BikeUpdateHistoryPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.BikeUpdateView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeUpdateHistoryAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeUpdateHistoryActivity extends BaseBackActivity implements BikeUpdateView.BikeUpdateListener {
  private BikeUpdateHistoryAdapter adapter;

  @BindView(R.id.list_empty_msg)
  TextView listEmptyMsgTV;

  @BindView(R.id.bike_update_history)
  ListView listView;

  private BikeUpdateView presenter;

  @Override
  public void showHistory(List<BikeUpdateHistory> list) {
    AppMethodBeat.i(93169);
    // The adapter is built lazily from the first result. Later results go through updateSource and
    // notifyDataSetChanged, so the same adapter instance stays attached to the list view.
    if (this.adapter == null) {
      this.adapter = new BikeUpdateHistoryAdapter(list);
      this.listView.setAdapter(this.adapter);
    } else {
      this.adapter.updateSource(list);
      this.adapter.notifyDataSetChanged();
    }
    AppMethodBeat.o(93169);
  }

  @Override
  public void setHistoryLoading(boolean empty) {
    AppMethodBeat.i(93170);
    // Exactly one of the two views is visible: true shows the empty message and hides the list,
    // and false does the reverse.
    this.listEmptyMsgTV.setVisibility(empty ? View.VISIBLE : View.GONE);
    this.listView.setVisibility(empty ? View.GONE : View.VISIBLE);
    AppMethodBeat.o(93170);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_bike_update_history;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(93168);
    super.init();
    ButterKnife.bind(this);
    this.presenter = new BikeUpdateHistoryPresenterImpl(this, this);
    this.presenter.loadHistory();
    AppMethodBeat.o(93168);
  }

  @Override
  protected void onRightAction() {
    AppMethodBeat.i(93171);
    // The right action only forwards to the presenter, so what the screen shows after clearing
    // depends on what the presenter reports back.
    this.presenter.clearHistory();
    AppMethodBeat.o(93171);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
