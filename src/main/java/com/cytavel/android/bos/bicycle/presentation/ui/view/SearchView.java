/*
 * A search bar view that inflates its layout into itself, binds its child views and reports user
 * actions to a single Callback. Tapping the search label passes the current text to handlerSearch
 * and then asks closeSoftInput to hide the keyboard. Submitting from the keyboard does the same
 * while the editor action is enabled. With text-change listening enabled, a TextWatcher forwards
 * every edit to onSearchWhereTextChanged, including clears from the delete button. Both enable
 * flags can come from XML attributes at construction or from the setters later, and each setter
 * attaches or detaches the matching listener on the input field.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build.VERSION_CODES;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchView extends LinearLayout {

    @BindView(R.id.ll_search)
    LinearLayout searchLayout;

    @BindView(R.id.et_content)
    EditText contentEt;

    @BindView(R.id.tv_search)
    TextView searchTv;

    /**
     * Attached to contentEt only while enableOnTextChangedListen is true. Only afterTextChanged
     * does work, so the callback sees the text after each edit has been applied.
     */
    private TextWatcher    contentTextWatcher          = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every method brackets its body with AppMethodBeat.i and AppMethodBeat.o using the
            // same id, so a Matrix trace can pair entry with exit. Any early exit must call o
            // first.
            AppMethodBeat.i(95852);
            if (enableOnTextChangedListen) {
                if (callback != null) {
                    // Sends the whole field text rather than the changed range: typing "ab" gives
                    // one call with "a" and then one with "ab". With no callback set, the edit is
                    // dropped.
                    callback.onSearchWhereTextChanged(contentEt.getText().toString());
                }
            }
            AppMethodBeat.o(95852);
        }
    };
    /**
     * A single instance is reused, so toggling enableOnEditorAction swaps this same listener in
     * and out.
     */
    private ContentOnEditorActionListener contentOnEditorActionListener = new ContentOnEditorActionListener();

    /**
     * Null until setCallback is called; every user action is silently dropped while it is null.
     */
    private Callback callback;
    /**
     * 是否允许点击Return键时触发Search点击处理
     */
    private boolean  enableOnEditorAction       = true;

    /**
     * 是否允许监听输入框文本改变事件
     */
    private boolean enableOnTextChangedListen = false;


    /**
     * All four constructors delegate to initView. This one passes null attrs, so the field
     * defaults apply: editor action on, text watching off.
     */
    public SearchView(Context context) {
        super(context);
        AppMethodBeat.i(95854);
        initView(context, null);
        AppMethodBeat.o(95854);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95855);
        initView(context, attrs);
        AppMethodBeat.o(95855);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(95856);
        initView(context, attrs);
        AppMethodBeat.o(95856);
    }

    /**
     * Usable only from API 21, where the four-argument LinearLayout constructor exists.
     */
    @RequiresApi(api = VERSION_CODES.LOLLIPOP)
    public SearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(95857);
        initView(context, attrs);
        AppMethodBeat.o(95857);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(95858);
        // Inflating with this as root attaches the layout's children directly to the view, so
        // ButterKnife.bind on the next line can find them by id. Binding must happen before any
        // listener is set on contentEt.
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_search, this);
        ButterKnife.bind(this);
        // Applies the default true before attributes are read, so a view built in code still
        // submits on the keyboard search key. The text watcher needs no such call, because its
        // default of false leaves it detached.
        refreshByEnableOnEditorAction();

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
            if (typedArray != null) {
                // The attribute defaults match the field defaults, so leaving an attribute out of
                // the XML behaves like the code-built view.
                setEnableOnEditorAction(typedArray.getBoolean(R.styleable.SearchView_enable_editorAction, true));
                setEnableOnTextChangedListen(typedArray.getBoolean(R.styleable.SearchView_enable_TextChangedListen, false));
                // Returns the TypedArray to the framework; it must not be read after this.
                typedArray.recycle();
            }
        }
        AppMethodBeat.o(95858);
    }


    /**
     * 根据enableOnTextChangedListen刷新contentEt的事件监听绑定
     *
     */
    private void refreshByEnableOnTextChangedListen() {
        AppMethodBeat.i(95860);
        if (enableOnTextChangedListen) {
            // Removing first keeps at most one copy attached. TextView keeps its watchers in a
            // list, so enabling twice would otherwise fire the callback twice per edit.
            contentEt.removeTextChangedListener(contentTextWatcher);
            contentEt.addTextChangedListener(contentTextWatcher);
        } else {
            contentEt.removeTextChangedListener(contentTextWatcher);
        }
        AppMethodBeat.o(95860);
    }

    /**
     * 根据enableOnEditorAction刷新contentEt的事件监听绑定
     *
     */
    private void refreshByEnableOnEditorAction() {
        AppMethodBeat.i(95863);
        // A null listener stops keyboard actions from reaching this class, so the TextView's
        // default IME handling runs instead.
        contentEt.setOnEditorActionListener(enableOnEditorAction?contentOnEditorActionListener:null);
        AppMethodBeat.o(95863);
    }

    /**
     * 清空搜索内容
     */
    public void clearSearchWhere() {
        AppMethodBeat.i(95866);
        // Setting empty text notifies contentEt's watchers, so with text watching enabled the
        // callback receives an empty string.
        contentEt.setText("");
        AppMethodBeat.o(95866);
    }


    @OnClick(R.id.ib_delete)
    void delete() {
        AppMethodBeat.i(95868);
        contentEt.setText("");
        AppMethodBeat.o(95868);
    }

    /**
     * 获取输入框文本内容
     *
     * @return 输入框文本内容
     */
    public String getSearchWhereInputContent() {
        AppMethodBeat.i(95865);
        String content = contentEt.getText().toString();
        AppMethodBeat.o(95865);
        return content;
    }

    @OnClick(R.id.tv_search)
    void search() {
        AppMethodBeat.i(95867);
        if (callback != null) {
            // The search runs before the keyboard is hidden. With no callback, the click has no
            // effect.
            callback.handlerSearch(contentEt.getText().toString());
            callback.closeSoftInput();
        }
        AppMethodBeat.o(95867);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 设置是否允许点击Return键时触发Search点击处理
     *
     * @param enableOnEditorAction 是否允许点击Return键时触发Search点击处理
     */
    public void setEnableOnEditorAction(boolean enableOnEditorAction) {
        AppMethodBeat.i(95861);
        this.enableOnEditorAction = enableOnEditorAction;
        refreshByEnableOnEditorAction();
        AppMethodBeat.o(95861);
    }

    /**
     * 设置是否允许监听输入框文本改变事件
     *
     * @param enableOnTextChangedListen 是否允许监听输入框文本改变事件
     */
    public void setEnableOnTextChangedListen(boolean enableOnTextChangedListen) {
        AppMethodBeat.i(95859);
        this.enableOnTextChangedListen = enableOnTextChangedListen;
        this.refreshByEnableOnTextChangedListen();
        AppMethodBeat.o(95859);
    }

    /**
     * 设置输入框类型
     *
     * @param inputType 输入框类型
     */
    public void setInputType(int inputType) {
        AppMethodBeat.i(95862);
        contentEt.setInputType(inputType);
        AppMethodBeat.o(95862);
    }

    /**
     * 设置搜索框提示
     *
     * @param hint 搜索框提示
     */
    public void setSearchWhereHint(String hint) {
        AppMethodBeat.i(95864);
        // Null and empty both set the hint to an empty string, which clears any previous hint.
        if (!TextUtils.isEmpty(hint)) {
            contentEt.setHint(hint);
        } else {
            contentEt.setHint("");
        }
        AppMethodBeat.o(95864);
    }

    public interface Callback {
        /**
         * 搜索框文本改变事件
         * @param content 输入框文本内容
         */
        void onSearchWhereTextChanged(String content);

        /**
         * 搜索操作
         *
         * @param content 搜索内容
         */
        void handlerSearch(String content);

        /**
         * 隐藏软键盘
         */
        void closeSoftInput();
    }


    /**
     * Installed on contentEt only while enableOnEditorAction is true. Its return value tells the
     * TextView whether the action was handled.
     */
    private class ContentOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            AppMethodBeat.i(95853);
            // 处理键盘搜索按钮点击
            boolean consumed = false;

            // The keyboard search action counts only while the editor action is enabled. actionId
            // 0 is IME_ACTION_UNSPECIFIED, which a plain return key can send, and it counts either
            // way. The return key sends it on key-down and on key-up; only the key-down searches.
            if (enableOnEditorAction && actionId == EditorInfo.IME_ACTION_SEARCH) {
                consumed = true;
            } else {
                if (actionId == 0) {
                    consumed = true;
                }
            }

            if (consumed) {
                // A null keyEvent, as sent for a soft-keyboard action button, also searches.
                if (callback != null && (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    callback.handlerSearch(contentEt.getText().toString());
                    callback.closeSoftInput();
                }
            }

            AppMethodBeat.o(95853);
            // Returning false, for example for IME_ACTION_DONE, lets the TextView apply its
            // default handling. Returning true stops that handling, including for the key-up that
            // did not search.
            return consumed;
        }
    }

}
