/*
 * Loads the scenic areas for the city GUID last saved in app preferences and hands them to the
 * view as selectable items, then opens the map screen for the area the user picks. loadScenics
 * shows the loading state and starts a list command with this presenter as its callback.
 * onScenicListLoaded then hides loading and wraps each ScenicItem before display.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scenic;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.scenic2.ScenicListCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.SelectScenicItem;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scenic.ScenicContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic.ScenicMapActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ScenicListPresenterImpl extends AbstractMustLoginPresenterImpl implements ScenicListCommand.ScenicListCallback, ScenicContract {
  /**
   * Kept as the specific view type so the list methods can be called; the base class also receives
   * the same view.
   */
  private ScenicContract.ScenicView view;

  public ScenicListPresenterImpl(Context context, ScenicContract.ScenicView view) {
    super(context, view);
    this.view = view;
  }

  @Override
  public void loadScenics() {
    // AppMethodBeat.i and AppMethodBeat.o mark method entry and exit for Matrix tracing, and each
    // exit path calls o with the same number.
    AppMethodBeat.i(91268);
    view.showLoading();
    // A missing city GUID falls back to an empty string, which is passed to the command unchanged.
    String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    new com.cytavel.android.bos.bicycle.command.scenic.ScenicListCommand(context, cityGuid, this).execute();
    AppMethodBeat.o(91268);
  }

  @Override
  public void onScenicListLoaded(List<ScenicItem> result) {
    AppMethodBeat.i(91269);
    view.hideLoading();
    List<SelectScenicItem> resultList = new ArrayList<>();
    for (ScenicItem item : result) {
      // Each item gets its own anonymous SelectScenicItem wrapper, in the same order as the
      // result, so an empty result shows an empty list.
      SelectScenicItem si = new SelectScenicItem(item) {};
      resultList.add(si);
    }
    view.showScenicList(resultList);
    AppMethodBeat.o(91269);
  }

  @Override
  public void selectScenic(ScenicItem scenicItem) {
    AppMethodBeat.i(91270);
    // Only the item's id goes to the map screen, which is started from the presenter's context.
    ScenicMapActivity.start(context, scenicItem.getId());
    AppMethodBeat.o(91270);
  }
}
