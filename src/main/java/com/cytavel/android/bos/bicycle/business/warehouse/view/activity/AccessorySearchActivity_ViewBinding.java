/*
 * Acts as the ButterKnife binder that ButterKnife.bind creates for AccessorySearchActivity. It
 * fills the search view and the result RecyclerView from the layout, and unbind clears them again.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.views.SearchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessorySearchActivity_ViewBinding implements Unbinder {
  private AccessorySearchActivity target;

  /**
   * Uses the window's decor view as the root, so both ids are looked up in the whole content of
   * the activity.
   */
  @UiThread
  public AccessorySearchActivity_ViewBinding(AccessorySearchActivity target) {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(86363);
    AppMethodBeat.o(86363);
  }

  @UiThread
  public AccessorySearchActivity_ViewBinding(AccessorySearchActivity target, View source) {
    AppMethodBeat.i(86364);
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type. The string
    // only names the field in that error.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    AppMethodBeat.o(86364);
  }

  /**
   * Works only once. A second call finds target null and throws. The trace exit mark is recorded
   * before the throw, so every entry mark still gets its matching exit.
   */
  @CallSuper
  @Override
  public void unbind() {
    AppMethodBeat.i(86365);
    AccessorySearchActivity target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(86365);
      throw exception;
    }
    this.target = null;

    target.mSearchView = null;
    target.mRvSearchResult = null;
    AppMethodBeat.o(86365);
  }
}
