/*
 * Binds ElecPartFragment's grid, status text and two hint layouts by resource id in the
 * constructor and clears them again in unbind, following Butter Knife's Unbinder pattern. Each
 * lookup fails with the quoted field description if the view is missing or of another type, and
 * unbind succeeds only once per binding.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElecPartFragment_ViewBinding implements Unbinder {
   private ElecPartFragment target;

   @UiThread
   public ElecPartFragment_ViewBinding(ElecPartFragment target, View source) {
      AppMethodBeat.i(47367);
      this.target = target;
      // These fields must be filled before the fragment's init uses them, which it does right
      // after ButterKnife.bind returns.
      target.rvParts = Utils.findRequiredViewAsType(source, R.id.rv_parts, "field 'rvParts'", RecyclerView.class);
      target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
      target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layout_look_more, "field 'layoutMore'", FrameLayout.class);
      target.layoutNoMore = Utils.findRequiredViewAsType(source, R.id.layout_no_more, "field 'layoutNoMore'", FrameLayout.class);
      AppMethodBeat.o(47367);
   }

   @CallSuper
   public void unbind() {
      AppMethodBeat.i(47368);
      ElecPartFragment target = this.target;
      if(target == null) {
         IllegalStateException e = new IllegalStateException("Bindings already cleared.");
         AppMethodBeat.o(47368);
         throw e;
      } else {
         // Clearing target first makes any later unbind call take the throwing branch above.
         this.target = null;
         target.rvParts = null;
         target.tvStoreStatus = null;
         target.layoutMore = null;
         target.layoutNoMore = null;
         AppMethodBeat.o(47368);
      }
   }
}
