/*
 * Drives a matrix map list screen. loadTypes fetches the type tabs, and when they arrive
 * typeCallback marks or picks the selected type and calls showLoading(true). showLoading then
 * requests the detail list for that type through MatrixMapCommand, and the result comes back to
 * detailCallback. The shared selectedTypeValue links the two requests, and search replaces it with
 * free text before reloading. The grid list, idle filters, map corners and radius come from the
 * jump model passed in, whose null parts are filled with empty defaults before each request.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.datacenter.MatrixMapCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.MatrixMapDetailCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.MatrixMapTypeCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapTypeItem;
import com.cytavel.android.bos.bicycle.model.uimodel.DataCenterMatrixListJumpModel;
import com.cytavel.android.bos.bicycle.model.uimodel.DataCenterMatrixMapFilter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.MatrixMapPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.DataCenterMatrixDetailActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MatrixListPresenterImpl extends AbstractMustLoginPresenterImpl
    implements MatrixMapPresenter {

  private MatrixMapPresenter.MatrixMapView view;

  /**
   * Supplies the filter, corner points and radius for every detail request; while it is null,
   * showLoading never sends a request.
   */
  private DataCenterMatrixListJumpModel jumpModel;

  /**
   * Type value sent with each detail request. It is set from the first type when none is chosen
   * yet, or from search text, and becomes an empty string if still null when a request is built.
   */
  private String selectedTypeValue;

  private MatrixMapDetailCommand.MatrixMapDetailCallback detailCallback = new MatrixMapDetailCommand.MatrixMapDetailCallback() {
    @Override
    public void onMatrixMapDetailsLoaded(List<MatrixMapDetailItem> details) {
      AppMethodBeat.i(90009);
      view.hideLoading();
      // The view is cleared on every outcome, success or failure, before anything new is shown.
      view.clearDetails();
      view.showDetails(details);
      AppMethodBeat.o(90009);
    }

    @Override
    public void onNotLoggedIn() {
      AppMethodBeat.i(90010);
      view.hideLoading();
      view.clearDetails();
      MatrixListPresenterImpl.this.onNotLoggedIn();
      AppMethodBeat.o(90010);
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
      AppMethodBeat.i(90011);
      view.hideLoading();
      view.clearDetails();
      // Delegates to the outer onFailed, which hides loading again and passes only non-zero codes
      // on to the base class.
      MatrixListPresenterImpl.this.onFailed(errCode, errMsg);
      AppMethodBeat.o(90011);
    }
  };

  private MatrixMapTypeCommand.MatrixMapTypeCallback typeCallback = new MatrixMapTypeCommand.MatrixMapTypeCallback() {
    @Override
    public void onMatrixMapTypesLoaded(List<MatrixMapTypeItem> types) {
      AppMethodBeat.i(90012);
      // An existing selection is marked only on the first item whose value matches. With no
      // selection yet, the first type's value is adopted: for types A and B and nothing chosen,
      // selectedTypeValue becomes A, though no item's selected flag is set in that case.
      if (!CollectionUtils.isEmpty(types)) {
        if (!TextUtils.isEmpty(selectedTypeValue)) {
          for (MatrixMapTypeItem item : types) {
            if (!TextUtils.isEmpty(item.getValue()) && TextUtils.equals(selectedTypeValue, item.getValue())) {
              item.setSelected(true);
              break;
            }
          }
        } else {
          selectedTypeValue = types.get(0).getValue();
        }
      }
      view.showTypes(types);
      // Details are requested straight after the tabs are shown, using the selection just settled.
      showLoading(true);
      AppMethodBeat.o(90012);
    }

    @Override
    public void onNotLoggedIn() {
      AppMethodBeat.i(90014);
      MatrixListPresenterImpl.this.onNotLoggedIn();
      AppMethodBeat.o(90014);
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
      AppMethodBeat.i(90013);
      MatrixListPresenterImpl.this.onFailed(errCode, errMsg);
      // A failed type request still loads details, with whatever selectedTypeValue holds, or an
      // empty value if nothing was ever chosen.
      showLoading(true);
      AppMethodBeat.o(90013);
    }
  };

  public MatrixListPresenterImpl(Context context, MatrixMapPresenter.MatrixMapView view,
      DataCenterMatrixListJumpModel jumpModel) {
    super(context, view);
    AppMethodBeat.i(90015);
    this.view = view;
    this.jumpModel = jumpModel;
    AppMethodBeat.o(90015);
  }

  @Override
  public void onFailed(int errCode, String errMsg) {
    AppMethodBeat.i(90016);
    view.hideLoading();
    // A zero error code only ends the loading state; any other code goes on to the base class
    // handling.
    if (errCode != 0) {
      super.onFailed(errCode, errMsg);
    }
    AppMethodBeat.o(90016);
  }

  @Override
  public void selectDetail(MatrixMapDetailItem detail) {
    AppMethodBeat.i(90017);
    DataCenterMatrixDetailActivity.start(context, detail);
    AppMethodBeat.o(90017);
  }

  @Override
  public void loadTypes() {
    AppMethodBeat.i(90018);
    // Loading is shown here and stays up through the type request; the detail callback hides it
    // when that request answers.
    view.showLoading();
    new com.cytavel.android.bos.bicycle.command.datacenter.MatrixMapTypeCommand(context, typeCallback).execute();
    AppMethodBeat.o(90018);
  }

  @Override
  public void showLoading(boolean show) {
    AppMethodBeat.i(90019);
    if (jumpModel != null) {
      if (show) {
        view.showLoading();
      }
      // The city guid stored under last_city_guid scopes the query, with an empty string when none
      // was saved.
      String lastSelectCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
      // Must run before the getters below so the filter, its grid list and both corner points are
      // non-null when read.
      fillJumpModelDefaults(jumpModel);
      if (selectedTypeValue == null) {
        selectedTypeValue = "";
      }
      new MatrixMapCommand(context, detailCallback, lastSelectCityGuid,
              jumpModel.getFilter().getGridGuidList(), jumpModel.getFilter().getIdleCount(),
              jumpModel.getFilter().getIdleDay(), jumpModel.getLeftBottom(), jumpModel.getRadius(),
              jumpModel.getRightTop(), selectedTypeValue).execute();
    } else if (!show) {
      view.clearDetails();
    }
    AppMethodBeat.o(90019);
  }

  @Override
  public void search(String searchText) {
    AppMethodBeat.i(90020);
    // Empty text is ignored; otherwise the text becomes the type value for the next request,
    // overriding any tab selection.
    if (!TextUtils.isEmpty(searchText)) {
      selectedTypeValue = searchText;
      showLoading(true);
    }
    AppMethodBeat.o(90020);
  }

  /**
   * Mutates the given model in place, creating only the parts that are null and keeping any
   * already set. Idle count, idle day and radius are left untouched.
   */
  private static void fillJumpModelDefaults(DataCenterMatrixListJumpModel jumpModel) {
    AppMethodBeat.i(90021);
    if (jumpModel != null) {
      if (jumpModel.getFilter() == null) {
        jumpModel.setFilter(new DataCenterMatrixMapFilter());
      }
      DataCenterMatrixMapFilter filter = jumpModel.getFilter();
      if (filter.getGridGuidList() == null) {
        filter.setGridGuidList(new ArrayList<>());
      }
      if (jumpModel.getLeftBottom() == null) {
        jumpModel.setLeftBottom(new PosLatLng());
      }
      if (jumpModel.getRightTop() == null) {
        jumpModel.setRightTop(new PosLatLng());
      }
    }
    AppMethodBeat.o(90021);
  }
}
