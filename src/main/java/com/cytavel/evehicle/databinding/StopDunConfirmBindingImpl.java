/*
 * Binds an EvehicleStopDunConfirmModel to a layout with a title, a message and two buttons. The
 * model exposes four ObservableField<String> values. executeBindings registers each in its own
 * slot (0 right text, 1 message, 2 title, 3 left text), so a later set on a field arrives in
 * onFieldChange, sets that field's dirty bit and rebinds only that view. setModel marks all four
 * for re-reading. invalidateAll also attaches the click listeners, whose callbacks reach
 * onItemClick and forward to the model's onClickLeft or onClickRight.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.EvehicleStopDunConfirmModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StopDunConfirmBindingImpl
  extends StopDunConfirmBinding
  implements PositionClickListener.ItemClickCallback
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // bits 0-3: right button text, message, title, left button text; bit 4: model; bit 5: invalidate all
  private long mDirtyFlags;
  /**
   * Both listeners are built once in the constructor with ids 1 and 2; onItemClick maps id 1 to
   * the left action and 2 to the right.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @NonNull
  private final TextView message;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView title;
  
  public StopDunConfirmBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // mapBindings fills five slots: 0 root layout, 1 title, 2 message, 3 left button, 4 right
    // button.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130944);
    AppMethodBeat.o(130944);
  }
  
  private StopDunConfirmBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 4 reserves one observable-field slot for each of the model's text fields.
    super(paramDataBindingComponent, paramView, 4, (Button)paramArrayOfObject[3], (Button)paramArrayOfObject[4]);
    AppMethodBeat.i(130945);
    // All bits are set first; invalidateAll at the end of the constructor replaces them with bit 5
    // alone.
    this.mDirtyFlags = -1L;
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.title = ((TextView)paramArrayOfObject[1]);
    this.title.setTag(null);
    this.message = ((TextView)paramArrayOfObject[2]);
    this.message.setTag(null);
    setRootTag(paramView);
    // The listeners are created before invalidateAll, so the bind triggered by bit 5 has them to
    // attach.
    this.mCallback1 = new PositionClickListener(this, 1);
    this.mCallback2 = new PositionClickListener(this, 2);
    invalidateAll();
    AppMethodBeat.o(130945);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130946);
    synchronized (this)
    {
      // Bit 5 alone matches every mask in executeBindings, so a full bind re-reads all four fields
      // and also sets the click listeners.
      this.mDirtyFlags = 32L;
    }
    requestRebind();
    AppMethodBeat.o(130946);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    AppMethodBeat.i(130947);
    boolean bool;
    // Only the model variable belongs to this binding; any other id returns false.
    if (BR.model == paramInt)
    {
      setModel((EvehicleStopDunConfirmModel)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    AppMethodBeat.o(130947);
    return bool;
  }
  
  private boolean onChangeModelRightButtonText(ObservableField<String> paramObservableField, int paramInt)
  {
    // ObservableField.set notifies with BR._all, so any change of the right button text sets bit
    // 0; other property ids are ignored and return false.
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeModelMessage(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeModelTitle(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeModelLeftButtonText(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void setModel(@Nullable EvehicleStopDunConfirmModel paramEvehicleStopDunConfirmModel)
  {
    AppMethodBeat.i(130948);
    this.model = paramEvehicleStopDunConfirmModel;
    synchronized (this)
    {
      // Bit 4 is in all four field masks, so a new model re-reads every field and moves each
      // registration to the new model's fields, but the click listeners stay as they are.
      this.mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
    AppMethodBeat.o(130948);
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    AppMethodBeat.i(130949);
    boolean bool;
    // paramInt1 is the slot given to updateRegistration in executeBindings, so the cases follow
    // the dirty bits 0 to 3 in the same order.
    switch (paramInt1)
    {
    case 0: 
      bool = onChangeModelRightButtonText((ObservableField)paramObject, paramInt2);
      break;
    case 1: 
      bool = onChangeModelMessage((ObservableField)paramObject, paramInt2);
      break;
    case 2: 
      bool = onChangeModelTitle((ObservableField)paramObject, paramInt2);
      break;
    case 3: 
      bool = onChangeModelLeftButtonText((ObservableField)paramObject, paramInt2);
      break;
    default: 
      bool = false;
      break;
    }
    AppMethodBeat.o(130949);
    return bool;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130950);
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    EvehicleStopDunConfirmModel localModel = this.model;
    String leftText = null;
    String messageText;
    String rightText;
    String titleText;
    // 0x3F covers every bit; with l = 0 all texts stay null and no view is touched below.
    if ((0x3FL & l) != 0L)
    {
      // 0x31 is bit 0, 4 or 5. Example: after only the title field changes, l = 4, so this branch
      // and those for the message and left text are skipped and just the title is re-read.
      if ((l & 0x31L) != 0L)
      {
        ObservableField<String> rightButtonText;
        if (localModel != null) {
          rightButtonText = localModel.getRightButtonText();
        } else {
          rightButtonText = null;
        }
        // Registering a null field when the model is null drops the watch on the previous model's
        // field.
        updateRegistration(0, rightButtonText);
        if (rightButtonText != null) {
          rightText = rightButtonText.get();
        } else {
          rightText = null;
        }
      }
      else
      {
        rightText = null;
      }
      if ((l & 0x32L) != 0L)
      {
        ObservableField<String> messageField;
        if (localModel != null) {
          messageField = localModel.getMessage();
        } else {
          messageField = null;
        }
        updateRegistration(1, messageField);
        if (messageField != null) {
          messageText = messageField.get();
        } else {
          messageText = null;
        }
      }
      else
      {
        messageText = null;
      }
      if ((l & 0x34L) != 0L)
      {
        ObservableField<String> titleField;
        if (localModel != null) {
          titleField = localModel.getTitle();
        } else {
          titleField = null;
        }
        updateRegistration(2, titleField);
        if (titleField != null) {
          titleText = titleField.get();
        } else {
          titleText = null;
        }
      }
      else
      {
        titleText = null;
      }
      if ((l & 0x38L) != 0L)
      {
        ObservableField<String> leftButtonText;
        if (localModel != null) {
          leftButtonText = localModel.getLeftButtonText();
        } else {
          leftButtonText = null;
        }
        updateRegistration(3, leftButtonText);
        if (leftButtonText != null) {
          leftText = leftButtonText.get();
        }
      }
    }
    else
    {
      leftText = null;
      messageText = null;
      rightText = null;
      titleText = null;
    }
    // Each view is written only when its own mask matched, so a text left null by a skipped branch
    // never reaches a view.
    if ((l & 0x38L) != 0L) {
      TextViewBindingAdapter.setText(this.leftButton, leftText);
    }
    // Listeners are attached only on a full bind (bit 5); model and field changes keep the ones
    // set earlier.
    if ((0x20L & l) != 0L)
    {
      this.leftButton.setOnClickListener(this.mCallback1);
      this.rightButton.setOnClickListener(this.mCallback2);
    }
    if ((l & 0x31L) != 0L) {
      TextViewBindingAdapter.setText(this.rightButton, rightText);
    }
    if ((0x34L & l) != 0L) {
      TextViewBindingAdapter.setText(this.title, titleText);
    }
    if ((l & 0x32L) != 0L) {
      TextViewBindingAdapter.setText(this.message, messageText);
    }
    AppMethodBeat.o(130950);
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    AppMethodBeat.i(130951);
    // The model is read at click time, so a click with no model does nothing; ids other than 1 and
    // 2 are ignored.
    switch (paramInt)
    {
    case 1: 
    {
      EvehicleStopDunConfirmModel localModel = this.model;
      if (localModel != null) {
        localModel.onClickLeft();
      }
      break;
    }
    case 2: 
    {
      EvehicleStopDunConfirmModel localModel = this.model;
      if (localModel != null) {
        localModel.onClickRight();
      }
      break;
    }
    default: 
      break;
    }
    AppMethodBeat.o(130951);
  }
}
