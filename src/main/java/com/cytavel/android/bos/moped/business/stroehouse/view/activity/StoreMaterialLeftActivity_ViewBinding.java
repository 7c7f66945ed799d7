/*
 * Binds StoreMaterialLeftActivity's top bar, tab layout and view pager, and its tab title array,
 * the way Butter Knife does for @BindView and @BindArray. The constructor fills those fields from
 * views under the given root. unbind clears the three view fields once and throws on a second
 * call. No click listeners are attached here, since the activity sets its top-bar listener itself.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreMaterialLeftActivity_ViewBinding implements Unbinder {
  private StoreMaterialLeftActivity target;

  /**
   * Uses the activity window's decor view as the lookup root.
   */
  @UiThread public StoreMaterialLeftActivity_ViewBinding(StoreMaterialLeftActivity target) {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(47254);
    AppMethodBeat.o(47254);
  }

  @UiThread public StoreMaterialLeftActivity_ViewBinding(StoreMaterialLeftActivity target,
      View source) {
    AppMethodBeat.i(47255);
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Titles are loaded at bind time, before init passes them to the tab layout.
    target.mTitles = res.getStringArray(R.array.store_left_titles);
    AppMethodBeat.o(47255);
  }

  @Override @CallSuper public void unbind() {
    AppMethodBeat.i(47256);
    StoreMaterialLeftActivity target = this.target;
    // A binding can be cleared once; a second unbind throws.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(47256);
      throw e;
    }
    this.target = null;

    target.topBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    AppMethodBeat.o(47256);
  }
}
