/*
 * Binds one BatchBikeTakeDownBean to a list row: the bike number goes in the title, the operator
 * text in the count view, and the give-up state on a checkbox whose label switches with it.
 * setBean marks bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock and writes all four values when either bit is set. setVariable
 * accepts only the bean variable.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.takedown.BatchBikeTakeDownBean;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeTakeDownItemBinding extends BatchTakeDownBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  
  public BikeTakeDownItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Four slots: the root at 0, then the title, count and checkbox at 1 to 3. There are no
    // includes and no id lookups, so both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130981);
    AppMethodBeat.o(130981);
  }
  
  private BikeTakeDownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (CheckBox)bindings[3]);
    AppMethodBeat.i(130982);
    this.mDirtyFlags = -1L;
    this.titleText.setTag(null);
    this.countText.setTag(null);
    this.selectCheckBox.setTag(null);
    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(130982);
  }
  
  public void setBean(@Nullable BatchBikeTakeDownBean bean)
  {
    AppMethodBeat.i(130985);
    this.takeDownBean = bean;
    synchronized (this)
    {
      // Set under the lock executeBindings uses, so a bean change made while bindings run is kept
      // for the next pass.
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
    AppMethodBeat.o(130985);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130984);
    boolean handled;
    if (BR.bean == variableId)
    {
      setBean((BatchBikeTakeDownBean)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    AppMethodBeat.o(130984);
    return handled;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130986);
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    boolean giveUp = false;
    BatchBikeTakeDownBean bean = this.takeDownBean;
    String operatorStr = null;
    // 0x1: bean changed, 0x2: full invalidation
    long beanDirty = dirtyFlags & 0x3;
    String bikeNo;
    String giveUpText;
    if (beanDirty != 0L)
    {
      // With a null bean, operatorStr stays null and giveUp stays false, so the row gets empty
      // texts and an unchecked box with the plain give-up label.
      if (bean != null)
      {
        operatorStr = bean.getBikeOperatorStr();
        giveUp = bean.isGiveUp();
        bikeNo = bean.getBikeNo();
      }
      else
      {
        bikeNo = null;
      }
      if (beanDirty != 0L) {
        // Bits 4 and 8 record which branch was taken; nothing later reads them.
        dirtyFlags |= giveUp ? 8L : 4L;
      }
      // A checked row gets the label for undoing the give-up; an unchecked row gets the plain
      // give-up label.
      giveUpText = giveUp ? "取消放弃" : "放弃";
    }
    else
    {
      bikeNo = null;
      giveUpText = null;
    }
    // Bit 0x2 alone also reaches here, so a full invalidation with no bean writes the null and
    // false defaults to all four views.
    if ((dirtyFlags & 0x3) != 0L)
    {
      TextViewBindingAdapter.setText(this.titleText, bikeNo);
      TextViewBindingAdapter.setText(this.countText, operatorStr);
      CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, giveUp);
      TextViewBindingAdapter.setText(this.selectCheckBox, giveUpText);
    }
    AppMethodBeat.o(130986);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130983);
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
    AppMethodBeat.o(130983);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // There are no included bindings, so only this binding's own flags decide.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}
