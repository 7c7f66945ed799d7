/*
 * Shows a fixed number of single-character boxes that are fed from one hidden 1x1 EditText, which
 * holds the real text and owns focus and the soft keyboard. Each text change, and each editor
 * action with id 6, redraws all boxes from that text and enables the box after the last typed
 * character. It then reports a change or, once every box is filled, reports the full text and
 * hides the keyboard. Construction and each touch-down call active() to refocus the hidden field,
 * and callbacks reach only a listener set through setInputListener.
 */
package com.cytavel.android.bos.scenicspot.business.scan.inputcode.view;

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

import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScenicInputGroup extends LinearLayout {

    /**
     * Holds the real typed text, which the boxes in items only mirror, so getGroupText and clear
     * both work on this field.
     */
    private EditText input;
    private InputListener inputListener;
    /**
     * Holds one box per allowed character in display order, so a box's index here equals its tag
     * and the position of the character it shows.
     */
    private List<TextView> items = new ArrayList<>();

    public ScenicInputGroup(Context context) {
        super(context);
        AppMethodBeat.i(3049);
        init(context, null);
        AppMethodBeat.o(3049);
    }

    public ScenicInputGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(3050);
        init(context, attrs);
        AppMethodBeat.o(3050);
    }

    public ScenicInputGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(3051);

        init(context, attrs);
        AppMethodBeat.o(3051);
    }

    /**
     * Builds one display box that starts disabled, because refreshCodeInput and active enable only
     * the box that takes the next character. Boxes after the first (tag > 0) get a left margin so
     * they sit apart.
     */
    private TextView createSubView(int tag) {
        AppMethodBeat.i(3056);
        TextView subView = new TextView(getContext());
        subView.setEnabled(false);
        subView.setLines(1);
        subView.setTextColor(getResources().getColor(AppResources.color.color_W));
        subView.setBackgroundResource(AppResources.drawable.business_scenic_selector_bg_input_code);
        subView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        subView.setTag(tag);
        subView.setGravity(Gravity.CENTER);
        subView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(AppResources.dimen.text_size_22));

        LayoutParams lp = new LayoutParams(getResources().getDimensionPixelOffset(AppResources.dimen.input_code_w),
                getResources().getDimensionPixelOffset(AppResources.dimen.input_code_h));
        if (tag > 0) {
            lp.setMargins(getResources().getDimensionPixelOffset(AppResources.dimen.padding_7), 0, 0, 0);
        }
        subView.setLayoutParams(lp);
        AppMethodBeat.o(3056);
        return subView;
    }

    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(3052);
        setOrientation(HORIZONTAL);

        // Adds the editor first and sizes it 1x1 so it stays in the layout and can take focus and
        // keyboard input while being practically invisible.
        input = new EditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        input.setLayoutParams(new LayoutParams(1, 1));
        input.setLines(1);
        addView(input);

        // Creates boxes only from the input_count attribute when inflated with attributes;
        // instances built in code need initInputCount, otherwise items stays empty.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.InputGroup);
            if (a != null) {
                int num = a.getInteger(AppResources.styleable.InputGroup_input_count, 0);
                initInputCount(num);
                a.recycle();
            }
        }

        // Registers the watcher after the boxes exist, so every edit, including clear(),
        // re-renders them.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(3047);
                refreshCodeInput();
                AppMethodBeat.o(3047);
            }
        });

        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                AppMethodBeat.i(3048);
                // Redraws on action id 6 as well, and returning false leaves the framework's
                // default handling of the action in place.
                if (i == 6) {
                    refreshCodeInput();
                }
                AppMethodBeat.o(3048);
                return false;
            }
        });
        // Runs while the listener is still null, so here it only enables a box, focuses the hidden
        // field and asks for the keyboard.
        active();
        AppMethodBeat.o(3052);
    }

    /**
     * Hands the whole text to the listener first, then hides the keyboard using this view's window
     * token.
     */
    private void inputFinish() {
        AppMethodBeat.i(3059);
        if (inputListener != null) {
            inputListener.inputFinish(getGroupText());
        }

        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        AppMethodBeat.o(3059);
    }

    /**
     * Clears and disables every box, then writes the characters in order, so position ends at the
     * index of the last character, or -1 for empty text. With 4 boxes and text "12", position is
     * 1, so inputChanged fires and box 2 is enabled. With "1234", position 3 >= 3 and inputFinish
     * runs. With no boxes at all, -1 >= -1 also reaches inputFinish.
     */
    private void refreshCodeInput() {
        AppMethodBeat.i(3053);
        for (TextView itemInput : items) {
            itemInput.setEnabled(false);
            itemInput.setText("");
        }
        int position = -1;
        char[] chars = input.getText().toString().toCharArray();
        for (char c : chars) {
            position++;
            if (position < items.size()) {
                items.get(position).setText(String.valueOf(c));
            }
        }
        if (position >= items.size() - 1) {
            inputFinish();
        } else {
            if (inputListener != null) {
                inputListener.inputChanged();
            }
            items.get(position + 1).setEnabled(true);
        }
        AppMethodBeat.o(3053);
    }

    /**
     * Enables the first empty box, or the last box when all are filled, then focuses the hidden
     * editor and requests the keyboard; with no boxes nothing is focused. inputChanged is sent
     * every time, even when the text is already complete.
     */
    public void active() {
        AppMethodBeat.i(3054);
        TextView availableView = null;
        Iterator<TextView> iterator = items.iterator();
        while (iterator.hasNext()) {
            TextView item = iterator.next();
            if (TextUtils.isEmpty(item.getText().toString()) && availableView == null) {
                availableView = item;
                break;
            }
        }

        if (availableView == null && !items.isEmpty()) {
            availableView = items.get(items.size() - 1);
        }
        if (availableView != null) {
            availableView.setEnabled(true);
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) availableView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(input, 0);
        }
        if (inputListener != null) {
            inputListener.inputChanged();
        }
        AppMethodBeat.o(3054);
    }

    public void clear() {
        AppMethodBeat.i(3058);
        // Emptying the text fires afterTextChanged, which resets the boxes, enables the first one
        // and calls inputChanged.
        if (input != null) {
            input.setText("");
        }
        AppMethodBeat.o(3058);
    }

    public String getGroupText() {
        AppMethodBeat.i(3060);
        String text = input.getText().toString();
        AppMethodBeat.o(3060);
        return text;
    }

    /**
     * Caps the hidden editor at num characters with a LengthFilter, then appends num boxes after
     * it. The last box gets the done IME action and the earlier ones get next.
     */
    public void initInputCount(int num) {
        AppMethodBeat.i(3055);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
        for (int i = 0; i < num; i++) {
            TextView subView = createSubView(i);
            addView(subView);
            items.add(subView);
            if (i == num - 1) {
                subView.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                subView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
        }
        AppMethodBeat.o(3055);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(3057);
        // Reopens input at the next free box on any touch-down; returning false declines the
        // gesture, so its later move and up events are not delivered here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            active();
            AppMethodBeat.o(3057);
            return false;
        }
        boolean handled = super.onTouchEvent(event);
        AppMethodBeat.o(3057);
        return handled;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * refreshCodeInput sends inputChanged after partial edits, and active sends it on every call;
     * inputFinish carries the full text once the last box is filled.
     */
    public interface InputListener {
        void inputChanged();

        void inputFinish(String input);
    }
}
