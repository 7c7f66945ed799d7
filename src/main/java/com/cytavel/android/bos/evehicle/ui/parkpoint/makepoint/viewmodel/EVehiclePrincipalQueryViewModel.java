/*
 * Supplies principal search and history to the query logic of BaseEVehicleQueryViewModel by
 * overriding its methods. buildQueryArgs packs the current keyword, page number and page size with
 * a city guid read once from preferences, and queryWithArgs unpacks that object into a repository
 * search. Loading, saving and clearing history all use the PRINCIPAL history type. The two methods
 * must agree on PrincipalQueryParams, because queryWithArgs casts its argument.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BaseQueryInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.PrincipalInfoItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EVehiclePrincipalQueryViewModel extends BaseEVehicleQueryViewModel<PrincipalInfoItem> {

  /**
   * Read once in the constructor, defaulting to empty when the preference is absent; a later
   * change to the preference is not seen by this instance.
   */
  private String lastCityGuid;

  public EVehiclePrincipalQueryViewModel(@NonNull Application application, ParkPointQueryRepository repository) {
    super(application, repository);
    AppMethodBeat.i(126212);
    lastCityGuid = MaintainPreferences.getPreferences(application).getString("last_city_guid", "");
    AppMethodBeat.o(126212);
  }

  @Override
  public LiveData<Resource<List<PrincipalInfoItem>>> queryHistory(BaseEVehicleQueryViewModel.HistoryQueryArgs params) {
    AppMethodBeat.i(126215);
    LiveData<Resource<List<PrincipalInfoItem>>> data = repository.getPrincipalHistory(EVehicleQueryHistoryType.PRINCIPAL);
    AppMethodBeat.o(126215);
    return data;
  }

  @Override
  public LiveData queryWithArgs(Object args) {
    // The cast comes first, so an argument of any other type throws ClassCastException before the
    // repository is reached.
    PrincipalQueryParams params = (PrincipalQueryParams) args;
    AppMethodBeat.i(126216);
    LiveData<Resource<List<PrincipalInfoItem>>> data = repository.searchPrincipals(params.cityGuid, params.areaCode, params.keyword, params.pageIndex, params.pageSize);
    AppMethodBeat.o(126216);
    return data;
  }

  @Override
  public void saveItem(BaseQueryInfoItem item) {
    AppMethodBeat.i(126213);
    // The cast assumes only principal items reach this view model.
    repository.savePrincipalHistory((PrincipalInfoItem) item);
    AppMethodBeat.o(126213);
  }

  @Override
  public void clearQueryHistory() {
    AppMethodBeat.i(126214);
    repository.clearHistory(EVehicleQueryHistoryType.PRINCIPAL);
    AppMethodBeat.o(126214);
  }

  @Override
  public Object buildQueryArgs() {
    AppMethodBeat.i(126217);
    // The keyword is read at call time, while the area code is always null and the city guid is
    // the value cached at construction.
    PrincipalQueryParams params = new PrincipalQueryParams(keyWord.get(), null, lastCityGuid, pageNum, pageSize);
    AppMethodBeat.o(126217);
    return params;
  }

  /**
   * Private fields with no setters, read directly by the enclosing class, so values are fixed once
   * built.
   */
  static class PrincipalQueryParams {
    private String keyword;
    private String areaCode;
    private String cityGuid;
    private int pageIndex;
    private int pageSize;
    public PrincipalQueryParams(String keyword, String areaCode, String cityGuid, int pageIndex, int pageSize) {
      this.keyword = keyword;
      this.cityGuid = cityGuid;
      this.areaCode = areaCode;
      this.pageIndex = pageIndex;
      this.pageSize = pageSize;
    }
  }
}
