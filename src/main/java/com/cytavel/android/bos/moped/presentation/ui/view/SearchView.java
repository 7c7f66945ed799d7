/*
 * Wraps an inflated layout with a text field, a search button and a delete button, and passes user
 * actions to one Callback. A search starts from the button or, when the editor-action flag is on,
 * from the keyboard action; both paths send the field text to handlerSearch and then call
 * closeSoftInput. The text-changed flag attaches or removes one shared TextWatcher that reports
 * edits through onSearchWhereTextChanged. Both flags come from XML attributes at construction or
 * from setters later, and every path skips quietly while the callback is null.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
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

import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;

public class SearchView extends LinearLayout {

    /**
     * These fields are filled by SearchView_ViewBinding during ButterKnife.bind, so they are null
     * before initView binds them and must stay non-private.
     */
    @BindView(R2.id.ll_search)
    LinearLayout searchLayout;

    @BindView(R2.id.et_content)
    EditText contentEt;
    @BindView(R2.id.tv_search)
    TextView searchTv;
    /**
     * 是否开启 软键盘搜索可用
     */
    private boolean enableOnEditorAction = true;
    /**
     * 是否开启 TextChanged listen
     */
    private boolean enableOnTextChangedListen = false;

    /**
     * Single receiver for every event; each call site checks it for null, so events before
     * setCallback are dropped.
     */
    private Callback callback;

    public SearchView(Context context) {
        super(context);
        initView(context, null);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_search, this);
        // Binding must come before refreshByEnableOnEditorAction, which uses contentEt.
        ButterKnife.bind(this);
        // Field initializers have already run after super(), so the listener objects exist here;
        // the default true flag installs the editor-action listener even without attributes.
        refreshByEnableOnEditorAction();
        // Without attributes neither setter runs, and no watcher is attached until a setter is
        // called.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.SearchView);
            if (typedArray != null) {
                setEnableOnEditorAction(typedArray.getBoolean(R.styleable.SearchView_enable_editorAction, true));
                setEnableOnTextChangedListen(typedArray.getBoolean(R.styleable.SearchView_enable_TextChangedListen, false));
                // The TypedArray must not be read after recycle.
                typedArray.recycle();
            }
        }
    }


    /**
     * 输入框文字改变监听
     */
    private TextWatcher contentTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher also fires for text set in code, so clearSearchWhere and delete report
            // an empty string while it is attached.
            if (enableOnTextChangedListen && (callback != null)) {
                callback.onSearchWhereTextChanged(contentEt.getText().toString());
            }
        }
    };

    private void refreshByEnableOnTextChangedListen() {
        if (enableOnTextChangedListen) {
            // Removing first keeps repeated enabling from adding the watcher twice, which would
            // report each edit twice.
            contentEt.removeTextChangedListener(contentTextWatcher);
            contentEt.addTextChangedListener(contentTextWatcher);
        } else {
            contentEt.removeTextChangedListener(contentTextWatcher);
        }
    }

    public void setEnableOnTextChangedListen(boolean enableOnTextChangedListen) {
        this.enableOnTextChangedListen = enableOnTextChangedListen;
        refreshByEnableOnTextChangedListen();
    }

    /**
     * 键盘搜索事件监听
     */
    private TextView.OnEditorActionListener contentOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // KEYCODE_UNKNOWN is 0, the same value as EditorInfo.IME_NULL that an Enter key
            // reports on key-down and again on key-up. That case passes whatever the flag says, and
            // only its key-down searches.
            if ((enableOnEditorAction && actionId == EditorInfo.IME_ACTION_SEARCH) || actionId == KeyEvent.KEYCODE_UNKNOWN) {
                // IME action buttons usually send a null event, which searches once; for key
                // events only ACTION_DOWN searches.
                if (callback != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    callback.handlerSearch(contentEt.getText().toString());
                    callback.closeSoftInput();
                }
                // The action counts as handled even with no callback or on key-up.
                return true;
            }
            return false;
        }
    };

    private void refreshByEnableOnEditorAction() {
        // With the flag off the listener is removed, so keyboard actions get the field's default
        // behavior and no callback hears of them.
        contentEt.setOnEditorActionListener(enableOnEditorAction ? contentOnEditorActionListener : null);
    }

    public void setEnableOnEditorAction(boolean enableOnEditorAction) {
        this.enableOnEditorAction = enableOnEditorAction;
        refreshByEnableOnEditorAction();
    }

    /**
     * 清除输入框内容
     */
    public void clearSearchWhere() {
        contentEt.setText("");
    }

    /**
     * 删除按钮点击事件
     */
    @OnClick(R2.id.ib_delete)
    void delete() {
        contentEt.setText("");
    }

    /**
     * 查询按钮点击事件
     */
    @OnClick(R2.id.tv_search)
    void search() {
        // Unlike the keyboard path, the button works whatever enableOnEditorAction says.
        if (callback != null) {
            callback.handlerSearch(contentEt.getText().toString());
            callback.closeSoftInput();
        }
    }

    /**
     * 获取输入内容
     */
    public String getSearchWhereInputContent() {
        return contentEt.getText().toString();
    }

    /**
     * 设置输入类型
     */
    public void setInputType(int inputType) {
        contentEt.setInputType(inputType);
    }

    /**
     * 设置输入框提示语
     */
    public void setSearchWhereHint(String searchWhereHint) {
        // Null or empty input clears the hint.
        if (!TextUtils.isEmpty(searchWhereHint)) {
            contentEt.setHint(searchWhereHint);
        } else {
            //清空输入框提示语
            contentEt.setHint("");
        }
    }

    /**
     * 查询回调
     */
    public interface Callback {

        /**
         * 处理查询
         *
         * @param searchWhere 搜索内容
         */
        void handlerSearch(String searchWhere);

        /**
         * 搜索框文字改变回调
         *
         * @param searchWhere 搜索内容
         */
        void onSearchWhereTextChanged(String searchWhere);

        /**
         * 关闭键盘
         */
        void closeSoftInput();
    }

    /**
     * Replaces any earlier callback; null stops all reports.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
