/*
 * Binds one dispatch-order card to an AllocationOrder and a main-list view model through Android
 * data binding. The setters only record a dirty bit and request a rebind. Later, executeBindings
 * takes and clears those bits, pushes names, formatted times, visibilities and the load-bike
 * button text into the views, and then passes the order and view model on to the two included
 * child bindings. Four ViewClickListener instances send taps back to handleClick by id, which
 * dials a phone number or asks the view model to load a bike. Each method wraps its body in
 * AppMethodBeat.i and AppMethodBeat.o with the same id.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds;
import com.cytavel.android.bos.evehicle.lib.dispatch.view.listener.ViewClickListener;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.PhoneDialHelper;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderMainListViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DispatchOrderItemBinding
        extends BusinessEvehicleDispatchMainItemBinding
        implements ViewClickListener.ClickHandler{

    /**
     * Declares two layouts included inside view slot 1 (rootLayout); their bindings land in slots
     * 16 and 17 of the 18-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so views are found only through their binding tags and no extra id-only views are
     * collected.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(64502);
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
                new String[]{"business_evehicle_dispatch_order_item_top_pane", "include_business_evehicle_main_item_fixed"},
                new int[]{
                        16,
                        17
                },
                new int[]{
                        DispatchLayoutIds.LayoutIds.business_evehicle_dispatch_order_item_top_pane,
                        DispatchLayoutIds.LayoutIds.include_business_evehicle_main_item_fixed
                });
        sViewsWithIds = null;
        AppMethodBeat.o(64502);
    }

    // dirty bits: 1 = allocation order, 2 = view model, 4 = click listeners
    private long mDirtyFlags;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView creatorTimeText;
    /**
     * topPane gets both the order and the view model, and is invalidated, checked for pending work
     * and executed together with this binding.
     */
    @Nullable
    private final BusinessEvehicleDispatchOrderItemTopPaneBinding topPane;
    @NonNull
    private final LinearLayout loaderLayout;
    /**
     * fixedItem gets only the order, but shares the same invalidate, pending-check and execute
     * cycle as topPane.
     */
    @Nullable
    private final AllocationOrderBinding fixedItem;
    @NonNull
    private final TextView loaderTimeText;
    @NonNull
    private final LinearLayout loaderTimeLayout;
    @NonNull
    private final TextView unloaderTimeText;
    @NonNull
    private final TextView loadBikeButton;
    @NonNull
    private final LinearLayout creatorLayout;
    @NonNull
    private final LinearLayout unloadBikeLayout;
    @NonNull
    private final TextView creatorNameText;
    @NonNull
    private final LinearLayout loaderNameLayout;
    @NonNull
    private final LinearLayout unloaderLayout;
    @NonNull
    private final TextView loaderNameText;
    @NonNull
    private final LinearLayout unloaderNameLayout;
    @NonNull
    private final LinearLayout unloaderTimeLayout;
    /**
     * The four listeners carry ids 4, 3, 2 and 1 in declaration order; the id selects the case in
     * handleClick.
     */
    @Nullable
    private final View.OnClickListener loadBikeClickListener;
    @Nullable
    private final View.OnClickListener unloaderClickListener;
    @Nullable
    private final View.OnClickListener loaderClickListener;
    @Nullable
    private final View.OnClickListener creatorClickListener;

    /**
     * mapBindings walks the root view and returns 18 views or child bindings, indexed by their
     * layout tags and sIncludes; the private constructor unpacks that array.
     */
    public DispatchOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        AppMethodBeat.i(64493);
        AppMethodBeat.o(64493);
    }

    private DispatchOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no observable fields are tracked; this matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        AppMethodBeat.i(64494);
        // Sets -1 to mark every bit dirty, but invalidateAll at the end of the constructor
        // replaces it with 0x4.
        this.mDirtyFlags = -1L;
        this.cardView = ((CardView) bindings[0]);
        // Each tag is cleared once the view is taken from the array, because the tag only served
        // to locate the view during mapBindings.
        this.cardView.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[1]);
        this.rootLayout.setTag(null);
        this.creatorTimeText = ((TextView) bindings[10]);
        this.creatorTimeText.setTag(null);
        this.topPane = ((BusinessEvehicleDispatchOrderItemTopPaneBinding) bindings[16]);
        // Registers the child binding as contained in this one, so it belongs to this binding's
        // rebinding.
        setContainedBinding(this.topPane);
        this.loaderLayout = ((LinearLayout) bindings[11]);
        this.loaderLayout.setTag(null);
        this.fixedItem = ((AllocationOrderBinding) bindings[17]);
        setContainedBinding(this.fixedItem);
        this.loaderTimeText = ((TextView) bindings[12]);
        this.loaderTimeText.setTag(null);
        this.loaderTimeLayout = ((LinearLayout) bindings[13]);
        this.loaderTimeLayout.setTag(null);
        this.unloaderTimeText = ((TextView) bindings[14]);
        this.unloaderTimeText.setTag(null);
        this.loadBikeButton = ((TextView) bindings[15]);
        this.loadBikeButton.setTag(null);
        this.creatorLayout = ((LinearLayout) bindings[2]);
        this.creatorLayout.setTag(null);
        this.unloadBikeLayout = ((LinearLayout) bindings[3]);
        this.unloadBikeLayout.setTag(null);
        this.creatorNameText = ((TextView) bindings[4]);
        this.creatorNameText.setTag(null);
        this.loaderNameLayout = ((LinearLayout) bindings[5]);
        this.loaderNameLayout.setTag(null);
        this.unloaderLayout = ((LinearLayout) bindings[6]);
        this.unloaderLayout.setTag(null);
        this.loaderNameText = ((TextView) bindings[7]);
        this.loaderNameText.setTag(null);
        this.unloaderNameLayout = ((LinearLayout) bindings[8]);
        this.unloaderNameLayout.setTag(null);
        this.unloaderTimeLayout = ((LinearLayout) bindings[9]);
        this.unloaderTimeLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        this.loadBikeClickListener = new ViewClickListener(this, 4);
        this.unloaderClickListener = new ViewClickListener(this, 3);
        this.loaderClickListener = new ViewClickListener(this, 2);
        this.creatorClickListener = new ViewClickListener(this, 1);
        // Requests the first rebind with bit 0x4 set, so the first executeBindings pass attaches
        // the click listeners.
        invalidateAll();
        AppMethodBeat.o(64494);
    }


    /**
     * Reads the order and view model fields at tap time, so a tap uses whatever was last set. Ids
     * 1, 2 and 3 dial the creator, loader and unloader phone through the view model's
     * PhoneDialHelper. They do nothing if the view model, the helper or the order is null. Id 4
     * needs only a non-null view model and passes the order, even a null one, to clickLoadBike.
     * Any other id does nothing.
     */
    @Override
    public final void handleClick(int which, View view) {
        AppMethodBeat.i(64501);
        AllocationOrder realItem;
        EvehicleAllocationOrderMainListViewModel vm;
        switch (which) {
            case 1:
                realItem = this.allocationOrder;

                vm = this.viewModel;
                boolean viewModelNotNull1 = vm != null;
                if(viewModelNotNull1){
                    PhoneDialHelper dialHelper = vm.getEventHandlers();
                    boolean eventHandlerNotNull = dialHelper != null;
                    if(eventHandlerNotNull){
                        boolean realItemNotNull1 = realItem != null;
                        if(realItemNotNull1){
                            dialHelper.dialPhone(view, realItem.getCreatorPhone());
                        }
                    }
                }
                break;
            case 2:

                realItem = this.allocationOrder;

                vm = this.viewModel;

                boolean viewModelNotNull2 = vm != null;
                if(viewModelNotNull2){
                    PhoneDialHelper dialHelper = vm.getEventHandlers();
                    boolean eventHandlerNotNull = dialHelper != null;
                    if(eventHandlerNotNull){
                        boolean realItemNotNull2 = realItem != null;
                        if(realItemNotNull2){
                            dialHelper.dialPhone(view, realItem.getLoaderPhone());
                        }
                    }
                }


                break;
            case 3:
                realItem = this.allocationOrder;

                vm = this.viewModel;
                boolean viewModelNotNull3 = vm != null;
                if(viewModelNotNull3){
                    PhoneDialHelper dialHelper = vm.getEventHandlers();
                    boolean eventHandlerNotNull = dialHelper != null;
                    if(eventHandlerNotNull){
                        boolean realItemNotNull3 = realItem != null;
                        if(realItemNotNull3){
                            dialHelper.dialPhone(view, realItem.getUnloaderPhone());
                        }
                    }
                }

                break;
            case 4:
                realItem = this.allocationOrder;

                vm = this.viewModel;
                boolean viewModelNotNull = vm != null;
                if(viewModelNotNull){
                    vm.clickLoadBike(realItem);
                }
                break;
    }

        AppMethodBeat.o(64501);
    }

