/*
 * Holds the mark-site filter for a condition screen. initConditions turns the vehicle-count and
 * mark-type enums into selectable items and reports which positions match the incoming filter. The
 * select methods update the filter and the highlighted position, resetConditions clears the
 * filter, and confirmConditions returns it as JSON in the activity result. The filter starts as
 * the one passed in, may be null, and is created on the first selection. initConditions must run
 * before selectVehicleCount, which does nothing while the item list is empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.SearchConditionView;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteVehicleCountCondition;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMarkSiteDealMapFilter;
import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MarkSiteFilterPresenter extends LoginAwarePresenter implements SearchConditionView {

  private SearchConditionCallback view;
  /**
   * Filled by initConditions in enum order; each item's tag is that enum's code or value, boxed as
   * an Integer.
   */
  private List<SelectItemData> markSiteTypeItems = new ArrayList<>();
  private List<SelectItemData> vehicleCountItems = new ArrayList<>();
  /**
   * Null means nothing is chosen, and confirmConditions then refuses to close the screen.
   */
  private ElectricBikeMarkSiteDealMapFilter filter;

  public MarkSiteFilterPresenter(Context context, ElectricBikeMarkSiteDealMapFilter filter,
      SearchConditionCallback view) {
    super(context, view);
    AppMethodBeat.i(105899);
    this.filter = filter;
    this.view = view;
    AppMethodBeat.o(105899);
  }

  @Override
  public void initConditions() {
    AppMethodBeat.i(105900);
    int ALL_VALUE = ElectricBikeMarkSiteVehicleCountCondition.ALL.getValue();

    ElectricBikeMarkSiteVehicleCountCondition[] markSiteVehicleCountConditions = ElectricBikeMarkSiteVehicleCountCondition.values();
    vehicleCountItems.clear();

    int selectedVehicleCountPos = 0;
    boolean hitCurrentCount = false;
    // With no filter, or no vehicle count in it, the ALL value is used.
    int vehicleCount = filter != null && filter.getVehicleNum() != null ?
        filter.getVehicleNum() : ALL_VALUE;
    for (int i = 0; i < markSiteVehicleCountConditions.length; i++) {
      ElectricBikeMarkSiteVehicleCountCondition statusCondition = markSiteVehicleCountConditions[i];
      vehicleCountItems.add(
          new SelectItemData(statusCondition.getText(), statusCondition.getValue()));
      // An exact match fixes the position; before any match, the last condition whose value is
      // below the count wins. Example: for values 5, 10, 20 and a count of 15, position 1 is
      // selected. For a count of 3, nothing qualifies and position 0 stays.
      if (vehicleCount == statusCondition.getValue()) {
        hitCurrentCount = true;
        selectedVehicleCountPos = i;
      } else if (!hitCurrentCount && (vehicleCount > statusCondition.getValue())) {
        selectedVehicleCountPos = i;
      }
    }

    ElectricBikeMarkSiteSelectType[] statusConditions = ElectricBikeMarkSiteSelectType.values();
    markSiteTypeItems.clear();
    // Stays -1 when no code equals markType, so no type is shown selected.
    int selectedStatusPos = -1;
    int markType = filter != null ? filter.getMarkType() : -1;
    for (int i = 0; i < statusConditions.length; i++) {
      ElectricBikeMarkSiteSelectType statusCondition = statusConditions[i];
      markSiteTypeItems.add(new SelectItemData(statusCondition.getText(), statusCondition.getCode()));
      if (markType == statusCondition.getCode()) {
        selectedStatusPos = i;
      }
    }

    // The raw filter count is passed with the positions, so a count lying between two options is
    // kept even though the lower option is highlighted.
    view.refreshConditions(markSiteTypeItems, vehicleCountItems, vehicleCount, selectedStatusPos,
        selectedVehicleCountPos);
    AppMethodBeat.o(105900);
  }

  @Override
  public void selectMarkSiteType(int markType) {
    AppMethodBeat.i(105901);
    ElectricBikeMarkSiteSelectType[] statusConditions = ElectricBikeMarkSiteSelectType.values();
    // The filter takes markType even when no code matches it, but the highlighted position changes
    // only on a match.
    if (!CollectionUtils.isEmpty(statusConditions)) {
      if (filter == null) {
        filter = new ElectricBikeMarkSiteDealMapFilter();
      }
      filter.setMarkType(markType);
      int selectedStatusPos = 0;
      for (ElectricBikeMarkSiteSelectType statusCondition : statusConditions) {
        if (statusCondition.getCode() == markType) {
          view.refreshMarkSiteTypeSelected(selectedStatusPos);
          break;
        }
        selectedStatusPos++;
      }
    }
    AppMethodBeat.o(105901);
  }

  @Override
  public void resetConditions() {
    AppMethodBeat.i(105903);
    int ALL_VALUE = ElectricBikeMarkSiteVehicleCountCondition.ALL.getValue();
    // With the filter cleared, confirmConditions shows an error until a new choice is made.
    filter = null;
    if (!CollectionUtils.isEmpty(vehicleCountItems)) {
      for (int i = 0; i < vehicleCountItems.size(); i++) {
        SelectItemData itemData = vehicleCountItems.get(i);
        // initConditions stored the tags as Integers. The first item tagged ALL is selected, and
        // the mark type is deselected with -1.
        if ((Integer) itemData.getTag() == ALL_VALUE) {
          view.refreshVehicleCountSelected(i, ALL_VALUE);
          view.refreshMarkSiteTypeSelected(-1);
          AppMethodBeat.o(105903);
          return;
        }
      }
    }
    // Fallback used when initConditions has not filled the list or no item carries the ALL value.
    view.refreshVehicleCountSelected(0, ALL_VALUE);
    view.refreshMarkSiteTypeSelected(-1);
    AppMethodBeat.o(105903);
  }

  @Override
  public void selectVehicleCount(int vehicleCount) {
    AppMethodBeat.i(105902);
    // Before initConditions the list is empty, so the chosen count is not stored at all.
    if (!CollectionUtils.isEmpty(vehicleCountItems)) {
      if (filter == null) {
        filter = new ElectricBikeMarkSiteDealMapFilter();
      }
      filter.setVehicleNum(vehicleCount);
      int selectedPos = 0;
      for (int i = 0; i < vehicleCountItems.size(); i++) {
        SelectItemData itemData = vehicleCountItems.get(i);
        int tmpValue = (Integer) itemData.getTag();
        // Uses the same rule as initConditions: an exact tag wins, otherwise the last tag below
        // the count, otherwise position 0.
        if (vehicleCount == tmpValue) {
          selectedPos = i;
          break;
        } else {
          if (vehicleCount > tmpValue) {
            selectedPos = i;
          }
        }
      }
      view.refreshVehicleCountSelected(selectedPos, vehicleCount);
    }
    AppMethodBeat.o(105902);
  }

  @Override
  public void confirmConditions() {
    AppMethodBeat.i(105904);
    Intent intent = new Intent();
    // An untouched or reset filter shows the error and keeps the screen open.
    if (filter == null) {
      view.showError(getString(R.string.change_battery_please_select_filter));
    } else {
      if (filter != null) {
        // The filter travels as JSON under "selectConditions". If serialization yields an empty
        // string, the extra is left out but RESULT_OK is still set.
        String json = JacksonUtils.toJson(filter);
        if (!TextUtils.isEmpty(json)) {
          intent.putExtra("selectConditions", json);
        }
      }
      view.setResult(Activity.RESULT_OK, intent);
      view.finish();
    }
    AppMethodBeat.o(105904);
  }

}
