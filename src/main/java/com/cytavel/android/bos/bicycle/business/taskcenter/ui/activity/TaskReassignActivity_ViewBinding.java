/*
 * Binds the reassign screen's views by id into the activity's fields and wires three events to its
 * methods: edits to the reason input and clicks on two views. The text watcher and the clickable
 * views are kept here so unbind can detach exactly what was attached. The constructor must run on
 * the UI thread before the activity uses its bound fields. unbind clears the fields and listeners
 * and throws if called again.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TaskReassignActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private TaskReassignActivity target;

  private View viewReasonInput;

  /**
   * The exact watcher instance is stored, because removeTextChangedListener only removes the same
   * object that was added.
   */
  private TextWatcher viewReasonInputTextWatcher;

  private View viewConfirmBtn;

  private View viewSelectPerson;

  @UiThread
  public TaskReassignActivity_ViewBinding(final TaskReassignActivity target, View source) {
    AppMethodBeat.i(85130);
    this.target = target;

    View view;
    target.mReassignReasonListView = Utils.findRequiredViewAsType(source, R.id.elv_task_reassign_reason, "field 'mReassignReasonListView'", ListView.class);
    target.mTflReassignReason = Utils.findRequiredViewAsType(source, R.id.tfl_reassign_reason, "field 'mTflReassignReason'", TagFlowLayout.class);
    target.mShortcutLabelLay = Utils.findRequiredViewAsType(source, R.id.shortcut_label_lay, "field 'mShortcutLabelLay'", LinearLayout.class);
    target.mReassignPerson = Utils.findRequiredViewAsType(source, R.id.reassign_person, "field 'mReassignPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_reassign_reason, "field 'mEtReassignReason' and method 'otherReassignChange'");
    target.mEtReassignReason = Utils.castView(view, R.id.et_reassign_reason, "field 'mEtReassignReason'", EditText.class);
    viewReasonInput = view;
    // Only afterTextChanged forwards to the activity, so otherReassignChange runs once per edit
    // with the final text already in place.
    viewReasonInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        AppMethodBeat.i(85127);
        target.otherReassignChange();
        AppMethodBeat.o(85127);
      }
    };
    ((TextView) view).addTextChangedListener(viewReasonInputTextWatcher);
    // The confirm button is both a field, so the activity can toggle it through setSubmitEnabled,
    // and a click source.
    view = Utils.findRequiredView(source, R.id.tv_reassign_confirm_btn, "field 'mTvReassignConfirmBtn' and method 'submitReassign'");
    target.mTvReassignConfirmBtn = Utils.castView(view, R.id.tv_reassign_confirm_btn, "field 'mTvReassignConfirmBtn'", TextView.class);
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(85128);
        target.submitReassign();
        AppMethodBeat.o(85128);
      }
    });
    // mTvOtherReasonCount is assigned before the constructor returns, so it is ready when init
    // calls updateOtherReasonCount.
    target.mTvOtherReasonCount = Utils.findRequiredViewAsType(source, R.id.tv_other_reason_count, "field 'mTvOtherReasonCount'", TextView.class);
    // The person row has a handler but no activity field, so viewSelectPerson is its only stored
    // reference.
    view = Utils.findRequiredView(source, R.id.rl_reassign_person_layout, "method 'onSelectPersonClick'");
    viewSelectPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(85129);
        target.onSelectPersonClick();
        AppMethodBeat.o(85129);
      }
    });
    AppMethodBeat.o(85130);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(85131);
    TaskReassignActivity target = this.target;
    // A repeated unbind throws IllegalStateException after closing the tracer pair, because target
    // is already null.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(85131);
      throw e;
    }
    this.target = null;

    // Clearing the activity's fields releases views from the old layout.
    target.mReassignReasonListView = null;
    target.mTflReassignReason = null;
    target.mShortcutLabelLay = null;
    target.mReassignPerson = null;
    target.mEtReassignReason = null;
    target.mTvReassignConfirmBtn = null;
    target.mTvOtherReasonCount = null;

    ((TextView) viewReasonInput).removeTextChangedListener(viewReasonInputTextWatcher);
    viewReasonInputTextWatcher = null;
    viewReasonInput = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
    viewSelectPerson.setOnClickListener(null);
    viewSelectPerson = null;
    AppMethodBeat.o(85131);
  }
}
