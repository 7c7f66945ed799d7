/*
 * Binds an EditDialogViewModel to the dialog's title, edit text, hint and two buttons. Setters and
 * observable changes set bits in mDirtyFlags. executeBindings snapshots those bits, reads the
 * model's observables, re-registers them in slots 0 to 3 and updates only the views whose bits are
 * set. Typing writes back into the model's text field through mEditTextListener. Button clicks
 * return through onItemClick to the model. The confirm button is greyed and unclickable while the
 * text is empty and canEditEmpty is false.
 */
package com.cytavel.evehicle.rtui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.EditDialogViewModel;
import com.cytavel.evehicle.rtui.BindingVariables;
import com.cytavel.evehicle.rtui.ResourceIds;
import com.cytavel.evehicle.rtui.click.ClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EditConfirmationDialogBindingImpl extends EditConfirmationDialogBinding implements ClickListener.ItemClickCallback {

  /**
   * Both are null, so mapBindings has no included layouts and no id-only views to collect.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback1;
  private InverseBindingListener mEditTextListener;
  // each bit marks a part of the bindings that has to be executed again
  private long mDirtyFlags = -1L;

  public EditConfirmationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(102803);
    AppMethodBeat.o(102803);
  }

  private EditConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mapBindings collects five views, read here as bindings[0] for the container through
    // bindings[4] for the confirm button. The 4 passed on is the number of observable slots, ids 0
    // to 3.
    super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
    );
    AppMethodBeat.i(102804);
    // Two-way binding: each text change is copied into the model's text field, and the copy is
    // skipped when the model or that field is null. That field is registered in slot 2, so the
    // write marks bit 0x4 and triggers a rebind. TextViewBindingAdapter.setText leaves the view
    // alone when the text is unchanged, so the echo does not loop.
    mEditTextListener = new InverseBindingListener() {
      // 输入EditText的回调
      @Override
      public void onChange() {
        AppMethodBeat.i(102802);
        String textValue = TextViewBindingAdapter.getTextString(editText);
        EditDialogViewModel dialogModel = EditConfirmationDialogBindingImpl.this.dialogModel;
        boolean notNull = dialogModel != null;
        if (notNull) {
          ObservableField<String> textObservableField = dialogModel.getText();
          notNull = textObservableField != null;
          if (notNull) {
            textObservableField.set(textValue);
          }
        }
        AppMethodBeat.o(102802);
      }
    };
    // The views' tags are cleared once the views are mapped, and setRootTag then tags the root
    // with this binding.
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.editText.setTag(null);
    this.titleText.setTag(null);
    this.container.setTag(null);

    setRootTag(root);
    // These numbers are the positions onItemClick switches on: 2 confirms and 1 cancels.
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    this.invalidateAll();
    AppMethodBeat.o(102804);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(102808);
    boolean r;
    switch (localFieldId) {
      case 0: {
        r = onChangeDialogTitle((ObservableField<String>) object, fieldId);
        break;
      }
      case 1: {
        r = onChangeDialogMessage((ObservableField<String>) object, fieldId);
        break;
      }
      case 2: {
        r = onChangeDialogHint((ObservableField<String>) object, fieldId);
        break;
      }
      case 3: {
        r = onChangeDialogEnabled((ObservableBoolean) object, fieldId);
        break;
      }
      default:
        r = false;
    }
    AppMethodBeat.o(102808);
    return r;
  }

  private boolean onChangeDialogEnabled(ObservableBoolean observable, int fieldId) {
    // Only a change reported for _all marks the bit and asks for a rebind; a change under any
    // other field id returns false, and the same holds for the three handlers below.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDialogTitle(ObservableField<String> observable, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDialogMessage(ObservableField<String> observable, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDialogHint(ObservableField<String> observable, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    AppMethodBeat.i(102809);
    // 获取dirty标志位
    long dirtyFlags = 0;
    // Flags are copied and cleared under the same lock the setters use, so a change that arrives
    // during the rebind sets a fresh bit for the next pass and is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String someStringFromM = null;//dialogHint
    boolean canEdit = false;
    String someStringFromN = null;//dialogTitle
    int dialogEnabledViewId = 0;
    Drawable deliveryColorDrawable = null;
    String someStringFromO = null;//dialogText
    boolean dialogEnable = false;
    boolean dialogTextOR = false;
    EditDialogViewModel dialogModel = this.dialogModel;
    ObservableField<String> dialogMessage = null;
    ObservableField<String> dialogHint = null;
    ObservableField<String> dialogTitle = null;
    ObservableBoolean dialogText = null;

    // Bits 0x1 to 0x8 are the four observables, 0x10 is a new model and 0x20 a full invalidate.
    // Each block runs when its own bits or either of the last two are set: 0x31 is the hint, 0x32
    // the title, 0x34 the text and 0x3c the text or canEditEmpty.
    if ((dirtyFlags & 0x3f) != 0) {

      // 若dirty的标志为 Hint值
      if ((dirtyFlags & 0x31) != 0) {
        //mDialogModel Hint值 取出ObservableField
        if (dialogModel != null) {
          dialogMessage = dialogModel.getHint();
        }
        //observeField
        this.updateRegistration(0, dialogMessage);
        //获取原始的值
        if (dialogMessage != null) {
          someStringFromM = dialogMessage.get();
        }
      }
      if ((dirtyFlags & 0x32) != 0) {
        if (dialogModel != null) {
          dialogHint = dialogModel.getTitle();
        }
        // With a null model the field stays null, and updateRegistration with null drops the
        // earlier registration in that slot.
        this.updateRegistration(1, dialogHint);
        if (dialogHint != null) {
          someStringFromN = dialogHint.get();
        }
      }
      if ((dirtyFlags & 0x34) != 0) {
        if (dialogModel != null) {
          dialogTitle = dialogModel.getText();
        }
        this.updateRegistration(2, dialogTitle);
        if (dialogTitle != null) {
          someStringFromO = dialogTitle.get();
        }
      }
      if ((dirtyFlags & 0x3c) != 0) {
        if (dialogModel != null) {
          dialogText = dialogModel.getCanEditEmpty();
        }
        this.updateRegistration(3, dialogText);
        if (dialogText != null) {
          // A null canEditEmpty field reads as false, so an empty text then disables confirm.
          dialogTextOR = dialogText.get();
        }
        if ((dirtyFlags & 0x3c) != 0) {
          if (dialogTextOR) {
            // Bits 0x100 to 0x800 live only inside this pass and mark which branches need the
            // text. 0x900 ends up set exactly when canEditEmpty is false.
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
        canEdit = !dialogTextOR;
        if ((dirtyFlags & 0x3c) != 0) {
          if (canEdit) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
      }
    }

    boolean empty = false;
    boolean hasText = false;
    // The text is read again because this branch can run without bit 0x4; for example, a change to
    // canEditEmpty alone skips the 0x34 block above.
    if ((dirtyFlags & 0x900L) != 0) {
      if (dialogModel != null) {
        dialogTitle = dialogModel.getText();
      }
      this.updateRegistration(2, dialogTitle);
      if (dialogTitle != null) {
        someStringFromO = dialogTitle.get();
      }

      empty = TextUtils.isEmpty(someStringFromO);
      if ((dirtyFlags & 0x100L) != 0) {
        hasText = !empty;
      }
    }
    // Confirm is clickable when an empty text is allowed, and otherwise only when the text is
    // non-empty.
    if ((dirtyFlags & 0x3c) != 0) {
      if (dialogTextOR) {
        dialogEnable = true;
      } else {
        dialogEnable = hasText;
      }
    }
    if ((dirtyFlags & 0x3c) != 0) {
      // an empty text only greys out the button when it may not stay empty
      if (!canEdit) {
        empty = false;
      }
    }
    // Example: canEditEmpty false with text "" gives empty true, dialogEnable false and the gray
    // colour. Text "ab" gives a clickable button in the normal colour. canEditEmpty true skips the
    // text check, so empty stays false and confirm stays clickable in the normal colour.
    if ((dirtyFlags & 0x3c) != 0) {
      if (empty) {
        dirtyFlags |= 0x80L;
      } else {
        dirtyFlags |= 0x40L;
      }
      if (empty) {
        dialogEnabledViewId = ResourceIds.color.business_evehicle_bg_delivery_end_gray;
      } else {
        dialogEnabledViewId = ResourceIds.color.business_evehicle_bg_delivery_end;
      }
      deliveryColorDrawable = getDrawableFromResource(confirmButton, dialogEnabledViewId);
    }
    if ((dirtyFlags & 0x3c) != 0) {
      ViewBindingAdapter.setBackground(this.confirmButton, deliveryColorDrawable);
      // setOnClick attaches mCallback2 and sets the button's clickable state from dialogEnable.
      ViewBindingAdapter.setOnClick(this.confirmButton, mCallback2, dialogEnable);
    }
    // Only invalidateAll sets bit 0x20 here, so the cancel listener and the text watcher are
    // installed on a full invalidate and not on every model change.
    if ((dirtyFlags & 0x20) != 0) {
      // 创建绑定
      this.cancelButton.setOnClickListener(mCallback1);
      TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null,
          (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mEditTextListener);
    }
    if ((dirtyFlags & 0x31) != 0) {
      this.editText.setHint(someStringFromM);
    }
    if ((dirtyFlags & 0x34) != 0) {
      TextViewBindingAdapter.setText(this.editText, someStringFromO);
    }
    if ((dirtyFlags & 0x32) != 0) {
      TextViewBindingAdapter.setText(this.titleText, someStringFromN);
    }
    AppMethodBeat.o(102809);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(102805);
    synchronized (this) {
      // This is an assignment, not an OR, so other pending bits are dropped. 0x20 alone still
      // matches every mask in executeBindings, so all views are refreshed.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
    AppMethodBeat.o(102805);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(102806);
    boolean variableSet = true;
    // Only the dialogModel variable id is accepted; any other id returns false and leaves the
    // binding unchanged.
    if (BindingVariables.dialogModel == variableId) {
      setDialogModel((EditDialogViewModel) variable);
    } else {
      variableSet = false;
    }
    AppMethodBeat.o(102806);
    return variableSet;
  }

  @Override
  public void setDialogModel(@Nullable EditDialogViewModel dialogModel) {
    AppMethodBeat.i(102807);
    this.dialogModel = dialogModel;
    synchronized (this) {
      // Bit 0x10 is in every value mask, so a new model refreshes all views and re-registers all
      // four slots against it. It does not reinstall the listeners, which need 0x20.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.dialogModel);
    super.requestRebind();
    AppMethodBeat.o(102807);
  }

  @Override
  public final void onItemClick(int position, View view) {
    AppMethodBeat.i(102810);
    // Positions come from the two ClickListener instances built in the constructor. A null model,
    // or any other position, does nothing.
    switch (position) {
      case 1: {
        EditDialogViewModel dialogModel = this.dialogModel;
        boolean notNull = dialogModel != null;
        if (notNull) {
          dialogModel.onCancelClick(getRoot().getContext());
        }
        break;
      }
      case 2: {
        EditDialogViewModel dialogModel = this.dialogModel;
        boolean notNull = dialogModel != null;
        if (notNull) {
          dialogModel.onConfirmClick(getRoot().getContext());
        }
        break;
      }
    }
    AppMethodBeat.o(102810);
  }
}
