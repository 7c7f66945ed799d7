/*
 * Popup numeric keypad that takes the place of the system keyboard for one bound EditText. init
 * loads the key layout, wraps this view in a full-width PopupWindow and pads it so three key
 * columns sit centred. bindTextView turns off system input on the field and shows the popup when
 * the field gains focus or is clicked. The popup can appear only after the field is attached,
 * because that is when the Activity decor view used as its anchor is captured. Key presses insert
 * or delete at the field's cursor, and onDraw paints the delete key's background and centred icons
 * on top of the default drawing.
 */
package com.cytavel.bos.gesture.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cytavel.bos.gesture.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 和IDCard相关的数字键盘。
 */

public class IDCardKeyboard extends KeyboardView {
    private Keyboard mKeyboard;
    private EditText mEditText;
    private PopupWindow mKeyboardWindow;
    /**
     * Stays null until the bound field attaches, and is cleared again on detach; showKeyboard does
     * nothing while it is null.
     */
    private View mDecorView;      // Activity根View，keyboard window需要附在其上。

    /**
     * Computed once in init. onDraw adds them to key coordinates because Keyboard.Key x and y do
     * not include the view's padding.
     */
    private int mPaddingLeft, mPaddingTop;

    public IDCardKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(83854);
        init(context);
        AppMethodBeat.o(83854);
    }

    public IDCardKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(83855);
        init(context);
        AppMethodBeat.o(83855);
    }

    /**
     * Only onKey acts; the swipe, text, press and release callbacks are deliberately empty.
     */
    private OnKeyboardActionListener actionListener = new OnKeyboardActionListener() {

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            AppMethodBeat.i(83848);
            // Delete removes one character before the cursor, and codes 9994 to 9996 are
            // swallowed. Every other code is inserted as the char with that value, so code 48
            // inserts '0' and code 88 inserts 'X'.
            switch (primaryCode) {
                case Keyboard.KEYCODE_DELETE:
                    deleteText();
                    break;
                case 9995:
                case 9996:
                case 9994:
                    break;
                default:
                    addText(primaryCode);

            }
            AppMethodBeat.o(83848);
        }


    };


    /**
     * 添加键入的内容。
     */
    private void addText(int charCode) {
        AppMethodBeat.i(83860);
        if (mEditText == null) {
            AppMethodBeat.o(83860);
            return;
        }
        // Inserts at the selection start without replacing a selected range.
        mEditText.getText().insert(mEditText.getSelectionStart(), Character.toString((char) charCode));
        AppMethodBeat.o(83860);
    }

    /**
     * 删除(退格)键入的内容。
     */
    private void deleteText() {
        AppMethodBeat.i(83859);
        if (mEditText == null) {
            AppMethodBeat.o(83859);
            return;
        }
        int start = mEditText.getSelectionStart();
        Editable editable = mEditText.getText();
        if (editable != null && editable.length() > 0) {
            // At cursor 0 nothing is removed. With "123" and the cursor at 3, the range 2..3 is
            // deleted, leaving "12".
            if (start > 0) {
                editable.delete(start - 1, start);
            }
        }
        AppMethodBeat.o(83859);
    }

    /**
     * 获取屏幕分辨率信息
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        AppMethodBeat.i(83858);
        DisplayMetrics DisplayMetrics = context.getResources().getDisplayMetrics();
        AppMethodBeat.o(83858);
        return DisplayMetrics;
    }


    /**
     * Uses the full display width in pixels, not this view's measured width, because it runs from
     * the constructor before layout.
     */
    private int getScreenWidth(Context context) {
        AppMethodBeat.i(83857);
        DisplayMetrics DisplayMetrics = getDisplayMetrics(context);
        AppMethodBeat.o(83857);
        return DisplayMetrics.widthPixels;
    }


    /**
     * 隐藏系统键盘。
     */
    private void hideSysInput() {
        AppMethodBeat.i(83865);
        // The window token is null until the field is attached, and the system IME can only be
        // hidden for a window.
        if (null != mEditText && null != mEditText.getWindowToken()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
        AppMethodBeat.o(83865);
    }

    /**
     * 加载自定义键盘。
     */
    public static IDCardKeyboard inflateKeyBoard(Context context) {
        AppMethodBeat.i(83853);
        // Inflated with no parent, so the layout's root element must be this class; otherwise the
        // cast throws ClassCastException.
        IDCardKeyboard keyboard = (IDCardKeyboard) LayoutInflater.from(context).inflate(
                R.layout.gesture_keyboard_view, null);
        AppMethodBeat.o(83853);
        return keyboard;
    }

    /**
     * 初始化方法。
     */
    private void init(Context context) {
        AppMethodBeat.i(83856);
        //初始化键盘弹窗。。。。。。
        mKeyboard = new Keyboard(context, R.xml.gesture_keyboard_idcard);
        // The popup uses this keyboard view itself as its content, full width and wrapped to the
        // keyboard's height.
        mKeyboardWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setKeyboard(mKeyboard);
        setPreviewEnabled(false);
        setOnKeyboardActionListener(actionListener);

        int screenWidth = getScreenWidth(context);
        int currentWidth = getResources().getDimensionPixelSize(R.dimen.padding_3);
        // Each key column takes 32% of the screen width, rounded.
        int keyWidth = Math.round(screenWidth * 0.32f);

        // The leftover width, after three columns and two gaps of padding_3, is split into equal
        // side padding. For example, with a 1080 px screen keyWidth is 346; if padding_3 were 9 px
        // the padding would be (1080 - 1038 - 18) / 2 = 12.
        mPaddingLeft = (screenWidth - keyWidth * 3 - currentWidth * 2) / 2;
        mPaddingTop = currentWidth;
        setPadding(mPaddingLeft, mPaddingTop, mPaddingLeft, mPaddingTop);
        AppMethodBeat.o(83856);
    }

    /**
     * 给输入框绑定键盘弹窗。
     */
    public void bindTextView(EditText editText) {
        AppMethodBeat.i(83862);
        // Stored even when null, so passing null unbinds this keyboard; listeners already set on a
        // previous field stay in place.
        mEditText = editText;

        if (mEditText == null) {
            AppMethodBeat.o(83862);
            return;
        }

        // TYPE_NULL stops the system soft keyboard from opening when the field takes focus, which
        // leaves room for this popup.
        mEditText.setInputType(InputType.TYPE_NULL);

        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AppMethodBeat.i(83849);
                // Losing focus hides the popup. Gaining focus hides the system IME first, so the
                // two keyboards never show together.
                if (!hasFocus) {
                    hideKeyboard();
                } else {
                    hideSysInput();
                    showKeyboard();
                }
                AppMethodBeat.o(83849);
            }
        });

        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(83850);
                ClickTracker.trackClick(v);
                // Focus is requested before the popup is shown, so a tap on an unfocused field
                // also triggers the focus listener above.
                mEditText.requestFocus();
                mEditText.requestFocusFromTouch();
                hideSysInput();
                showKeyboard();
                AppMethodBeat.o(83850);
            }
        });

        mEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves hardware keys to the field's default handling.
                return false;
            }
        });

        mEditText.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View v) {
                AppMethodBeat.i(83852);
                hideKeyboard();
                mDecorView = null;
                AppMethodBeat.o(83852);
            }

            @Override
            public void onViewAttachedToWindow(View v) {
                AppMethodBeat.i(83851);
                // Requires this keyboard's context to be an Activity; inflateKeyBoard passes
                // through whatever context it is given.
                mDecorView = ((Activity) getContext()).getWindow().getDecorView();
                hideSysInput();
                AppMethodBeat.o(83851);
            }
        });
        AppMethodBeat.o(83862);
    }

    /**
     * 隐藏软件盘
     */
    public void hideKeyboard() {
        AppMethodBeat.i(83864);
        // Safe to call repeatedly; it only dismisses a popup that is currently showing.
        if (null != mKeyboardWindow && mKeyboardWindow.isShowing()) mKeyboardWindow.dismiss();
        AppMethodBeat.o(83864);
    }

    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(83866);
        super.onDetachedFromWindow();
        // Drops references to the field, popup and layout, so after detach showKeyboard and
        // hideKeyboard do nothing.
        mDecorView = null;
        mEditText = null;
        mKeyboard = null;
        mKeyboardWindow = null;
        AppMethodBeat.o(83866);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(83861);
        super.onDraw(canvas);
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            //处理删除按键的背景
            if (key.codes[0] == -5) {
                Drawable colorDrawable = new ColorDrawable(Color.parseColor("#D2D5DB"));
                // Bounds are shifted by the padding so the fill lines up with the key the
                // framework drew.
                colorDrawable.setBounds(key.x + mPaddingLeft, key.y + mPaddingTop, key.x + mPaddingLeft
                        + key.width, key.y + mPaddingTop
                        + key.height);
                colorDrawable.draw(canvas);
            }
            if (key.icon != null) {
                // Centres the icon within the key. For a 346 px wide key with a 48 px icon, it is
                // drawn at key.x + mPaddingLeft + 149.
                int drawableX = key.x + mPaddingLeft
                        + (key.width - key.icon.getIntrinsicWidth()) / 2;
                int drawableY = key.y + mPaddingTop
                        + (key.height - key.icon.getIntrinsicHeight()) / 2;

                // Translating the canvas lets the icon keep bounds starting at 0,0; translating
                // back restores the origin for the next key.
                canvas.translate(drawableX, drawableY);
                key.icon.setBounds(0, 0, key.icon.getIntrinsicWidth(),
                        key.icon.getIntrinsicHeight());
                key.icon.draw(canvas);
                canvas.translate(-drawableX, -drawableY);
            }
        }
        canvas.save();
        canvas.restore();
        AppMethodBeat.o(83861);
    }

    /**
     * 显示键盘弹窗。
     */
    public void showKeyboard() {
        AppMethodBeat.i(83863);
        // Shows the popup only when it exists, an anchor is known and it is not already visible,
        // so repeated calls never stack popups.
        if (null != mKeyboardWindow && null != mDecorView && !mKeyboardWindow.isShowing()) {
            mKeyboardWindow.showAtLocation(mDecorView, Gravity.BOTTOM, 0, 0); // 显示软键盘
        }
        AppMethodBeat.o(83863);
    }

}
