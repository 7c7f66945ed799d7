/*
 * Generated ButterKnife binder that connects five rows of the address-type screen to their click
 * handlers on ChooseAddressTypeActivity. The constructor looks up each row by id, keeps a
 * reference to it, and installs a debouncing listener that forwards the clicked view to the
 * matching handler. unbind() must run at most once, after which it detaches every listener and
 * drops the references so the views stop pointing back at the activity.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChooseAddressTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so a null value means the bindings are already
   * cleared.
   */
  private ChooseAddressTypeActivity target;

  /**
   * The row views are kept only so unbind() can remove the listeners it installed; the activity
   * gets no fields from this binder.
   */
  private View rlManagerHouseView;

  private View rlHouseView;

  private View zoneLayoutView;

  private View layoutForbidView;

  private View layoutLostLinkView;

  @UiThread
  public ChooseAddressTypeActivity_ViewBinding(ChooseAddressTypeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required-view lookups throw. The trace calls come after this() because Java
    // requires the delegating call to be the first statement.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(43154);
    AppMethodBeat.o(43154);
  }

  @UiThread
  public ChooseAddressTypeActivity_ViewBinding(final ChooseAddressTypeActivity target, View source) {
    AppMethodBeat.i(43155);
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the handler in that error
    // message.
    view = Utils.findRequiredView(source, R.id.rl_manager_house, "method 'onManagerHouseClick'");
    rlManagerHouseView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43149);
        target.onManagerHouseClick(p0);
        AppMethodBeat.o(43149);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_house, "method 'onHouseClick'");
    rlHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43150);
        target.onHouseClick(p0);
        AppMethodBeat.o(43150);
      }
    });
    view = Utils.findRequiredView(source, R.id.zone_layout, "method 'onRecoveryZoneClick'");
    zoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43151);
        target.onRecoveryZoneClick(p0);
        AppMethodBeat.o(43151);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_forbid, "method 'onForbidZoneClick'");
    layoutForbidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43152);
        target.onForbidZoneClick(p0);
        AppMethodBeat.o(43152);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lost_link, "method 'onLostLinkClick'");
    layoutLostLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43153);
        target.onLostLinkClick(p0);
        AppMethodBeat.o(43153);
      }
    });
    AppMethodBeat.o(43155);
  }

  /**
   * Calling this twice throws IllegalStateException, because the first call nulls target.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(43156);
    ChooseAddressTypeActivity target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(43156);
      throw localIllegalStateException;
    }
    // Cleared before the views so a repeated call is caught by the null check above.
    this.target = null;

    // Each anonymous listener captured the final target parameter, so removing it is what releases
    // the activity from the views.
    rlManagerHouseView.setOnClickListener(null);
    rlManagerHouseView = null;
    rlHouseView.setOnClickListener(null);
    rlHouseView = null;
    zoneLayoutView.setOnClickListener(null);
    zoneLayoutView = null;
    layoutForbidView.setOnClickListener(null);
    layoutForbidView = null;
    layoutLostLinkView.setOnClickListener(null);
    layoutLostLinkView = null;
    AppMethodBeat.o(43156);
  }
}
