/*
 * Writes one SectionItem into a title view and a subtitle view that also carries an icon.
 * setSectionItem stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes the flags and clears them under the
 * lock; when either bit is set it reads the item's icon, title and subtitle and writes them to the
 * views. A null item writes null texts and icon 0.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview.SectionItem;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SectionItemBindingImpl extends SectionItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so the
	 * first executeBindings still does the full update.
	 */
	private long mDirtyFlags = -1L;

	public SectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Slots are 0 for the ConstraintLayout root, 1 for the subtitle and 2 for the title,
		// matching the casts in the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130916);
        AppMethodBeat.o(130916);
	}

	private SectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[2],
				(TextView) bindings[1]);
        AppMethodBeat.i(130917);
        this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
        AppMethodBeat.o(130917);
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(130919);
        // Only BR.sectionItem is accepted; any other id stores nothing and returns false.
        if (BR.sectionItem == variableId) {
            setSectionItem((SectionItem) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130919);
        return variableSet;
    }

    @Override
	public void setSectionItem(@Nullable SectionItem sectionItem) {
        AppMethodBeat.i(130920);
		this.mSectionItem = sectionItem;
		// The flag update takes the same lock that executeBindings holds while it swaps the flags
		// out, so a set that lands after the swap stays dirty for the next pass.
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.sectionItem);
		super.requestRebind();
        AppMethodBeat.o(130920);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
        AppMethodBeat.i(130921);
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SectionItem sectionItem = mSectionItem;
		int sectionItemIconRes = 0;
		String sectionItemTitle = null;
		String sectionItemSubTitle = null;

		// Mask 0x3 covers the item bit and the invalidate bit. Flags of 0x1 after setSectionItem
		// and 0x2 after invalidateAll both trigger a refresh, and the reads and the writes below
		// use the same mask, so all three values change together.
		if ((dirtyFlags & 0x3L) != 0) {


			if (sectionItem != null) {
				// read sectionItem.iconRes
				sectionItemIconRes = sectionItem.getIconRes();
				// read sectionItem.title
				sectionItemTitle = sectionItem.getTitle();
				// read sectionItem.subTitle
				sectionItemSubTitle = sectionItem.getSubTitle();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.titleView.setText(sectionItemTitle);
			DataBindingAdapters.bindDrawableLeft(this.subtitleView, sectionItemIconRes);
			TextViewBindingAdapter.setText(this.subtitleView, sectionItemSubTitle);
		}
        AppMethodBeat.o(130921);
	}

	@Override
	public void invalidateAll() {
        AppMethodBeat.i(130918);
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
        AppMethodBeat.o(130918);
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
}
