/*
 * Shows a single-choice list of version entries for a test bike and reports the user's pick to a
 * presenter. A caller opens it with start for a result, optionally passing the current version.
 * init binds the views, installs the adapter and asks the presenter to load. From then on the
 * presenter drives the list, the empty message and the confirm button through the BomView
 * callbacks. Row taps set selection flags on the adapter's items in place, and confirm hands the
 * selected item's BomItem, or null, back to the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.testbike;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.entity.bom.BomItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.testbike.BomChoicePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.openCloseLockLayout.BomPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.SingleChoiceListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 测试车 版本选择列表
 */

public class BomChoiceActivity extends BaseBackActivity implements BomPresenter.BomView {

  @BindView(R.id.choice_list)
  ListView choiceListView;
  @BindView(R.id.confirm)
  TextView confirmTV;
  @BindView(R.id.list_empty_msg)
  TextView emptyMsgTV;

  private BomPresenter presenter;
  private SingleChoiceListAdapter adapter;

  /**
   * Opens the list for a result under requestCode. A null or empty version adds no "bom" extra, so
   * init reads null and the presenter gets no preselected version.
   */
  public static void start(Activity activity, String bomVersion, int requestCode) {
    AppMethodBeat.i(94297);
    Intent starter = new Intent(activity, BomChoiceActivity.class);
    if (!TextUtils.isEmpty(bomVersion)) {
      starter.putExtra("bom", bomVersion);
    }
    activity.startActivityForResult(starter, requestCode);
    AppMethodBeat.o(94297);
  }

  @Override
  public void showBomItems(List<SelectItemData> data) {
    AppMethodBeat.i(94301);
    adapter.updateSource(data);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(94301);
  }

  @Override
  public void setBomLoading(boolean loading) {
    AppMethodBeat.i(94302);
    confirmTV.setEnabled(loading);
    AppMethodBeat.o(94302);
  }

  @Override
  public void setBomEmpty(boolean empty) {
    AppMethodBeat.i(94303);
    // The message and the list are shown alternately, never both; when empty is true the list uses
    // GONE, so it takes no space.
    emptyMsgTV.setVisibility(empty ? View.VISIBLE : View.GONE);
    choiceListView.setVisibility(empty ? View.GONE : View.VISIBLE);
    AppMethodBeat.o(94303);
  }


  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_bom_choice_layout;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(94298);
    super.init();
    // Views must be bound before the adapter is attached, because choiceListView is null until
    // then.
    ButterKnife.bind(this);
    adapter = new SingleChoiceListAdapter();
    choiceListView.setAdapter(adapter);
    String bomVersion = getIntent().getStringExtra("bom");
    // The adapter is created before the presenter, so any showBomItems callback that onBomRefresh
    // triggers finds it in place.
    presenter = new BomChoicePresenterImpl(this, bomVersion, this);
    presenter.onBomRefresh();
    AppMethodBeat.o(94298);
  }

  @OnItemClick(R.id.choice_list)
  public void onChoiceItemClick(int position) {
    AppMethodBeat.i(94299);
    // Every row is rewritten so that only the tapped one stays selected; with three rows and
    // position 1 the flags become false, true, false. Items are cast to SelectItemData, so the
    // adapter must hold only that type.
    int count = adapter.getCount();
    for (int index = 0; index < count; index++) {
      ((SelectItemData) adapter.getItem(index)).setSelected(index == position);
    }
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(94299);
  }

  @OnClick(R.id.confirm)
  public void onConfirmClick() {
    AppMethodBeat.i(94300);
    SelectItemData data = adapter.getSelectedItem();
    // The presenter is called even with no selection, or with a selection that has no tag; it then
    // gets null and decides how to react to an empty choice.
    if (data != null && data.getTag() != null) {
      BomItem bomItem = (BomItem) data.getTag();
      presenter.onBomSelected(bomItem);
    } else {
      presenter.onBomSelected(null);
    }
    AppMethodBeat.o(94300);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Focus changes go to the Matrix tracer after the framework has handled them.
    AppMethodBeat.at(this, hasFocus);
  }
}
