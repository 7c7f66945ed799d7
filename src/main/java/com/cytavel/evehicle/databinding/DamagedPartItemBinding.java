/*
 * Binds one EvehicleDamagedPartInfo to a damaged-part item: title, part name, compensation fee,
 * remark and a photo grid. Setting the part through setDamagedPart or setVariable sets dirty bit 1
 * and requests a rebind. executeBindings then takes and clears the flags under the lock, reads the
 * part's getters and pushes text and visibility to the views. With no part bound, the getters are
 * skipped and the views get nulls, with two exceptions: the title is formatted with a null index,
 * and the remark falls back to the fixed string. The photo views are hidden in that case.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleDamagedPartInfo;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DamagedPartItemBinding extends AbstractDamagedPartBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a damagedPart change and bit 2 a full invalidate; executeBindings acts when
     * either is set (mask 3). The constructor starts it at -1, and its call to invalidateAll then
     * replaces that with 2.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView partNameText;
    @NonNull
    private final TextView compensateFeeText;
    @NonNull
    private final TextView photoHintView;
    @NonNull
    private final TextView remarkText;

    public DamagedPartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // mapBindings collects the 7 views of the layout in order. Index 5 is the FlexboxLayout
        // handed to the superclass; the constructor stores indices 0–4 and 6 itself.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(131062);
        AppMethodBeat.o(131062);
    }

    private DamagedPartItemBinding(DataBindingComponent bindingComponent, View view, Object aobj[])
    {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, view, 0, (FlexboxLayout)aobj[5]);
        AppMethodBeat.i(131063);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout)aobj[0];
        rootLayout.setTag(null);
        titleText = (TextView)aobj[1];
        titleText.setTag(null);
        partNameText = (TextView)aobj[2];
        partNameText.setTag(null);
        compensateFeeText = (TextView)aobj[3];
        compensateFeeText.setTag(null);
        photoHintView = (TextView)aobj[4];
        photoHintView.setTag(null);
        remarkText = (TextView)aobj[6];
        remarkText.setTag(null);
        photosLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(131063);
    }

    @Override
    public void setDamagedPart(@Nullable EvehicleDamagedPartInfo evehicledamagedpartinfo)
    {
        AppMethodBeat.i(131066);
        damagedPart = evehicledamagedpartinfo;
        // The bit is set under the same lock executeBindings uses to copy and clear the flags. A
        // change that arrives during a pass therefore stays set for the next pass.
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.cytavel.evehicle.BR.damagedPart);
        super.requestRebind();
        AppMethodBeat.o(131066);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj)
    {
        AppMethodBeat.i(131065);
        boolean flag;
        // Only the damagedPart id is accepted, and true is returned only for it. An object of
        // another type under that id makes the cast throw ClassCastException.
        if (com.cytavel.evehicle.BR.damagedPart == i)
        {
            setDamagedPart((EvehicleDamagedPartInfo)obj);
            flag = true;
        } else
        {
            flag = false;
        }
        AppMethodBeat.o(131065);
        return flag;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        AppMethodBeat.i(131067);
        long dirtyFlags;
        synchronized (this)
        {
            // Copying and zeroing the flags together means each pass consumes exactly the bits set
            // before it started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EvehicleDamagedPartInfo evehicledamagedpartinfo = damagedPart;
        int visibility = 0;
        long partDirty = dirtyFlags & 3L;
        List<String> photos;
        boolean hasRemark;
        boolean photosMissing;
        String compensateFee;
        String partName;
        String title;
        String remark;
        if (partDirty != 0L)
        {
            String index;
            if (evehicledamagedpartinfo != null)
            {
                index = evehicledamagedpartinfo.getIndex();
                partName = evehicledamagedpartinfo.getPartName();
                remark = evehicledamagedpartinfo.getRemark();
                photos = evehicledamagedpartinfo.getPhotos();
                compensateFee = evehicledamagedpartinfo.getCompensateFee();
            } else
            {
                compensateFee = null;
                index = null;
                partName = null;
                remark = null;
                photos = null;
            }
            // The title is formatted even when the part is null, and then the index argument is
            // null.
            title = titleText.getResources().getString(R.string.business_evehicle_scarp_part_title, index);
            boolean remarkEmpty = TextUtils.isEmpty(remark);
            // A null photo list and an empty one are treated alike below: both hide the photo hint
            // and the grid.
            photosMissing = photos == null;
            if (partDirty != 0L)
            {
                if (photosMissing)
                {
                    // Bits 4 and 8 exist only in this local copy. Bit 4 is tested at the
                    // hidePhotos line to know the list is non-null.
                    dirtyFlags |= 8L;
                } else
                {
                    dirtyFlags |= 4L;
                }
            }
            hasRemark = !remarkEmpty;
            if ((dirtyFlags & 3L) != 0L)
            {
                dirtyFlags |= hasRemark ? 128L : 64L;
            }
        } else
        {
            photos = null;
            hasRemark = false;
            photosMissing = false;
            compensateFee = null;
            partName = null;
            title = null;
            remark = null;
        }
        long bindDirty = dirtyFlags & 3L;
        // Shown when the part has no remark.
        String remarkDisplay = bindDirty != 0L ? !hasRemark ? "\u65e0" : remark : null;
        // Example: a non-null list with 0 photos sets bit 4 and gives size 0, so hidePhotos is
        // true and visibility becomes 8 (View.GONE). A list of 3 photos keeps visibility 0. A null
        // list skips this test and is forced to hide a few lines below.
        boolean hidePhotos = (4L & dirtyFlags) != 0L && (photos != null ? photos.size() : 0) == 0;
        if (bindDirty != 0L)
        {
            if (photosMissing)
            {
                hidePhotos = true;
            }
            if (bindDirty != 0L)
            {
                dirtyFlags |= hidePhotos ? 32L : 16L;
            }
            if (hidePhotos)
            {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0L)
        {
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(partNameText, partName);
            TextViewBindingAdapter.setText(compensateFeeText, compensateFee);
            // The photo hint and the photo grid always share one visibility value.
            photoHintView.setVisibility(visibility);
            TextViewBindingAdapter.setText(remarkText, remarkDisplay);
            photosLayout.setVisibility(visibility);
            // The grid is rebound on every pass, even when hidden. It gets the photo list, 4, true
            // and the radius_2 dimension converted to pixels.
            DataBindingAdapters.bindImageGrid(photosLayout, photos, 4, Boolean.valueOf(true), photosLayout.getResources().getDimension(R.dimen.radius_2));
        }
        AppMethodBeat.o(131067);
    }

    @Override
    public void invalidateAll()
    {
        AppMethodBeat.i(131064);
        synchronized (this)
        {
            // This assignment replaces any pending bit 1 rather than adding to it. Mask 3 covers
            // both bits, so the next pass still rebinds every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
        AppMethodBeat.o(131064);
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Bindings are pending whenever any dirty bit is still set, checked under the same lock as
        // the writers.
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }
}
