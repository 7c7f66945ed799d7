/*
 * Binds CitySelectActivity's annotated views and its back-button click. The constructor finds each
 * required view in the source tree and assigns it to the activity's field, and unbind sets those
 * fields back to null. The one-argument constructor uses the window's decor view as the source.
 * unbind works only once; a second call throws.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  private View view2131428062;

  @UiThread
  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(105668);
    AppMethodBeat.o(105668);
  }

  @UiThread
  public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
    AppMethodBeat.i(105669);
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks that id or the view has
    // a different type.
    target.changebatteryTab = Utils.findRequiredViewAsType(source, R.id.tv_change_battery_tab, "field 'changebatteryTab'", TextView.class);
    target.searchViewStub = Utils.findRequiredViewAsType(source, R.id.vs_search, "field 'searchViewStub'", ViewStub.class);
    target.allCityTv = Utils.findRequiredViewAsType(source, R.id.tv_all_city, "field 'allCityTv'", TextView.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_city_list, "field 'cityRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'finishThis'");
    // The back button is kept in a field so that unbind can remove its click listener; the
    // debouncing listener guards finishThis against rapid repeat clicks.
    view2131428062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(105667);
        target.finishThis();
        AppMethodBeat.o(105667);
      }
    });
    AppMethodBeat.o(105669);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(105670);
    CitySelectActivity target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The trace exit mark is recorded before the throw, so the entry mark at the top of unbind
      // stays paired.
      AppMethodBeat.o(105670);
      throw exception;
    }
    // Clearing target first means any later unbind call fails the check above and throws.
    this.target = null;

    target.changebatteryTab = null;
    target.searchViewStub = null;
    target.allCityTv = null;
    target.cityRecyclerView = null;

    view2131428062.setOnClickListener(null);
    view2131428062 = null;

    AppMethodBeat.o(105670);
  }
}
