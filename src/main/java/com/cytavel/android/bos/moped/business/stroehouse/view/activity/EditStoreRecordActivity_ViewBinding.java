/*
 * Connects EditStoreRecordActivity's annotated fields to views found by id under a given root. It
 * routes clicks on the product name, Next, back and Finish views to the activity's
 * doClickFunction. The four clickable views are kept in fields so that unbind can remove their
 * listeners. unbind also nulls every bound field on the activity and may be called only once.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EditStoreRecordActivity_ViewBinding implements Unbinder {
  private EditStoreRecordActivity target;

  /**
   * Kept only so unbind can detach the click listener, as are the next three fields.
   */
  private View viewProductName;

  private View viewNext;

  private View viewLeftImg;

  private View viewFinish;

  @UiThread
  public EditStoreRecordActivity_ViewBinding(EditStoreRecordActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(47106);
    AppMethodBeat.o(47106);
  }

  @UiThread
  public EditStoreRecordActivity_ViewBinding(final EditStoreRecordActivity target, View source) {
    AppMethodBeat.i(47107);
    this.target = target;

    View view;
    // The findRequiredView variants throw when the id is absent from the root, and the quoted text
    // names the field in that error.
    target.rvSend = Utils.findRequiredViewAsType(source, R.id.rv_send_list, "field 'rvSend'", RecyclerView.class);
    target.viewBlank2 = Utils.findRequiredView(source, R.id.view_blank2, "field 'viewBlank2'");
    target.viewBlank3 = Utils.findRequiredView(source, R.id.view_blank3, "field 'viewBlank3'");
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    target.tvReuseDetail = Utils.findRequiredViewAsType(source, R.id.tv_reuse_detail, "field 'tvReuseDetail'", TextView.class);
    // This view is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName' and method 'doClickFunction'");
    target.tvProductName = Utils.castView(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    viewProductName = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches doClickFunction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47102);
        target.doClickFunction(v);
        AppMethodBeat.o(47102);
      }
    });
    target.tvSendTag = Utils.findRequiredViewAsType(source, R.id.tv_product_send_tag, "field 'tvSendTag'", TextView.class);
    target.tvCountTag = Utils.findRequiredViewAsType(source, R.id.tv_product_count_tag, "field 'tvCountTag'", TextView.class);
    target.tvReuseTag = Utils.findRequiredViewAsType(source, R.id.tv_can_reuse_tag, "field 'tvReuseTag'", TextView.class);
    target.etProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'etProductCount'", EditText.class);
    target.etProductSend = Utils.findRequiredViewAsType(source, R.id.tv_product_send, "field 'etProductSend'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'etRemark'", EditText.class);
    target.cbCanReuse = Utils.findRequiredViewAsType(source, R.id.tv_can_reuse, "field 'cbCanReuse'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'doClickFunction'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47103);
        target.doClickFunction(v);
        AppMethodBeat.o(47103);
      }
    });
    // Back and Finish have no field on the activity and are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'doClickFunction'");
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47104);
        target.doClickFunction(v);
        AppMethodBeat.o(47104);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'doClickFunction'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47105);
        target.doClickFunction(v);
        AppMethodBeat.o(47105);
      }
    });
    AppMethodBeat.o(47107);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(47108);
    EditStoreRecordActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(47108);
      throw e;
    }
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.rvSend = null;
    target.viewBlank2 = null;
    target.viewBlank3 = null;
    target.tvStoreTitle = null;
    target.tvReuseDetail = null;
    target.tvProductName = null;
    target.tvSendTag = null;
    target.tvCountTag = null;
    target.tvReuseTag = null;
    target.etProductCount = null;
    target.etProductSend = null;
    target.etRemark = null;
    target.cbCanReuse = null;
    target.btnNext = null;

    // Removing the listeners drops their references back to the activity.
    viewProductName.setOnClickListener(null);
    viewProductName = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    AppMethodBeat.o(47108);
  }
}
