/*
 * Binds a search input bar to a QueryKeywordHost view model in both directions. executeBindings
 * reads the model's queryKeyword ObservableField and subscribes to it as local field 0. It copies
 * that text into the input field and hides the clear button while the text is empty, and the
 * inverse listener writes typed text back into the same field. Changes to the field reach
 * onFieldChange, which sets a dirty bit so the next pass refreshes the views. Clicks on the title
 * text and the clear button come back through onItemClick, which calls the model's finish or
 * clearQueryKeyword.
 */
package com.cytavel.evehicle.rtui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.QueryKeywordHost;
import com.cytavel.evehicle.rtui.BindingVariables;
import com.cytavel.evehicle.rtui.R;
import com.cytavel.evehicle.rtui.click.ClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointQueryBinding extends InputBarBinding implements ClickListener.ItemClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		AppMethodBeat.i(102840);
		sIncludes = null;
		// The box and the icon are found by resource id only; executeBindings never writes to
		// them.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.evehicle_park_point_query_box, 4);
		sViewsWithIds.put(R.id.evehicle_park_point_query_icon, 5);
		AppMethodBeat.o(102840);
	}

	// 0x1: query keyword changed, 0x2: view model set, 0x4: full rebind
	private long dirtyFlags;
	@NonNull
	private final ConstraintLayout rootLayout3;
	@Nullable
	private final View.OnClickListener finishListener;
	@Nullable
	private final View.OnClickListener clearListener;
	private InverseBindingListener queryKeywordListener;

	public ParkPointQueryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view){
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
		AppMethodBeat.i(102832);
		AppMethodBeat.o(102832);
	}
	private ParkPointQueryBinding(DataBindingComponent bindingComponent, View view,
									Object[] bindings) {
		// The 1 reserves one observable slot, used for the queryKeyword field registered in
		// executeBindings.
		super(bindingComponent, view, 1
				, (android.widget.TextView) bindings[3]
				, (android.support.constraint.ConstraintLayout) bindings[4]
				, (android.widget.ImageButton) bindings[2]
				, (android.widget.ImageView) bindings[5]
				, (android.widget.EditText) bindings[1]
				);
		AppMethodBeat.i(102833);
		// Writes the text typed into the input field back to the view model's query keyword
		this.queryKeywordListener = new InverseBindingListener() {
			@Override
			public void onChange() {
				AppMethodBeat.i(102831);
				// Reads the current text as a String. If the model or its queryKeyword is null the
				// text is dropped, so typing before setViewModel changes nothing in the model.
				String queryKeywordJava = TextViewBindingAdapter.getTextString(inputField);
				QueryKeywordHost viewModel = ParkPointQueryBinding.this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					ObservableField<String> viewModelQueryKeyword = viewModel.getQueryKeyword();
					// viewModel.queryKeyword != null
					boolean viewModelQueryKeywordJavaLangObjectNull;

					viewModelQueryKeywordJavaLangObjectNull = (viewModelQueryKeyword) != (null);
					if (viewModelQueryKeywordJavaLangObjectNull) {

						// When set changes the value, ObservableField notifies its observers, this
						// binding among them through slot 0, so the change comes back via
						// onFieldChange and marks bit 0x1.
						viewModelQueryKeyword.set(((String) (queryKeywordJava)));
					}
				}
				AppMethodBeat.o(102831);
			}
		};
		this.dirtyFlags = -1L;
		this.titleText.setTag(null);
		this.clearButton.setTag(null);
		this.inputField.setTag(null);
		this.rootLayout3 = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout3.setTag(null);
		setRootTag(view);
		// onItemClick handles flag 2 by calling the model's finish and flag 1 by clearing the
		// keyword; both listeners are created once and attached during the full-rebind pass.
		this.finishListener = new ClickListener(this, 2);
		this.clearListener = new ClickListener(this, 1);
		invalidateAll();
		AppMethodBeat.o(102833);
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
			AppMethodBeat.i(102834);
			synchronized(this) {
				// Bit 0x4 alone matches both the 0x7 value mask and the 0x4 listener mask, so the
				// next pass re-reads the keyword and re-attaches the listeners.
				dirtyFlags = 0x4L;
			}
			requestRebind();
			AppMethodBeat.o(102834);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		AppMethodBeat.i(102835);
		boolean variableSet = true;
		if (BindingVariables.viewModel == variableId) {
			// Ids other than viewModel return false; a value that is not a QueryKeywordHost fails
			// the cast.
			setViewModel((QueryKeywordHost) variable);
		}
		else {
			variableSet = false;
		}
		AppMethodBeat.o(102835);
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable QueryKeywordHost ViewModel) {
		try {
			AppMethodBeat.i(102836);
			// The old model's keyword stays subscribed until executeBindings calls
			// updateRegistration with the new one.
			this.viewModel = ViewModel;
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(BindingVariables.viewModel);
			super.requestRebind();
			AppMethodBeat.o(102836);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0, the queryKeyword field, is ever registered, so any other id leaves
		// fieldChanged false.
		AppMethodBeat.i(102837);
		boolean fieldChanged = false;
		switch (localFieldId) {
			case 0 :
				fieldChanged = onQueryKeywordChanged((ObservableField<String>) object, fieldId);
		}
		AppMethodBeat.o(102837);
		return fieldChanged;
	}
	private boolean onQueryKeywordChanged(ObservableField<String> viewModelQueryKeyword, int fieldId) {
		// Only a whole-object notification marks the keyword dirty. Returning true makes the base
		// class schedule a rebind, and other field ids are ignored.
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		try {
			AppMethodBeat.i(102838);
			// Flags are copied and cleared under the lock, so changes arriving during this pass
			// set bits for the next one.
			long dirtyFlags = 0;
			synchronized(this) {
				dirtyFlags = this.dirtyFlags;
				this.dirtyFlags = 0;
			}
			QueryKeywordHost viewModel = this.viewModel;
			ObservableField<String> viewModelQueryKeyword = null;
			java.lang.String viewModelQueryKeywordJavaLangObjectNullViewModelQueryKeywordGet = null;
			int clearButtonVisibility = 0;
			boolean viewModelIsEmpty = false;
			long dirtyFlagsFinal = dirtyFlags;
			// Any of bits 0x1, 0x2 or 0x4 means the model or its keyword may have changed, so the
			// keyword is read again. With a null model the text is null, isEmpty is true and the
			// button becomes INVISIBLE, while "abc" makes it VISIBLE.
			if ((dirtyFlagsFinal & (0x7L)) != 0) {

				// read viewModel.queryKeyword
				viewModelQueryKeyword = viewModel != null ? viewModel.getQueryKeyword() : null;
				// Moves the slot 0 subscription to the current field, or drops it when the model
				// or field is null, so later keyword changes reach onFieldChange.
				updateRegistration(0, viewModelQueryKeyword);

				// read viewModel.queryKeyword != null ? viewModel.queryKeyword.get() : null
				viewModelQueryKeywordJavaLangObjectNullViewModelQueryKeywordGet = ((viewModelQueryKeyword) != (null)?viewModelQueryKeyword.get():null);
				// read TextUtils.isEmpty(viewModel.queryKeyword != null ? viewModel.queryKeyword.get() : null)
				viewModelIsEmpty = android.text.TextUtils.isEmpty((viewModelQueryKeywordJavaLangObjectNullViewModelQueryKeywordGet));
				if ((dirtyFlagsFinal & (0x7L)) != 0) {
					// record which visibility branch was taken
					if (viewModelIsEmpty) {
						dirtyFlagsFinal |= 0x8L;
					} else {
						dirtyFlagsFinal |= 0x10L;
					}
				}

				// the clear button is hidden while the keyword is empty
				clearButtonVisibility = ((viewModelIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
			}
			// Only a full rebind attaches the click listeners and the inverse text watcher, since
			// they do not depend on the model and are reused across passes.
			if ((dirtyFlagsFinal & 0x4L) != 0) {

				this.titleText.setOnClickListener(this.finishListener);
				this.clearButton.setOnClickListener(this.clearListener);
				TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, queryKeywordListener);
			}
			// Pushes the keyword read above into the input field, null when there is no model or
			// keyword, together with the visibility computed from it.
			if ((dirtyFlagsFinal & (0x7L)) != 0) {

				this.clearButton.setVisibility(clearButtonVisibility);
				TextViewBindingAdapter.setText(this.inputField, viewModelQueryKeywordJavaLangObjectNullViewModelQueryKeywordGet);
			}
			AppMethodBeat.o(102838);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public final void onItemClick(int flag, View registeredView) {
		AppMethodBeat.i(102839);
		// localize variables for thread safety
		QueryKeywordHost viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull;

		switch(flag) {
			case 1: {

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					viewModel.clearQueryKeyword();
				}
				break;
			}
			case 2: {

				// viewModel != null
				boolean viewModelJavaLangObjectNull1;

				viewModelJavaLangObjectNull1 = (viewModel) != (null);
				if (viewModelJavaLangObjectNull1) {

					// finish receives the Context of this binding's root view.
					viewModel.finish(getRoot().getContext());
				}
				break;
			}
		}
		AppMethodBeat.o(102839);
	}

	/**
	 * This is the same helper the catch blocks use, throwing the Throwable unchanged without
	 * wrapping it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
