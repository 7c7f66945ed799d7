/*
 * Binds a receive-bike order detail screen to its view model. Fifty view slots are mapped once in
 * the constructor, and executeBindings later pushes texts, visibilities, an image, a picture list
 * and a status colour into them. Three observables from the view model (the detail record, the
 * bike-number string and the colour state) are registered in local slots 0 to 2. Their change
 * handlers, setViewModel and invalidateAll only OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose masks overlap them, while clicks on nine views come back through onItemClick by numeric id
 * and are forwarded to the view model.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.ReceiveBikeDetailDataInfo;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.ReceiveBikeOrderStatus;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.android.bos.evehicle.widget.EvehiclePartInfoViewContainer;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ReceiveBikeOrderDetailBindingImpl extends ReceiveBikeOrderDetailBinding implements PositionClickListener.ItemClickCallback {
  /**
   * Describes the one included layout for mapBindings, sized for the same 50 slots that the public
   * constructor passes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views found by resource id rather than by layout tag, mapped to their binding slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // AppMethodBeat.i and AppMethodBeat.o are paired enter and exit trace markers keyed by a
    // number; every normal return path in this class calls o before leaving, so the pairs stay
    // balanced.
    AppMethodBeat.i(129692);
    // The included layout hangs off slot 1, the frame layout, and its root takes slot 48, so
    // mapBindings builds a nested LoadingPagerBinding there instead of a plain view.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(50);
    includes.setIncludes(1, 
        new String[] {"business_evehicle_loading_pager"},
        new int[] {48},
        new int[] {R.layout.business_evehicle_loading_pager});
    sIncludes = includes;
    // Only this one view is located by id; it lands in slot 49, which the private constructor
    // hands to the superclass.
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    sViewsWithIds.put(R.id.ll_evehicle_receive_bike_order_detail_bike_info, 49);
    AppMethodBeat.o(129692);
  }
  /**
   * Pending-change bits: 0x1 detail field, 0x2 bike-number field, 0x4 colour state, 0x8 new view
   * model, 0x10 full invalidation. Apart from the constructor's initial -1, which invalidateAll
   * replaces at once, higher bits are only ever set on the local copy inside executeBindings.
   * Every access goes through synchronized(this).
   */
  private long dirtyFlags;
  // views
  @NonNull
  private final LinearLayout llContainer;
  @NonNull
  private final android.widget.FrameLayout flContent;
  @NonNull
  private final TextView tvUserName;
  @NonNull
  private final View vDivider1;
  /**
   * Nested binding for the included loading pager; it receives the same view model and is executed
   * at the end of every executeBindings pass.
   */
  @Nullable
  private final com.cytavel.evehicle.databinding.LoadingPagerBinding loadingPager;
  @NonNull
  private final ImageView ivCallPhone;
  @NonNull
  private final TextView tvAmount;
  @NonNull
  private final LinearLayout llReturnPrice;
  @NonNull
  private final TextView tvReturnPrice;
  @NonNull
  private final TextView tvAddress;
  @NonNull
  private final TextView tvNavigate;
  @NonNull
  private final TextView tvStoreName;
  @NonNull
  private final TextView tvStoreTitle;
  @NonNull
  private final TextView tvOrderStatus;
  @NonNull
  private final LinearLayout llOrderStatus;
  @NonNull
  private final TextView tvCancelUserName;
  @NonNull
  private final View vCancelDivider;
  @NonNull
  private final ImageView ivCancelArrow;
  @NonNull
  private final LinearLayout llCancelInfo;
  @NonNull
  private final TextView tvCancelTime;
  @NonNull
  private final LinearLayout llCancelTime;
  @NonNull
  private final TextView tvRemark;
  @NonNull
  private final LinearLayout llRemark;
  @NonNull
  private final LinearLayout llOperationInfo;
  @NonNull
  private final TextView tvOperationUserName;
  @NonNull
  private final View vOperationDivider;
  @NonNull
  private final ImageView ivOperationArrow;
  @NonNull
  private final LinearLayout llOperationUser;
  @NonNull
  private final TextView tvOperationTime;
  @NonNull
  private final LinearLayout llOperationTime;
  @NonNull
  private final TextView tvIntact;
  @NonNull
  private final LinearLayout llIntact;
  @NonNull
  private final TextView tvOverdueFee;
  @NonNull
  private final LinearLayout llOverdueFee;
  @NonNull
  private final ImageView ivBikeImage;
  @NonNull
  private final TextView tvCompensationAmount;
  @NonNull
  private final LinearLayout llCompensation;
  @NonNull
  private final RecyclerView rvReceivePics;
  @NonNull
  private final LinearLayout llReceivePics;
  @NonNull
  private final TextView tvRemarkContent;
  @NonNull
  private final RelativeLayout rlBottomAction;
  @NonNull
  private final Button btnSubmit;
  @NonNull
  private final TextView tvBikeNum;
  @NonNull
  private final TextView tvBikeSpec;
  @NonNull
  private final TextView tvBikeRentTime;
  @NonNull
  private final TextView tvTaskNo;
  @NonNull
  private final TextView tvCreateTime;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickCallback8;
  @Nullable
  private final android.view.View.OnClickListener clickCallback9;
  @Nullable
  private final android.view.View.OnClickListener clickCallback2;
  @Nullable
  private final android.view.View.OnClickListener clickCallback3;
  @Nullable
  private final android.view.View.OnClickListener clickCallback1;
  @Nullable
  private final android.view.View.OnClickListener clickCallback6;
  @Nullable
  private final android.view.View.OnClickListener clickCallback7;
  @Nullable
  private final android.view.View.OnClickListener clickCallback4;
  @Nullable
  private final android.view.View.OnClickListener clickCallback5;

  /**
   * mapBindings walks the inflated root and fills a 50-slot array, using the view tags plus the
   * include and id tables built in the static block. The private constructor then casts each slot
   * to its view type.
   */
  public ReceiveBikeOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    AppMethodBeat.i(129683);
    AppMethodBeat.o(129683);
  }
  private ReceiveBikeOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 tells the base class how many observable slots to allocate, matching registration
    // indexes 0, 1 and 2 in executeBindings. Slots 45, 20 and 49 are passed up as the views the
    // base class exposes.
    super(bindingComponent, root, 3
        , (com.cytavel.android.bos.evehicle.widget.EvehiclePartInfoViewContainer) bindings[45]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[49]
        );
    AppMethodBeat.i(129684);
    // Set to all ones first; invalidateAll at the end of this constructor overwrites it with 0x10
    // before any binding runs.
    this.dirtyFlags = -1L;
    // Clearing each bound view's tag removes the layout marker mapBindings used to locate it,
    // leaving the tag free for other code.
    this.partInfoContainer.setTag(null);
    this.contentLayout.setTag(null);
    this.llContainer = (android.widget.LinearLayout) bindings[0];
    this.llContainer.setTag(null);
    this.flContent = (android.widget.FrameLayout) bindings[1];
    this.flContent.setTag(null);
    this.tvUserName = (android.widget.TextView) bindings[10];
    this.tvUserName.setTag(null);
    this.vDivider1 = (android.view.View) bindings[11];
    this.vDivider1.setTag(null);
    this.loadingPager = (com.cytavel.evehicle.databinding.LoadingPagerBinding) bindings[48];
    // Registers the included binding as a child of this one so the framework treats it as part of
    // this binding.
    setContainedBinding(this.loadingPager);
    this.ivCallPhone = (android.widget.ImageView) bindings[12];
    this.ivCallPhone.setTag(null);
    this.tvAmount = (android.widget.TextView) bindings[13];
    this.tvAmount.setTag(null);
    this.llReturnPrice = (android.widget.LinearLayout) bindings[14];
    this.llReturnPrice.setTag(null);
    this.tvReturnPrice = (android.widget.TextView) bindings[15];
    this.tvReturnPrice.setTag(null);
    this.tvAddress = (android.widget.TextView) bindings[16];
    this.tvAddress.setTag(null);
    this.tvNavigate = (android.widget.TextView) bindings[17];
    this.tvNavigate.setTag(null);
    this.tvStoreName = (android.widget.TextView) bindings[18];
    this.tvStoreName.setTag(null);
    this.tvStoreTitle = (android.widget.TextView) bindings[19];
    this.tvStoreTitle.setTag(null);
    this.tvOrderStatus = (android.widget.TextView) bindings[2];
    this.tvOrderStatus.setTag(null);
    this.llOrderStatus = (android.widget.LinearLayout) bindings[21];
    this.llOrderStatus.setTag(null);
    this.tvCancelUserName = (android.widget.TextView) bindings[22];
    this.tvCancelUserName.setTag(null);
    this.vCancelDivider = (android.view.View) bindings[23];
    this.vCancelDivider.setTag(null);
    this.ivCancelArrow = (android.widget.ImageView) bindings[24];
    this.ivCancelArrow.setTag(null);
    this.llCancelInfo = (android.widget.LinearLayout) bindings[25];
    this.llCancelInfo.setTag(null);
    this.tvCancelTime = (android.widget.TextView) bindings[26];
    this.tvCancelTime.setTag(null);
    this.llCancelTime = (android.widget.LinearLayout) bindings[27];
    this.llCancelTime.setTag(null);
    this.tvRemark = (android.widget.TextView) bindings[28];
    this.tvRemark.setTag(null);
    this.llRemark = (android.widget.LinearLayout) bindings[29];
    this.llRemark.setTag(null);
    this.llOperationInfo = (android.widget.LinearLayout) bindings[3];
    this.llOperationInfo.setTag(null);
    this.tvOperationUserName = (android.widget.TextView) bindings[30];
    this.tvOperationUserName.setTag(null);
    this.vOperationDivider = (android.view.View) bindings[31];
    this.vOperationDivider.setTag(null);
    this.ivOperationArrow = (android.widget.ImageView) bindings[32];
    this.ivOperationArrow.setTag(null);
    this.llOperationUser = (android.widget.LinearLayout) bindings[33];
    this.llOperationUser.setTag(null);
    this.tvOperationTime = (android.widget.TextView) bindings[34];
    this.tvOperationTime.setTag(null);
    this.llOperationTime = (android.widget.LinearLayout) bindings[35];
    this.llOperationTime.setTag(null);
    this.tvIntact = (android.widget.TextView) bindings[36];
    this.tvIntact.setTag(null);
    this.llIntact = (android.widget.LinearLayout) bindings[37];
    this.llIntact.setTag(null);
    this.tvOverdueFee = (android.widget.TextView) bindings[38];
    this.tvOverdueFee.setTag(null);
    this.llOverdueFee = (android.widget.LinearLayout) bindings[39];
    this.llOverdueFee.setTag(null);
    this.ivBikeImage = (android.widget.ImageView) bindings[4];
    this.ivBikeImage.setTag(null);
    this.tvCompensationAmount = (android.widget.TextView) bindings[40];
    this.tvCompensationAmount.setTag(null);
    this.llCompensation = (android.widget.LinearLayout) bindings[41];
    this.llCompensation.setTag(null);
    this.rvReceivePics = (android.support.v7.widget.RecyclerView) bindings[42];
    this.rvReceivePics.setTag(null);
    this.llReceivePics = (android.widget.LinearLayout) bindings[43];
    this.llReceivePics.setTag(null);
    this.tvRemarkContent = (android.widget.TextView) bindings[44];
    this.tvRemarkContent.setTag(null);
    this.rlBottomAction = (android.widget.RelativeLayout) bindings[46];
    this.rlBottomAction.setTag(null);
    this.btnSubmit = (android.widget.Button) bindings[47];
    this.btnSubmit.setTag(null);
    this.tvBikeNum = (android.widget.TextView) bindings[5];
    this.tvBikeNum.setTag(null);
    this.tvBikeSpec = (android.widget.TextView) bindings[6];
    this.tvBikeSpec.setTag(null);
    this.tvBikeRentTime = (android.widget.TextView) bindings[7];
    this.tvBikeRentTime.setTag(null);
    this.tvTaskNo = (android.widget.TextView) bindings[8];
    this.tvTaskNo.setTag(null);
    this.tvCreateTime = (android.widget.TextView) bindings[9];
    this.tvCreateTime.setTag(null);
    // Tags the root with this binding so the binding can later be retrieved from the view.
    setRootTag(root);
    // listeners
    this.clickCallback8 = new PositionClickListener(this, 8);
    // Each listener holds this binding and a fixed id, and onItemClick switches on that id, so an
    // id changed here must be matched there. The listeners are created once and attached only when
    // the 0x10 bit is pending.
    this.clickCallback9 = new PositionClickListener(this, 9);
    this.clickCallback2 = new PositionClickListener(this, 2);
    this.clickCallback3 = new PositionClickListener(this, 3);
    this.clickCallback1 = new PositionClickListener(this, 1);
    this.clickCallback6 = new PositionClickListener(this, 6);
    this.clickCallback7 = new PositionClickListener(this, 7);
    this.clickCallback4 = new PositionClickListener(this, 4);
    this.clickCallback5 = new PositionClickListener(this, 5);
    // Schedules the first full bind. With only 0x10 pending, every mask in executeBindings
    // matches, so all values are computed and all nine click listeners are attached.
    invalidateAll();
    AppMethodBeat.o(129684);
  }
  /**
   * Handler for slot 0, reached through onFieldChange. Only a whole-object notification (BR._all)
   * marks bit 0x1; any other property id returns false, so no rebind is requested.
   */
  private boolean onChangeViewModelDetailInfo(ObservableField<ReceiveBikeDetailDataInfo> ViewModelDetailInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handler for slot 2, the colour state. Bit 0x4 alone matches only masks 0x1f and 0x1c, so the
   * pass rereads the colour and calls setTextColor on the status text, skipping all text and
   * visibility work.
   */
  private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handler for slot 1, which is registered with the bike-number string field. Bit 0x2 alone
   * passes masks 0x1f and 0x1b but not 0x19, so only the user phone and the three phone-click
   * views are refreshed.
   */
  private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Ids 3, 4 and 5 (cancel user name, divider, arrow) call callCancelUser; 6, 7 and 8 (operation
   * user name, divider, arrow) call callOperationUser. Id 1 on the operation info layout opens the
   * detail route, 2 on the navigate text opens the map, and 9 on the submit button opens the
   * handle route. Unknown ids and a null view model do nothing.
   */
  @Override
  public final void onItemClick(int flag, android.view.View view) {
    AppMethodBeat.i(129691);
    // localize variables for thread safety
    // viewModel
    com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderDetailViewModel viewModel = this.viewModel;
    // The view model is read once into a local, so a concurrent setViewModel cannot swap it
    // between the null check and the call.
    boolean viewModelJavaLangObjectNull = false;


    switch(flag) {
      case 8: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.callOperationUser(getRoot().getContext());
        }
        break;
      }
      case 9: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.openHandleRoute();
        }
        break;
      }
      case 2: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Calls that need a Context get the root view's context, so they do not depend on which
          // of the clicked views fired.
          viewModel.navigateToMap(getRoot().getContext());
        }
        break;
      }
      case 3: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.callCancelUser(getRoot().getContext());
        }
        break;
      }
      case 1: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.openDetailRoute();
        }
        break;
      }
      case 6: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.callOperationUser(getRoot().getContext());
        }
        break;
      }
      case 7: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.callOperationUser(getRoot().getContext());
        }
        break;
      }
      case 4: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.callCancelUser(getRoot().getContext());
        }
        break;
      }
      case 5: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.callCancelUser(getRoot().getContext());
        }
        break;
      }
    }
    AppMethodBeat.o(129691);
  }

  /**
   * Stores the model, marks bit 0x8, notifies BR.viewModel observers and schedules a rebind. A
   * null model is accepted: the next pass passes null to updateRegistration for all three slots
   * and binds every view from null detail values.
   */
  @Override
  public void setViewModel(@Nullable com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderDetailViewModel ViewModel) {
    try {
      AppMethodBeat.i(129688);
      this.viewModel = ViewModel;
      synchronized(this) {
          this.dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
      AppMethodBeat.o(129688);
    } catch(Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Only BR.viewModel is handled; a value of the wrong type fails the cast with
   * ClassCastException. Any other id returns false, telling the caller the variable does not
   * belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    AppMethodBeat.i(129687);
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    AppMethodBeat.o(129687);
    return variableSet;
  }

  /**
   * Dispatches by the slot index used in updateRegistration: 0 is the detail field, 1 the
   * bike-number string, 2 the colour state. The unchecked casts rely on those registrations, and
   * an unknown slot reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(129689);
    boolean fieldChanged = false;
    switch (localFieldId) {
      case 0 :
        fieldChanged = onChangeViewModelDetailInfo((ObservableField<ReceiveBikeDetailDataInfo>) object, fieldId);
        break;
      case 1 :
        fieldChanged = onChangeViewModelText((ObservableField<String>) object, fieldId);
        break;
      case 2 :
        fieldChanged = onChangeViewModelCount((ObservableInt) object, fieldId);
        break;
    }
    AppMethodBeat.o(129689);
    return fieldChanged ;
  }

  @Override
  protected void executeBindings() {
    try {
      AppMethodBeat.i(129690);
      // Taking and zeroing the flags inside the lock means a change that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      long dirtyFlags = 0;
      synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
      // localize variables for thread safety
      ReceiveBikeOrderDetailViewModel viewModel = this.viewModel;
      ReceiveBikeDetailDataInfo detailInfo = null;
      String bikeNoText = null;
      String userPhone = null;
      String specName = null;
      String cancelTime = null;
      String amount = null;
      String intact = null;
      String cancelUserName = null;
      String leasePeriod = null;
      List<String> receiveOrderPics = null;
      String recoverBikeTaskNo = null;
      String modelName = null;
      String operationUserName = null;
      String bikeNo = null;
      String bikeImgUrl = null;
      String createTime = null;
      String remark = null;
      String overdueFee = null;
      String storeName = null;
      String operationTime = null;
      String returnPrice = null;
      String compensationAmount = null;
      String userName = null;
      String orderStatusText = null;
      String addressText = null;
      boolean hasSpecName = false;
      boolean notCancel = false;
      boolean cancelTimeEmpty = false;
      boolean cancelUserNameEmpty = false;
      boolean leasePeriodNull = false;
      boolean modelNameNull = false;
      boolean bikeNoNull = false;
      boolean remarkEmpty = false;
      int statusTextColor = 0;
      int partInfoVisibility = 0;
      int unreceivedVisibility = 0;
      int cancelVisibility = 0;
      int cancelPhoneVisibility = 0;
      int notCancelVisibility = 0;
      int returnPriceVisibility = 0;

      // Mask 0x1f is any of the five change bits. 0x1b leaves out only the colour bit, 0x19 also
      // leaves out the bike-number bit, and 0x1c covers colour, view model and invalidation.
      if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x1bL) != 0) {
          ObservableField<ReceiveBikeDetailDataInfo> viewModelDetailField = null;
          ObservableField<String> viewModelBikeNoField = null;
          if (viewModel != null) {
            // read viewModel.detailInfo
            viewModelDetailField = viewModel.getDetailField();
            // read viewModel.bikeNo
            viewModelBikeNoField = viewModel.getBikeNoField();
          }
          // Re-registering on every pass moves the listener to the current fields. When the view
          // model is null, the null argument drops any earlier listener in that slot.
          updateRegistration(0, viewModelDetailField);
          updateRegistration(1, viewModelBikeNoField);

          if (viewModelDetailField != null) {
            detailInfo = viewModelDetailField.get();
          }
          if (viewModelBikeNoField != null) {
            bikeNoText = viewModelBikeNoField.get();
          }

          // Only detail, view-model or full invalidation bits reread the record fields; a
          // bike-number-only change skips this block and keeps the defaults below.
          if ((dirtyFlags & 0x19L) != 0) {
            ReceiveBikeOrderStatus recoverBikeStatus = null;
            String storeDistance = null;
            String cancelUserPhone = null;
            String address = null;
            if (detailInfo != null) {
              specName = detailInfo.getSpecName();
              cancelTime = detailInfo.getCancelTime();
              amount = detailInfo.getAmount();
              intact = detailInfo.getIntact();
              cancelUserName = detailInfo.getCancelUserName();
              storeDistance = detailInfo.getStoreDistance();
              leasePeriod = detailInfo.getLeasePeriod();
              receiveOrderPics = detailInfo.getReceiveOrderPics();
              recoverBikeTaskNo = detailInfo.getRecoverBikeTaskNo();
              cancelUserPhone = detailInfo.getCancelUserPhone();
              modelName = detailInfo.getModelName();
              operationUserName = detailInfo.getOperationUserName();
              bikeNo = detailInfo.getBikeNo();
              bikeImgUrl = detailInfo.getBikeImgUrl();
              createTime = detailInfo.getCreateTime();
              remark = detailInfo.getRemark();
              overdueFee = detailInfo.getOverdueFee();
              storeName = detailInfo.getStoreName();
              recoverBikeStatus = detailInfo.getRecoverBikeStatus();
              operationTime = detailInfo.getOperationTime();
              address = detailInfo.getAddress();
              returnPrice = detailInfo.getReturnPrice();
              compensationAmount = detailInfo.getCompensationAmount();
              userName = detailInfo.getUserName();
              orderStatusText = detailInfo.getOrderStatusText();
            }

            // Spec name, lease period, model name and bike number are tested only for null, while
            // cancel time, cancel user, cancel phone, remark and return price use
            // TextUtils.isEmpty, so an empty string also counts as missing for them.
            hasSpecName = (specName) != (null);
            cancelTimeEmpty = TextUtils.isEmpty(cancelTime);
            cancelUserNameEmpty = TextUtils.isEmpty(cancelUserName);
            leasePeriodNull = (leasePeriod) == (null);
            boolean cancelUserPhoneEmpty = TextUtils.isEmpty(cancelUserPhone);
            modelNameNull = (modelName) == (null);
            bikeNoNull = (bikeNo) == (null);
            remarkEmpty = TextUtils.isEmpty(remark);
            // A null status, or a null detail, is neither UNRECEIVE nor CANCEL, so unreceived and
            // cancelled are false and notCancel is true.
            boolean unreceived = (recoverBikeStatus) == (ReceiveBikeOrderStatus.UNRECEIVE);
            notCancel = (recoverBikeStatus) != (ReceiveBikeOrderStatus.CANCEL);
            boolean cancelled = (recoverBikeStatus) == (ReceiveBikeOrderStatus.CANCEL);
            // The address and store distance are formatted into the resource pattern on every pass
            // through this block, including when the detail is null and both arguments are null.
            addressText = this.tvAddress.getResources().getString(R.string.business_evehicle_task_order_delivery_task_detail_delivery_info_address_value, address, storeDistance);
            boolean returnPriceEmpty = TextUtils.isEmpty(returnPrice);

            // the flag bits select which dependent values get computed below
            if ((dirtyFlags & 0x19L) != 0) {
              dirtyFlags |= hasSpecName ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
              dirtyFlags |= cancelTimeEmpty ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
              dirtyFlags |= cancelUserNameEmpty ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
              dirtyFlags |= leasePeriodNull ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
              dirtyFlags |= cancelUserPhoneEmpty ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
              dirtyFlags |= modelNameNull ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
              dirtyFlags |= bikeNoNull ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
              dirtyFlags |= remarkEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
              if (unreceived) {
                dirtyFlags |= 0x1000000L | 0x10000000000L;
              }
              else {
                dirtyFlags |= 0x800000L | 0x8000000000L;
              }
            }
            if ((dirtyFlags & 0x19L) != 0) {
              // These pairs of bits are set on the local copy only. A status other than CANCEL
              // sets 0x1000, 0x40000, 0x40000000 and 0x4000000000, which later allow the
              // overdue-fee, damaged-parts, intact and picture checks. CANCEL sets the partner
              // bits instead, and those checks keep their false defaults.
              if (notCancel) {
                dirtyFlags |= 0x1000L | 0x40000L | 0x100000L | 0x40000000L | 0x4000000000L;
              }
              else {
                dirtyFlags |= 0x800L | 0x20000L | 0x80000L | 0x20000000L | 0x2000000000L;
              }
            }
            if ((dirtyFlags & 0x19L) != 0) {
              dirtyFlags |= cancelled ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
              dirtyFlags |= returnPriceEmpty ? 0x10000L : 0x8000L;
            }

            // 0 and 8 are View.VISIBLE and View.GONE. For example, status UNRECEIVE gives
            // partInfoVisibility 8, which hides the part-info container and content layout, and
            // unreceivedVisibility 0, which shows the store title and the bottom action bar.
            cancelPhoneVisibility = cancelUserPhoneEmpty ? 8 : 0;
            partInfoVisibility = unreceived ? 8 : 0;
            unreceivedVisibility = unreceived ? 0 : 8;
            notCancelVisibility = notCancel ? 0 : 8;
            cancelVisibility = cancelled ? 0 : 8;
            returnPriceVisibility = returnPriceEmpty ? 8 : 0;
          }
          // The user phone is read outside the 0x19 block, so a bike-number-only change still
          // supplies it to the phone-click adapter.
          if (detailInfo != null) {
            userPhone = detailInfo.getUserPhone();
          }
        }
        // The colour state is read as a public field and registered in slot 2; with no view model
        // the colour stays 0.
        if ((dirtyFlags & 0x1cL) != 0) {
          ObservableInt viewModelColorState = null;
          if (viewModel != null) {
            // read viewModel.colorState
            viewModelColorState = viewModel.colorState;
          }
          updateRegistration(2, viewModelColorState);
          if (viewModelColorState != null) {
            statusTextColor = viewModelColorState.get();
          }
        }
      }

      String bikeSpecPrefix = null;
      String cancelTimeText = null;
      String remarkText = null;
      String cancelUserNameText = null;
      String bikeNumText = null;
      String bikeRentTimeText = null;
      // Missing remark, cancel time and cancel user show "-", while a null model name, bike number
      // or lease period becomes "" before it is joined to its label. With a null bike number, the
      // bike-number text is the resource pattern formatted with "".
      if ((dirtyFlags & 0x19L) != 0) {
        remarkText = remarkEmpty ? "-" : remark;
        String modelNameText = modelNameNull ? "" : modelName;
        String bikeNoValue = bikeNoNull ? "" : bikeNo;
        cancelTimeText = cancelTimeEmpty ? "-" : cancelTime;
        String leasePeriodText = leasePeriodNull ? "" : leasePeriod;
        cancelUserNameText = cancelUserNameEmpty ? "-" : cancelUserName;
        bikeSpecPrefix = this.tvBikeSpec.getResources().getString(R.string.evehicle_receive_bike_order_detail_bike_spec) + modelNameText;
        bikeNumText = this.tvBikeNum.getResources().getString(R.string.evehicle_receive_bike_order_detail_bike_num, bikeNoValue);
        bikeRentTimeText = this.tvBikeRentTime.getResources().getString(R.string.evehicle_receive_bike_order_detail_bike_rent_time) + leasePeriodText;
      }
      boolean hasReceiveOrderPics = false;
      // Each of these checks runs only if its bit was set above; otherwise the value keeps its
      // false or null default.
      if ((dirtyFlags & 0x4000000000L) != 0) {
        hasReceiveOrderPics = !EvehicleUtils.isEmpty(receiveOrderPics);
      }
      boolean hasOverdueFee = false;
      if ((dirtyFlags & 0x1000L) != 0) {
        hasOverdueFee = !TextUtils.isEmpty(overdueFee);
      }
      String specSuffix = null;
      if ((dirtyFlags & 0x4000L) != 0) {
        specSuffix = "-" + specName;
      }
      boolean notIntact = false;
      if ((dirtyFlags & 0x40000000L) != 0) {
        // Compared with a fixed literal. A null intact value is not equal to it, so notIntact is
        // true and the row is shown unless the order is cancelled.
        notIntact = !TextUtils.equals(intact, "完备");
      }
      boolean noDamagedParts = false;
      if ((dirtyFlags & 0x40000L) != 0) {
        noDamagedParts = EvehicleUtils.isEmpty(detailInfo != null ? detailInfo.getDamagedParts() : null);
      }

      String bikeSpecText = null;
      int picsVisibility = 0;
      int overdueFeeVisibility = 0;
      int intactVisibility = 0;
      int damagedPartsVisibility = 0;
      // A cancelled order forces the overdue-fee, damaged-parts, intact and picture flags to
      // false, so their rows get 8 whatever the gated checks returned.
      if ((dirtyFlags & 0x19L) != 0) {
        if (!notCancel) {
          hasOverdueFee = false;
        }
        if (!hasSpecName) {
          specSuffix = "";
        }
        if (!notCancel) {
          noDamagedParts = false;
        }
        if (!notCancel) {
          notIntact = false;
        }
        if (!notCancel) {
          hasReceiveOrderPics = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
          dirtyFlags |= hasOverdueFee ? 0x1000000000L : 0x800000000L;
        }
        if ((dirtyFlags & 0x19L) != 0) {
          dirtyFlags |= noDamagedParts ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x19L) != 0) {
          dirtyFlags |= notIntact ? 0x400000000000L : 0x200000000000L;
        }
        if ((dirtyFlags & 0x19L) != 0) {
          dirtyFlags |= hasReceiveOrderPics ? 0x10000000L : 0x8000000L;
        }
        overdueFeeVisibility = hasOverdueFee ? 0 : 8;
        // Example: model "M" and spec "S" give the label plus "M-S"; a null spec gives the label
        // plus "M"; a null model and null spec give the label alone.
        bikeSpecText = bikeSpecPrefix + specSuffix;
        intactVisibility = notIntact ? 0 : 8;
        damagedPartsVisibility = noDamagedParts ? 0 : 8;
        picsVisibility = hasReceiveOrderPics ? 0 : 8;
      }

      // Everything that depends on the detail record is pushed in one block. remarkText feeds both
      // the remark row and the remark content text, so both show "-" for an empty remark.
      if ((dirtyFlags & 0x19L) != 0) {
        this.partInfoContainer.setVisibility(partInfoVisibility);
        this.contentLayout.setVisibility(partInfoVisibility);
        TextViewBindingAdapter.setText(this.tvUserName, userName);
        TextViewBindingAdapter.setText(this.tvAmount, amount);
        this.llReturnPrice.setVisibility(returnPriceVisibility);
        TextViewBindingAdapter.setText(this.tvReturnPrice, returnPrice);
        DataBindingAdapters.bindHtmlText(this.tvAddress, addressText);
        TextViewBindingAdapter.setText(this.tvStoreName, storeName);
        this.tvStoreTitle.setVisibility(unreceivedVisibility);
        TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatusText);
        this.llOrderStatus.setVisibility(cancelVisibility);
        TextViewBindingAdapter.setText(this.tvCancelUserName, cancelUserNameText);
        this.vCancelDivider.setVisibility(cancelPhoneVisibility);
        this.ivCancelArrow.setVisibility(cancelPhoneVisibility);
        this.llCancelInfo.setVisibility(cancelVisibility);
        TextViewBindingAdapter.setText(this.tvCancelTime, cancelTimeText);
        this.llCancelTime.setVisibility(cancelVisibility);
        TextViewBindingAdapter.setText(this.tvRemark, remarkText);
        this.llRemark.setVisibility(notCancelVisibility);
        TextViewBindingAdapter.setText(this.tvOperationUserName, operationUserName);
        this.llOperationUser.setVisibility(notCancelVisibility);
        TextViewBindingAdapter.setText(this.tvOperationTime, operationTime);
        this.llOperationTime.setVisibility(notCancelVisibility);
        TextViewBindingAdapter.setText(this.tvIntact, intact);
        this.llIntact.setVisibility(intactVisibility);
        TextViewBindingAdapter.setText(this.tvOverdueFee, overdueFee);
        this.llOverdueFee.setVisibility(overdueFeeVisibility);
        DataBindingAdapters.bindBikeImage(this.ivBikeImage, bikeImgUrl);
        TextViewBindingAdapter.setText(this.tvCompensationAmount, compensationAmount);
        this.llCompensation.setVisibility(damagedPartsVisibility);
        DataBindingAdapters.bindFaultPics(this.rvReceivePics, receiveOrderPics);
        this.llReceivePics.setVisibility(picsVisibility);
        TextViewBindingAdapter.setText(this.tvRemarkContent, remarkText);
        this.rlBottomAction.setVisibility(unreceivedVisibility);
        TextViewBindingAdapter.setText(this.tvBikeNum, bikeNumText);
        TextViewBindingAdapter.setText(this.tvBikeSpec, bikeSpecText);
        TextViewBindingAdapter.setText(this.tvBikeRentTime, bikeRentTimeText);
        TextViewBindingAdapter.setText(this.tvTaskNo, recoverBikeTaskNo);
        TextViewBindingAdapter.setText(this.tvCreateTime, createTime);
      }
      // The user name, divider and call icon are wired through VirtualPhoneAdapter with the bike
      // number and user phone. This is redone on detail, bike-number, view-model or invalidation
      // bits.
      if ((dirtyFlags & 0x1bL) != 0) {
        VirtualPhoneAdapter.setVirtualPhoneClick(this.tvUserName, bikeNoText, 0, userPhone, false);
        VirtualPhoneAdapter.setVirtualPhoneClick(this.vDivider1, bikeNoText, 0, userPhone, false);
        VirtualPhoneAdapter.setVirtualPhoneClick(this.ivCallPhone, bikeNoText, 0, userPhone, false);
      }
      // The nested pager gets the view model only when it is replaced or everything is
      // invalidated.
      if ((dirtyFlags & 0x18L) != 0) {
        this.loadingPager.setViewModel(viewModel);
      }
      // Only the 0x10 bit attaches listeners. The callbacks are final, so attaching them once is
      // enough, and setViewModel alone never reattaches them.
      if ((dirtyFlags & 0x10L) != 0) {
        this.tvNavigate.setOnClickListener(this.clickCallback2);
        this.tvCancelUserName.setOnClickListener(this.clickCallback3);
        this.vCancelDivider.setOnClickListener(this.clickCallback4);
        this.ivCancelArrow.setOnClickListener(this.clickCallback5);
        this.llOperationInfo.setOnClickListener(this.clickCallback1);
        this.tvOperationUserName.setOnClickListener(this.clickCallback6);
        this.vOperationDivider.setOnClickListener(this.clickCallback7);
        this.ivOperationArrow.setOnClickListener(this.clickCallback8);
        this.btnSubmit.setOnClickListener(this.clickCallback9);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        this.tvOrderStatus.setTextColor(statusTextColor);
      }
      // Runs the nested binding on every pass, even when only one of this binding's masks matched.
      executeBindingsOn(loadingPager);
      AppMethodBeat.o(129690);
    } catch(Throwable e) {
      throw rethrow(e);
    }
  }
  /**
   * Assigns rather than ORs 0x10, replacing any pending bits with the one bit that every mask in
   * executeBindings includes. The included pager is invalidated too.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void invalidateAll() {
    try {
      AppMethodBeat.i(129685);
      synchronized(this) {
          dirtyFlags = 0x10L;
      }
      this.loadingPager.invalidateAll();
      requestRebind();
      AppMethodBeat.o(129685);
    } catch(Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Reports pending work if this binding has any flag set or the nested loading pager has its own
   * pending bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    try {
      AppMethodBeat.i(129686);
      synchronized(this) {
          if (dirtyFlags != 0) {
            AppMethodBeat.o(129686);
              return true;
          }
      }
      if (loadingPager.hasPendingBindings()) {
        AppMethodBeat.o(129686);
          return true;
      }
      AppMethodBeat.o(129686);
      return false;
    } catch(Throwable e) {
      throw rethrow(e);
    }
  }

  // rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the original throwable, checked or not, propagates
    // unchanged. Callers write throw rethrow(e) only to satisfy the compiler, since this method
    // never returns.
    throw (T) thrown;
  }

}
