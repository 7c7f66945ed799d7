/*
 * Binds a filter row's views to a FilterItem in both directions and forwards clear-button clicks
 * to an ActionListener. Setters and observed item property changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Text edited in the input and unit views flows back into the
 * item through two inverse-binding callbacks that are attached on the full-rebind pass. The
 * listener is read only when a click arrives, so changing it never needs view updates.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.widget.CleanableFilterArgumentLayout;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CleanableFilterArgumentBindingImpl extends CleanableFilterArgumentBinding implements PositionClickListener.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView iconView;
  @Nullable
  private final View.OnClickListener clickListener;
  /**
   * Copies the input view's text back into the item as value1; it is created in the constructor
   * but hooked up as a text watcher only in the full-rebind pass of executeBindings.
   */
  private InverseBindingListener inputCallback;
  /**
   * Same as inputCallback but for the unit view, writing into the item's value2.
   */
  private InverseBindingListener unitCallback;
  /**
   * Pending-change bits, see the legend in executeBindings; every read and write is under
   * synchronized(this), so a bit set by a setter cannot be lost between the copy and the clear in
   * executeBindings.
   */
  private long mDirtyFlags;

  public CleanableFilterArgumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is told there are 6 views and gets no id table, so the array holds the root at
    // index 0 and the tagged children at 1 to 5, which the private constructor casts: title 1,
    // input 2, unit 3, icon 4, clear button 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    AppMethodBeat.i(131073);
    AppMethodBeat.o(131073);
  }

  private CleanableFilterArgumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves observation slot 0, which setItem uses for the item and
    // onFieldChange handles.
    super(bindingComponent, root, 1, (ImageButton) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    AppMethodBeat.i(131074);
    this.inputCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
        AppMethodBeat.i(131071);
        String inputViewString = TextViewBindingAdapter.getTextString(inputView);
        CleanableFilterArgumentLayout.FilterItem item = CleanableFilterArgumentBindingImpl.this.item;
        boolean itemJavaLangObjectNull = (item) != (null);
        // With no item bound the edited text is dropped rather than stored anywhere.
        if (itemJavaLangObjectNull) {
          item.setValue1(inputViewString);
        }
        AppMethodBeat.o(131071);
      }
    };
    this.unitCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
        AppMethodBeat.i(131072);
        String unitViewString = TextViewBindingAdapter.getTextString(unitView);
        CleanableFilterArgumentLayout.FilterItem item = CleanableFilterArgumentBindingImpl.this.item;
        boolean itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
          item.setValue2(unitViewString);
        }
        AppMethodBeat.o(131072);
      }
    };
    // All bits are set first; invalidateAll below then replaces them with the full-rebind bit
    // 0x100 alone before requesting the rebind.
    this.mDirtyFlags = -1;
    // The views were located by their layout tags during mapBindings; the tags are cleared once
    // each view has been found.
    this.clearButton.setTag(null);
    this.titleView.setTag(null);
    this.inputView.setTag(null);
    this.unitView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[4];
    this.iconView.setTag(null);
    setRootTag(root);
    // Clear-button clicks are routed through PositionClickListener with this class as the callback
    // and 1 as the id, and onItemClick then forwards them to the listener.
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
    AppMethodBeat.o(131074);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(131076);
    boolean variableSet = true;
    // Maps generic BR variable ids to the typed setters; any id this layout does not declare
    // returns false so the caller knows it was ignored.
    if (BR.item == variableId) {
      setItem((CleanableFilterArgumentLayout.FilterItem) variable);
    } else if (BR.listener == variableId) {
      setListener((CleanableFilterArgumentLayout.ActionListener) variable);
    } else {
      variableSet = false;
    }
    AppMethodBeat.o(131076);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(131079);
    boolean localize = false;
    // Only slot 0 is ever registered, by setItem, so any other slot returns false and no rebind is
    // requested.
    switch (localFieldId) {
      case 0: {
        localize = onChangeItem((CleanableFilterArgumentLayout.FilterItem) object, fieldId);
        break;
      }
    }
    AppMethodBeat.o(131079);
    return localize;
  }

  private boolean onChangeItem(CleanableFilterArgumentLayout.FilterItem Item, int fieldId) {
    // Each observed property of the item gets its own bit so only dependent views refresh; e.g. a
    // hint change sets 0x10, and executeBindings then only resets the input hint. BR._all sets the
    // item bit 0x1, which every item mask includes. Unknown ids return false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.title) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == BR.value1) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == BR.hint) {
      synchronized(this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == BR.value2) {
      synchronized(this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == BR.arrowVisible) {
      synchronized(this) {
        this.mDirtyFlags |= 0x40L;
      }
      return true;
    } else if (fieldId == BR.cleanVisible) {
      synchronized(this) {
        this.mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    AppMethodBeat.i(131080);
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so any bit set while the views below are updated
      // survives for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence TitleViewAndroidStringRepairOrderProcessSelect = null;
    CleanableFilterArgumentLayout.FilterItem item = this.item;
    CleanableFilterArgumentLayout.ActionListener listener = this.listener;
    int javaLangIntegerBosEvehicleWidgetCleanableFilterArgumentLayoutFilterItemCleanVisibleVISIBLEItem = 0;
    CharSequence itemValue2 = null;
    int javaLangIntegerBosEvehicleWidgetCleanableFilterArgumentLayoutFilterItemArrowVisibleVISIBLEItem = 0;
    CharSequence titleViewVisibilityItemTitleItemTitleJavaLangObjectNull = null;
    CharSequence itemValue1 = null;
    CharSequence itemHint = null;
    int titleViewVisibilityItemTitleItemTitleJavaLangObjectNullGONEVISIBLE = 0;
    boolean titleViewVisibilityItemTitleItemTitleJavaLangObjectNullJavaLangBooleanFalseJavaLangBooleanTrue = false;
    int unitViewVisibility = 0;
    // 0x1 item, 0x4 title, 0x8 value1, 0x10 hint, 0x20 value2, 0x40 arrow, 0x80 clean button, 0x100 full rebind
    if ((dirtyFlags & 0x1fdL) != 0) {
      // 385 is 0x181: item, clean-button or full-rebind bit. A null item counts as not
      // clean-visible, so the clear button is GONE.
      if ((dirtyFlags & 385) != 0) {
        boolean itemCleanVisible = false;
        if (item != null) {
          itemCleanVisible = item.isCleanVisible();
        }
        if ((dirtyFlags & 385) != 0) {
          if (itemCleanVisible) {
            dirtyFlags |= 262144;
          } else {
            dirtyFlags |= 131072;
          }
        }
        javaLangIntegerBosEvehicleWidgetCleanableFilterArgumentLayoutFilterItemCleanVisibleVISIBLEItem = itemCleanVisible ? View.VISIBLE : View.GONE;
      }
      // 321 is 0x141: item, arrow or full-rebind bit; the arrow icon is VISIBLE only when
      // isArrowVisible is true, and a null item hides it.
      if ((dirtyFlags & 321) != 0) {
        boolean itemArrowVisible = false;
        if (item != null) {
          itemArrowVisible = item.isArrowVisible();
        }
        if ((dirtyFlags & 321) != 0) {
          if (itemArrowVisible) {
            dirtyFlags |= 16384;
          } else {
            dirtyFlags |= 8192;
          }
        }
        javaLangIntegerBosEvehicleWidgetCleanableFilterArgumentLayoutFilterItemArrowVisibleVISIBLEItem = itemArrowVisible ? View.VISIBLE : View.GONE;
      }
      // 261 is 0x105: item, title or full-rebind bit. A null or empty title, e.g. "", gives GONE,
      // so the title view takes no space; any other text gives VISIBLE.
      if ((dirtyFlags & 261) != 0) {
        if (item != null) {
          titleViewVisibilityItemTitleItemTitleJavaLangObjectNull = item.getTitle();
        }
        titleViewVisibilityItemTitleItemTitleJavaLangObjectNullJavaLangBooleanFalseJavaLangBooleanTrue = TextUtils.isEmpty(titleViewVisibilityItemTitleItemTitleJavaLangObjectNull);
        if ((dirtyFlags & 261) != 0) {
          if (titleViewVisibilityItemTitleItemTitleJavaLangObjectNullJavaLangBooleanFalseJavaLangBooleanTrue) {
            dirtyFlags |= 65536;
          } else {
            dirtyFlags |= 32768;
          }
        }
        titleViewVisibilityItemTitleItemTitleJavaLangObjectNullGONEVISIBLE = titleViewVisibilityItemTitleItemTitleJavaLangObjectNullJavaLangBooleanFalseJavaLangBooleanTrue ? View.GONE : View.VISIBLE;
      }
      // 273 is 0x111: item, hint or full-rebind bit. An empty or null hint, including the case of
      // no item, falls back to the string resource; otherwise the item's hint is used as given.
      if ((dirtyFlags & 273) != 0) {
        if (item != null) {
          itemHint = item.getHint();
        }
        boolean itemHintEmpty = TextUtils.isEmpty(itemHint);
        if ((dirtyFlags & 273) != 0) {
          if (itemHintEmpty) {
            dirtyFlags |= 4096;
          } else {
            dirtyFlags |= 2048;
          }
        }
        TitleViewAndroidStringRepairOrderProcessSelect = itemHintEmpty ? inputView.getResources().getString(R.string.business_evehicle_repair_order_process_select) : itemHint;
      }
      // 289 is 0x121: item, value2 or full-rebind bit; the unit view is shown only when value2 is
      // non-empty, e.g. null or "" hides it.
      if ((dirtyFlags & 289) != 0) {
        if (item != null) {
          itemValue2 = item.getValue2();
        }
        boolean itemValue2Empty = TextUtils.isEmpty(itemValue2);
        if ((dirtyFlags & 289) != 0) {
          if (itemValue2Empty) {
            dirtyFlags |= 1024;
          } else {
            dirtyFlags |= 512;
          }
        }
        unitViewVisibility = itemValue2Empty ? View.GONE : View.VISIBLE;
      }
      // 265 is 0x109: item, value1 or full-rebind bit; value1 stays null when no item is bound.
      if ((dirtyFlags & 265) != 0) {
        if (item != null) {
          itemValue1 = item.getValue1();
        }
      }
    }
    if ((dirtyFlags & 385) != 0) {
      this.clearButton.setVisibility(javaLangIntegerBosEvehicleWidgetCleanableFilterArgumentLayoutFilterItemCleanVisibleVISIBLEItem);
    }
    // 256 is the full-rebind bit alone, set only by invalidateAll, so the click listener and text
    // watchers are installed on that pass and not on every item change. Only the inverse-binding
    // listener is passed non-null, so each text change reaches the callback that writes into the
    // item.
    if ((dirtyFlags & 256) != 0) {
      this.clearButton.setOnClickListener(clickListener);
      TextViewBindingAdapter.BeforeTextChanged beforeTextChangedNull = (TextViewBindingAdapter.BeforeTextChanged) null;
      TextViewBindingAdapter.OnTextChanged onTextChangedNull = (TextViewBindingAdapter.OnTextChanged) null;
      TextViewBindingAdapter.AfterTextChanged afterTextChangedNull = (TextViewBindingAdapter.AfterTextChanged) null;
      TextViewBindingAdapter.setTextWatcher(inputView, beforeTextChangedNull, onTextChangedNull, afterTextChangedNull, inputCallback);
      TextViewBindingAdapter.setTextWatcher(unitView, beforeTextChangedNull, onTextChangedNull, afterTextChangedNull, unitCallback);
    }
    if ((dirtyFlags & 261) != 0) {
      // Text and visibility come from the same title value, so an empty title is both set and
      // hidden in one pass.
      TextViewBindingAdapter.setText(titleView, titleViewVisibilityItemTitleItemTitleJavaLangObjectNull);
      this.titleView.setVisibility(titleViewVisibilityItemTitleItemTitleJavaLangObjectNullGONEVISIBLE);
    }
    if ((dirtyFlags & 265) != 0) {
      TextViewBindingAdapter.setText(inputView, itemValue1);
    }
    if ((dirtyFlags & 273) != 0) {
      this.inputView.setHint(TitleViewAndroidStringRepairOrderProcessSelect);
    }
    if ((dirtyFlags & 289) != 0) {
      TextViewBindingAdapter.setText(unitView, itemValue2);
      this.unitView.setVisibility(unitViewVisibility);
    }
    if ((dirtyFlags & 321) != 0) {
      this.iconView.setVisibility(javaLangIntegerBosEvehicleWidgetCleanableFilterArgumentLayoutFilterItemArrowVisibleVISIBLEItem);
    }
    AppMethodBeat.o(131080);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(131075);
    synchronized(this) {
      // Assigns rather than ORs: 0x100 alone is enough because every mask in executeBindings
      // includes it, so all branches run.
      this.mDirtyFlags = 0x100L;
    }
    requestRebind();
    AppMethodBeat.o(131075);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit remains, including the listener bit 0x2 that executeBindings never
      // tests.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onItemClick(int position, View view) {
    AppMethodBeat.i(131081);
    // The listener is read at click time, so a listener set after binding takes effect without a
    // rebind; with no listener the click is ignored.
    CleanableFilterArgumentLayout.ActionListener listener = this.listener;
    boolean listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      listener.onAction(view);
    }
    AppMethodBeat.o(131081);
  }

  @Override
  public void setItem(@Nullable CleanableFilterArgumentLayout.FilterItem Item) {
    AppMethodBeat.i(131077);
    // Moves observation in slot 0 to the new item, so that its property changes reach
    // onChangeItem; with null nothing is observed.
    updateRegistration(0, Item);
    this.item = Item;
    synchronized(this) {
      // The item bit 0x1 is in every item-dependent mask, so every view refreshes from the new
      // item.
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
    AppMethodBeat.o(131077);
  }

  @Override
  public void setListener(@Nullable CleanableFilterArgumentLayout.ActionListener Listener) {
    AppMethodBeat.i(131078);
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x2 only makes hasPendingBindings report true; no mask in executeBindings tests it.
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
    AppMethodBeat.o(131078);
  }
}
