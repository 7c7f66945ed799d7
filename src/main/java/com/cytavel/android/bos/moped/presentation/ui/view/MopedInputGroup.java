/*
 * Builds a row of fixed-size code boxes that mirror the text of one hidden 1x1 EditText, one
 * character per box. The box count comes from the input_count attribute or a later initInputCount
 * call, which also caps the text length. Every text change, and one editor action, runs
 * refreshCodeInput. That method redraws all boxes and enables the next empty one, then reports
 * inputChanged. Once every box is filled it instead reports inputFinish with the full text and
 * hides the keyboard. Touch events with action code 0, and calls to active(), give the hidden
 * field focus and show the soft keyboard.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MopedInputGroup extends LinearLayout {
    private EditText input;
    /**
     * Display boxes in left-to-right order; a box's index here equals its tag and the index of the
     * character it shows.
     */
    private List<TextView> items = new ArrayList<>();
    private InputListener inputListener;

    public interface InputListener {
        void inputChanged();

        void inputFinish(String content);
    }

    public MopedInputGroup(Context context) {
        super(context);
        AppMethodBeat.i(54285);
        init(context, null);
        AppMethodBeat.o(54285);
    }

    public MopedInputGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54286);
        init(context, attrs);
        AppMethodBeat.o(54286);
    }

    public MopedInputGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54287);
        init(context, attrs);
        AppMethodBeat.o(54287);
    }

    /**
     * Makes one display box for position tag: disabled at first, single line, centred text, sized
     * from dimension resources. Only boxes after the first get a left margin, so the gap sits
     * between boxes and not before the row.
     */
    private TextView createSubView(int tag) {
        AppMethodBeat.i(54292);
        TextView view = new TextView(getContext());
        view.setEnabled(false);
        view.setLines(1);
        view.setTextColor(getResources().getColor(R.color.color_W));
        view.setBackgroundResource(R.drawable.business_moped_selector_bg_input_code);
        view.setInputType(4098);
        view.setTag(Integer.valueOf(tag));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimensionPixelSize(R.dimen.text_size_22));
        LayoutParams p = new LayoutParams(getResources().getDimensionPixelOffset(R.dimen.input_code_w), getResources().getDimensionPixelOffset(R.dimen.input_code_h));
        if (tag > 0) {
            p.setMargins(getResources().getDimensionPixelOffset(R.dimen.padding_7), 0, 0, 0);
        }
        view.setLayoutParams(p);
        AppMethodBeat.o(54292);
        return view;
    }

    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(54288);
        setOrientation(0);
        this.input = new EditText(getContext());
        this.input.setInputType(4098);
        // A 1x1 pixel size keeps the field in the row and able to take focus and keyboard input
        // while it is nearly invisible.
        this.input.setLayoutParams(new LayoutParams(1, 1));
        this.input.setLines(1);
        addView(this.input);
        // Without attributes no boxes exist until initInputCount is called; an input_count of 0
        // also leaves the row empty.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MopedInputGroup);
            if (array != null) {
                initInputCount(array.getInteger(R.styleable.MopedInputGroup_input_count, 0));
                array.recycle();
            }
        }
        this.input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(54283);
                refreshCodeInput();
                AppMethodBeat.o(54283);
            }
        });
        this.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppMethodBeat.i(54284);
                if (actionId == 6) {
                    refreshCodeInput();
                }
                AppMethodBeat.o(54284);
                return false;
            }
        });
        active();
        AppMethodBeat.o(54288);
    }

    /**
     * Hands the listener the full text first, then hides the soft keyboard for this view's window.
     */
    private void inputFinish() {
        AppMethodBeat.i(54295);
        if (this.inputListener != null) {
            this.inputListener.inputFinish(getGroupText());
        }
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        AppMethodBeat.o(54295);
    }

    /**
     * Clears and disables every box, then writes character i of the text into box i and tracks the
     * last index written. Example with four boxes: text "12" fills boxes 0 and 1, so position is 1
     * and next is 2; inputChanged then fires and box 2 is enabled. Text "1234" gives next 4, equal
     * to the box count, so inputFinish runs instead. With empty text next is 0, which finishes at
     * once only when there are no boxes.
     */
    private void refreshCodeInput() {
        AppMethodBeat.i(54289);
        for (TextView view : this.items) {
            view.setEnabled(false);
            view.setText("");
        }
        char[] cs = this.input.getText().toString().toCharArray();
        int position = -1;
        int i = 0;
        int charIndex = 0;
        int length = cs.length;
        while (charIndex < length) {
            char c = cs[charIndex];
            // Keeps the write within the list if the text is longer than the boxes; position still
            // advances, so such text counts as finished.
            if (i < this.items.size()) {
                ((TextView) this.items.get(i)).setText(String.valueOf(c));
            }
            position = i;
            i++;
            charIndex++;
        }
        int next = position + 1;
        if (next >= this.items.size()) {
            inputFinish();
        } else {
            if (this.inputListener != null) {
                this.inputListener.inputChanged();
            }
            ((TextView) this.items.get(next)).setEnabled(true);
        }
        AppMethodBeat.o(54289);
    }

    /**
     * Enables the first empty box, or the last box when all are filled, then focuses the hidden
     * field and asks for the soft keyboard. Other boxes keep their current enabled state, and
     * inputChanged fires even when there are no boxes.
     */
    public void active() {
        AppMethodBeat.i(54290);
        TextView lastView = null;
        for (TextView view : this.items) {
            if (TextUtils.isEmpty(view.getText().toString())) {
                lastView = view;
                break;
            }
        }
        if (lastView == null && !this.items.isEmpty()) {
            lastView = (TextView) this.items.get(this.items.size() - 1);
        }
        if (lastView != null) {
            lastView.setEnabled(true);
            this.input.requestFocus();
            ((InputMethodManager) lastView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.input, 0);
        }
        if (this.inputListener != null) {
            this.inputListener.inputChanged();
        }
        AppMethodBeat.o(54290);
    }

    /**
     * Setting empty text fires the watcher, so the boxes are redrawn and, when any exist, the
     * first is enabled with an inputChanged callback.
     */
    public void clear() {
        AppMethodBeat.i(54294);
        if (this.input != null) {
            this.input.setText("");
        }
        AppMethodBeat.o(54294);
    }

    public String getGroupText() {
        AppMethodBeat.i(54296);
        String text = this.input.getText().toString();
        AppMethodBeat.o(54296);
        return text;
    }

    /**
     * Each call appends count boxes to items, while the length filter holds only the latest count.
     * The last box gets a different IME option value from the others.
     */
    public void initInputCount(int count) {
        AppMethodBeat.i(54291);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(count);
        this.input.setFilters(filters);
        for (int i = 0; i < count; i++) {
            TextView inputView = createSubView(i);
            addView(inputView);
            this.items.add(inputView);
            int imeOptions = 5;
            if (i == count - 1) {
                imeOptions = 6;
            }
            inputView.setImeOptions(imeOptions);
        }
        AppMethodBeat.o(54291);
    }

    /**
     * On action code 0 the group activates itself and returns false; under standard Android touch
     * dispatch, that means the rest of the gesture is not delivered here. Other actions get the
     * default handling.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(54293);
        boolean handled = false;
        if (ev.getAction() == 0) {
            active();
        } else {
            handled = super.onTouchEvent(ev);
        }
        AppMethodBeat.o(54293);
        return handled;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }
}
