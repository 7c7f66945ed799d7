/*
 * Binds a point-making form to an EVehicleParkPointMakePointViewModel and a click handler, in both
 * directions. The constructor maps the inflated views into 19 slots and wires four
 * InverseBindingListeners that write edited name, phone, owner and seekbar values back into
 * viewModel.getBinding(), then calls invalidateAll. Setters and observed property changes OR bits
 * into mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears the flags and refreshes only the views whose masks match. The nested listener classes
 * forward clicks on the draw label and the submit button to the handler.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehiclePutPointActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.EvehicleCreatePointSeekbar;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.EvehicleLastInputEditText;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.model.ParkPointViewBinding;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleParkPointMakePointViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehiclePutPointBinding
  extends ParkPointMakePointBinding
{
  /**
   * Null because the layout has no included layouts; it is passed to mapBindings as is.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps ids of views with no binding expression to slots 11 to 18 of the array that mapBindings
   * fills; the static block below fills it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Cached click listeners, created on first need in executeBindings and reused afterwards by
   * calling setValue with the current handler.
   */
  private BusinessEvehiclePutPointBinding.SaveClickListener mActionHandlerOnSaveClickBosEvehicleLibRtuiViewUtilProguardAnnotationKeep;
  private BusinessEvehiclePutPointBinding.DrawClickListener mActionHandlerOnSwitchOptionClickBosEvehicleLibRtuiViewUtilProguardAnnotationKeep;
  private BusinessEvehiclePutPointBinding.SubmitClickListener mActionHandlerOnSwitchTypeClickBosEvehicleLibRtuiViewUtilProguardAnnotationKeep;
  /**
   * Built in the constructor; each copies one widget's current value into the view model's
   * ParkPointViewBinding when that widget reports a change.
   */
  private InverseBindingListener mviewModelBindingRadiusAndroidDatabindingA2a;
  private InverseBindingListener mviewModelBindingNameAndroidDatabindingA2a;
  private InverseBindingListener mviewModelBindingPhoneAndroidDatabindingA2a;
  private InverseBindingListener mviewModelBindingOwnerAndroidDatabindingA2a;
  /**
   * Pending-change bits, touched only under synchronized(this): 1 binding object, 2 action
   * handler, 4 view model, 8 name, 0x10 owner, 0x20 phone, 0x40 extension, 0x80 canDo, 0x100 full
   * rebind.
   */
  private long mDirtyFlags;
  /**
   * Views from slots 0 to 10 that carry bindings: 1 shows the anchor address, 2 takes the draw
   * click, 4, 6 and 8 are the name, owner and phone tips, and 10 is the submit button.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView8;
  
  static
  {
    // The AppMethodBeat.i/o pairs here and in the methods below bracket each body for the Matrix
    // method trace.
    AppMethodBeat.i(130435);
    sIncludes = null;
    // These slots follow the 11 bound views (0 to 10), giving the 19 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ibivImage, 11);
    sViewsWithIds.put(R.id.business_evehicle_place_type_title, 12);
    sViewsWithIds.put(R.id.business_evehicle_place_type_tip, 13);
    sViewsWithIds.put(R.id.business_evehicle_park_point_tags, 14);
    sViewsWithIds.put(R.id.tv_error, 15);
    sViewsWithIds.put(R.id.business_evehicle_service_option, 16);
    sViewsWithIds.put(R.id.business_evehicle_service_title_tip, 17);
    sViewsWithIds.put(R.id.business_evehicle_service_group_rv, 18);
    AppMethodBeat.o(130435);
  }
  
  public BusinessEvehiclePutPointBinding(@Nullable DataBindingComponent paramE, @NonNull View paramView)
  {
    // mapBindings walks the view tree and returns the slot array that the private constructor
    // casts into fields.
    this(paramE, paramView, mapBindings(paramE, paramView, 19, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130427);
    AppMethodBeat.o(130427);
  }
  
  private BusinessEvehiclePutPointBinding(DataBindingComponent paramE, View paramView, Object[] paramArrayOfObject)
  {
    // Slots 3, 5, 7 and 9 are the editable fields and the seekbar held by the parent, read back
    // here as nameInput (name), descriptionInput (phone), addressInput (owner) and radiusSeekbar.
    super(paramE, paramView, 1, (NormalTagFlowLayout)paramArrayOfObject[14], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[12], (RecyclerView)paramArrayOfObject[18], (LinearLayout)paramArrayOfObject[16], (TextView)paramArrayOfObject[17], (ImgAdderView)paramArrayOfObject[11], (EvehicleCreatePointSeekbar)paramArrayOfObject[9], (EvehicleLastInputEditText)paramArrayOfObject[3], (EvehicleLastInputEditText)paramArrayOfObject[7], (EvehicleLastInputEditText)paramArrayOfObject[5], (TextView)paramArrayOfObject[15]);
    AppMethodBeat.i(130428);
    // Reads the progress through the seekbar's adapter and stores it as the binding's extension;
    // with no view model or no binding the edit is dropped.
    this.mviewModelBindingRadiusAndroidDatabindingA2a = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        AppMethodBeat.i(130420);
        int progress = EvehicleCreatePointSeekbar.getErrorProgressValue(BusinessEvehiclePutPointBinding.this.radiusSeekbar);
        EVehicleParkPointMakePointViewModel localEVehicleParkPointMakePointViewModel = BusinessEvehiclePutPointBinding.this.mViewModel;
        if (localEVehicleParkPointMakePointViewModel != null)
        {
          ParkPointViewBinding localParkPointViewBinding = localEVehicleParkPointMakePointViewModel.getBinding();
          if (localParkPointViewBinding != null) {
            localParkPointViewBinding.setExtension(progress);
          }
        }
        AppMethodBeat.o(130420);
      }
    };
    this.mviewModelBindingNameAndroidDatabindingA2a = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        AppMethodBeat.i(130421);
        // nameInput feeds setName.
        String str = TextViewBindingAdapter.getTextString(BusinessEvehiclePutPointBinding.this.nameInput);
        EVehicleParkPointMakePointViewModel localEVehicleParkPointMakePointViewModel = BusinessEvehiclePutPointBinding.this.mViewModel;
        if (localEVehicleParkPointMakePointViewModel != null)
        {
          ParkPointViewBinding localParkPointViewBinding = localEVehicleParkPointMakePointViewModel.getBinding();
          if (localParkPointViewBinding != null) {
            localParkPointViewBinding.setName(str);
          }
        }
        AppMethodBeat.o(130421);
      }
    };
    this.mviewModelBindingPhoneAndroidDatabindingA2a = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        AppMethodBeat.i(130422);
        // descriptionInput feeds setPhone.
        String str = TextViewBindingAdapter.getTextString(BusinessEvehiclePutPointBinding.this.descriptionInput);
        EVehicleParkPointMakePointViewModel localEVehicleParkPointMakePointViewModel = BusinessEvehiclePutPointBinding.this.mViewModel;
        if (localEVehicleParkPointMakePointViewModel != null)
        {
          ParkPointViewBinding localParkPointViewBinding = localEVehicleParkPointMakePointViewModel.getBinding();
          if (localParkPointViewBinding != null) {
            localParkPointViewBinding.setPhone(str);
          }
        }
        AppMethodBeat.o(130422);
      }
    };
    this.mviewModelBindingOwnerAndroidDatabindingA2a = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        AppMethodBeat.i(130423);
        // addressInput feeds setOwner.
        String str = TextViewBindingAdapter.getTextString(BusinessEvehiclePutPointBinding.this.addressInput);
        EVehicleParkPointMakePointViewModel localEVehicleParkPointMakePointViewModel = BusinessEvehiclePutPointBinding.this.mViewModel;
        if (localEVehicleParkPointMakePointViewModel != null)
        {
          ParkPointViewBinding localParkPointViewBinding = localEVehicleParkPointMakePointViewModel.getBinding();
          if (localParkPointViewBinding != null) {
            localParkPointViewBinding.setOwner(str);
          }
        }
        AppMethodBeat.o(130423);
      }
    };
    // invalidateAll at the end of the constructor overwrites this with 0x100 alone.
    this.mDirtyFlags = -1L;
    // Clearing each tag removes the layout tag that mapBindings used to find the view.
    this.radiusSeekbar.setTag(null);
    this.nameInput.setTag(null);
    this.descriptionInput.setTag(null);
    this.addressInput.setTag(null);
    this.mboundView0 = (LinearLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView)paramArrayOfObject[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView)paramArrayOfObject[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (TextView)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView)paramArrayOfObject[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (TextView)paramArrayOfObject[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (TextView)paramArrayOfObject[8];
    this.mboundView8.setTag(null);
    // Links the root view to this binding object.
    setRootTag(paramView);
    // Schedules the first full bind, which is also the pass that attaches the watchers and inverse
    // listeners.
    invalidateAll();
    AppMethodBeat.o(130428);
  }
  
  // Marks the dirty bit belonging to the changed property of the bound ParkPointViewBinding.
  private boolean onChangeBinding(ParkPointViewBinding paramParkPointViewBinding, int paramInt)
  {
    // BR._all means the whole binding object changed; bit 1 is in every mask that reads a value
    // from the binding, so all those views refresh.
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    // Each named property sets only its own bit; for example BR.name (8) matches mask 0x10d alone,
    // so only nameInput and its tip are redrawn.
    if (paramInt == BR.name)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
        return true;
      }
    }
    if (paramInt == BR.owner)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10L;
        return true;
      }
    }
    if (paramInt == BR.phone)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20L;
        return true;
      }
    }
    if (paramInt == BR.extension)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x40L;
        return true;
      }
    }
    if (paramInt == BR.canDo)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x80L;
        return true;
      }
    }
    // Any other property id is reported as unhandled.
    return false;
  }
  
  @Override
  public void setActionHandler(@Nullable BusinessEvehiclePutPointActivity.ClickHandler paramClickHandler)
  {
    AppMethodBeat.i(130431);
    // mActionHandler belongs to the parent class; bit 2 drives the draw listener and, through mask
    // 0x187, the submit button listener.
    this.mActionHandler = paramClickHandler;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.actionHandler);
    // requestRebind schedules executeBindings instead of running it here.
    super.requestRebind();
    AppMethodBeat.o(130431);
  }
  
  @Override
  public void setViewModel(@Nullable EVehicleParkPointMakePointViewModel paramEVehicleParkPointMakePointViewModel)
  {
    AppMethodBeat.i(130432);
    // Bit 4 appears in each change mask except 0x102, since a new view model brings a new binding
    // and a new createMode.
    this.mViewModel = paramEVehicleParkPointMakePointViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(130432);
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    AppMethodBeat.i(130430);
    boolean handled;
    // Only actionHandler and viewModel are accepted; a value of the wrong type for either id
    // throws ClassCastException at the cast.
    if (BR.actionHandler == paramInt)
    {
      setActionHandler((BusinessEvehiclePutPointActivity.ClickHandler)paramObject);
      handled = true;
    }
    else if (BR.viewModel != paramInt)
    {
      handled = false;
    }
    else
    {
      setViewModel((EVehicleParkPointMakePointViewModel)paramObject);
      handled = true;
    }
    AppMethodBeat.o(130430);
    return handled;
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    AppMethodBeat.i(130433);
    // Field id 0 is the ParkPointViewBinding registered by updateRegistration(0, …) in
    // executeBindings; it is the one observable field counted in the super call, and other ids
    // return false.
    boolean bool = paramInt1 != 0 ? false : onChangeBinding((ParkPointViewBinding)paramObject, paramInt2);
    AppMethodBeat.o(130433);
    return bool;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130434);
    long l;
    // The flags are copied and zeroed under the lock, so a change made during this pass marks a
    // new rebind instead of being lost.
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BusinessEvehiclePutPointActivity.ClickHandler actionHandler = this.mActionHandler;
    EVehicleParkPointMakePointViewModel viewModel = this.mViewModel;
    // The draw listener is built only when the handler or a full rebind is pending and a handler
    // exists; otherwise it stays null.
    BusinessEvehiclePutPointBinding.DrawClickListener drawClickListener;
    if ((l & 0x102L) != 0L && actionHandler != null)
    {
      BusinessEvehiclePutPointBinding.DrawClickListener localDrawClickListener = this.mActionHandlerOnSwitchOptionClickBosEvehicleLibRtuiViewUtilProguardAnnotationKeep;
      if (localDrawClickListener == null)
      {
        localDrawClickListener = new BusinessEvehiclePutPointBinding.DrawClickListener();
        this.mActionHandlerOnSwitchOptionClickBosEvehicleLibRtuiViewUtilProguardAnnotationKeep = localDrawClickListener;
      }
      drawClickListener = localDrawClickListener.setValue(actionHandler);
    }
    else
    {
      drawClickListener = null;
    }
    int extension;
    int phoneTipVisibility;
    String owner;
    int ownerTipVisibility;
    int nameTipVisibility;
    String phone;
    String name;
    boolean createMode;
    String anchorAddress;
    Drawable submitBackground;
    String submitText;
    boolean canDo;
    // 0x1ff holds all nine change bits, so this block runs whenever any change is pending.
    if ((0x1ffL & l) != 0L)
    {
      ParkPointViewBinding binding;
      if (viewModel != null) {
        binding = viewModel.getBinding();
      } else {
        binding = null;
      }
      // Observes the current binding as field 0; a new view model or binding moves the observation
      // to it, and null ends it.
      updateRegistration(0, binding);
      // Each tip label is visible (0) while its field is empty and invisible (4) once text is entered.
      long ownerFlags = l & 0x115L;
      // Owner is read for bits 1, 4, 0x10 or 0x100 (mask 0x115); TextUtils.isEmpty treats null and
      // empty text alike.
      if (ownerFlags != 0L)
      {
        if (binding != null) {
          owner = binding.getOwner();
        } else {
          owner = null;
        }
        boolean empty = TextUtils.isEmpty(owner);
        if (ownerFlags != 0L) {
          l |= empty ? 65536L : 32768L;
        }
        if (!empty) {
          ownerTipVisibility = 4;
        } else {
          ownerTipVisibility = 0;
        }
      }
      else
      {
        owner = null;
        ownerTipVisibility = 0;
      }
      // canDo is read under 0x187, which also holds handler bit 2, because canDo decides below
      // whether the submit button is clickable when its listener is reassigned.
      if ((l & 0x187L) != 0L)
      {
        if (binding != null) {
          canDo = binding.isCanDo();
        } else {
          canDo = false;
        }
        if ((l & 0x185L) != 0L) {
          l |= canDo ? 1048576L : 524288L;
        }
        // The background uses only mask 0x185: the normal drawable when canDo, the gray one
        // otherwise, both resolved through mboundView10.
        if ((l & 0x185L) != 0L)
        {
          TextView submitView;
          int backgroundRes;
          if (canDo)
          {
            submitView = this.mboundView10;
            backgroundRes = R.drawable.business_evehicle_make_point_do;
          }
          else
          {
            submitView = this.mboundView10;
            backgroundRes = R.drawable.business_evehicle_make_point_do_gray;
          }
          submitBackground = getDrawableFromResource(submitView, backgroundRes);
        }
        else
        {
          submitBackground = null;
        }
      }
      else
      {
        canDo = false;
        submitBackground = null;
      }
      long phoneFlags = l & 0x125L;
      if (phoneFlags != 0L)
      {
        if (binding != null) {
          phone = binding.getPhone();
        } else {
          phone = null;
        }
        boolean empty = TextUtils.isEmpty(phone);
        if (phoneFlags != 0L) {
          l |= empty ? 1024L : 512L;
        }
        if (empty) {
          phoneTipVisibility = 0;
        } else {
          phoneTipVisibility = 4;
        }
      }
      else
      {
        phoneTipVisibility = 0;
        phone = null;
      }
      long nameFlags = l & 0x10dL;
      if (nameFlags != 0L)
      {
        if (binding != null) {
          name = binding.getName();
        } else {
          name = null;
        }
        boolean empty = TextUtils.isEmpty(name);
        if (nameFlags != 0L) {
          l |= empty ? 16384L : 8192L;
        }
        if (empty) {
          nameTipVisibility = 0;
        } else {
          nameTipVisibility = 4;
        }
      }
      else
      {
        nameTipVisibility = 0;
        name = null;
      }
      // The anchor address has no bit of its own, so it only refreshes on a new binding object, a
      // new view model or a full rebind.
      if ((l & 0x105L) != 0L && binding != null) {
        anchorAddress = binding.getAnchorAddress();
      } else {
        anchorAddress = null;
      }
      // extension falls back to 0 when there is no binding; mask 0x145 adds the extension bit
      // 0x40.
      if ((l & 0x145L) != 0L && binding != null) {
        extension = binding.getExtension();
      } else {
        extension = 0;
      }
      // createMode comes from the view model, not the binding; bit 0x1000 marks create and 0x800
      // edit, and these pick the listener in the next block.
      long modeFlags = l & 0x187L;
      if (modeFlags != 0L)
      {
        if (viewModel != null) {
          createMode = viewModel.isCreateMode();
        } else {
          createMode = false;
        }
        if (modeFlags != 0L)
        {
          if (createMode) {
            l |= 0x1000L;
          } else {
            l |= 0x800L;
          }
        }
        // The label is reset only for a new view model or full rebind (0x104), so a binding or
        // canDo change leaves it as it is.
        if ((l & 0x104L) != 0L) {
          l |= createMode ? 262144L : 131072L;
        }
        if ((l & 0x104L) != 0L) {
          // One of two fixed labels, the first used in create mode.
          submitText = createMode ? "\u521b\u5efa" : "\u4fee\u6539";
        } else {
          submitText = null;
        }
      }
      else
      {
        createMode = false;
        submitText = null;
      }
    }
    else
    {
      // With no change bit set, these are defaults only and none of the view updates below run.
      extension = 0;
      phoneTipVisibility = 0;
      owner = null;
      ownerTipVisibility = 0;
      nameTipVisibility = 0;
      phone = null;
      name = null;
      createMode = false;
      anchorAddress = null;
      submitBackground = null;
      submitText = null;
      canDo = false;
    }
    View.OnClickListener submitViewListener;
    BusinessEvehiclePutPointBinding.SubmitClickListener submitClickListener;
    // Only one of 0x1000 and 0x800 gets set, so at most one of the submit and save listeners is
    // built, and only when a handler exists.
    if ((l & 0x1800L) != 0L)
    {
      if ((l & 0x1000L) != 0L && actionHandler != null)
      {
        BusinessEvehiclePutPointBinding.SubmitClickListener localSubmitClickListener = this.mActionHandlerOnSwitchTypeClickBosEvehicleLibRtuiViewUtilProguardAnnotationKeep;
        if (localSubmitClickListener == null)
        {
          localSubmitClickListener = new BusinessEvehiclePutPointBinding.SubmitClickListener();
          this.mActionHandlerOnSwitchTypeClickBosEvehicleLibRtuiViewUtilProguardAnnotationKeep = localSubmitClickListener;
        }
        submitClickListener = localSubmitClickListener.setValue(actionHandler);
      }
      else
      {
        submitClickListener = null;
      }
      if ((l & 0x800L) != 0L && actionHandler != null)
      {
        BusinessEvehiclePutPointBinding.SaveClickListener localSaveClickListener = this.mActionHandlerOnSaveClickBosEvehicleLibRtuiViewUtilProguardAnnotationKeep;
        if (localSaveClickListener == null)
        {
          localSaveClickListener = new BusinessEvehiclePutPointBinding.SaveClickListener();
          this.mActionHandlerOnSaveClickBosEvehicleLibRtuiViewUtilProguardAnnotationKeep = localSaveClickListener;
        }
        submitViewListener = localSaveClickListener.setValue(actionHandler);
      }
      else
      {
        submitViewListener = null;
      }
    }
    else
    {
      submitViewListener = null;
      submitClickListener = null;
    }
    // In create mode the button submits, otherwise it saves the edited point.
    long modeFlags = l & 0x187L;
    // Outside create mode submitViewListener already holds the save listener; with no 0x187 bit
    // pending, neither is used because the click setter below is skipped.
    if (modeFlags != 0L)
    {
      if (createMode) {
        submitViewListener = submitClickListener;
      }
    }
    else
    {
      submitViewListener = null;
    }
    // Pushes the extension into the seekbar through its binding adapter.
    if ((l & 0x145L) != 0L) {
      EvehicleCreatePointSeekbar.setErrorProgressAttr(this.radiusSeekbar, extension);
    }
    // Only a full rebind (0x100) attaches the seekbar change listener and the three text watchers,
    // so typing flows back to the binding through the inverse listeners.
    if ((l & 0x100L) != 0L)
    {
      EvehicleCreatePointSeekbar.setErrorProgressChangedAttr(this.radiusSeekbar, this.mviewModelBindingRadiusAndroidDatabindingA2a);
      // Null before, on and after callbacks leave only the inverse listener active in each
      // watcher.
      android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged localB2 = (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null;
      android.databinding.adapters.TextViewBindingAdapter.OnTextChanged localC3 = (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null;
      android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged localA2 = (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null;
      TextViewBindingAdapter.setTextWatcher(this.nameInput, localB2, localC3, localA2, this.mviewModelBindingNameAndroidDatabindingA2a);
      TextViewBindingAdapter.setTextWatcher(this.descriptionInput, localB2, localC3, localA2, this.mviewModelBindingPhoneAndroidDatabindingA2a);
      TextViewBindingAdapter.setTextWatcher(this.addressInput, localB2, localC3, localA2, this.mviewModelBindingOwnerAndroidDatabindingA2a);
    }
    // Example: the name changes to "A", BR.name sets bit 8, mask 0x10d matches, nameInput gets "A"
    // and the name tip turns invisible (4).
    if ((0x10dL & l) != 0L)
    {
      TextViewBindingAdapter.setText(this.nameInput, name);
      this.mboundView4.setVisibility(nameTipVisibility);
    }
    if ((l & 0x125L) != 0L)
    {
      TextViewBindingAdapter.setText(this.descriptionInput, phone);
      this.mboundView8.setVisibility(phoneTipVisibility);
    }
    if ((l & 0x115L) != 0L)
    {
      TextViewBindingAdapter.setText(this.addressInput, owner);
      this.mboundView6.setVisibility(ownerTipVisibility);
    }
    if ((0x105L & l) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, anchorAddress);
    }
    if ((l & 0x185L) != 0L) {
      ViewBindingAdapter.setBackground(this.mboundView10, submitBackground);
    }
    if ((l & 0x104L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView10, submitText);
    }
    // Sets the chosen listener and makes the button clickable only when canDo is true.
    if (modeFlags != 0L) {
      ViewBindingAdapter.setOnClick(this.mboundView10, submitViewListener, canDo);
    }
    // A null drawClickListener removes any earlier click listener from mboundView2.
    if ((l & 0x102L) != 0L) {
      this.mboundView2.setOnClickListener(drawClickListener);
    }
    AppMethodBeat.o(130434);
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130429);
    synchronized (this)
    {
      // Replaces all pending bits with 0x100, which is in each change mask, so the next pass
      // refreshes all views and reattaches the watchers.
      this.mDirtyFlags = 256L;
    }
    requestRebind();
    AppMethodBeat.o(130429);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // True while any dirty bit is still pending.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Forwards clicks to the handler's onDrawClick; executeBindings keeps one instance and points it
   * at the current handler through setValue.
   */
  public static class DrawClickListener
    implements View.OnClickListener
  {
    private BusinessEvehiclePutPointActivity.ClickHandler presenter;
    
    /**
     * Stores the handler and returns this, or null for a null handler so the caller sets no
     * listener.
     */
    public DrawClickListener setValue(BusinessEvehiclePutPointActivity.ClickHandler paramClickHandler)
    {
      this.presenter = paramClickHandler;
      if (paramClickHandler == null) {
        return null;
      }
      return this;
    }
    
    @Override
    @Instrumented
    public void onClick(View paramView)
    {
      AppMethodBeat.i(130426);
      // Reports the click to ClickTracker before forwarding it.
      ClickTracker.trackClick(paramView);
      this.presenter.onDrawClick(paramView);
      AppMethodBeat.o(130426);
    }
  }
  
  /**
   * Same shape as DrawClickListener but forwards to onSaveClick; it is used for the submit button
   * outside create mode.
   */
  public static class SaveClickListener
    implements View.OnClickListener
  {
    private BusinessEvehiclePutPointActivity.ClickHandler presenter;
    
    public SaveClickListener setValue(BusinessEvehiclePutPointActivity.ClickHandler paramClickHandler)
    {
      this.presenter = paramClickHandler;
      if (paramClickHandler == null) {
        return null;
      }
      return this;
    }
    
    @Override
    @Instrumented
    public void onClick(View paramView)
    {
      AppMethodBeat.i(130425);
      ClickTracker.trackClick(paramView);
      this.presenter.onSaveClick(paramView);
      AppMethodBeat.o(130425);
    }
  }
  
  /**
   * Same shape but forwards to onSubmitClick; it is used for the submit button in create mode.
   */
  public static class SubmitClickListener
    implements View.OnClickListener
  {
    private BusinessEvehiclePutPointActivity.ClickHandler presenter;
    
    public SubmitClickListener setValue(BusinessEvehiclePutPointActivity.ClickHandler paramClickHandler)
    {
      this.presenter = paramClickHandler;
      if (paramClickHandler == null) {
        return null;
      }
      return this;
    }
    
    @Override
    @Instrumented
    public void onClick(View paramView)
    {
      AppMethodBeat.i(130424);
      ClickTracker.trackClick(paramView);
      this.presenter.onSubmitClick(paramView);
      AppMethodBeat.o(130424);
    }
  }
}
