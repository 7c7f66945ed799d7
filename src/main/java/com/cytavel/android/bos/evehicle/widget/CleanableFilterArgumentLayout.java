/*
 * Renders a filter row through data binding: a title, up to two values, a hint, and either a clear
 * control or an arrow. All display state lives in one FilterItem observable bound to the inflated
 * layout, and the layout's setters forward to it. Each FilterItem setter also notifies the
 * properties derived from the field it changed, so the binding recomputes them. The layout itself
 * watches hintTextSize and applies it to the input view in sp. Until a handler is set, the bound
 * action clears both values.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.CleanableFilterArgumentBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;

public class CleanableFilterArgumentLayout extends FrameLayout {

    /**
     * Created only in onFinishInflate, so getBinding and setOnActionHandler need the view to have
     * finished inflating from XML first.
     */
    private CleanableFilterArgumentBinding binding;
    /**
     * One item per layout, created with the view, so values set before inflation are already in
     * place when the binding receives this same instance.
     */
    private final FilterItem filterItem = new FilterItem();

    public CleanableFilterArgumentLayout(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(129323);
        AppMethodBeat.o(129323);
    }

    public CleanableFilterArgumentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(129324);
        AppMethodBeat.o(129324);
    }

    public CleanableFilterArgumentBinding getBinding() {
        return binding;
    }

    public FilterItem getFilterItem() {
        return filterItem;
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(129325);
        super.onFinishInflate();
        // Attaching with this as parent places the bound layout inside this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.business_evehicle_widget_cleanable_filter_argument, this, true);
        binding.setItem(filterItem);
        // Default action: clear both values, which hides the clear control and brings the arrow
        // back if hasArrow is true.
        binding.setListener(new ActionListener() {
            @Override
            public void onAction(View view) {
                AppMethodBeat.i(129311);
                setValue1(null);
                setValue2(null);
                AppMethodBeat.o(129311);
            }
        });
        filterItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppMethodBeat.i(129312);
                // Only hintTextSize is applied here by hand, in sp units, to the bound input view.
                if (propertyId == BR.hintTextSize) {
                    binding.inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, filterItem.getHintTextSize());
                }
                AppMethodBeat.o(129312);
            }
        });
        AppMethodBeat.o(129325);
    }

    public void setCleanable(boolean cleanable) {
        AppMethodBeat.i(129330);
        // cleanVisible and arrowVisible depend on cleanable, so both are re-notified here.
        filterItem.cleanable = cleanable;
        filterItem.notifyPropertyChanged(BR.cleanVisible);
        filterItem.notifyPropertyChanged(BR.arrowVisible);
        AppMethodBeat.o(129330);
    }

    public void setHasArrow(boolean hasArrow) {
        AppMethodBeat.i(129329);
        filterItem.setHasArrow(hasArrow);
        AppMethodBeat.o(129329);
    }

    public void setHint(CharSequence hint) {
        AppMethodBeat.i(129331);
        filterItem.setHint(hint);
        AppMethodBeat.o(129331);
    }

    public void setItemTag(String itemTag) {
        AppMethodBeat.i(129332);
        filterItem.setItemTag(itemTag);
        AppMethodBeat.o(129332);
    }

    public void setOnActionHandler(ActionListener listener) {
        AppMethodBeat.i(129333);
        // Replaces the default clearing listener, so the action no longer clears the values unless
        // the handler does so itself.
        binding.setListener(new WeakActionListener(this, listener));
        AppMethodBeat.o(129333);
    }

    public void setTitle(CharSequence title) {
        AppMethodBeat.i(129326);
        filterItem.setTitle(title);
        AppMethodBeat.o(129326);
    }

    public void setValue1(CharSequence value1) {
        AppMethodBeat.i(129327);
        filterItem.setValue1(value1);
        AppMethodBeat.o(129327);
    }

    public void setValue2(CharSequence value2) {
        AppMethodBeat.i(129328);
        filterItem.setValue2(value2);
        AppMethodBeat.o(129328);
    }

    /**
     * Observable state for one row. isCleanVisible and isArrowVisible depend on cleanable,
     * hasArrow, value1 and value2, and hintTextSize depends on value2, so each setter of those
     * fields notifies the properties derived from it.
     */
    public static class FilterItem extends BaseObservable {

        private CharSequence title;
        private CharSequence value1;
        private CharSequence value2;
        private CharSequence hint;
        private String itemTag;

        /**
         * Both default to true: an empty row shows its arrow, and a row with a value shows the
         * clear control.
         */
        private boolean hasArrow = true;
        private boolean cleanable = true;

        @Bindable
        public CharSequence getHint() {
            return hint;
        }

        public void setHint(CharSequence hint) {
            AppMethodBeat.i(129313);
            this.hint = hint;
            notifyPropertyChanged(BR.hint);
            AppMethodBeat.o(129313);
        }

        public void setItemTag(String itemTag) {
            // No change notification is sent for the tag.
            this.itemTag = itemTag;
        }

        public void setHasArrow(boolean hasArrow) {
            AppMethodBeat.i(129320);
            this.hasArrow = hasArrow;
            notifyPropertyChanged(BR.arrowVisible);
            notifyPropertyChanged(BR.hasArrow);
            AppMethodBeat.o(129320);
        }

        @Bindable
        public CharSequence getTitle() {
            return title;
        }

        public void setTitle(CharSequence title) {
            AppMethodBeat.i(129317);
            this.title = title;
            notifyPropertyChanged(BR.title);
            AppMethodBeat.o(129317);
        }

        @Bindable
        public CharSequence getValue1() {
            return value1;
        }

        public void setValue1(CharSequence value1) {
            AppMethodBeat.i(129318);
            this.value1 = value1;
            notifyPropertyChanged(BR.value1);
            notifyPropertyChanged(BR.hintTextSize);
            notifyPropertyChanged(BR.cleanVisible);
            notifyPropertyChanged(BR.arrowVisible);
            AppMethodBeat.o(129318);
        }

        @Bindable
        public CharSequence getValue2() {
            return value2;
        }

        public void setValue2(CharSequence value2) {
            AppMethodBeat.i(129319);
            this.value2 = value2;
            notifyPropertyChanged(BR.value2);
            notifyPropertyChanged(BR.hintTextSize);
            notifyPropertyChanged(BR.cleanVisible);
            notifyPropertyChanged(BR.arrowVisible);
            AppMethodBeat.o(129319);
        }

        @Bindable
        public int getHintTextSize() {
            AppMethodBeat.i(129314);
            // Example: with value2 empty the size is 16; with value2 "km" it is 14.
            int size = TextUtils.isEmpty(value2) ? 16 : 14;
            AppMethodBeat.o(129314);
            return size;
        }

        @Bindable
        public boolean isCleanVisible() {
            AppMethodBeat.i(129315);
            // Example: cleanable true, value1 "A" and value2 null gives true; both values null or
            // empty gives false.
            boolean visible = cleanable && (!TextUtils.isEmpty(value1) || !TextUtils.isEmpty(value2));
            AppMethodBeat.o(129315);
            return visible;
        }

        @Bindable
        public boolean isArrowVisible() {
            AppMethodBeat.i(129316);
            // The arrow and the clear control never show together: with a value set and cleanable
            // true, the arrow hides even if hasArrow is true.
            boolean visible = hasArrow && !isCleanVisible();
            AppMethodBeat.o(129316);
            return visible;
        }

    }

    public interface ActionListener {
        void onAction(View v);
    }

    // Holds the layout weakly and reports it to the listener instead of the clicked view
    private static class WeakActionListener implements ActionListener {

        /**
         * Only the layout is held weakly; the wrapped listener is held strongly.
         */
        private final WeakReference<CleanableFilterArgumentLayout> layoutRef;
        private final ActionListener listener;

        WeakActionListener(CleanableFilterArgumentLayout layout, ActionListener listener) {
            AppMethodBeat.i(129321);
            layoutRef = new WeakReference<>(layout);
            this.listener = listener;
            AppMethodBeat.o(129321);
        }

        @Override
        public void onAction(View v) {
            AppMethodBeat.i(129322);
            if (listener != null) {
                // layoutRef.get() returns null once the layout has been collected, so the listener
                // can receive null.
                listener.onAction(layoutRef.get());
            }
            AppMethodBeat.o(129322);
        }
    }

}