/**
 * Stores the order and sets bit 1 under the lock, so the bit cannot be lost while executeBindings
 * reads and clears the flags. It then notifies property observers and schedules a rebind. The
 * views change only on the later executeBindings pass, not here.
 */
public void setAllocationOrder(@Nullable AllocationOrder allocationOrder) {
        AppMethodBeat.i(64498);
        this.allocationOrder = allocationOrder;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.allocationOrder);
        super.requestRebind();
        AppMethodBeat.o(64498);
        }

/**
 * Works like setAllocationOrder but sets bit 2, so only the view-model section of executeBindings
 * is due from this change.
 */
public void setViewModel(@Nullable EvehicleAllocationOrderMainListViewModel viewModel) {
        AppMethodBeat.i(64499);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
        AppMethodBeat.o(64499);
        }
/**
 * Routes a generic variable id to the typed setter and returns false for any id other than
 * allocationOrder or viewModel, so the caller knows the value was not taken. A value of the wrong
 * type makes the cast throw ClassCastException.
 */
@Override
public boolean setVariable(int variableId,@Nullable Object variable){
        boolean variableSet=true;
        AppMethodBeat.i(64497);
        if(BindingVariables.allocationOrder==variableId){
        setAllocationOrder((AllocationOrder)variable);
        }else if(BindingVariables.viewModel==variableId){
        setViewModel((EvehicleAllocationOrderMainListViewModel)variable);
        }else{
        variableSet=false;
        }
        AppMethodBeat.o(64497);
        return variableSet;
        }

