/*
 * Shows a numeric code as a row of single-character cells, while the typing actually goes into one
 * hidden 1x1 pixel EditText. Every change to that EditText's text runs refreshCodeInput. It
 * redraws all cells from the text and marks the next cell to fill by enabling it. It then either
 * reports progress through InputListener.inputChanged or, once the text reaches the cell count,
 * calls inputFinish, which hands the whole text to the listener and hides the keyboard. The cell
 * count from initInputCount also caps the EditText's length, which keeps the text and the cells in
 * step.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BicycleInputGroup extends LinearLayout {
    /**
     * Display cells in left-to-right order; cell i shows character i of the hidden input's text.
     */
    private List<TextView> items;
    /**
     * Holds the real text: the cells only mirror it, and getGroupText reads from it directly.
     */
    private EditText input;

    private InputListener inputListener;

    public BicycleInputGroup(Context context) {
        super(context);
        AppMethodBeat.i(95551);
        items = new ArrayList<>();
        init(context, null);
        AppMethodBeat.o(95551);
    }

    public BicycleInputGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95552);
        items = new ArrayList<>();
        init(context, attrs);
        AppMethodBeat.o(95552);
    }

    public BicycleInputGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(95553);
        items = new ArrayList<>();
        init(context, attrs);
        AppMethodBeat.o(95553);
    }

    private void init(final Context context, AttributeSet attrs) {
        AppMethodBeat.i(95554);
        setOrientation(HORIZONTAL);
        input = new EditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // A 1 by 1 pixel size keeps the field practically invisible while it can still take focus
        // and keyboard input.
        LayoutParams params = new LayoutParams(1, 1);
        input.setLayoutParams(params);
        input.setLines(1);
        addView(input);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BicycleInputGroup);
            if (a != null) {
                // Without the input_count attribute the count is 0, so no cells are made and the
                // length filter allows no characters.
                int count = a.getInteger(R.styleable.BicycleInputGroup_input_count, 0);
                initInputCount(count);
                a.recycle();
            }
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(95549);
                refreshCodeInput();
                AppMethodBeat.o(95549);
            }
        });
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppMethodBeat.i(95550);
                // Done runs the refresh again, so a full code is reported again; returning false
                // lets the default editor action handling go on.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    refreshCodeInput();
                }
                AppMethodBeat.o(95550);
                return false;
            }
        });
        // With no attributes or a count of 0 there are no cells, so active finds nothing to focus;
        // no listener is set yet, so no callback fires here.
        active();
        AppMethodBeat.o(95554);
    }

    /**
     * Reached only when the text fills every cell: the listener gets the full text before the
     * keyboard is hidden through this view's window token.
     */
    private void inputFinish() {
        AppMethodBeat.i(95561);
        if (inputListener != null) {
            inputListener.inputFinish(getGroupText());
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        AppMethodBeat.o(95561);
    }

    private void refreshCodeInput() {
        AppMethodBeat.i(95555);
        // All cells are first emptied and disabled, so deleting characters leaves no stale digit
        // or extra enabled cell.
        for (TextView item : items) {
            item.setEnabled(false);
            item.setText("");
        }
        String code = input.getText().toString();
        char[] chars = code.toCharArray();
        // index ends at the position of the last character, or stays -1 for empty text; characters
        // past the cell count are not shown.
        int index = -1;
        for (int i = 0, len = chars.length; i < len; i++) {
            index = i;
            if (index < items.size()) {
                TextView text = items.get(index);
                text.setText(String.valueOf(chars[i]));
            }
        }
        // After the increment, index equals the text length, which is the next cell to fill. With
        // 4 cells, "12" gives 2, so cell 2 is enabled and inputChanged fires; "1234" gives 4,
        // which is not less than 4, so inputFinish runs. With no cells even empty text reaches
        // inputFinish.
        index++;
        if (index >= items.size()) {
            inputFinish();
        } else {
            if (inputListener != null) {
                inputListener.inputChanged();
            }
            items.get(index).setEnabled(true);
        }
        AppMethodBeat.o(95555);
    }

    /**
     * Enables the first empty cell, or the last cell when all are filled, then focuses the hidden
     * input and opens the keyboard for it, or leaves it open if already shown.
     */
    public void active() {
        AppMethodBeat.i(95556);
        TextView text = null;
        for (TextView item : items) {
            if (TextUtils.isEmpty(item.getText().toString())) {
                text = item;
                break;
            }
        }
        // When every cell is filled the last one is used, so touching a complete code still
        // focuses the input.
        if (text == null && !items.isEmpty()) {
            text = items.get(items.size() - 1);
        }
        if (text != null) {
            text.setEnabled(true);
            input.requestFocus();
            InputMethodManager methodManager =
                    (InputMethodManager) text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            methodManager.showSoftInput(input, 0);
        }
        // Fires even when there was no cell to focus.
        if (inputListener != null) {
            inputListener.inputChanged();
        }
        AppMethodBeat.o(95556);
    }

    public void clear() {
        AppMethodBeat.i(95560);
        if (input != null) {
            // Goes through the TextWatcher: the cells are emptied and, if at least one cell
            // exists, cell 0 is enabled and inputChanged fires.
            input.setText("");
        }
        AppMethodBeat.o(95560);
    }

    public String getGroupText() {
        AppMethodBeat.i(95562);
        String r = input.getText().toString();
        AppMethodBeat.o(95562);
        return r;
    }

    public void initInputCount(int count) {
        AppMethodBeat.i(95557);
        // Replaces any existing filters with one length cap equal to count, so the hidden field
        // cannot hold more characters than there are cells.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(count);
        input.setFilters(filters);
        for (int i = 0; i < count; i += 1) {
            TextView text = createSubView(i);
            // Cells are added after the hidden input, which is the group's first child.
            addView(text);
            items.add(text);
            text.setImeOptions(i >= count - 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        }
        AppMethodBeat.o(95557);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(95559);
        boolean r = false;
        // ACTION_DOWN anywhere in the group focuses the hidden input again; returning false for it
        // means the group does not claim the rest of that gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            active();
        } else {
            r = super.onTouchEvent(event);
        }
        AppMethodBeat.o(95559);
        return r;
    }

    private TextView createSubView(int index) {
        AppMethodBeat.i(95558);
        TextView text = new TextView(getContext());
        // New cells start disabled; refreshCodeInput and active enable only the current one, and
        // the background is a selector drawable.
        text.setEnabled(false);
        text.setLines(1);
        text.setTextColor(getResources().getColor(R.color.color_W));
        text.setBackgroundResource(R.drawable.business_bicycle_selector_bg_input_code);
        text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The tag holds the cell's position.
        text.setTag(index);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            getResources().getDimensionPixelSize(R.dimen.text_size_22));
        LayoutParams params = new LayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.input_code_w),
                getResources().getDimensionPixelOffset(R.dimen.input_code_h));
        // Only cells after the first get a left gap, so the row has no leading margin.
        if (index > 0) {
            params.setMargins(getResources().getDimensionPixelOffset(R.dimen.padding_7), 0, 0, 0);
        }
        text.setLayoutParams(params);
        AppMethodBeat.o(95558);
        return text;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * inputChanged fires on each partial change and from active; inputFinish fires with the full
     * text once it reaches the cell count.
     */
    public interface InputListener {
        void inputChanged();

        void inputFinish(String text);
    }
}
