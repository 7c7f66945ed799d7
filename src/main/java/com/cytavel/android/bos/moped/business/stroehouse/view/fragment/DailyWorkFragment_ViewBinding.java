/*
 * Binds DailyWorkFragment's views from an inflated layout and releases them later, following
 * Butter Knife's Unbinder pattern. The constructor looks up each required view by id, stores it in
 * the fragment's fields and wires the date text to the fragment's click handler. unbind then nulls
 * those fields, removes the listener and succeeds only once per binding.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkFragment_ViewBinding implements Unbinder {
   private DailyWorkFragment target;
   /**
    * Kept only so unbind can detach the click listener after the fragment's own date field has
    * been cleared.
    */
   private View tvDateView;

   @UiThread
   public DailyWorkFragment_ViewBinding(final DailyWorkFragment target, View source) {
      AppMethodBeat.i(47357);
      this.target = target;
      target.tvRepairTag = Utils.findRequiredViewAsType(source, R.id.tv_repair_tag, "field 'tvRepairTag'", TextView.class);
      // Looked up as a plain View first because one view serves both the tvDate field and the
      // click binding. A missing id fails here with the quoted description.
      View view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'doClickFunction'");
      target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
      this.tvDateView = view;
      // The debouncing listener collapses rapid repeated taps into a single doClickFunction call.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            AppMethodBeat.i(47356);
            target.doClickFunction(clicked);
            AppMethodBeat.o(47356);
         }
      });
      target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
      target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
      target.rvRecode = Utils.findRequiredViewAsType(source, R.id.rv_recode, "field 'rvRecode'", RecyclerView.class);
      AppMethodBeat.o(47357);
   }

   @CallSuper
   public void unbind() {
      AppMethodBeat.i(47358);
      DailyWorkFragment target = this.target;
      // A null target means unbind already ran; the trace exit call is made before throwing so the
      // AppMethodBeat pair stays balanced.
      if(target == null) {
         IllegalStateException e = new IllegalStateException("Bindings already cleared.");
         AppMethodBeat.o(47358);
         throw e;
      } else {
         this.target = null;
         target.tvRepairTag = null;
         target.tvDate = null;
         target.tvEmptyMsg = null;
         target.layoutTop = null;
         target.rvRecode = null;
         this.tvDateView.setOnClickListener(null);
         this.tvDateView = null;
         AppMethodBeat.o(47358);
      }
   }
}