/**
 * No observable fields are registered, so a field change never triggers a rebind.
 */
@Override
protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
        }

/**
 * Masks 0x5 (order) and 0x6 (view model) both include the listener bit 0x4. With flags 0x4 alone,
 * as right after construction, 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so all three sections
 * run with the current fields.
 */
@Override
protected void executeBindings(){
        AppMethodBeat.i(64500);
        long dirtyFlags=0;
        // Reads and clears the flags in one locked step; a setter that runs during this pass sets
        // fresh bits for the next pass.
        synchronized(this){
        dirtyFlags=this.mDirtyFlags;
        this.mDirtyFlags=0;
        }
// Each field is read once into a local, so every view in this pass sees the same order and view
// model.
final AllocationOrder allocationOrder=this.allocationOrder;
final EvehicleAllocationOrderMainListViewModel viewModel=this.viewModel;

// These defaults apply when the order or view model is null: every string stays null and every
// show or status flag stays false.
String stringUnloadertimeformat=null;
        String stringUnloaderName=null;
        boolean allocationOrderIsCreatorNameShow=false;
        String stringLoadertimeformat=null;
        String allocationOrderUnloaderTime=null;
        String allocationOrderLoaderName=null;
        String allocationOrderCreatorName=null;
        String allocationOrderLoaderTime=null;
        boolean allocationOrderIsLoaderNameShow=false;
        String allocationOrderLoaderTimeformat=null;
        boolean allocationOrderIsLoaderTimeShow=false;
        String allocationOrderUnloaderTime1=null;
        int creatorNameShowViewVISIBLEViewGONE=0;
        int loaderNameShowViewVISIBLEViewGONE=0;
        boolean stringUnloaderTimeIsEmpty=false;
        int loaderTimeShowViewVISIBLEViewGONE=0;
        int unloaderNameShowViewVISIBLEViewGONE=0;
        boolean unloaderNameShow=false;
        int stringUnloaderTimeIsEmpty_viewVISIBLEViewGONE=0;
        boolean statusForWait=false;
        boolean statusForDONE=false;
        String stringLoadBikeStatusForWait=null;
        int statusForDONEViewGONEViewVISIBLE=0;
        if((dirtyFlags&0x5L)!=0){
        // With a null order, every show flag stays false, so the creator, loader-name, loader-time
        // and unloader-name layouts all become GONE.
        if(allocationOrder!=null){
        allocationOrderIsCreatorNameShow=allocationOrder.isCreatorNameShow();
        allocationOrderIsLoaderNameShow=allocationOrder.isLoaderNameShow();
        allocationOrderUnloaderTime=allocationOrder.getUnloaderTime();
        allocationOrderIsLoaderTimeShow=allocationOrder.isLoaderTimeShow();
        allocationOrderLoaderTime=allocationOrder.getLoaderTime();
        // The local names differ from the getters. allocationOrderLoaderName holds getUnloaderName
        // and is shown in creatorTimeText. allocationOrderCreatorName holds getLoaderName and goes
        // to loaderNameText. allocationOrderUnloaderTime1 holds getCreatorName and goes to
        // creatorNameText.
        allocationOrderLoaderName=allocationOrder.getUnloaderName();
        allocationOrderCreatorName=allocationOrder.getLoaderName();
        unloaderNameShow=allocationOrder.isUnloaderNameShow();
        allocationOrderUnloaderTime1=allocationOrder.getCreatorName();
        }
        // The higher bits set here and below (0x8 to 0x10000) record which branch each condition
        // took; they live only in the local copy, because mDirtyFlags is already cleared.
        if((dirtyFlags&0x5L)!=0){
        if(allocationOrderIsCreatorNameShow){
        dirtyFlags|=0x4000L;
        }else{
        dirtyFlags|=0x2000L;
        }
        }
        if((dirtyFlags&0x5L)!=0){
        if(allocationOrderIsLoaderNameShow){
        dirtyFlags|=0x40L;
        }else{
        dirtyFlags|=0x20L;
        }
        }
        if((dirtyFlags&0x5L)!=0){
        if(allocationOrderIsLoaderTimeShow){
        dirtyFlags|=0x10L;
        }else{
        dirtyFlags|=0x8L;
        }
        }
        if((dirtyFlags&0x5L)!=0){
        if(unloaderNameShow){
        dirtyFlags|=0x400L;
        }else{
        dirtyFlags|=0x200L;
        }
        }
        creatorNameShowViewVISIBLEViewGONE=allocationOrderIsCreatorNameShow?View.VISIBLE:View.GONE;
        loaderNameShowViewVISIBLEViewGONE=allocationOrderIsLoaderNameShow?View.VISIBLE:View.GONE;
        // isEmpty is true for both null and "". A missing unloader time therefore gives true, and
        // the visibility at 396 becomes GONE.
        stringUnloaderTimeIsEmpty=TextUtils.isEmpty(allocationOrderUnloaderTime);
        loaderTimeShowViewVISIBLEViewGONE=allocationOrderIsLoaderTimeShow?View.VISIBLE:View.GONE;
        unloaderNameShowViewVISIBLEViewGONE=unloaderNameShow?View.VISIBLE:View.GONE;
        if((dirtyFlags&0x5L)!=0){
        if(stringUnloaderTimeIsEmpty){
        dirtyFlags|=0x100L;
        }else{
        dirtyFlags|=0x80L;
        }
        }
        // timeFormat is called only when the order is non-null; otherwise both formatted times
        // stay null and the two time texts are cleared.
        if(allocationOrder!=null){
        stringUnloadertimeformat=allocationOrder.timeFormat(allocationOrderUnloaderTime);
        stringLoadertimeformat=allocationOrder.timeFormat(allocationOrderLoaderTime);
        }
        // The mapping is inverted here: an empty unloader time hides loaderTimeLayout, and a
        // non-empty one shows it.
        stringUnloaderTimeIsEmpty_viewVISIBLEViewGONE=stringUnloaderTimeIsEmpty?View.GONE:View.VISIBLE;
        }
        if((dirtyFlags&0x6L)!=0){
        // With a null view model, both statuses stay false.
        if(viewModel!=null){
        statusForWait=viewModel.isStatusForWait();
        statusForDONE=viewModel.isStatusForDONE();
        }
        if((dirtyFlags&0x6L)!=0){
        if(statusForWait){
        dirtyFlags|=0x10000L;
        }else{
        dirtyFlags|=0x8000L;
        }
        }
        if((dirtyFlags&0x6L)!=0){
        if(statusForDONE){
        dirtyFlags|=0x1000L;
        }else{
        dirtyFlags|=0x800L;
        }
        }
        // The button text comes from resources: the wait status picks the load-bike string and any
        // other status picks the unload-bike string. For example, a null view model gives the
        // unload text.
        if(statusForWait){
        stringLoadBikeStatusForWait=loadBikeButton.getResources().getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_btn_load_bike);
        }else{
        stringLoadBikeStatusForWait=loadBikeButton.getResources().getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_unload_bike);
        }
        // The DONE status hides the button entirely; otherwise it stays VISIBLE, including when
        // the view model is null.
        statusForDONEViewGONEViewVISIBLE=statusForDONE?View.GONE:View.VISIBLE;
        }
        // Both child bindings receive the same order, even a null one; it takes effect when they
        // are executed at the end of this method.
        if((dirtyFlags&0x5L)!=0){

        TextViewBindingAdapter.setText(this.creatorTimeText,allocationOrderLoaderName);
        this.topPane.setAllocationOrder(allocationOrder);
        this.loaderLayout.setVisibility(loaderTimeShowViewVISIBLEViewGONE);
        this.fixedItem.setAllocationOrder(allocationOrder);
        TextViewBindingAdapter.setText(this.loaderTimeText,stringLoadertimeformat);
        // loaderTimeLayout follows whether the unloader time is empty, while loaderLayout at 428
        // follows isLoaderTimeShow.
        this.loaderTimeLayout.setVisibility(stringUnloaderTimeIsEmpty_viewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.unloaderTimeText,stringUnloadertimeformat);
        this.creatorLayout.setVisibility(creatorNameShowViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.creatorNameText,allocationOrderUnloaderTime1);
        this.loaderNameLayout.setVisibility(loaderNameShowViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.loaderNameText,allocationOrderCreatorName);
        this.unloaderNameLayout.setVisibility(unloaderNameShowViewVISIBLEViewGONE);
        }
        if((dirtyFlags&0x6L)!=0){

        this.topPane.setViewModel(viewModel);
        TextViewBindingAdapter.setText(this.loadBikeButton,stringLoadBikeStatusForWait);
        this.loadBikeButton.setVisibility(statusForDONEViewGONEViewVISIBLE);
        }
        // The listeners are final, so attaching them on a listener-bit pass is enough. Id 1 goes
        // to unloadBikeLayout, id 2 to unloaderLayout, id 3 to unloaderTimeLayout and id 4 to
        // loadBikeButton.
        if((dirtyFlags&0x4L)!=0){

        this.loadBikeButton.setOnClickListener(this.loadBikeClickListener);
        this.unloadBikeLayout.setOnClickListener(this.creatorClickListener);
        this.unloaderLayout.setOnClickListener(this.loaderClickListener);
        this.unloaderTimeLayout.setOnClickListener(this.unloaderClickListener);
        }
        // Runs the child bindings right away, after their variables have been set, so the whole
        // card is consistent when this method returns.
        executeBindingsOn(this.topPane);
        executeBindingsOn(this.fixedItem);
        AppMethodBeat.o(64500);
        }

/**
 * Sets the flags to exactly 0x4, dropping any pending 1 or 2 bits. Because both masks include 0x4,
 * the next pass still rebinds everything from the current fields. It also invalidates both
 * children and schedules the rebind.
 */
@Override
public void invalidateAll(){
        AppMethodBeat.i(64495);
        synchronized(this){
        this.mDirtyFlags=0x4L;
        }
        this.topPane.invalidateAll();
        this.fixedItem.invalidateAll();
        requestRebind();
        AppMethodBeat.o(64495);
        }

/**
 * Checks this binding's flags under the lock first, then each child. Every return is preceded by
 * AppMethodBeat.o, so the trace markers stay paired on all three early exits and the final one.
 */
@Override
public boolean hasPendingBindings(){
        AppMethodBeat.i(64496);
        synchronized(this){
        if(this.mDirtyFlags!=0){
        AppMethodBeat.o(64496);
        return true;
        }
        }
        if(this.topPane.hasPendingBindings()){
        AppMethodBeat.o(64496);
        return true;
        }
        if(this.fixedItem.hasPendingBindings()){
        AppMethodBeat.o(64496);
        return true;
        }
        AppMethodBeat.o(64496);
        return false;
        }
        }
