/*
 * Shows a fixed number of single-character cells backed by one hidden 1x1 numeric EditText that
 * receives all typing. The cell count comes from the input_count attribute or setInputCount; it
 * creates the cells and caps the text length. Every text change or Done action redraws the cells
 * from the hidden text and enables the cell for the next character. It then reports progress, or,
 * once the cells are full, reports the complete code and hides the keyboard. Touching the group
 * refocuses the hidden input and reopens the keyboard.
 */
package com.cytavel.supply.mainlogistics.scan.weiget;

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

import com.cytavel.supply.mainlogistics.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BicycleInputGroup extends LinearLayout {

    /**
     * One cell per character position, in display order; cell i shows character i of the hidden
     * text.
     */
    private List<TextView> codeViews = new ArrayList<>();

    /**
     * The only real input; at 1x1 px it is nearly invisible but still focusable, so the cells only
     * display what it holds.
     */
    private EditText editText;

    /**
     * May be null; every callback site checks it before use.
     */
    private InputListener listener;

    public BicycleInputGroup(Context context) {
        super(context);
        AppMethodBeat.i(15624);
        init(context, null);
        AppMethodBeat.o(15624);
    }

    public BicycleInputGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(15625);
        init(context, attrs);
        AppMethodBeat.o(15625);
    }

    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(15626);
        setOrientation(HORIZONTAL);

        editText = new EditText(getContext());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        editText.setLayoutParams(new LayoutParams(1, 1));
        editText.setLines(1);
        // Added before any cells, so it is the first child and the cells follow it in the row.
        addView(editText);

        //输入框个数
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R2.styleable.business_supply_scan_BicycleInputGroup);
            if (null != typedArray) {
                // Needs editText to exist, since setInputCount installs a length filter on it; a
                // missing attribute gives 0 cells.
                setInputCount(typedArray.getInteger(R2.styleable.business_supply_scan_BicycleInputGroup_input_count, 0));
                typedArray.recycle();
            }
        }

        //字符监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(15622);
                // Runs after every edit, deletions included, so the cells always mirror the hidden
                // text.
                updateCodeViews();
                AppMethodBeat.o(15622);
            }
        });

        //完成监听
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                AppMethodBeat.i(15623);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Returning false leaves the action to the default editor handling after the
                    // cells are refreshed.
                    result = false;
                    updateCodeViews();
                }
                AppMethodBeat.o(15623);
                return result;
            }
        });
        // No listener can be set yet, so this only enables the first empty cell, focuses the
        // hidden input and asks for the keyboard.
        focusNextCode();
        AppMethodBeat.o(15626);
    }

    private TextView createCodeView(int index) {
        AppMethodBeat.i(15630);
        TextView textView = new TextView(getContext());
        // Cells start disabled; updateCodeViews and focusNextCode enable the one that takes the
        // next character.
        textView.setEnabled(false);
        textView.setLines(1);
        textView.setTextColor(getResources().getColor(R2.color.color_W));
        textView.setBackgroundResource(R2.drawable.business_supply_scan_selector_bg_input_code);
        textView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        textView.setTag(index);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R2.dimen.business_supply_scan_text_size_22));
        LayoutParams layoutParams = new LayoutParams(getResources().getDimensionPixelOffset(R2.dimen.business_supply_scan_input_code_w),
                getResources().getDimensionPixelOffset(R2.dimen.business_supply_scan_input_code_h));
        // Only cells after the first get a left margin, so spacing sits between cells and not
        // before the row.
        if (index > 0) {
            layoutParams.setMargins(getResources().getDimensionPixelOffset(R2.dimen.padding_7), 0, 0, 0);
        }
        textView.setLayoutParams(layoutParams);
        AppMethodBeat.o(15630);
        return textView;
    }

    private void updateCodeViews() {
        AppMethodBeat.i(15627);
        //重置
        for (TextView codeView : codeViews) {
            codeView.setEnabled(false);
            codeView.setText("");
        }

        //设置字符内容
        char[] chars = this.editText.getText().toString().toCharArray();
        // Ends as the last character's position, or -1 for empty text.
        int index = -1;
        for (int i = 0, len = chars.length; i < len; i++) {
            //只显示输入框个数以内的字符
            if (i < codeViews.size()) {
                codeViews.get(i).setText(String.valueOf(chars[i]));
            }
            index = i;
        }


        // With 4 cells, text "12" gives index 1, and 2 < 4, so onInputChanged fires and cell 2 is
        // enabled. Text "1234" gives index 3, and 4 >= 4 completes the input.
        if (index + 1 >= codeViews.size()) {
            finishInput();
        } else {
            //输入回调
            if (listener != null) {
                listener.onInputChanged();
            }

            //启用下一个输入框
            index++;
            TextView nextView = codeViews.get(index);
            nextView.setEnabled(true);
        }
        AppMethodBeat.o(15627);
    }

    private void finishInput() {
        AppMethodBeat.i(15632);
        if (listener != null) {
            // The code passed is the whole hidden text, which here has at least as many characters
            // as there are cells.
            listener.onInputComplete(getGroupText());
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses this group's window token, closing the keyboard that was opened for the hidden
        // input.
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        AppMethodBeat.o(15632);
    }

    public void focusNextCode() {
        AppMethodBeat.i(15628);
        TextView nextView = null;
        // Picks the first empty cell; with cells "1", "2", "", "" it is the third.
        for (TextView codeView : codeViews) {
            if (TextUtils.isEmpty(codeView.getText().toString())) {
                nextView = codeView;
                break;
            }
        }

        //找不到时的默认选择
        if (null == nextView && !codeViews.isEmpty()) {
            // When every cell is filled, the last cell is chosen so one cell is still enabled.
            nextView = codeViews.get(codeViews.size() - 1);
        }

        if (null != nextView) {
            nextView.setEnabled(true);
            // Focus goes to the hidden input, because the cells are disabled TextViews that cannot
            // take typing.
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) nextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // showSoftInput opens the keyboard for the hidden input, or leaves it open if already shown.
            imm.showSoftInput(editText, 0);

        }

        //焦点变更捕获
        if (listener != null) {
            // Fires even when there are no cells or every cell is already filled.
            listener.onInputChanged();
        }
        AppMethodBeat.o(15628);
    }

    public void setInputCount(int count) {
        AppMethodBeat.i(15629);
        // Caps the hidden text at count characters and replaces any earlier filters.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(count) });

        final int imeOptionsNext = EditorInfo.IME_ACTION_NEXT;
        final int imeOptionsDone = EditorInfo.IME_ACTION_DONE;
        // Cells are appended to any already created, so a second call adds to the row rather than
        // rebuilding it.
        for (int i = 0; i < count; i++) {
            TextView textView = createCodeView(i);
            addView(textView);
            codeViews.add(textView);
            textView.setImeOptions(i == count - 1 ? imeOptionsDone : imeOptionsNext);
        }
        AppMethodBeat.o(15629);
    }

    public String getGroupText() {
        AppMethodBeat.i(15633);
        // May be shorter than the cell count while input is unfinished.
        String result = editText.getText().toString();
        AppMethodBeat.o(15633);
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(15631);
        boolean result = false;
        // Returning false for ACTION_DOWN means the rest of that gesture is not delivered to this
        // view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            focusNextCode();
        } else {
            result = super.onTouchEvent(event);
        }
        AppMethodBeat.o(15631);
        return result;
    }

    public void setInputListener(InputListener listener) {
        this.listener = listener;
    }

    /**
     * onInputComplete receives the full code once the cells are filled; onInputChanged fires on
     * partial edits and on each focusNextCode call.
     */
    public interface InputListener {
        void onInputComplete(String code);

        void onInputChanged();
    }
}
