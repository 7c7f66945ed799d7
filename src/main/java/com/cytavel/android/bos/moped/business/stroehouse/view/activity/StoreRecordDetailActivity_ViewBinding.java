/*
 * Connects the detail activity's fields to views in its layout and routes clicks from four views
 * to doClickFunction. The constructor looks up each view by id, casts it to the field's type and
 * assigns it, and keeps the four clickable views in its own fields. unbind clears the activity's
 * fields, detaches those listeners and may run only once.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreRecordDetailActivity_ViewBinding
  implements Unbinder
{
  /**
   * Non-null while bound; unbind uses it as the sign that the bindings are still live.
   */
  private StoreRecordDetailActivity target;
  /**
   * The clickable views are kept so that unbind can remove the listeners installed here.
   */
  private View viewStoreActions;
  private View viewStoreCommit;
  private View viewOutTime;
  private View viewLeftImg;
  
  @UiThread
  public StoreRecordDetailActivity_ViewBinding(StoreRecordDetailActivity activity)
  {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(47271);
    AppMethodBeat.o(47271);
  }
  
  @UiThread
  public StoreRecordDetailActivity_ViewBinding(final StoreRecordDetailActivity target, View source)
  {
    AppMethodBeat.i(47272);
    this.target = target;
    // findRequiredView throws, naming the field and method, when the id is absent, so a layout
    // missing one of these views fails at bind time rather than on first use.
    View view = Utils.findRequiredView(source, R.id.tv_store_actions, "field 'tvStoreActions' and method 'doClickFunction'");
    // castView throws if the found view is not a TextView.
    target.tvStoreActions = Utils.castView(view, R.id.tv_store_actions, "field 'tvStoreActions'", TextView.class);
    viewStoreActions = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap does
    // not run doClickFunction twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        AppMethodBeat.i(47267);
        target.doClickFunction(clicked);
        AppMethodBeat.o(47267);
      }
    });
    // Views without a click binding are found and cast in one step.
    target.tvOutTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_out_time_tag, "field 'tvOutTimeTag'", TextView.class);
    target.layoutModify = Utils.findRequiredViewAsType(source, R.id.layout_modify, "field 'layoutModify'", LinearLayout.class);
    target.tvProductCountTag = Utils.findRequiredViewAsType(source, R.id.tv_product_count_tag, "field 'tvProductCountTag'", TextView.class);
    target.tvProductSendTag = Utils.findRequiredViewAsType(source, R.id.tv_product_send_tag, "field 'tvProductSendTag'", TextView.class);
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_store_commit, "field 'tvStoreCommit' and method 'doClickFunction'");
    target.tvStoreCommit = Utils.castView(view, R.id.tv_store_commit, "field 'tvStoreCommit'", TextView.class);
    viewStoreCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        AppMethodBeat.i(47268);
        target.doClickFunction(clicked);
        AppMethodBeat.o(47268);
      }
    });
    target.viewBlank2 = Utils.findRequiredView(source, R.id.view_blank2, "field 'viewBlank2'");
    target.tvReuseDetail = Utils.findRequiredViewAsType(source, R.id.tv_reuse_detail, "field 'tvReuseDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_out_time, "field 'tvOutTime' and method 'doClickFunction'");
    target.tvOutTime = Utils.castView(view, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    viewOutTime = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        AppMethodBeat.i(47269);
        target.doClickFunction(clicked);
        AppMethodBeat.o(47269);
      }
    });
    target.tvModifyMan = Utils.findRequiredViewAsType(source, R.id.tv_modify_man, "field 'tvModifyMan'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'etProductName'", EditText.class);
    target.tvReuseTag = Utils.findRequiredViewAsType(source, R.id.tv_can_reuse_tag, "field 'tvReuseTag'", TextView.class);
    target.viewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'viewLine4'");
    target.viewBlank3 = Utils.findRequiredView(source, R.id.view_blank3, "field 'viewBlank3'");
    target.etProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'etProductCount'", EditText.class);
    target.etProductSend = Utils.findRequiredViewAsType(source, R.id.tv_product_send, "field 'etProductSend'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'etRemark'", EditText.class);
    target.cbCanReuse = Utils.findRequiredViewAsType(source, R.id.tv_can_reuse, "field 'cbCanReuse'", CheckBox.class);
    // source is reassigned only after every lookup that needed the root; the back image gets just
    // a click binding and no activity field.
    source = Utils.findRequiredView(source, R.id.left_img, "method 'doClickFunction'");
    viewLeftImg = source;
    source.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        AppMethodBeat.i(47270);
        target.doClickFunction(clicked);
        AppMethodBeat.o(47270);
      }
    });
    AppMethodBeat.o(47272);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(47273);
    StoreRecordDetailActivity activity = target;
    // A second call finds target null and throws.
    if (activity != null)
    {
      target = null;
      activity.tvStoreActions = null;
      activity.tvOutTimeTag = null;
      activity.layoutModify = null;
      activity.tvProductCountTag = null;
      activity.tvProductSendTag = null;
      activity.tvStoreTitle = null;
      activity.tvStoreCommit = null;
      activity.viewBlank2 = null;
      activity.tvReuseDetail = null;
      activity.tvOutTime = null;
      activity.tvModifyMan = null;
      activity.tvCreateTime = null;
      activity.tvModify = null;
      activity.etProductName = null;
      activity.tvReuseTag = null;
      activity.viewLine4 = null;
      activity.viewBlank3 = null;
      activity.etProductCount = null;
      activity.etProductSend = null;
      activity.etRemark = null;
      activity.cbCanReuse = null;
      // Removing the listeners stops the views from calling back into the activity after
      // unbinding.
      viewStoreActions.setOnClickListener(null);
      viewStoreActions = null;
      viewStoreCommit.setOnClickListener(null);
      viewStoreCommit = null;
      viewOutTime.setOnClickListener(null);
      viewOutTime = null;
      viewLeftImg.setOnClickListener(null);
      viewLeftImg = null;
      AppMethodBeat.o(47273);
      return;
    }
    IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
    AppMethodBeat.o(47273);
    throw exception;
  }
}
