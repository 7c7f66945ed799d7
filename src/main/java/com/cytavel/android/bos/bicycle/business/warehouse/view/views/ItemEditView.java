/*
 * A quantity stepper made of a minus button, an editable number and a plus button. The count lives
 * in mCurrentCount and is held at or above mMin. setData sets the count and bounds and shows the
 * count, and only then attaches the text watcher, which parses later edits and reports each value
 * to the listener. Button clicks rewrite the text, so they reach the listener through that same
 * watcher. XML attributes can choose one of two size sets, the spacing and the text size.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.NumberRangeFilter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemEditView extends FrameLayout {

    private OnValueChangeListener mOnValueChangeListener;
    @BindView(R.id.tv_remove)
    TextView mTvRemove;
    @BindView(R.id.et_count)
    EditText mEtCount;
    @BindView(R.id.tv_plus)
    TextView mTvPlus;
    /**
     * toggle raises this to mMin whenever it is at or below mMin.
     */
    private int mCurrentCount;
    private int mMin;
    private int mMax;
    /**
     * Focusing the field empties it. With the watcher attached, the empty text fails to parse, so
     * the count resets to mMin and the listener receives mMin.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            AppMethodBeat.i(86974);
            if (hasFocus) {
                mEtCount.setText("");
            }
            AppMethodBeat.o(86974);
        }
    };

    public ItemEditView(@NonNull Context context) {
        this(context, null);
    }

    public ItemEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(86976);
        init(context, attrs, defStyleAttr);
        AppMethodBeat.o(86976);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(86977);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_item_accessory_edit, this));

        // Styling is applied only when the view comes from XML. A view built in code keeps the
        // sizes given in the layout file.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemEditView);
            if (typedArray != null) {
                boolean big = typedArray.getBoolean(R.styleable.ItemEditView_model_big, false);
                // The defaults are 5dp spacing between the buttons and the number and 14dp text,
                // both converted to pixels.
                float divide = typedArray.getDimension(R.styleable.ItemEditView_divide, ScreenUtils.dpToPx(context, 5.0f));
                float txtSize = typedArray.getDimensionPixelSize(R.styleable.ItemEditView_edit_txt_size, ScreenUtils.dpToPx(context, 14.0f));
                setSize(big, divide, txtSize);
                typedArray.recycle();
            }
        }
        AppMethodBeat.o(86977);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            AppMethodBeat.i(86975);
            try {
                // Text that does not parse, such as an empty field or a number too large for int,
                // falls back to mMin. For example, with mMin 1, typing 0 parses to 0, toggle
                // raises it to 1, and the listener receives 1.
                mCurrentCount = Integer.valueOf(s.toString());
            } catch (Exception e) {
                mCurrentCount = mMin;
            }
            toggle(mCurrentCount);
            if (mOnValueChangeListener != null) {
                mOnValueChangeListener.onValueChange(mCurrentCount);
            }
            AppMethodBeat.o(86975);
        }
    };

    /**
     * The cursor is moved after the last digit so that further typing appends. The setText here
     * also fires the watcher when it is attached.
     */
    private void setContent(int count) {
        AppMethodBeat.i(86980);
        mEtCount.setText(String.valueOf(count));
        mEtCount.setSelection(mEtCount.getText().length());
        AppMethodBeat.o(86980);
    }

    /**
     * The casts require the three views to sit inside a LinearLayout in the inflated layout.
     * divide becomes the right margin of the minus button and the left margin of the plus button,
     * truncated to whole pixels.
     */
    private void setSize(boolean isBigModel, float divide, float txtSize) {
        AppMethodBeat.i(86978);
        LinearLayout.LayoutParams lpRemove = (LinearLayout.LayoutParams) mTvRemove.getLayoutParams();
        LinearLayout.LayoutParams lpPlus = (LinearLayout.LayoutParams) mTvPlus.getLayoutParams();
        LinearLayout.LayoutParams lpTxt = (LinearLayout.LayoutParams) mEtCount.getLayoutParams();
        // In the big model the buttons are padding_45 square and the number field is padding_65
        // wide by padding_45 tall. Otherwise padding_30 and padding_45 take those places.
        if (isBigModel) {
            lpRemove.width = ResourceUtils.getDimensionPixelSize(R.dimen.padding_45);
            lpRemove.height = ResourceUtils.getDimensionPixelSize(R.dimen.padding_45);
            lpPlus.width = ResourceUtils.getDimensionPixelSize(R.dimen.padding_45);
            lpPlus.height = ResourceUtils.getDimensionPixelSize(R.dimen.padding_45);
            lpTxt.width = ResourceUtils.getDimensionPixelSize(R.dimen.padding_65);
            lpTxt.height = ResourceUtils.getDimensionPixelSize(R.dimen.padding_45);
        } else {
            lpRemove.width = ResourceUtils.getDimensionPixelSize(R.dimen.padding_30);
            lpRemove.height = ResourceUtils.getDimensionPixelSize(R.dimen.padding_30);
            lpPlus.width = ResourceUtils.getDimensionPixelSize(R.dimen.padding_30);
            lpPlus.height = ResourceUtils.getDimensionPixelSize(R.dimen.padding_30);
            lpTxt.width = ResourceUtils.getDimensionPixelSize(R.dimen.padding_45);
            lpTxt.height = ResourceUtils.getDimensionPixelSize(R.dimen.padding_30);
        }
        lpRemove.setMargins(0, 0, (int) divide, 0);
        mTvRemove.setLayoutParams(lpRemove);
        lpPlus.setMargins((int) divide, 0, 0, 0);
        mTvPlus.setLayoutParams(lpPlus);
        mEtCount.setLayoutParams(lpTxt);
        mEtCount.setTextSize(COMPLEX_UNIT_PX, txtSize);
        mTvRemove.setTextSize(COMPLEX_UNIT_PX, txtSize);
        mTvPlus.setTextSize(COMPLEX_UNIT_PX, txtSize);
        AppMethodBeat.o(86978);
    }

    /**
     * At or below mMin, minus is disabled and the number is drawn normal in color_M. Above mMin,
     * minus is enabled and the number is bold in color_B. The stored count is raised to mMin, so a
     * count of 0 with mMin 1 is kept as 1.
     */
    private void toggle(int count) {
        AppMethodBeat.i(86981);
        if (count <= mMin) {
            mTvRemove.setEnabled(false);
            mEtCount.setTextColor(ResourceUtils.getColor(R.color.color_M));
            mEtCount.setTypeface(null, Typeface.NORMAL);
            count = mMin;
        } else {
            mTvRemove.setEnabled(true);
            mEtCount.setTextColor(ResourceUtils.getColor(R.color.color_B));
            mEtCount.setTypeface(null, Typeface.BOLD);
        }
        mCurrentCount = count;
        AppMethodBeat.o(86981);
    }

    /**
     * The filter is built from mMin and mMax as they are at this moment, so this belongs after
     * setData. A later setData with new bounds leaves the old filter in place.
     */
    public void enableLimit() {
        AppMethodBeat.i(86983);
        mEtCount.setFilters(new InputFilter[]{new NumberRangeFilter(mMin, mMax)});
        AppMethodBeat.o(86983);
    }

    @OnClick({R.id.tv_remove, R.id.tv_plus})
    public void onViewClicked(View view) {
        AppMethodBeat.i(86979);
        if (view.getId() == R.id.tv_remove) {
            mCurrentCount--;
        } else if (view.getId() == R.id.tv_plus) {
            mCurrentCount++;
        }
        toggle(mCurrentCount);
        setContent(mCurrentCount);
        AppMethodBeat.o(86979);
    }

    public void setData(int count, int min, int max) {
        AppMethodBeat.i(86982);
        mCurrentCount = count;
        mMin = min;
        mMax = max;
        // The watcher kept in the view's tag is removed before setContent. This keeps the initial
        // text from reaching the listener and stops repeated setData calls from adding the watcher
        // twice. The tag must hold only this watcher, or the cast fails.
        mEtCount.removeTextChangedListener((TextWatcher) getTag());
        toggle(mCurrentCount);
        setContent(mCurrentCount);
        mEtCount.setOnFocusChangeListener(null);
        mEtCount.setOnFocusChangeListener(onFocusChangeListener);
        mEtCount.addTextChangedListener(mTextWatcher);
        // The watcher is stored here so the next setData can find and remove it.
        setTag(mTextWatcher);
        AppMethodBeat.o(86982);
    }


    /**
     * Receives the count after each text change once setData has attached the watcher, including
     * changes made by the plus and minus buttons.
     */
    public interface OnValueChangeListener {
        void onValueChange(int value);
    }

    public void setmOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.mOnValueChangeListener = onValueChangeListener;
    }
}
