/*
 * Connects CommitMaterialsApplyActivity's @BindView fields and its clickFunction handler to the
 * views of its layout, and later undoes that connection. The constructor looks up each required
 * view by id, stores it in the matching activity field and attaches click listeners to the three
 * clickable views. It keeps those three views so unbind can detach their listeners. unbind nulls
 * every field it set and every listener, and it may run only once per binding.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CommitMaterialsApplyActivity_ViewBinding implements Unbinder
{
  /**
   * The activity being bound; it is null after unbind, which marks the binding as cleared.
   */
  private CommitMaterialsApplyActivity target;
  /**
   * Clickable views kept only so unbind can remove their listeners; in order, they hold the delete
   * toggle, the look-all frame and the add control.
   */
  private View view2131429206;
  private View view2131428163;
  private View view2131428121;
  
  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public CommitMaterialsApplyActivity_ViewBinding(CommitMaterialsApplyActivity paramCommitMaterialsApplyActivity)
  {
    this(paramCommitMaterialsApplyActivity, paramCommitMaterialsApplyActivity.getWindow().getDecorView());
    AppMethodBeat.i(47064);
    AppMethodBeat.o(47064);
  }
  
  @UiThread
  public CommitMaterialsApplyActivity_ViewBinding(final CommitMaterialsApplyActivity paramCommitMaterialsApplyActivity, View paramView)
  {
    AppMethodBeat.i(47065);
    this.target = paramCommitMaterialsApplyActivity;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    paramCommitMaterialsApplyActivity.topBar = Utils.findRequiredViewAsType(paramView, R.id.top_bar, "field 'topBar'", TopBar.class);
    paramCommitMaterialsApplyActivity.tvApplyNameTag = Utils.findRequiredViewAsType(paramView, R.id.tv_apply_name_tag, "field 'tvApplyNameTag'", TextView.class);
    // This view is both a field and a click source, so it is looked up once as a plain View and
    // then cast for the field.
    View localView = Utils.findRequiredView(paramView, R.id.tv_choose_delete, "field 'tvChooseDelete' and method 'clickFunction'");
    paramCommitMaterialsApplyActivity.tvChooseDelete = Utils.castView(localView, R.id.tv_choose_delete, "field 'tvChooseDelete'", TextView.class);
    this.view2131429206 = localView;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has handled
    // the previous one, so a double tap reaches clickFunction once.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(47061);
        // All three listeners call the same clickFunction, which tells them apart by view id.
        paramCommitMaterialsApplyActivity.clickFunction(paramAnonymousView);
        AppMethodBeat.o(47061);
      }
    });
    paramCommitMaterialsApplyActivity.etName = Utils.findRequiredViewAsType(paramView, R.id.et_name, "field 'etName'", EditText.class);
    paramCommitMaterialsApplyActivity.rvMaterials = Utils.findRequiredViewAsType(paramView, R.id.rv_materials, "field 'rvMaterials'", RecyclerView.class);
    paramCommitMaterialsApplyActivity.tvAddMaterial = Utils.findRequiredViewAsType(paramView, R.id.tv_add_material, "field 'tvAddMaterial'", TextView.class);
    paramCommitMaterialsApplyActivity.etDetail = Utils.findRequiredViewAsType(paramView, R.id.et_detail, "field 'etDetail'", EditText.class);
    paramCommitMaterialsApplyActivity.layoutContainer = Utils.findRequiredViewAsType(paramView, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    paramCommitMaterialsApplyActivity.tvCity = Utils.findRequiredViewAsType(paramView, R.id.tv_city, "field 'tvCity'", TextView.class);
    paramCommitMaterialsApplyActivity.ivAddMaterial = Utils.findRequiredViewAsType(paramView, R.id.iv_add_material, "field 'ivAddMaterial'", ImageView.class);
    paramCommitMaterialsApplyActivity.tvStoreName = Utils.findRequiredViewAsType(paramView, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    paramCommitMaterialsApplyActivity.tvStoreAddress = Utils.findRequiredViewAsType(paramView, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    paramCommitMaterialsApplyActivity.tvStoreManagerName = Utils.findRequiredViewAsType(paramView, R.id.tv_store_manager_name, "field 'tvStoreManagerName'", TextView.class);
    paramCommitMaterialsApplyActivity.tvStoreManagerPhone = Utils.findRequiredViewAsType(paramView, R.id.tv_store_manager_phone, "field 'tvStoreManagerPhone'", TextView.class);
    localView = Utils.findRequiredView(paramView, R.id.layout_look_all, "field 'layoutLookAll' and method 'clickFunction'");
    paramCommitMaterialsApplyActivity.layoutLookAll = Utils.castView(localView, R.id.layout_look_all, "field 'layoutLookAll'", FrameLayout.class);
    this.view2131428163 = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(47062);
        paramCommitMaterialsApplyActivity.clickFunction(paramAnonymousView);
        AppMethodBeat.o(47062);
      }
    });
    paramCommitMaterialsApplyActivity.layoutAllInfo = Utils.findRequiredViewAsType(paramView, R.id.layout_all, "field 'layoutAllInfo'", LinearLayout.class);
    // The add control has no field, so paramView is reused to hold it; the root view is not needed
    // after this lookup.
    paramView = Utils.findRequiredView(paramView, R.id.layout_add_material, "method 'clickFunction'");
    this.view2131428121 = paramView;
    paramView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(47063);
        paramCommitMaterialsApplyActivity.clickFunction(paramAnonymousView);
        AppMethodBeat.o(47063);
      }
    });
    AppMethodBeat.o(47065);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(47066);
    CommitMaterialsApplyActivity localCommitMaterialsApplyActivity = this.target;
    // A second unbind throws IllegalStateException, and AppMethodBeat.o runs first so the trace
    // enter and exit stay paired.
    if (localCommitMaterialsApplyActivity == null)
    {
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(47066);
      throw localObject;
    }
    this.target = null;
    // Nulling the fields drops the activity's references to its views.
    localCommitMaterialsApplyActivity.topBar = null;
    localCommitMaterialsApplyActivity.tvApplyNameTag = null;
    localCommitMaterialsApplyActivity.tvChooseDelete = null;
    localCommitMaterialsApplyActivity.etName = null;
    localCommitMaterialsApplyActivity.rvMaterials = null;
    localCommitMaterialsApplyActivity.tvAddMaterial = null;
    localCommitMaterialsApplyActivity.etDetail = null;
    localCommitMaterialsApplyActivity.layoutContainer = null;
    localCommitMaterialsApplyActivity.tvCity = null;
    localCommitMaterialsApplyActivity.ivAddMaterial = null;
    localCommitMaterialsApplyActivity.tvStoreName = null;
    localCommitMaterialsApplyActivity.tvStoreAddress = null;
    localCommitMaterialsApplyActivity.tvStoreManagerName = null;
    localCommitMaterialsApplyActivity.tvStoreManagerPhone = null;
    localCommitMaterialsApplyActivity.layoutLookAll = null;
    localCommitMaterialsApplyActivity.layoutAllInfo = null;
    // Detaching each listener drops its reference to the activity before the kept view itself is
    // released.
    this.view2131429206.setOnClickListener(null);
    this.view2131429206 = null;
    this.view2131428163.setOnClickListener(null);
    this.view2131428163 = null;
    this.view2131428121.setOnClickListener(null);
    this.view2131428121 = null;
    AppMethodBeat.o(47066);
  }
}
