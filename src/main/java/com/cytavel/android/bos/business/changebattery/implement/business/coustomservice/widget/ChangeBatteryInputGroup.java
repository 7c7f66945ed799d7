/*
 * Shows a fixed-length code as a row of non-editable boxes, while a 1x1 EditText placed first in
 * the row takes the real input. Each edit to that field, and each Done action, runs syncCodeViews.
 * That method copies one character into each box and enables only the box for the next position.
 * Once the text fills every box, the listener gets inputFinish with the full text and the keyboard
 * is hidden; otherwise it gets inputChanged.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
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

import com.cytavel.android.bos.business.changebattery.implement.R;

import java.util.ArrayList;
import java.util.List;

public class ChangeBatteryInputGroup extends LinearLayout {

    private EditText inputEt;
    private List<TextView> codeViews = new ArrayList<>();
    private InputListener listener;


    public ChangeBatteryInputGroup(Context context) {
        super(context);
        initView(context, null);
    }

    public ChangeBatteryInputGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);

        // 1x1 hidden EditText that actually receives the input; the code views only display it
        inputEt = new EditText(getContext());
        inputEt.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        LayoutParams layoutParams = new LayoutParams(1, 1);
        inputEt.setLayoutParams(layoutParams);
        inputEt.setLines(1);
        addView(inputEt);

        if (attrs != null) {
            // input_count sets both the number of boxes and the input length limit; when the
            // attribute is missing it reads 0, which makes no boxes and a limit of 0.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MopedInputGroup);
            if (array != null) {
                int inputCount = array.getInteger(R.styleable.MopedInputGroup_input_count, 0);
                setInputCount(inputCount);
                array.recycle();
            }
        }


        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                syncCodeViews();
            }
        });

        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    syncCodeViews();
                }
                // Returning false lets the default Done handling run as well.
                return false;
            }
        });

        focusFirstEmptyCode();
    }

    /**
     * Boxes start disabled; the enabled state marks the box for the next character, and the tag
     * holds its position. Every box except the first gets a left margin.
     */
    private TextView createCodeView(int index) {
        TextView tv = new TextView(getContext());
        tv.setEnabled(false);
        tv.setLines(1);
        tv.setTextColor(getResources().getColor(R.color.color_W));
        tv.setBackgroundResource(R.drawable.business_changebattery_selector_bg_input_code);
        Resources rs = getResources();
        tv.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        tv.setTag(index);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_22));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(rs.getDimensionPixelOffset(R.dimen.input_code_w),
                rs.getDimensionPixelOffset(R.dimen.input_code_h));

        if (index > 0) {
            lp.setMargins(getResources().getDimensionPixelOffset(R.dimen.padding_7)
                    , 0, 0, 0);
        }
        tv.setLayoutParams(lp);
        return tv;
    }

    /**
     * With four boxes, text "12" gives last 1 and next 2, so boxes 0 and 1 show 1 and 2, box 2 is
     * enabled and inputChanged fires. Text "1234" gives next 4 and reports inputFinish. Empty text
     * gives next 0 and enables the first box. With no boxes at all, every sync counts as finished.
     */
    private void syncCodeViews() {
        for (TextView view : codeViews) {
            view.setEnabled(false);
            view.setText("");
        }
        char[] chars = inputEt.getText().toString().toCharArray();
        int length = chars.length;
        int last = -1;
        for (int i = 0; i < length; i++) {
            if (i < codeViews.size()) {
                codeViews.get(i).setText(String.valueOf(chars[i]));
            }
            last = i;
        }
        int next = last + 1;
        if (next >= codeViews.size()) {
            notifyInputFinish();
        } else {
            if (listener != null) {
                listener.inputChanged();
            }
            codeViews.get(next).setEnabled(true);
        }
    }

    private void notifyInputFinish() {
        if (listener != null) {
            listener.inputFinish(getGroupText());
        }
        // The group shares its window token with the hidden field, so this closes the keyboard
        // that was opened for that field.
        InputMethodManager m = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Enables the first empty box, or the last box when all are full, then focuses the hidden
     * field and opens the keyboard. A touch on the group also runs it. When initView runs it, no
     * listener is set yet, so inputChanged is not sent.
     */
    public void focusFirstEmptyCode() {
        TextView emptyView = null;
        for (TextView view : codeViews) {
            if (TextUtils.isEmpty(view.getText().toString())) {
                emptyView = view;
                break;
            }
        }
        if (emptyView == null && !codeViews.isEmpty()) {
            emptyView = codeViews.get(codeViews.size() - 1);
        }

        if (emptyView != null) {
            emptyView.setEnabled(true);
            inputEt.requestFocus();
            InputMethodManager m = (InputMethodManager) emptyView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // showSoftInput opens the keyboard for the hidden input, or leaves it open if already shown.
            m.showSoftInput(inputEt, 0);

        }
        if (listener != null) {
            listener.inputChanged();
        }
    }

    /**
     * The length filter caps the hidden field at count characters, one per box. New boxes are
     * appended after any already present; the last gets the Done IME option and the others Next.
     */
    public void setInputCount(int count) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(count);
        inputEt.setFilters(filterArray);

        for (int i = 0; i < count; i++) {
            TextView tv = createCodeView(i);
            addView(tv);
            codeViews.add(tv);
            tv.setImeOptions(i == count - 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        }
    }

    /**
     * Empty text fires the watcher, which blanks the boxes, enables the first and reports
     * inputChanged.
     */
    public void clearInput() {
        if (inputEt != null) {
            inputEt.setText("");
        }
    }

    public String getGroupText() {
        return inputEt.getText().toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isTouchEvent = false;
        // A press anywhere on the group refocuses the hidden field instead of running default
        // touch handling. Returning false for ACTION_DOWN means the rest of that gesture is not
        // delivered to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            focusFirstEmptyCode();
        } else {
            isTouchEvent = super.onTouchEvent(event);
        }

        return isTouchEvent;
    }

    public void setInputListener(InputListener listener) {
        this.listener = listener;
    }

    /**
     * inputFinish gets the full text once it fills every box. inputChanged follows any sync that
     * leaves a box empty, and each focusFirstEmptyCode call.
     */
    public interface InputListener {
        void inputFinish(String code);

        void inputChanged();
    }
}
