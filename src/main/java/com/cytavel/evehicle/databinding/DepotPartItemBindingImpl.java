/*
 * Fills one row from an IDepotPartInfo. The name, count, id and type name go into four TextViews,
 * and the storage icon is shown only when isStoragePartInfo() is false. setDepotPartInfo stores
 * the item, raises flag 0x1 and requests a rebind; executeBindings then takes and clears the flags
 * under the lock and, if 0x1 or the invalidate-all flag 0x2 is set, reads each getter once and
 * writes all five views. No observable fields are registered, so changes inside an item show only
 * after setDepotPartInfo is called again or the binding is invalidated.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.IDepotPartInfo;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DepotPartItemBindingImpl extends DepotPartItemBinding {

    /**
     * There are no included layouts and no id-only views, so every view in the row is found by its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root RelativeLayout from slot 0. Its tag is cleared, and nothing else is bound to it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These two text views (slots 3 and 5) have no public field. mboundView1 receives componentId
     * and mboundView3 receives componentTypeName.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public DepotPartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 tagged views into an array indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129821);
        AppMethodBeat.o(129821);
    }
    private DepotPartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(129822);
        // All bits are set so hasPendingBindings is true before the first pass. invalidateAll then
        // replaces the mask with 0x2.
        this.mDirtyFlags = -1L;
        this.storageIcon.setTag(null);
        this.componentNameView.setTag(null);
        this.componentNumsView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[5];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129822);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129826);
        // The mask is copied and zeroed under the lock, so a setDepotPartInfo call during the
        // update sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129826);
            throw throwable;
        }
        IDepotPartInfo DepotPartInformation = depotPartInfo;
        String DepotPartInformationGetComponentTypeName = null;
        int storageIconGONEStorageIconVISIBLE = 0;
        String DepotPartInformationGetComponentName = null;
        String DepotPartInformationGetComponentNums = null;
        String DepotPartInformationGetComponentId = null;
        boolean DepotPartInformationIsStoragePartInfo1 = false;

        // 0x3 means depotPartInfo or invalidate-all. Both rewrite every view, so one branch serves
        // both.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, all strings stay null and the storage flag stays false, which
            // leaves the icon visible and the texts blank.
            if (DepotPartInformation != null) {
                // read DepotPartInformation.componentTypeName
                DepotPartInformationGetComponentTypeName = DepotPartInformation.getComponentTypeName();
                // read DepotPartInformation.componentName
                DepotPartInformationGetComponentName = DepotPartInformation.getComponentName();
                // read DepotPartInformation.componentId
                DepotPartInformationGetComponentId = DepotPartInformation.getComponentId();
                // read DepotPartInformation.componentNums
                DepotPartInformationGetComponentNums = DepotPartInformation.getComponentNums();
                // read DepotPartInformation.isStoragePartInfo()
                DepotPartInformationIsStoragePartInfo1 = DepotPartInformation.isStoragePartInfo();
            }
            // Records the chosen side of isStoragePartInfo in flag 0x8 (true) or 0x4 (false).
            if((dirtyFlags & 0x3L) != 0) {
                if(DepotPartInformationIsStoragePartInfo1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !DepotPartInformation.isStoragePartInfo()
                DepotPartInformationIsStoragePartInfo1 = !DepotPartInformationIsStoragePartInfo1;
            // read DepotPartInformation.isStoragePartInfo() ? View.GONE : View.VISIBLE
            storageIconGONEStorageIconVISIBLE = ((DepotPartInformationIsStoragePartInfo1) ? (0) : (8));
        }
        // Worked case: isStoragePartInfo() true is negated to false, which gives 8 (GONE); false
        // is negated to true, which gives 0 (VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {
            this.storageIcon.setVisibility(storageIconGONEStorageIconVISIBLE);
            TextViewBindingAdapter.setText(this.componentNameView, DepotPartInformationGetComponentName);
            TextViewBindingAdapter.setText(this.componentNumsView, DepotPartInformationGetComponentNums);
            TextViewBindingAdapter.setText(this.mboundView1, DepotPartInformationGetComponentId);
            TextViewBindingAdapter.setText(this.mboundView3, DepotPartInformationGetComponentTypeName);
        }
        AppMethodBeat.o(129826);
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): depotPartInfo
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129823);
        try {
            synchronized(this) {
                    // The mask is assigned rather than ORed, since the 0x2 pass covers everything
                    // flag 0x1 would.
                    mDirtyFlags = 0x2L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129823);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(129823);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(129824);
        boolean variableSet = true;
        // Only BR.depotPartInfo is accepted, and any other id returns false.
        if (BR.depotPartInfo == variableId) {
            setDepotPartInfo((IDepotPartInfo) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(129824);
        return variableSet;
    }

    @Override
    public void setDepotPartInfo(@Nullable IDepotPartInfo DepotPartInfo) {
        AppMethodBeat.i(129825);
        // The item is stored before the flag is raised, so the pass triggered by requestRebind
        // reads it. Setting the same item again still causes a full rewrite, because the value is
        // not compared.
        this.depotPartInfo = DepotPartInfo;
        try {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129825);
            throw throwable;
        }
        // Tells listeners registered on this binding that its depotPartInfo variable changed.
        notifyPropertyChanged(BR.depotPartInfo);
        super.requestRebind();
        AppMethodBeat.o(129825);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to mark dirty.
        return false;
    }

}
