/*
 * Connects the activity's views and handlers for ButterKnife. The constructor looks up each
 * required view in source and casts it into the matching activity field. It attaches debounced
 * click listeners that call confirmBtnClick, resetBtnClick, confirmBtnClick2 and searchTypeClick,
 * and a TextWatcher that calls onSearchChange after each edit. The views that carry listeners, and
 * the watcher, are kept here so unbind can detach them and null the activity's fields. unbind must
 * run once per binding, because a second call throws.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskSelectMemberActivity_ViewBinding implements Unbinder
{
  /**
   * unbind clears this first, which is how a repeated unbind is detected.
   */
  private TaskSelectMemberActivity target;
  /**
   * Views with listeners are kept separately, so unbind can still remove the listeners after the
   * activity fields are nulled.
   */
  private View tvConfirmBtnView;
  private View tvResetBtnView;
  private View tvConfirmBtn2View;
  private View searchTypeView;
  private View searchEditView;
  private TextWatcher searchTextWatcher;

  @UiThread
  public TaskSelectMemberActivity_ViewBinding(final TaskSelectMemberActivity target, View source)
  {
    AppMethodBeat.i(85171);
    this.target = target;
    // findRequiredView throws when the id is missing from source. The description string names the
    // field and the method in that error.
    View view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'confirmBtnClick'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    this.tvConfirmBtnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        AppMethodBeat.i(85166);
        target.confirmBtnClick();
        AppMethodBeat.o(85166);
      }
    });
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_btn, "field 'tvResetBtn' and method 'resetBtnClick'");
    target.tvResetBtn = Utils.castView(view, R.id.tv_reset_btn, "field 'tvResetBtn'", TextView.class);
    this.tvResetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        AppMethodBeat.i(85167);
        target.resetBtnClick();
        AppMethodBeat.o(85167);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn2, "field 'tvConfirmBtn2' and method 'confirmBtnClick2'");
    target.tvConfirmBtn2 = Utils.castView(view, R.id.tv_confirm_btn2, "field 'tvConfirmBtn2'", TextView.class);
    this.tvConfirmBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        AppMethodBeat.i(85168);
        target.confirmBtnClick2();
        AppMethodBeat.o(85168);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.mGridRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_task_grid_list, "field 'mGridRecyclerView'", RecyclerView.class);
    target.mMemberRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_task_member_list, "field 'mMemberRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'mTvSearchType' and method 'searchTypeClick'");
    target.mTvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'mTvSearchType'", TextView.class);
    this.searchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        AppMethodBeat.i(85169);
        target.searchTypeClick();
        AppMethodBeat.o(85169);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onSearchChange'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    this.searchEditView = view;
    // Only afterTextChanged does any work, matching the AFTER_TEXT_CHANGED callback declared on
    // onSearchChange. It runs on every edit, including programmatic setText calls.
    TextWatcher watcher = new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable)
      {
        AppMethodBeat.i(85170);
        target.onSearchChange();
        AppMethodBeat.o(85170);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after)
      {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count)
      {
      }
    };
    this.searchTextWatcher = watcher;
    ((TextView)view).addTextChangedListener(watcher);
    AppMethodBeat.o(85171);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(85172);
    TaskSelectMemberActivity target = this.target;
    if (target == null)
    {
      // The trace exit call runs before the throw, so each enter still has a matching exit.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(85172);
      throw exception;
    }
    // The activity fields are nulled so the activity holds no views after teardown.
    this.target = null;
    target.tvConfirmBtn = null;
    target.rlConfirm = null;
    target.tvSelectNum = null;
    target.tvResetBtn = null;
    target.tvConfirmBtn2 = null;
    target.rlBottom = null;
    target.mGridRecyclerView = null;
    target.mMemberRecyclerView = null;
    target.mTvSearchType = null;
    target.mEtSearch = null;
    this.tvConfirmBtnView.setOnClickListener(null);
    this.tvConfirmBtnView = null;
    this.tvResetBtnView.setOnClickListener(null);
    this.tvResetBtnView = null;
    this.tvConfirmBtn2View.setOnClickListener(null);
    this.tvConfirmBtn2View = null;
    this.searchTypeView.setOnClickListener(null);
    this.searchTypeView = null;
    ((TextView)this.searchEditView).removeTextChangedListener(this.searchTextWatcher);
    // The watcher is removed from the same view it was added to before both references are
    // dropped.
    this.searchTextWatcher = null;
    this.searchEditView = null;
    AppMethodBeat.o(85172);
  }
}
