/*
 * Shows a row of digit boxes backed by one hidden EditText that holds all the typed text. Each
 * text change runs refreshInputs, which copies the text into the boxes one character each and
 * enables the next empty box. If boxes remain unfilled it calls onInputChanged; once every box is
 * filled it reports the full text through onInputCompleted and hides the keyboard. Touching the
 * group calls focusNextInput to refocus the hidden field and show the keyboard. The box count
 * comes from the input_count attribute or from setInputCount, and the same count caps the hidden
 * text's length.
 */
package com.cytavel.android.bos.evehicle.widget;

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

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BicycleInputGroup extends LinearLayout {

    /**
     * The only child that takes focus and key input; the boxes are display-only TextViews.
     */
    private EditText inputEditText;
    /**
     * Boxes in display order; a box's index here matches its tag and the text position it shows.
     */
    private List<TextView> inputViews = new ArrayList<>();
    private InputListener inputListener;

    /**
     * Built from code there is no attribute set, so the group has no boxes until setInputCount is
     * called.
     */
    public BicycleInputGroup(Context context) {
        super(context);
        AppMethodBeat.i(129301);
        init(context, null);
        AppMethodBeat.o(129301);
    }

    public BicycleInputGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(129302);
        setOrientation(HORIZONTAL);

        // Hidden 1x1 edit text that receives the actual keyboard input
        inputEditText = new EditText(getContext());
        inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        inputEditText.setLayoutParams(new LayoutParams(1, 1));
        inputEditText.setLines(1);
        addView(inputEditText);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BicycleInputGroup);
            if (ta != null) {
                // A missing attribute gives 0, leaving the group with no boxes.
                setInputCount(ta.getInteger(R.styleable.BicycleInputGroup_input_count, 0));
                ta.recycle();
            }
        }

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(129299);
                refreshInputs();
                AppMethodBeat.o(129299);
            }
        });
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppMethodBeat.i(129300);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    refreshInputs();
                }
                AppMethodBeat.o(129300);
                // Returning false lets the default editor action handling run after the refresh.
                return false;
            }
        });
        // Runs before any listener can be set, so this call only enables the first empty box and
        // asks for the keyboard.
        focusNextInput();
        AppMethodBeat.o(129302);
    }

    private TextView createInputBox(int index) {
        AppMethodBeat.i(129306);
        TextView box = new TextView(getContext());
        // Boxes never take input themselves; their enabled state only marks the next position to
        // fill.
        box.setEnabled(false);
        box.setLines(1);
        box.setTextColor(getResources().getColor(R.color.color_W));
        box.setBackgroundResource(R.drawable.business_evehicle_selector_bg_input_code);

        box.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        box.setTag(index);
        box.setGravity(Gravity.CENTER);
        box.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.evehicle_input_code_widget_input_box_text_size));
        LayoutParams lp = new LayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.evehicle_input_code_widget_input_box_width),
                getResources().getDimensionPixelOffset(R.dimen.evehicle_input_code_widget_input_box_height)
        );
        // Every box after the first gets a left margin to space it from its neighbour.
        if (index > 0) {
            lp.setMargins(getResources().getDimensionPixelOffset(R.dimen.padding_7), 0, 0, 0);
        }
        box.setLayoutParams(lp);
        AppMethodBeat.o(129306);
        return box;
    }

    private void refreshInputs() {
        AppMethodBeat.i(129303);
        // Clears every box first, so deleting characters leaves the trailing boxes empty.
        for (TextView i : inputViews) {
            i.setEnabled(false);
            i.setText("");
        }
        String t = inputEditText.getText().toString();
        char[] cArray = t.toCharArray();
        int max = -1;
        int MAX = cArray.length;
        // Example: with 4 boxes and text "12", boxes 0 and 1 show 1 and 2, and max ends at 1.
        for (int i = 0; i < MAX; i++) {
            if (i < inputViews.size()) {
                inputViews.get(i).setText(String.valueOf(cArray[i]));
            }
            max = i;
        }
        // listIndex is the next position to fill. With 4 boxes, "12" gives 2, so box 2 is enabled
        // and onInputChanged fires; "1234" gives 4, equal to the size, so the text is submitted.
        // Empty text gives 0, which also submits when there are no boxes.
        int listIndex = max + 1;
        if (listIndex >= inputViews.size()) {
            submitText();
        } else {
            if (this.inputListener != null) {
                this.inputListener.onInputChanged();
            }
            inputViews.get(listIndex).setEnabled(true);
        }
        AppMethodBeat.o(129303);
    }

    private void submitText() {
        AppMethodBeat.i(129308);
        if (inputListener != null) {
            inputListener.onInputCompleted(getGroupText());
        }
        // Hides the keyboard for this view's window once every box is filled.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        AppMethodBeat.o(129308);
    }

    public void focusNextInput() {
        AppMethodBeat.i(129304);
        TextView box = null;
        // Stops at the first empty box; if all are filled the loop leaves box on the last one, so
        // that box is enabled.
        for (TextView tv : inputViews) {
            box = tv;
            if (TextUtils.isEmpty(box.getText().toString())) {
                break;
            }
        }
        if (box == null && !inputViews.isEmpty()) {
            box = inputViews.get(inputViews.size() - 1);
        }
        if (box != null) {
            box.setEnabled(true);
            // Focus goes to the hidden field rather than the box, because the hidden field is what
            // receives key input.
            inputEditText.requestFocus();
            inputEditText.setFocusableInTouchMode(true);
            InputMethodManager imm = (InputMethodManager) box.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // showSoftInput opens the keyboard for the hidden input, or leaves it open if already shown.
            imm.showSoftInput(inputEditText, 0);
        }
        if (inputListener != null) {
            inputListener.onInputChanged();
        }
        AppMethodBeat.o(129304);
    }

    public void setInputCount(int count) {
        AppMethodBeat.i(129305);
        // Replaces any earlier filters so the hidden text can never be longer than count
        // characters.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        TextView box;
        // Boxes are appended after any already in the list.
        for (int i = 0; i < count; i++) {
            box = createInputBox(i);
            addView(box);
            inputViews.add(box);
            // The last box gets the done action and every other box gets next.
            if (i == count - 1) {
                box.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                box.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
        }
        AppMethodBeat.o(129305);
    }

    public String getGroupText() {
        AppMethodBeat.i(129309);
        String t = inputEditText.getText().toString();
        AppMethodBeat.o(129309);
        return t;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(129307);
        boolean result;
        // On ACTION_DOWN the group refocuses input and returns false, so it does not consume the
        // gesture and gets none of its later events; other actions get the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            focusNextInput();
            result = false;
        } else {
            result = super.onTouchEvent(event);
        }
        AppMethodBeat.o(129307);
        return result;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * onInputChanged fires after each refresh that leaves a box unfilled and on every
     * focusNextInput call; onInputCompleted receives the full text once every box has a character.
     */
    public interface InputListener {

        void onInputChanged();

        void onInputCompleted(String text);

    }
}
