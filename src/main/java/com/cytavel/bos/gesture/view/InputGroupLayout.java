/*
 * Shows a fixed-length code as a horizontal row of character cells, backed by one tiny EditText
 * that an IDCardKeyboard types into. init creates the keyboard and the hidden field, then builds
 * one cell per input_count from XML attributes. Each text change wipes the cells and copies the
 * field's characters into them, one per cell. When every cell is filled, the listener's
 * inputFinish receives the whole text; otherwise inputChanged fires and the next empty cell is
 * enabled. A touch down on the row re-activates input and shows the keyboard.
 */
package com.cytavel.bos.gesture.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.bos.gesture.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class InputGroupLayout extends LinearLayout {
    private IDCardKeyboard mKeyboard;
    /**
     * One cell per expected character, in display order, each tagged with its index.
     */
    private List<TextView> items = new ArrayList<>();
    private EditText input;
    private InputListener inputListener;

    public InputGroupLayout(Context context) {
        super(context);
        AppMethodBeat.i(83872);
        init(context, null);
        AppMethodBeat.o(83872);
    }

    public InputGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(83873);
        init(context, attrs);
        AppMethodBeat.o(83873);
    }

    public InputGroupLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(83874);
        init(context, attrs);
        AppMethodBeat.o(83874);
    }

    /**
     * Cells start disabled; an enabled cell marks the position where the next character will go.
     * Every cell after the first gets a left margin to space the row.
     */
    private TextView createSubView(int i) {
        AppMethodBeat.i(83879);
        TextView textView = new TextView(getContext());
        textView.setEnabled(false);
        textView.setLines(1);
        textView.setTextColor(getResources().getColor(R.color.color_D));
        textView.setBackgroundResource(R.drawable.gesture_shape_bg_w_l_radius_2);
        textView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        textView.setTag(i);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_22));
        LayoutParams layoutParams = new LayoutParams(getResources().getDimensionPixelOffset(R.dimen.padding_30), getResources().getDimensionPixelOffset(R.dimen.input_code_h));
        if (i > 0) {
            layoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.padding_18), 0, 0, 0);
        }
        textView.setLayoutParams(layoutParams);
        AppMethodBeat.o(83879);
        return textView;
    }

    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(83875);
        setOrientation(HORIZONTAL);
        mKeyboard = IDCardKeyboard.inflateKeyBoard(context);
        input = new EditText(getContext());
        // Restricts key-listener input to digits and x or X.
        input.setKeyListener(DigitsKeyListener.getInstance("x0123456789X"));
        // At 1 by 1 px the field is practically invisible but can still take focus and hold the
        // text.
        input.setLayoutParams(new LayoutParams(1, 1));
        input.setLines(1);
        addView(input);
        // Bound before the field is attached, so the popup cannot show until the field's attach
        // callback supplies the decor view.
        mKeyboard.bindTextView(input);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BicycleInputGroup);
            if (a != null) {
                // With no input_count attribute the count is 0 and no cells are created.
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
                AppMethodBeat.i(83870);
                refreshCodeInput();
                AppMethodBeat.o(83870);
            }
        });
        // Done also refreshes the cells; returning false keeps the default editor-action handling.
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppMethodBeat.i(83871);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    refreshCodeInput();
                }
                AppMethodBeat.o(83871);
                return false;
            }
        });
        // Runs at construction; with no cells it only notifies the listener, which is still null
        // at this point.
        active();
        AppMethodBeat.o(83875);
    }

    private void inputFinish() {
        AppMethodBeat.i(83882);
        if (inputListener != null) {
            inputListener.inputFinish(this.getGroupText());
        }
        AppMethodBeat.o(83882);
    }

    private void refreshCodeInput() {
        AppMethodBeat.i(83876);
        // Every cell is cleared and disabled first, so deleted characters do not remain on screen.
        for (TextView textView : items) {
            textView.setEnabled(false);
            textView.setText("");
        }
        char[] r = input.getText().toString().toCharArray();
        int i = 0;
        for (char c : r) {
            // Characters beyond the number of cells are skipped; the length filter from
            // initInputCount normally prevents extra characters.
            if (i < items.size()) {
                items.get(i).setText(String.valueOf(c));
            }
            i++;
        }
        // i ends equal to the text length. With 6 cells and "123", i is 3, so the fourth cell is
        // enabled and inputChanged fires. With "123456", i is 6 and inputFinish runs. With no
        // cells, any text, even empty, counts as finished.
        i = i - 1 + 1;
        if (i >= items.size()) {
            inputFinish();
        } else {
            if (inputListener != null) {
                inputListener.inputChanged();
            }
            items.get(i).setEnabled(true);
        }
        AppMethodBeat.o(83876);
    }

    /**
     * 激活某项
     */
    public void active() {
        AppMethodBeat.i(83877);
        // Picks the first empty cell; if all cells are filled, the last one is chosen.
        TextView item11 = null;
        for (TextView textView : items) {
            if (TextUtils.isEmpty(textView.getText().toString())) {
                item11 = textView;
                break;
            }
        }
        if (item11 == null && !items.isEmpty()) {
            item11 = items.get(items.size() - 1);
        }
        if (item11 != null) {
            item11.setEnabled(true);
            // Focusing the hidden field keeps keypad input flowing into it; the popup shows only
            // once the keyboard has its anchor view.
            input.requestFocus();
            mKeyboard.showKeyboard();
        }
        //输入激活时回调
        if (inputListener != null) {
            inputListener.inputChanged();
        }
        AppMethodBeat.o(83877);
    }

    /**
     * 清除输入框内容
     */
    public void clear() {
        AppMethodBeat.i(83881);
        if (input != null) {
            input.setText("");
        }
        AppMethodBeat.o(83881);
    }

    /**
     * 获得相应的输入
     */
    public String getGroupText() {
        AppMethodBeat.i(83883);
        String code = input.getText().toString();
        AppMethodBeat.o(83883);
        return code;
    }

    /**
     * 初始化输入的字符个数
     */
    public void initInputCount(int count) {
        AppMethodBeat.i(83878);
        // Replaces any existing filters on the field, so it accepts at most count characters.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(count);
        input.setFilters(filters);
        for (int i = 0; i < count; i++) {
            TextView child = createSubView(i);
            addView(child);
            items.add(child);
            // The last cell gets the Done action and the others Next.
            child.setImeOptions(i == count - 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        }
        AppMethodBeat.o(83878);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(83880);
        boolean result = false;
        // Returning false on ACTION_DOWN means the later events of the same gesture are not
        // delivered to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            active();
        } else {
            result = super.onTouchEvent(event);
        }
        AppMethodBeat.o(83880);
        return result;
    }

    /**
     * inputFinish receives the full text once every cell is filled; inputChanged fires on
     * activation and on each change that leaves cells empty.
     */
    public interface InputListener {
        void inputFinish(String text);

        void inputChanged();
    }


    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }
}
