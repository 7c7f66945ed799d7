/*
 * Fills MaterialsApplyActivity's view fields and tab label array from a view tree, and later
 * clears the view fields. The one-argument constructor uses the activity window's decor view as
 * the source. Each view lookup requires the id to exist with the stated type and fails otherwise.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaterialsApplyActivity_ViewBinding implements Unbinder {
  private MaterialsApplyActivity target;

  @UiThread
  public MaterialsApplyActivity_ViewBinding(MaterialsApplyActivity target) {
    this(target, target.getWindow().getDecorView());

    AppMethodBeat.i(47152);
    AppMethodBeat.o(47152);
  }

  @UiThread
  public MaterialsApplyActivity_ViewBinding(MaterialsApplyActivity target, View source) {
    AppMethodBeat.i(47153);
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tabApplyRecord = Utils.findRequiredViewAsType(source, R.id.tab_apply_record, "field 'tabApplyRecord'", CommonTabLayout.class);
    target.rvApplyRecord = Utils.findRequiredViewAsType(source, R.id.rv_apply_record, "field 'rvApplyRecord'", RecyclerView.class);
    Context context = source.getContext();
    // The labels come from the source view's context resources, not the activity's.
    target.recordArray = context.getResources().getStringArray(R.array.elec_materials_apply_record);
    AppMethodBeat.o(47153);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(47154);
    MaterialsApplyActivity target = this.target;
    // A binding can be cleared only once; a second unbind finds target null and throws.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The tracing bracket is closed before throwing so the i and o calls stay paired.
      AppMethodBeat.o(47154);
      throw exception;
    }
    this.target = null;

    target.topBar = null;
    target.tabApplyRecord = null;
    target.rvApplyRecord = null;
    AppMethodBeat.o(47154);
  }
}
