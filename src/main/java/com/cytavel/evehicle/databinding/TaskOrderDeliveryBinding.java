/*
 * Binds a DeliveryTaskDetailViewModel to the delivery task detail screen, turning the view model's
 * observables into text and visibility updates on the layout's views. Five observables (order
 * state, state description, order id, order info and delivery detail) are tracked as local fields
 * 0 to 4. Their changes, setViewModel and invalidateAll only set bits in a dirty mask;
 * executeBindings later takes the mask, reads the values, derives visibilities and writes the
 * views. Clicks reach onCallbackClick through nine ItemClickCallback listeners, which call view
 * model actions. An included loading pager binding gets the same view model and is executed at the
 * end of each pass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.DeliveryTaskDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.listener.ItemClickCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements ItemClickCallback.Listener so that every button listener built in the constructor
 * calls back into onCallbackClick with its own source id.
 */
public class TaskOrderDeliveryBinding extends DeliveryDetailBinding implements ItemClickCallback.Listener {
    /**
     * Describes the included layout: slot 6 of the bindings array holds the container, and the
     * loading pager binding is placed in slot 63.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no binding expressions to their slots in the
     * 71-entry bindings array, so mapBindings can still find them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is an ItemClickCallback with a fixed source id (1 to 9). The number in the
     * field name does not match the id; executeBindings decides which view gets which listener.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener9;
    /**
     * Bit mask of pending work. Bits 0 to 4 stand for local fields 0 to 4, bit 5 for a new view
     * model and bit 7 for invalidateAll. Higher bits are set only on the local copy inside
     * executeBindings, to pick which branch of a derived value is evaluated.
     */
    private long dirtyFlags;
    /**
     * Second mask word for derived-value branches that do not fit in dirtyFlags. invalidateAll and
     * executeBindings clear it, and hasPendingBindings checks it.
     */
    private long dirtyFlagsExt;
    private final ConstraintLayout rootLayout;
    /**
     * Child binding for the included loading pager. It receives the view model and is executed at
     * the end of every pass of executeBindings.
     */
    private final LoadingPagerBinding loadingPagerBinding;
    private final TextView titleText;
    private final TextView addressText;
    private final TextView feeText;
    private final ImageView callImage;
    private final ImageView navigateImage;
    private final TextView orderNumberText;
    private final TextView orderTimeText;
    private final TextView customerNameText;
    private final ImageView customerCallImage;
    private final TextView storeNameText;
    private final TextView storePhoneText;
    private final TextView priceText;
    private final TextView countText;
    /**
     * Container that holds the included loading pager layout (slot 6 in sIncludes).
     */
    private final FrameLayout loadingContainer;
    private final TextView remarkText;

