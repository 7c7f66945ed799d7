/*
 * Binds a text card layout. Each setter stores a title, subtitle, description, hint or click
 * listener, sets one dirty bit and requests a rebind. executeBindings later copies and clears the
 * bits under the lock and pushes only the changed values into their views. Construction maps six
 * views from the inflated layout and marks everything dirty through invalidateAll, so the first
 * pass writes every value. setVariable routes generic binding-variable ids to the same setters.
 */
package com.cytavel.evehicle.rtui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.evehicle.rtui.BindingVariables;
import com.cytavel.evehicle.rtui.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehicleBinding extends AbstractTextBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		AppMethodBeat.i(102851);
		sIncludes = null;
		// Only the divider is located by resource id, in slot 5, and executeBindings never writes
		// to it.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.business_evehicle_divider, 5);
		AppMethodBeat.o(102851);
	}

	// 0x1: subtitle, 0x2: hint, 0x4: title, 0x8: click listener, 0x10: description, 0x20: full rebind
	private long dirtyFlags;

	public BusinessEvehicleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view){
		// The 6 is the size of the mapped bindings array whose slots 0 to 5 feed the private
		// constructor's casts.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
		AppMethodBeat.i(102841);
		AppMethodBeat.o(102841);
	}
	private BusinessEvehicleBinding(DataBindingComponent bindingComponent, View view,
									Object[] bindings) {
		super(bindingComponent, view, 0
				, (android.widget.TextView) bindings[3]
				, (android.support.constraint.ConstraintLayout) bindings[0]
				, (android.widget.TextView) bindings[4]
				, (android.view.View) bindings[5]
				, (android.widget.TextView) bindings[1]
				, (android.widget.TextView) bindings[2]
				);
		AppMethodBeat.i(102842);
		// invalidateAll overwrites this at once, leaving only the full-rebind bit 0x20.
		this.dirtyFlags = -1L;
		// Clears the tags that mapBindings read to find these views; the divider was found by id
		// and is skipped.
		this.titleView.setTag(null);
		this.rootLayout.setTag(null);
		this.hintView.setTag(null);
		this.subtitleView.setTag(null);
		this.descriptionView.setTag(null);
		setRootTag(view);
		invalidateAll();
		AppMethodBeat.o(102842);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		try {
			AppMethodBeat.i(102843);
			synchronized(this) {
				// This is an assignment rather than an OR: bit 0x20 alone matches every mask in
				// executeBindings, so the next pass rewrites all views.
				dirtyFlags = 0x20L;
			}
			requestRebind();
			AppMethodBeat.o(102843);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		AppMethodBeat.i(102844);
		boolean variableSet = true;
		if (BindingVariables.subtitle == variableId) {
			setSubtitle((java.lang.CharSequence) variable);
		}
		else if (BindingVariables.hint == variableId) {
			setHint((java.lang.CharSequence) variable);
		}
		else if (BindingVariables.title == variableId) {
			setTitle((java.lang.CharSequence) variable);
		}
		else if (BindingVariables.clickListener == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		}
		else if (BindingVariables.description == variableId) {
			setDescription((java.lang.CharSequence) variable);
		}
		else {
			variableSet = false;
		}
		AppMethodBeat.o(102844);
		return variableSet;
	}

	@Override
	public void setSubtitle(@Nullable CharSequence subtitleText) {
		try {
			AppMethodBeat.i(102845);
			this.subtitleText = subtitleText;
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(BindingVariables.subtitle);
			super.requestRebind();
			AppMethodBeat.o(102845);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void setHint(@Nullable CharSequence hintText) {
		try {
			AppMethodBeat.i(102846);
			this.hintText = hintText;
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(BindingVariables.hint);
			super.requestRebind();
			AppMethodBeat.o(102846);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void setTitle(@Nullable CharSequence titleText) {
		try {
			AppMethodBeat.i(102847);
			this.titleText = titleText;
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(BindingVariables.title);
			super.requestRebind();
			AppMethodBeat.o(102847);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void setClickListener(@Nullable View.OnClickListener clickListener) {
		try {
			AppMethodBeat.i(102848);
			this.clickListener = clickListener;
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(BindingVariables.clickListener);
			super.requestRebind();
			AppMethodBeat.o(102848);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void setDescription(@Nullable CharSequence descriptionText) {
		try {
			AppMethodBeat.i(102849);
			this.descriptionText = descriptionText;
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			notifyPropertyChanged(BindingVariables.description);
			super.requestRebind();
			AppMethodBeat.o(102849);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected void executeBindings() {
		try {
			AppMethodBeat.i(102850);
			// Snapshot and reset under the lock, so a setter running while views are updated sets
			// a fresh bit for the next pass instead of being lost.
			long dirtyFlags = 0;
			synchronized(this) {
				dirtyFlags = this.dirtyFlags;
				this.dirtyFlags = 0;
			}
			java.lang.CharSequence subtitleText = this.subtitleText;
			java.lang.CharSequence hintText = this.hintText;
			java.lang.CharSequence titleText = this.titleText;
			android.view.View.OnClickListener clickListener = this.clickListener;
			java.lang.CharSequence descriptionText = this.descriptionText;
			long dirtyFlagsFinal = dirtyFlags;
			// Each mask pairs one value bit with the full-rebind bit 0x20. For example, after
			// setHint only 0x2 is set, so 0x22 matches and hintText goes into titleView while the
			// other four writes are skipped.
			if ((dirtyFlagsFinal & (0x22L)) != 0) {

				TextViewBindingAdapter.setText(this.titleView, hintText);
			}
			if ((dirtyFlagsFinal & (0x24L)) != 0) {

				TextViewBindingAdapter.setText(this.subtitleView, titleText);
			}
			if ((dirtyFlagsFinal & (0x30L)) != 0) {

				TextViewBindingAdapter.setText(this.hintView, descriptionText);
			}
			if ((dirtyFlagsFinal & (0x21L)) != 0) {

				TextViewBindingAdapter.setText(this.descriptionView, subtitleText);
			}
			if ((dirtyFlagsFinal & (0x28L)) != 0) {

				// The listener goes onto titleView only, when bit 0x8 or a full rebind is set.
				this.titleView.setOnClickListener(clickListener);
			}
			AppMethodBeat.o(102850);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Throws the caught Throwable unchanged, the unchecked cast letting a checked exception pass
	 * methods that declare none; the RuntimeException return type only lets callers write throw
	 * rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
