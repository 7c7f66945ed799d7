/*
 * Gives subclasses typed access to five views of the allocation-order create screen (three plain
 * or custom edit texts, a text view and a numeric edit text) plus a bindable view model field. The
 * subclass supplies the views through the constructor, which stores them after the base class
 * set-up. All five fields are final and marked non-null.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderCreateViewModel;

public abstract class AllocationOrderCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;
  @NonNull
  public final com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorEditText cursorEditText;
  @NonNull
  public final TextView textView;
  @NonNull
  public final com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum numEditText;
  @NonNull
  public final EditText secondEditText;
  @Bindable
  protected EvehicleAllocationOrderCreateViewModel viewModel;

  protected AllocationOrderCreateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText editText, com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorEditText cursorEditText,
      TextView textView, com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum numEditText,
      EditText secondEditText) {
    // The base call must come first; only after it are the supplied views stored, unchanged, in
    // the public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.cursorEditText = cursorEditText;
    this.textView = textView;
    this.numEditText = numEditText;
    this.secondEditText = secondEditText;
  }
}
