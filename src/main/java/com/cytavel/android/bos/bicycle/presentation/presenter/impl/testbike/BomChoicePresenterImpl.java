/*
 * Drives a screen for choosing a BOM. onBomRefresh shows loading and runs BomListCommand, and the
 * list comes back through onBomItemsLoaded or onBomItemsEmpty. onBomItemsLoaded wraps each BomItem
 * in a SelectItemData and pre-marks the one whose guid matches the guid given at construction.
 * onBomSelected keeps the chosen item and submits it with SubmitBomCommand. When onBomActionDone
 * is called, that kept item is returned to the caller as JSON and the screen closes.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.testbike;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.bom.BomListCommand;
import com.cytavel.android.bos.bicycle.command.bom.SubmitBomCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomActionCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomItemListCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.openCloseLockLayout.BomPresenter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BomChoicePresenterImpl extends AbstractMustLoginPresenterImpl
    implements BomItemListCommand.BomItemListCallback, BomActionCommand.BomActionCallback, BomPresenter {

  /**
   * Guid used only to pre-mark the matching list entry; the test-bike screen passes null when
   * nothing is chosen yet, and then no entry is marked.
   */
  private String bomGuid;
  private BomPresenter.BomView view;
  /**
   * Set only in onBomSelected and read in onBomActionDone; while null, finishing returns no data.
   */
  private BomItem selectedBom;

  public BomChoicePresenterImpl(Context context, String bomGuid, BomView view) {
    super(context, view);
    this.view = view;
    this.bomGuid = bomGuid;
  }

  @Override
  public void onBomRefresh() {
    AppMethodBeat.i(91754);
    view.showLoading();
    new BomListCommand(context, this).execute();
    AppMethodBeat.o(91754);
  }

  @Override
  public void onBomSelected(BomItem item) {
    AppMethodBeat.i(91755);
    // An item with a null or empty guid is rejected with an error, nothing is submitted, and any
    // earlier selectedBom is kept.
    if (item != null && !TextUtils.isEmpty(item.getBomGuid())) {
      this.selectedBom = item;
      new SubmitBomCommand(context, item.getBomGuid(), item.getBomName(), this).execute();
    } else {
      view.showError(getStringById(R.string.msg_bom_select_empty));
    }
    AppMethodBeat.o(91755);
  }

  @Override
  public void onBomItemsLoaded(List<BomItem> items) {
    AppMethodBeat.i(91756);
    view.hideLoading();

    List<SelectItemData> bomItems = new ArrayList<>();
    for (BomItem bomItem : items) {
      SelectItemData item = new SelectItemData(bomItem.getBomName(), bomItem);
      item.setText(bomItem.getBomName());
      item.setTag(bomItem);
      // Example: with bomGuid "A" and items with guids "A" and "B", only the first is selected;
      // with bomGuid null, equals is false for every item.
      item.setSelected(bomItem.getBomGuid().equals(bomGuid));
      bomItems.add(item);
    }

    // An empty list sets the same flags as onBomItemsEmpty; setBomLoading is true only on the
    // non-empty branch.
    if (bomItems.isEmpty()) {
      view.setBomEmpty(true);
      view.setBomLoading(false);
    } else {
      view.setBomEmpty(false);
      view.showBomItems(bomItems);
      view.setBomLoading(true);
    }
    AppMethodBeat.o(91756);
  }

  @Override
  public void onBomItemsEmpty() {
    AppMethodBeat.i(91757);
    view.hideLoading();
    view.setBomEmpty(true);
    view.setBomLoading(false);
    AppMethodBeat.o(91757);
  }

  @Override
  public void onBomActionDone() {
    AppMethodBeat.i(91758);
    if (selectedBom != null) {
      Intent intent = new Intent();
      // The "bom" key and the JSON form must match what TestBikePresenterImpl.onActivityResult
      // reads back with JacksonUtils.fromJson.
      intent.putExtra("bom", JacksonUtils.toJson(selectedBom));
      view.setResult(Activity.RESULT_OK, intent);
    }
    // Finishes even with no selection, so the caller then gets Android's default canceled result
    // and skips the data.
    view.finish();
    AppMethodBeat.o(91758);
  }
}