    static {
        // AppMethodBeat.i and AppMethodBeat.o calls come from the Matrix trace library and bracket
        // a method with the same id. Every return path in this class calls the matching o before
        // leaving.
        AppMethodBeat.i(129836);
        // Sized to 71, the same slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(71);
        sIncludes.setIncludes(6, new String[]{"business_evehicle_loading_pager"}, new int[]{63}, new int[]{R.layout.business_evehicle_loading_pager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 62);
        sViewsWithIds.put(R.id.task_order_delivery_layout_delivery_info, 64);
        sViewsWithIds.put(R.id.task_order_delivery_layout_delivery_info_title, 65);
        sViewsWithIds.put(R.id.task_order_delivery_layout_delivery_info_split, 66);
        sViewsWithIds.put(R.id.task_order_delivery_tv_delivery_info_key_store_name, 67);
        sViewsWithIds.put(R.id.task_order_delivery_layout_order_info, 68);
        sViewsWithIds.put(R.id.task_order_delivery_layout_order_info_title, 69);
        sViewsWithIds.put(R.id.task_order_delivery_layout_order_info_split, 70);
        AppMethodBeat.o(129836);
    }

    /**
     * Public entry point. It maps the inflated root into 71 view slots and hands them to the
     * private constructor.
     */
    public TaskOrderDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129827);
        AppMethodBeat.o(129827);
    }

    /**
     * Receives the slot array from mapBindings and assigns each slot to a typed view field,
     * casting by index. Changing the layout without changing these indices breaks the casts.
     */
    private TaskOrderDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the superclass to keep five observable listeners, matching local field ids 0
        // to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[64], (View) bindings[66], (TextView) bindings[65], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[8], (ConstraintLayout) bindings[68], (View) bindings[70], (TextView) bindings[69], (TextView) bindings[22], (TextView) bindings[36], (TextView) bindings[46], (TextView) bindings[50], (TextView) bindings[42], (TextView) bindings[48], (TextView) bindings[18], (TextView) bindings[38], (TextView) bindings[34], (TextView) bindings[30], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[40], (TextView) bindings[14], (TextView) bindings[67], (TextView) bindings[26], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[51], (TextView) bindings[43], (View) bindings[44], (TextView) bindings[19], (View) bindings[20], (TextView) bindings[31], (View) bindings[32], (TextView) bindings[41], (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[55], (TextView) bindings[56], (TextView) bindings[60], (TextView) bindings[52], (TextView) bindings[58], (TextView) bindings[53], (View) bindings[54], (View) bindings[28], (View) bindings[62]);
        AppMethodBeat.i(129828);
        // Starts with every bit set until invalidateAll, at the end of the constructor, replaces
        // the masks with the full-refresh bit only.
        this.dirtyFlags = -1;
        this.dirtyFlagsExt = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so the view's tag is free
        // afterwards. The same applies to every setTag(null) below.
        this.rootLayout.setTag(null);
        this.loadingPagerBinding = (LoadingPagerBinding) bindings[63];
        // Registers the included binding as a child so that it follows this binding's lifecycle
        // owner and rebinding.
        setContainedBinding(this.loadingPagerBinding);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);
        this.addressText = (TextView) bindings[15];
        this.addressText.setTag(null);
        this.feeText = (TextView) bindings[17];
        this.feeText.setTag(null);
        this.callImage = (ImageView) bindings[21];
        this.callImage.setTag(null);
        this.navigateImage = (ImageView) bindings[33];
        this.navigateImage.setTag(null);
        this.orderNumberText = (TextView) bindings[35];
        this.orderNumberText.setTag(null);
        this.orderTimeText = (TextView) bindings[37];
        this.orderTimeText.setTag(null);
        this.customerNameText = (TextView) bindings[39];
        this.customerNameText.setTag(null);
        this.customerCallImage = (ImageView) bindings[45];
        this.customerCallImage.setTag(null);
        this.storeNameText = (TextView) bindings[47];
        this.storeNameText.setTag(null);
        this.storePhoneText = (TextView) bindings[49];
        this.storePhoneText.setTag(null);
        this.priceText = (TextView) bindings[57];
        this.priceText.setTag(null);
        this.countText = (TextView) bindings[59];
        this.countText.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[6];
        this.loadingContainer.setTag(null);
        this.remarkText = (TextView) bindings[61];
        this.remarkText.setTag(null);
        cancelOrderButton.setTag(null);
        this.secondCancelOrderButton.setTag(null);
        this.confirmArriveButton.setTag(null);
        this.scanDeliveryOrderButton.setTag(null);
        this.bottomButtonLayout.setTag(null);
        this.stateFiveDescText.setTag(null);
        this.stateThreeDescText.setTag(null);
        this.hiddenStateDescText.setTag(null);
        this.stateFourDescText.setTag(null);
        this.stateTwoDescText.setTag(null);
        this.deliveryAddressLabel.setTag(null);
        this.orderTimeLabel.setTag(null);
        this.cancelTimeLabel.setTag(null);
        this.cancelReasonLabel.setTag(null);
        this.cancelManLabel.setTag(null);
        this.cancelTypeLabel.setTag(null);
        this.consigneeLabel.setTag(null);
        this.arrivalTimeLabel.setTag(null);
        this.deliveryTimeLabel.setTag(null);
        this.courierLabel.setTag(null);
        this.deliveryFeeLabel.setTag(null);
        this.deliveryOrderIdLabel.setTag(null);
        this.deliveryRemarkLabel.setTag(null);
        this.stateOneDescLabel.setTag(null);
        this.bikeNoLabel.setTag(null);
        this.navigationButton.setTag(null);
        this.deliveryAddressText.setTag(null);
        this.cancelReasonText.setTag(null);
        this.cancelManText.setTag(null);
        this.cancelManDivider.setTag(null);
        this.consigneeText.setTag(null);
        this.consigneeDivider.setTag(null);
        this.courierText.setTag(null);
        this.courierDivider.setTag(null);
        this.deliveryRemarkText.setTag(null);
        this.deliveryStoreNameText.setTag(null);
        this.bikeNoText.setTag(null);
        this.scanBikeButton.setTag(null);
        this.orderDetailButton.setTag(null);
        this.orderInfoTimeLabel.setTag(null);
        this.newBikeDescLabel.setTag(null);
        this.orderIdLabel.setTag(null);
        this.bikeModelSpecLabel.setTag(null);
        this.orderIdText.setTag(null);
        this.orderIdDivider.setTag(null);
        this.scanBikeDivider.setTag(null);
        // Marks the root view as owned by this binding so it can be found again from the view.
        setRootTag(root);
        // Listeners are created only once, here. Because onCallbackClick reads the view model at
        // click time, replacing the view model later does not require attaching new listeners.
        this.clickListener1 = new ItemClickCallback(this, 4);
        this.clickListener2 = new ItemClickCallback(this, 5);
        this.clickListener3 = new ItemClickCallback(this, 2);
        this.clickListener4 = new ItemClickCallback(this, 3);
        this.clickListener5 = new ItemClickCallback(this, 6);
        this.clickListener6 = new ItemClickCallback(this, 7);
        this.clickListener7 = new ItemClickCallback(this, 8);
        this.clickListener8 = new ItemClickCallback(this, 9);
        this.clickListener9 = new ItemClickCallback(this, 1);
        // Schedules the first full pass. That pass also attaches the click listeners, since they
        // are attached only when bit 7 is set.
        invalidateAll();
        AppMethodBeat.o(129828);
    }

    /**
     * Handles changes of local field 1, the state description observable. Only a whole-object
     * change (BR._all) sets bit 1; other property ids are ignored and reported as not handled.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles changes of local field 0, which executeBindings registers as deliveryOrderState. A
     * BR._all change sets bit 1L, so every state-driven visibility is recomputed on the next pass.
     */
    private boolean onChangeViewModelCount(android.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles changes of local field 2, registered as deliveryOrderId. It sets bit 4, which drives
     * the title text and the phone click wiring.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles changes of local field 3, the order info observable. It sets bit 8, which drives the
     * order section's texts and visibilities.
     */
    private boolean onChangeViewModelDeliveryInfo(android.databinding.ObservableField<DeliveryTaskDetailViewModel.OrderInfo> ViewModelDeliveryInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles changes of local field 4, the delivery detail observable. It sets bit 16, which
     * drives the delivery section and, together with the state, the cancel details and the scan
     * bike row.
     */
    private boolean onChangeViewModelOrderDetail(android.databinding.ObservableField<DeliveryTaskDetailViewModel.DeliveryDetail> ViewModelOrderDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a click by source id to a view model action, passing the root view's context. Ids 1
     * and 4 both call confirmCancelOrder; they come from the two cancel buttons. If no view model
     * is set, a click does nothing.
     */
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg) {
        AppMethodBeat.i(129835);
        DeliveryTaskDetailViewModel ViewModel;
        switch (sourceId) {
            case 1:
                ViewModel = this.viewModel;
                // The view model is read at click time, so a click after setViewModel(null) is
                // silently dropped rather than throwing.
                if ((ViewModel == null ? 0 : 1) != 0) {
                    ViewModel.confirmCancelOrder(getRoot().getContext());
                }
                break;
            case 2:
                ViewModel = this.viewModel;
                if ((ViewModel == null ? 0 : 1) != 0) {
                    ViewModel.scanDeliveryOrder(getRoot().getContext());
                }
                break;
            case 3:
                ViewModel = this.viewModel;
                if ((ViewModel == null ? 0 : 1) != 0) {
                    ViewModel.confirmBikeArrive(getRoot().getContext());
                }
                break;
            case 4:
                ViewModel = this.viewModel;
                if ((ViewModel == null ? 0 : 1) != 0) {
                    ViewModel.confirmCancelOrder(getRoot().getContext());
                }
                break;
            case 5:
                ViewModel = this.viewModel;
                if ((ViewModel == null ? 0 : 1) != 0) {
                    ViewModel.openNavigation(getRoot().getContext());
                }
                break;
            case 6:
                ViewModel = this.viewModel;
                if ((ViewModel == null ? 0 : 1) != 0) {
                    ViewModel.scanBikeForDelivery(getRoot().getContext());
                }
                break;
            case 7:
                ViewModel = this.viewModel;
                if ((ViewModel == null ? 0 : 1) != 0) {
                    ViewModel.callCourier(getRoot().getContext());
                }
                break;
            case 8:
                ViewModel = this.viewModel;
                if ((ViewModel == null ? 0 : 1) != 0) {
                    ViewModel.callCancelMan(getRoot().getContext());
                }
                break;
            case 9:
                ViewModel = this.viewModel;
                if ((ViewModel == null ? 0 : 1) != 0) {
                    ViewModel.openOrderDetail(getRoot().getContext());
                }
                break;
        }
        AppMethodBeat.o(129835);
    }

    /**
     * Stores the view model and sets bit 5. Every read mask in executeBindings contains bit 5, so
     * all view model values are read again on the next pass.
     */
    @Override
    public void setViewModel(@Nullable DeliveryTaskDetailViewModel Viewmodel) {
        AppMethodBeat.i(129832);
        this.viewModel = Viewmodel;
        // Only the flag update is locked; executeBindings takes and clears the masks under the
        // same lock, so a change made during a pass is kept for the following pass.
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        // Notifies observers of this binding that the viewModel variable changed, before
        // requesting the rebind.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; views change later, when executeBindings runs.
        super.requestRebind();
        AppMethodBeat.o(129832);
    }

    /**
     * Generic setter used by layout inflation and variable lookup. It returns true only for
     * BR.viewModel, so callers can tell that other variables are not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129831);
        // A value that is not a DeliveryTaskDetailViewModel throws a ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryTaskDetailViewModel) variable);
        } else {
            AppMethodBeat.o(129831);
            return false;
        }
        AppMethodBeat.o(129831);
        return true;
    }

    /**
     * Called when a registered observable changes. localFieldId is the index given to
     * updateRegistration (0 to 4). The return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localizedMsg = true;
        AppMethodBeat.i(129833);
        // Field ids 0 to 4 match the order of updateRegistration calls in executeBindings.
        // Changing one side without the other would make changes set the wrong bit.
        switch (localFieldId) {
            case 0:
                localizedMsg = onChangeViewModelCount((android.databinding.ObservableInt) object, fieldId);
                AppMethodBeat.o(129833);
                return localizedMsg;
            case 1:
                localizedMsg = onChangeViewModelTitle((android.databinding.ObservableField) object, fieldId);
                AppMethodBeat.o(129833);
                return localizedMsg;
            case 2:
                localizedMsg = onChangeViewModelAddress((android.databinding.ObservableField) object, fieldId);
                AppMethodBeat.o(129833);
                return localizedMsg;
            case 3:
                localizedMsg = onChangeViewModelDeliveryInfo((android.databinding.ObservableField) object, fieldId);
                AppMethodBeat.o(129833);
                return localizedMsg;
            case 4:
                localizedMsg = onChangeViewModelOrderDetail((android.databinding.ObservableField) object, fieldId);
                AppMethodBeat.o(129833);
                return localizedMsg;
            // An unknown local id is not handled, so no rebind is requested.
            default:
                AppMethodBeat.o(129833);
                return false;
        }
    }

    // Each bit of dirtyFlags / dirtyFlagsExt marks an observable or a derived expression that has to be re-evaluated.
    @Override
    protected void executeBindings() {
        // The pass reads values only for set bits, derives visibilities (0 visible, 8 gone) and
        // writes only the views whose inputs are dirty. Mask 0xa1 means state, view model or full
        // refresh; 0xa2 adds the description, 0xb0 is the detail, 0xa4 the order id, 0xa8 the
        // order info and 0xa0 the view model alone.
        AppMethodBeat.i(129834);
        long dirtyFlags;
        long dirtyFlagsExt;
        // Copies and clears both words under the lock. After that the pass works on local copies,
        // so the extra branch bits it adds never leak into the fields.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlagsExt = this.dirtyFlagsExt;
            this.dirtyFlagsExt = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel is called during
        // it.
        DeliveryTaskDetailViewModel viewModel = this.viewModel;
        // 8 is View.GONE. Below, the plain literals 0 and 8 are View.VISIBLE and View.GONE.
        int goneVisibility = 8;
        int state = 0;
        boolean stateIsZero = false;
        boolean stateIsOne = false;
        boolean stateIsTwo = false;
        boolean stateIsThree = false;
        boolean stateIsFour = false;
        boolean stateIsFive = false;
        boolean stateNotFive = false;
        int stateOneVisibility = 0;
        int stateTwoVisibility = 0;
        int stateThreeVisibility = 0;
        ObservableField<String> stateDescField = null;
        String stateDesc = null;
        ObservableField<DeliveryTaskDetailViewModel.DeliveryDetail> deliveryDetailField = null;
        DeliveryTaskDetailViewModel.DeliveryDetail deliveryDetail = null;
        String deliveryOrderId = null;
        int deliveryOrderIdVisibility = 0;
        String cancelType = null;
        String arrivalTime = null;
        String cancelTime = null;
        String remark = null;
        String bikeNo = null;
        String courier = null;
        String storeName = null;
        String consignee = null;
        String detailOrderTime = null;
        String cancelMan = null;
        String deliveryTime = null;
        String cancelReason = null;
        String imageUrl = null;
        String deliveryAddressValue = null;
        String deliveryFeeText = null;
        int arrivalTimeVisibility = 0;
        int deliveryAddressVisibility = 0;
        int remarkVisibility = 0;
        int bikeNoVisibility = 0;
        int courierVisibility = 0;
        int consigneeVisibility = 0;
        int detailOrderTimeVisibility = 0;
        int deliveryFeeVisibility = 0;
        int deliveryTimeVisibility = 0;
        String newBikeDesc = null;
        String orderTime = null;
        String bikeModelSpec = null;
        String orderId = null;
        int newBikeDescVisibility = 0;
        int orderTimeVisibility = 0;
        int bikeModelSpecVisibility = 0;
        int orderIdVisibility = 0;
        // 0xbf covers bits 0 to 5 and bit 7, that is any field change, a new view model or a full
        // refresh. If none is set, every value keeps its default and the later write blocks are
        // skipped as well.
        if ((dirtyFlags & 0xbfL) != 0L) {
            // State values are needed for the state bits and also when the description (bit 1) or
            // detail (bit 4) changes, because cancel-detail and description visibilities combine
            // them with the state.
            if ((dirtyFlags & 0xb3L) != 0L) {
                ObservableInt stateField = null;
                if (viewModel != null) {
                    stateField = viewModel.deliveryOrderState;
                }
                // Registering on every pass moves the listener when a new view model supplies a
                // different observable. With a null view model the registration is removed.
                updateRegistration(0, stateField);
                if (stateField != null) {
                    state = stateField.get();
                }
                // The state is tested against the six values 0 to 5. Each test records its branch
                // in a high dirty bit, which later selects which dependent value is computed.
                if ((dirtyFlags & 0xa1L) != 0L) {
                    stateIsZero = state == 0;
                    // Example: state 0 sets bit 512, and later stateZeroOrFive becomes true, which
                    // hides the bottom button layout.
                    dirtyFlags |= stateIsZero ? 512L : 256L;
                }
                // Example: state 3 makes stateThreeVisibility 0, so secondCancelOrderButton shows.
                // Every other state hides it.
                if ((dirtyFlags & 0xa3L) != 0L) {
                    stateIsFive = state == 5;
                    stateIsThree = state == 3;
                    stateIsOne = state == 1;
                    stateIsFour = state == 4;
                    // These branch bits gate later blocks. For example the stateIsThree-true bit
                    // starts the second read of the state description further down.
                    dirtyFlags |= stateIsFive ? 576460752303423488L : 288230376151711744L;
                    dirtyFlags |= stateIsThree ? 0x80000000000000L : 0x40000000000000L;
                    if ((dirtyFlags & 0xa1L) != 0L) {
                        dirtyFlagsExt |= stateIsThree ? 536870912L : 268435456L;
                        if (stateIsOne) {
                            dirtyFlags |= 0x800L;
                            dirtyFlagsExt |= 2097152L;
                        } else {
                            dirtyFlags |= 0x400L;
                            dirtyFlagsExt |= 1048576L;
                        }
                    }
                    // The stateIsOne-true bit in dirtyFlagsExt (131072) is one of the bits that
                    // allow the description to be read for the "with description" visibilities.
                    dirtyFlagsExt |= stateIsOne ? 131072L : 65536L;
                    dirtyFlags |= stateIsFour ? 524288L : 262144L;
                    if ((dirtyFlags & 0xa1L) != 0L) {
                        stateThreeVisibility = stateIsThree ? 0 : 8;
                        stateOneVisibility = stateIsOne ? 0 : 8;
                    }
                }
                // Cancel details depend on state 5. When the state is not 5, the later block
                // forces every cancel field to count as empty.
                if ((dirtyFlags & 0xb1L) != 0L) {
                    stateNotFive = state != 5;
                    // Not five sets the "skip" branch bits. Five sets 0x1000, 0x4000000000 and the
                    // 0x40 and 0x100 ext bits, which are the only bits that open the cancel-detail
                    // read block below.
                    if (stateNotFive) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000000000L;
                        dirtyFlagsExt = dirtyFlagsExt | 0x80L | 512L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000000000L;
                        dirtyFlagsExt = dirtyFlagsExt | 0x40L | 256L;
                    }
                }
                // stateIsTwo drives the confirm-arrive button, the state-two description and, with
                // stateIsThree, the scan bike row.
                stateIsTwo = state == 2;
                if ((dirtyFlags & 0xa1L) != 0L) {
                    dirtyFlags |= stateIsTwo ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xb1L) != 0L) {
                    dirtyFlags |= stateIsTwo ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0xa3L) != 0L) {
                    dirtyFlagsExt |= stateIsTwo ? 2L : 1L;
                }
                // Example: state 2 leaves stateTwoVisibility at 0, so confirmArriveButton shows.
                // Any other state sets it to 8.
                if ((dirtyFlags & 0xa1L) != 0L && !stateIsTwo) {
                    stateTwoVisibility = 8;
                }
            }
            // Reads the description text when it, the view model or a full refresh is dirty. It is
            // written to six text views further down.
            if ((dirtyFlags & 0xa2L) != 0L) {
                if (viewModel != null) {
                    stateDescField = viewModel.deliveryOrderStateDesc;
                }
                updateRegistration(1, stateDescField);
                if (stateDescField != null) {
                    stateDesc = stateDescField.get();
                }
            }
            // The order id and detail are read together because the call image's phone click
            // binding needs both.
            if ((dirtyFlags & 0xb4L) != 0L) {
                ObservableField<String> deliveryOrderIdField = null;
                if (viewModel != null) {
                    deliveryOrderIdField = viewModel.deliveryOrderId;
                    deliveryDetailField = viewModel.deliveryDetail;
                }
                // Local field 2 is the order id and local field 4 the detail, matching the
                // handlers in onFieldChange.
                updateRegistration(2, deliveryOrderIdField);
                updateRegistration(4, deliveryDetailField);
                if (deliveryOrderIdField != null) {
                    deliveryOrderId = deliveryOrderIdField.get();
                }
                if (deliveryDetailField != null) {
                    deliveryDetail = deliveryDetailField.get();
                }
                // An empty or null order id hides both the title text and its label.
                if ((dirtyFlags & 0xa4L) != 0L) {
                    boolean deliveryOrderIdEmpty = TextUtils.isEmpty(deliveryOrderId);
                    dirtyFlags |= deliveryOrderIdEmpty ? 2097152L : 1048576L;
                    deliveryOrderIdVisibility = deliveryOrderIdEmpty ? 8 : 0;
                }
                // Delivery section values are refreshed only when the detail, the view model or a
                // full refresh is dirty.
                if ((dirtyFlags & 0xb0L) != 0L) {
                    String deliveryAddress = null;
                    String distance = null;
                    String deliveryFee = null;
                    // A null detail leaves all fields null, so every row below is hidden
                    // (TextUtils.isEmpty is true for null).
                    if (deliveryDetail != null) {
                        cancelType = deliveryDetail.getCancelType();
                        arrivalTime = deliveryDetail.getArrivalTime();
                        cancelTime = deliveryDetail.getCancelTime();
                        deliveryAddress = deliveryDetail.getDeliveryAddress();
                        remark = deliveryDetail.getRemark();
                        bikeNo = deliveryDetail.getBikeNo();
                        courier = deliveryDetail.getCourier();
                        distance = deliveryDetail.getDistance();
                        storeName = deliveryDetail.getStoreName();
                        consignee = deliveryDetail.getConsignee();
                        detailOrderTime = deliveryDetail.getUserConfirmTime();
                        cancelMan = deliveryDetail.getCancelMan();
                        deliveryFee = deliveryDetail.getDeliveryFee();
                        deliveryTime = deliveryDetail.getDeliveryTime();
                        cancelReason = deliveryDetail.getCancelReason();
                    }
                    // Each row of the delivery section is shown only when its value is non-empty.
                    // Example: courier "" gives courierVisibility 8, which hides the courier text,
                    // label, divider and navigateImage.
                    boolean arrivalTimeEmpty = TextUtils.isEmpty(arrivalTime);
                    boolean deliveryAddressEmpty = TextUtils.isEmpty(deliveryAddress);
                    boolean remarkEmpty = TextUtils.isEmpty(remark);
                    boolean bikeNoEmpty = TextUtils.isEmpty(bikeNo);
                    boolean courierEmpty = TextUtils.isEmpty(courier);
                    // Formats the address line from a string resource, with deliveryAddress and
                    // distance as arguments. Both are null when the detail is null.
                    deliveryAddressValue = deliveryAddressText.getResources()
                            .getString(R.string.business_evehicle_task_order_delivery_task_detail_delivery_info_address_value,
                            deliveryAddress, distance);
                    boolean consigneeEmpty = TextUtils.isEmpty(consignee);
                    boolean detailOrderTimeEmpty = TextUtils.isEmpty(detailOrderTime);
                    // The fee is shown through a unit format string. Visibility depends on the raw
                    // fee value, not on the formatted text.
                    deliveryFeeText = feeText.getResources()
                            .getString(R.string.business_evehicle_task_order_delivery_task_detail_delivery_info_fee_unit,
                            deliveryFee);
                    boolean deliveryFeeEmpty = TextUtils.isEmpty(deliveryFee);
                    boolean deliveryTimeEmpty = TextUtils.isEmpty(deliveryTime);
                    // The empty/non-empty branch bits are only recorded here; the visibilities are
                    // computed right below.
                    dirtyFlags |= arrivalTimeEmpty ? 2147483648L : 1073741824L;
                    dirtyFlagsExt |= deliveryAddressEmpty ? 8388608L : 4194304L;
                    dirtyFlags |= remarkEmpty ? 34359738368L : 17179869184L;
                    dirtyFlags |= bikeNoEmpty ? 137438953472L : 68719476736L;
                    dirtyFlagsExt |= courierEmpty ? 32768L : 16384L;
                    dirtyFlags |= consigneeEmpty ? 2305843009213693952L : 1152921504606846976L;
                    dirtyFlagsExt |= detailOrderTimeEmpty ? 8L : 4L;
                    dirtyFlagsExt |= deliveryFeeEmpty ? 33554432L : 16777216L;
                    dirtyFlags |= deliveryTimeEmpty ? 2251799813685248L : 1125899906842624L;
                    // Eight visibilities come from the values on the local copy. Later blocks only
                    // override bikeNoVisibility (when the state is 2 or 3) and the cancel-detail
                    // visibilities.
                    arrivalTimeVisibility = arrivalTimeEmpty ? 8 : 0;
                    deliveryAddressVisibility = deliveryAddressEmpty ? 8 : 0;
                    remarkVisibility = remarkEmpty ? 8 : 0;
                    bikeNoVisibility = bikeNoEmpty ? 8 : 0;
                    courierVisibility = courierEmpty ? 8 : 0;
                    consigneeVisibility = consigneeEmpty ? 8 : 0;
                    detailOrderTimeVisibility = detailOrderTimeEmpty ? 8 : 0;
                    deliveryFeeVisibility = deliveryFeeEmpty ? 8 : 0;
                    deliveryTimeVisibility = deliveryTimeEmpty ? 8 : 0;
                }
                // The consignee's phone is read on any change to the order id or the detail, because the
                // call image's binding uses both.
                if (deliveryDetail != null) {
                    imageUrl = deliveryDetail.getConsigneePhone();
                }
            }
            // Order info section: each field is read, and an empty one hides its value, label and,
            // for the order id, the divider and order detail button.
            if ((dirtyFlags & 0xa8L) != 0L) {
                ObservableField<DeliveryTaskDetailViewModel.OrderInfo> orderInfoField = null;
                if (viewModel != null) {
                    orderInfoField = viewModel.orderInfo;
                }
                // Local field 3. A change to the order info observable sets bit 8 and returns
                // here.
                updateRegistration(3, orderInfoField);
                DeliveryTaskDetailViewModel.OrderInfo orderInfo = null;
                if (orderInfoField != null) {
                    orderInfo = orderInfoField.get();
                }
                // A null order info leaves all four values null, so the whole order section hides.
                if (orderInfo != null) {
                    newBikeDesc = orderInfo.getNewBikeDesc();
                    orderTime = orderInfo.getOrderTime();
                    bikeModelSpec = orderInfo.getBikeModelSpec();
                    orderId = orderInfo.getOrderId();
                }
                // Example: bikeModelSpec "" gives bikeModelSpecVisibility 8, which hides countText
                // and bikeModelSpecLabel.
                boolean newBikeDescEmpty = TextUtils.isEmpty(newBikeDesc);
                boolean orderTimeEmpty = TextUtils.isEmpty(orderTime);
                boolean bikeModelSpecEmpty = TextUtils.isEmpty(bikeModelSpec);
                boolean orderIdEmpty = TextUtils.isEmpty(orderId);
                dirtyFlags |= newBikeDescEmpty ? 8796093022208L : 4398046511104L;
                dirtyFlags |= orderTimeEmpty ? 562949953421312L : 281474976710656L;
                dirtyFlags |= bikeModelSpecEmpty ? 536870912L : 268435456L;
                dirtyFlags |= orderIdEmpty ? 131072L : 65536L;
                newBikeDescVisibility = newBikeDescEmpty ? 8 : 0;
                orderTimeVisibility = orderTimeEmpty ? 8 : 0;
                bikeModelSpecVisibility = bikeModelSpecEmpty ? 8 : 0;
                orderIdVisibility = orderIdEmpty ? 8 : 0;
            }
        }
        boolean stateZeroOrFive = false;
        int cancelOrderVisibility = 0;
        // Example: state 1 or 2 makes cancelOrderVisibility 0, showing cancelOrderButton. States 0
        // and 3 to 5 hide it.
        if ((dirtyFlags & 0xa1L) != 0L) {
            stateZeroOrFive = stateIsZero || stateIsFive;
            boolean stateOneOrTwo = stateIsOne || stateIsTwo;
            // stateZeroOrFive is used again for the bottom layout visibility further down.
            dirtyFlags |= stateZeroOrFive ? Long.MIN_VALUE : 4611686018427387904L;
            dirtyFlags |= stateOneOrTwo ? 134217728L : 67108864L;
            cancelOrderVisibility = stateOneOrTwo ? 0 : 8;
        }
        // 0x10000000000000 is the stateIsTwo-false branch bit. In that case stateIsThree is
        // recomputed from the same state value and its branch bits are set again.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            stateIsThree = state == 3;
            if ((dirtyFlags & 0xa3L) != 0L) {
                dirtyFlags |= stateIsThree ? 0x80000000000000L : 0x40000000000000L;
            }
            if ((dirtyFlags & 0xa1L) != 0L) {
                dirtyFlagsExt |= stateIsThree ? 536870912L : 268435456L;
            }
        }
        boolean hasStateDesc;
        // Reads the description only in the branches where it is used: state 4 or 5 (dirtyFlags
        // bits) or state 1 or 2 (ext bits). Otherwise hasStateDesc stays false.
        if ((dirtyFlags & 0x800000000080000L) == 0L && (dirtyFlagsExt & 0x20002L) == 0L) {
            hasStateDesc = false;
        } else {
            // Re-reads and re-registers local field 1 so the description is current even when only
            // the state changed.
            if (viewModel != null) {
                stateDescField = viewModel.deliveryOrderStateDesc;
            }
            updateRegistration(1, stateDescField);
            if (stateDescField != null) {
                stateDesc = stateDescField.get();
            }
            // An empty or null description counts as absent, so a state-specific description view
            // is hidden even in its matching state.
            hasStateDesc = !TextUtils.isEmpty(stateDesc);
        }
        boolean cancelTypeEmpty = false;
        boolean cancelTimeEmpty = false;
        boolean cancelManEmpty = false;
        boolean cancelReasonEmpty = false;
        // The four masks are the branch bits set only when the state is 5. In any other state the
        // cancel fields are not re-read and their emptiness flags stay false here, before being
        // forced to true below.
        if ((dirtyFlags & 0x4000001000L) != 0L || (dirtyFlagsExt & 0x140L) != 0L) {
            if (viewModel != null) {
                deliveryDetailField = viewModel.deliveryDetail;
            }
            updateRegistration(4, deliveryDetailField);
            if (deliveryDetailField != null) {
                deliveryDetail = deliveryDetailField.get();
            }
            // Each cancel field is re-read from the detail separately, so in state 5 the values
            // are current even when only the state changed.
            if ((dirtyFlagsExt & 0x40L) != 0L) {
                if (deliveryDetail != null) {
                    cancelType = deliveryDetail.getCancelType();
                }
                cancelTypeEmpty = TextUtils.isEmpty(cancelType);
            }
            if ((dirtyFlags & 0x4000000000L) != 0L) {
                if (deliveryDetail != null) {
                    cancelTime = deliveryDetail.getCancelTime();
                }
                cancelTimeEmpty = TextUtils.isEmpty(cancelTime);
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (deliveryDetail != null) {
                    cancelMan = deliveryDetail.getCancelMan();
                }
                cancelManEmpty = TextUtils.isEmpty(cancelMan);
            }
            if ((dirtyFlagsExt & 0x100L) != 0L) {
                if (deliveryDetail != null) {
                    cancelReason = deliveryDetail.getCancelReason();
                }
                cancelReasonEmpty = TextUtils.isEmpty(cancelReason);
            }
        }
        boolean stateTwoOrThree = false;
        int cancelManVisibility = 0;
        int cancelReasonVisibility = 0;
        int cancelTypeVisibility = 0;
        int cancelTimeVisibility = 0;
        // Runs on state, detail, view model or full refresh. It turns the emptiness flags into the
        // visibilities used in the 0xb1 write block.
        if ((dirtyFlags & 0xb1L) != 0L) {
            // Cancel details are only shown in state 5.
            if (stateNotFive) {
                cancelManEmpty = true;
                cancelTimeEmpty = true;
                cancelTypeEmpty = true;
                cancelReasonEmpty = true;
            }
            // True for states 2 and 3. The scan bike row then follows the bike number's presence;
            // in other states it is hidden.
            stateTwoOrThree = stateIsTwo || stateIsThree;
            dirtyFlags |= cancelManEmpty ? 2199023255552L : 1099511627776L;
            dirtyFlags |= stateTwoOrThree ? 140737488355328L : 70368744177664L;
            dirtyFlags |= cancelTypeEmpty ? 144115188075855872L : 72057594037927936L;
            dirtyFlags |= cancelReasonEmpty ? 8388608L : 4194304L;
            cancelManVisibility = cancelManEmpty ? 8 : 0;
            cancelReasonVisibility = cancelReasonEmpty ? 8 : 0;
            cancelTypeVisibility = cancelTypeEmpty ? 8 : 0;
            cancelTimeVisibility = cancelTimeEmpty ? 8 : 0;
        }
        int stateOneDescVisibility = 0;
        int stateTwoDescVisibility = 0;
        int stateFourDescVisibility = 0;
        int stateFiveDescVisibility = 0;
        int hiddenStateDescVisibility = 0;
        // Each description view shows only in its own state and only with a non-empty description.
        // Example: state 4 with "x" shows stateFourDescText, while the state-1, 2 and 5 views are
        // set to 8.
        if ((dirtyFlags & 0xa3L) != 0L) {
            boolean stateFourWithDesc = stateIsFour && hasStateDesc;
            boolean stateFiveWithDesc = stateIsFive && hasStateDesc;
            boolean stateTwoWithDesc = stateIsTwo && hasStateDesc;
            boolean stateOneWithDesc = stateIsOne && hasStateDesc;
            dirtyFlags |= stateFourWithDesc ? 33554432L : 16777216L;
            dirtyFlags |= stateOneWithDesc ? 8589934592L : 4294967296L;
            stateTwoDescVisibility = stateTwoWithDesc ? 0 : 8;
            // hiddenStateDescText is set to gone on every state-related pass, whatever the state.
            hiddenStateDescVisibility = 8;
            stateFiveDescVisibility = stateFiveWithDesc ? 0 : 8;
            stateFourDescVisibility = stateFourWithDesc ? 0 : 8;
            stateOneDescVisibility = stateOneWithDesc ? 0 : 8;
        }
        // 0x80000000000000 is the stateIsThree-true branch bit, so in state 3 the description is
        // read here to decide the state-three view.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (viewModel != null) {
                stateDescField = viewModel.deliveryOrderStateDesc;
            }
            updateRegistration(1, stateDescField);
            if (stateDescField != null) {
                stateDesc = stateDescField.get();
            }
            hasStateDesc = !TextUtils.isEmpty(stateDesc);
        }
        // Hidden in states 0, 4 and 5, shown in 1 to 3. The value is only applied when the same
        // 0xa1 bits are dirty.
        int bottomLayoutVisibility = (dirtyFlags & 0xa1L) != 0L && (stateZeroOrFive || stateIsFour) ? 8 : 0;
        // 0x800000000000 is the stateTwoOrThree-true bit. In that case the bike number is read
        // again, so the scan bike row follows it even when only the state changed.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (viewModel != null) {
                deliveryDetailField = viewModel.deliveryDetail;
            }
            updateRegistration(4, deliveryDetailField);
            if (deliveryDetailField != null) {
                deliveryDetail = deliveryDetailField.get();
            }
            if (deliveryDetail != null) {
                bikeNo = deliveryDetail.getBikeNo();
            }
            boolean bikeNoEmpty = TextUtils.isEmpty(bikeNo);
            if ((dirtyFlags & 0x8000000000b0L) != 0L) {
                dirtyFlags |= bikeNoEmpty ? 137438953472L : 68719476736L;
            }
            bikeNoVisibility = bikeNoEmpty ? 8 : 0;
        }
        // Example: state 2 with bike number "" gives 8 (hidden); state 2 with a non-empty bike
        // number gives 0. States other than 2 and 3 give 8.
        int scanBikeVisibility = (dirtyFlags & 0xb1L) != 0L ? (stateTwoOrThree ? bikeNoVisibility : 8) : 0;
        int stateThreeDescVisibility = 0;
        // hasStateDesc is reset unless the state is 3, so stateThreeDescText shows only for state
        // 3 with a description.
        if ((dirtyFlags & 0xa3L) != 0L) {
            if (!stateIsThree) {
                hasStateDesc = false;
            }
            dirtyFlags |= hasStateDesc ? 35184372088832L : 17592186044416L;
            stateThreeDescVisibility = hasStateDesc ? 0 : goneVisibility;
        }
        // titleText and deliveryOrderIdLabel show the delivery order id, or are hidden together
        // when it is empty.
        if ((dirtyFlags & 0xa4L) != 0L) {
            TextViewBindingAdapter.setText(titleText, deliveryOrderId);
            titleText.setVisibility(deliveryOrderIdVisibility);
            deliveryOrderIdLabel.setVisibility(deliveryOrderIdVisibility);
        }
        // The same description text is written to six views. Which of them is visible is decided
        // in the next block.
        if ((dirtyFlags & 0xa2L) != 0L) {
            TextViewBindingAdapter.setText(addressText, stateDesc);
            TextViewBindingAdapter.setText(stateFiveDescText, stateDesc);
            TextViewBindingAdapter.setText(stateThreeDescText, stateDesc);
            TextViewBindingAdapter.setText(hiddenStateDescText, stateDesc);
            TextViewBindingAdapter.setText(stateFourDescText, stateDesc);
            TextViewBindingAdapter.setText(stateTwoDescText, stateDesc);
        }
        // addressText and stateOneDescLabel share the state-one visibility.
        if ((dirtyFlags & 0xa3L) != 0L) {
            addressText.setVisibility(stateOneDescVisibility);
            stateFiveDescText.setVisibility(stateFiveDescVisibility);
            stateThreeDescText.setVisibility(stateThreeDescVisibility);
            hiddenStateDescText.setVisibility(hiddenStateDescVisibility);
            stateFourDescText.setVisibility(stateFourDescVisibility);
            stateTwoDescText.setVisibility(stateTwoDescVisibility);
            stateOneDescLabel.setVisibility(stateOneDescVisibility);
        }
        // Pushes the delivery detail values. Several view fields show values other than their
        // names suggest: for example orderNumberText shows the delivery time, customerNameText the
        // arrival time, and storeNameText and storePhoneText the cancel time and cancel type.
        if ((dirtyFlags & 0xb0L) != 0L) {
            TextViewBindingAdapter.setText(feeText, deliveryFeeText);
            feeText.setVisibility(deliveryFeeVisibility);
            callImage.setVisibility(consigneeVisibility);
            navigateImage.setVisibility(courierVisibility);
            TextViewBindingAdapter.setText(orderNumberText, deliveryTime);
            orderNumberText.setVisibility(deliveryTimeVisibility);
            TextViewBindingAdapter.setText(orderTimeText, detailOrderTime);
            orderTimeText.setVisibility(detailOrderTimeVisibility);
            TextViewBindingAdapter.setText(customerNameText, arrivalTime);
            customerNameText.setVisibility(arrivalTimeVisibility);
            // Cancel time and type texts are written here, but their visibility is set in the 0xb1
            // block, which hides them outside state 5.
            TextViewBindingAdapter.setText(storeNameText, cancelTime);
            TextViewBindingAdapter.setText(storePhoneText, cancelType);
            deliveryAddressLabel.setVisibility(deliveryAddressVisibility);
            orderTimeLabel.setVisibility(detailOrderTimeVisibility);
            consigneeLabel.setVisibility(consigneeVisibility);
            arrivalTimeLabel.setVisibility(arrivalTimeVisibility);
            deliveryTimeLabel.setVisibility(deliveryTimeVisibility);
            courierLabel.setVisibility(courierVisibility);
            deliveryFeeLabel.setVisibility(deliveryFeeVisibility);
            deliveryRemarkLabel.setVisibility(remarkVisibility);
            bikeNoLabel.setVisibility(bikeNoVisibility);
            navigationButton.setVisibility(deliveryAddressVisibility);
            TextViewBindingAdapter.setText(deliveryAddressText, deliveryAddressValue);
            deliveryAddressText.setVisibility(deliveryAddressVisibility);
            TextViewBindingAdapter.setText(cancelReasonText, cancelReason);
            TextViewBindingAdapter.setText(cancelManText, cancelMan);
            TextViewBindingAdapter.setText(consigneeText, consignee);
            consigneeText.setVisibility(consigneeVisibility);
            consigneeDivider.setVisibility(consigneeVisibility);
            TextViewBindingAdapter.setText(courierText, courier);
            courierText.setVisibility(courierVisibility);
            courierDivider.setVisibility(courierVisibility);
            TextViewBindingAdapter.setText(deliveryRemarkText, remark);
            deliveryRemarkText.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(deliveryStoreNameText, storeName);
            TextViewBindingAdapter.setText(bikeNoText, bikeNo);
            bikeNoText.setVisibility(bikeNoVisibility);
        }
        // Wires the call image's phone click from the order id and the consignee phone (held in
        // imageUrl) whenever either input may have changed.
        if ((dirtyFlags & 0xb4L) != 0L) {
            VirtualPhoneAdapter.setVirtualPhoneClick(callImage, deliveryOrderId, 1, imageUrl, false);
        }
        // Bit 7 is set only by invalidateAll, so listeners are attached on the first pass and
        // after each full refresh. The listener-to-view pairs determine which source id each view
        // sends to onCallbackClick.
        if ((dirtyFlags & 0x80L) != 0L) {
            navigateImage.setOnClickListener(clickListener6);
            customerCallImage.setOnClickListener(clickListener7);
            cancelOrderButton.setOnClickListener(clickListener9);
            secondCancelOrderButton.setOnClickListener(clickListener1);
            confirmArriveButton.setOnClickListener(clickListener4);
            scanDeliveryOrderButton.setOnClickListener(clickListener3);
            navigationButton.setOnClickListener(clickListener2);
            scanBikeButton.setOnClickListener(clickListener5);
            orderDetailButton.setOnClickListener(clickListener8);
        }
        // Cancel rows use the visibilities from the state-5 logic. customerCallImage follows the
        // cancel-man visibility. The scan bike row and its divider share one value.
        if ((dirtyFlags & 0xb1L) != 0L) {
            customerCallImage.setVisibility(cancelManVisibility);
            storeNameText.setVisibility(cancelTimeVisibility);
            storePhoneText.setVisibility(cancelTypeVisibility);
            cancelTimeLabel.setVisibility(cancelTimeVisibility);
            cancelReasonLabel.setVisibility(cancelReasonVisibility);
            cancelManLabel.setVisibility(cancelManVisibility);
            cancelTypeLabel.setVisibility(cancelTypeVisibility);
            cancelReasonText.setVisibility(cancelReasonVisibility);
            cancelManText.setVisibility(cancelManVisibility);
            cancelManDivider.setVisibility(cancelManVisibility);
            scanBikeButton.setVisibility(scanBikeVisibility);
            scanBikeDivider.setVisibility(scanBikeVisibility);
        }
        // Order info values: priceText shows the order time, countText the bike model spec and
        // remarkText the new bike description.
        if ((dirtyFlags & 0xa8L) != 0L) {
            TextViewBindingAdapter.setText(priceText, orderTime);
            priceText.setVisibility(orderTimeVisibility);
            TextViewBindingAdapter.setText(countText, bikeModelSpec);
            countText.setVisibility(bikeModelSpecVisibility);
            TextViewBindingAdapter.setText(remarkText, newBikeDesc);
            remarkText.setVisibility(newBikeDescVisibility);
            orderDetailButton.setVisibility(orderIdVisibility);
            orderInfoTimeLabel.setVisibility(orderTimeVisibility);
            newBikeDescLabel.setVisibility(newBikeDescVisibility);
            orderIdLabel.setVisibility(orderIdVisibility);
            bikeModelSpecLabel.setVisibility(bikeModelSpecVisibility);
            TextViewBindingAdapter.setText(orderIdText, orderId);
            orderIdText.setVisibility(orderIdVisibility);
            orderIdDivider.setVisibility(orderIdVisibility);
        }
        // Passes the view model to the included loading pager only when the view model or a full
        // refresh is dirty.
        if ((dirtyFlags & 0xa0L) != 0L) {
            loadingPagerBinding.setViewModel(viewModel);
        }
        // Bottom action buttons are updated only on state-related passes. Each button's visibility
        // comes from the state tests above.
        if ((dirtyFlags & 0xa1L) != 0L) {
            cancelOrderButton.setVisibility(cancelOrderVisibility);
            secondCancelOrderButton.setVisibility(stateThreeVisibility);
            confirmArriveButton.setVisibility(stateTwoVisibility);
            scanDeliveryOrderButton.setVisibility(stateOneVisibility);
            bottomButtonLayout.setVisibility(bottomLayoutVisibility);
        }
        // Runs the included binding's own pending work after this binding, so the pager reflects
        // the view model just passed to it.
        executeBindingsOn(loadingPagerBinding);
        AppMethodBeat.o(129834);
    }

    /**
     * Requests a full refresh. Bit 7 is part of every read and write mask, so the next pass
     * recomputes every value and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129829);
        synchronized (this) {
            // Replaces, rather than adds to, any pending bits; bit 7 alone already covers all of
            // them.
            this.dirtyFlags = 128;
            this.dirtyFlagsExt = 0;
        }
        // Also invalidates the child binding, so both refresh on the same frame.
        this.loadingPagerBinding.invalidateAll();
        requestRebind();
        AppMethodBeat.o(129829);
    }

    /**
     * Reports pending work if any bit is set in either mask word or if the included loading pager
     * has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(129830);
        synchronized (this) {
            // Checked under the same lock used by the writers, so a pending bit set on another
            // thread is seen.
            if (this.dirtyFlags != 0 || this.dirtyFlagsExt != 0) {
                AppMethodBeat.o(129830);
                return true;
            }
        }
        // The child is checked outside the lock; its own state is managed by the child binding.
        if (this.loadingPagerBinding.hasPendingBindings()) {
            AppMethodBeat.o(129830);
            return true;
        }
        AppMethodBeat.o(129830);
        return false;
    }
}
