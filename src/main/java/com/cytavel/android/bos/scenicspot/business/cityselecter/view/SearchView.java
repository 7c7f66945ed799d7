/*
 * Compound search box that inflates its own layout, binds its children with ButterKnife and
 * reports user actions through a Callback. The search button and the keyboard action each pass the
 * current text to handlerSearch and then call closeSoftInput. The delete button clears the text.
 * Two flags, which XML attributes can override, decide whether the keyboard-action listener and
 * the text watcher are attached.
 */
package com.cytavel.android.bos.scenicspot.business.cityselecter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.h.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchView extends LinearLayout {
    /**
     * Optional; every path checks it for null before calling it, so events before setCallback are
     * dropped.
     */
    private Callback callback;
    @BindView(2131427483)
    EditText contentEt;
    private TextWatcher contentTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            AppMethodBeat.i(2164);
            // The watcher is also detached while the flag is off, so this check is a second guard
            // for the moment the flag changes.
            if (SearchView.this.enableOnTextChangedListen && SearchView.this.callback != null) {
                SearchView.this.callback.onSearchWhereTextChanged(SearchView.this.contentEt.getText().toString());
            }
            AppMethodBeat.o(2164);
        }
    };
    private TextView.OnEditorActionListener contentOnEditorActionListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            AppMethodBeat.i(2165);
            // actionId 0 is always handled, and actionId 3 only while enableOnEditorAction is set.
            // The return value reports whether the event was consumed, and it is true even with no
            // callback. A hardware Enter sends actionId 0 on key-down and on key-up; only the key-down
            // searches.
            boolean keep = (SearchView.this.enableOnEditorAction && actionId == 3) || actionId == 0;
            if (keep) {
                if (SearchView.this.callback != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    SearchView.this.callback.handlerSearch(SearchView.this.contentEt.getText().toString());
                    SearchView.this.callback.closeSoftInput();
                }
            }
            AppMethodBeat.o(2165);
            return keep;
        }
    };
    /**
     * These defaults match the attribute defaults read in initView, so a view built without attrs
     * behaves like one with the attributes left out.
     */
    private boolean enableOnEditorAction = true;
    private boolean enableOnTextChangedListen = false;
    @BindView(2131427640)
    LinearLayout searchLayout;
    @BindView(2131428061)
    TextView searchTv;

    public interface Callback {
        void closeSoftInput();

        void handlerSearch(String str);

        void onSearchWhereTextChanged(String str);
    }

    public SearchView(Context context) {
        super(context);
        AppMethodBeat.i(2166);
        initView(context, null);
        AppMethodBeat.o(2166);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(2167);
        initView(context, attrs);
        AppMethodBeat.o(2167);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(2168);
        initView(context, attrs);
        AppMethodBeat.o(2168);
    }

    @RequiresApi(api = 21)
    public SearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(2169);
        initView(context, attrs);
        AppMethodBeat.o(2169);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(2170);
        // The layout must be inflated before bind, because bind looks up the children by id. The
        // refresh call below needs contentEt to be bound already.
        LayoutInflater.from(context).inflate(R.layout.business_scenic_view_search, this);
        ButterKnife.bind(this);
        // This applies the default flag value. The text watcher needs no call here because its
        // flag starts false and nothing is attached.
        refreshByEnableOnEditorAction();
        if (attrs != null) {
            // attrs is present only for constructors used by layout inflation. The array is
            // recycled once both booleans are read.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
            if (array != null) {
                boolean enable_editorAction = array.getBoolean(R.styleable.SearchView_enable_editorAction, true);
                boolean enable_TextChangedListen = array.getBoolean(R.styleable.SearchView_enable_TextChangedListen, false);
                setEnableOnEditorAction(enable_editorAction);
                setEnableOnTextChangedListen(enable_TextChangedListen);
                array.recycle();
            }
        }
        AppMethodBeat.o(2170);
    }

    private void refreshByEnableOnTextChangedListen() {
        AppMethodBeat.i(2172);
        if (this.enableOnTextChangedListen) {
            // Removing before adding stops the watcher from being registered twice when the setter
            // is called with true repeatedly, which would otherwise fire the callback twice per
            // edit.
            this.contentEt.removeTextChangedListener(this.contentTextWatcher);
            this.contentEt.addTextChangedListener(this.contentTextWatcher);
        } else {
            this.contentEt.removeTextChangedListener(this.contentTextWatcher);
        }
        AppMethodBeat.o(2172);
    }

    private void refreshByEnableOnEditorAction() {
        AppMethodBeat.i(2175);
        // Passing null removes the listener entirely, so keyboard actions then get the platform
        // default handling.
        this.contentEt.setOnEditorActionListener(this.enableOnEditorAction ? this.contentOnEditorActionListener : null);
        AppMethodBeat.o(2175);
    }

    public void setEnableOnTextChangedListen(boolean enableOnTextChangedListen) {
        AppMethodBeat.i(2171);
        this.enableOnTextChangedListen = enableOnTextChangedListen;
        refreshByEnableOnTextChangedListen();
        AppMethodBeat.o(2171);
    }

    public void setEnableOnEditorAction(boolean enableOnEditorAction) {
        AppMethodBeat.i(2173);
        this.enableOnEditorAction = enableOnEditorAction;
        refreshByEnableOnEditorAction();
        AppMethodBeat.o(2173);
    }

    public void setInputType(int type) {
        AppMethodBeat.i(2174);
        this.contentEt.setInputType(type);
        AppMethodBeat.o(2174);
    }

    public void setSearchWhereHint(String hint) {
        AppMethodBeat.i(2176);
        // A null or empty hint becomes "", which clears any hint set earlier.
        if (TextUtils.isEmpty(hint)) {
            this.contentEt.setHint("");
        } else {
            this.contentEt.setHint(hint);
        }
        AppMethodBeat.o(2176);
    }

    public String getSearchWhereInputContent() {
        AppMethodBeat.i(2177);
        String searchWhereContent = this.contentEt.getText().toString();
        AppMethodBeat.o(2177);
        return searchWhereContent;
    }

    public void clearSearchWhere() {
        AppMethodBeat.i(2178);
        this.contentEt.setText("");
        AppMethodBeat.o(2178);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @OnClick({2131428061})
    void search() {
        // Mirrors the keyboard-action path but has no action-id or key-event filter.
        AppMethodBeat.i(2179);
        if (this.callback != null) {
            this.callback.handlerSearch(this.contentEt.getText().toString());
            this.callback.closeSoftInput();
        }
        AppMethodBeat.o(2179);
    }

    @OnClick({2131427537})
    void delete() {
        AppMethodBeat.i(2180);
        // If text watching is enabled, clearing the field reports "" through
        // onSearchWhereTextChanged.
        this.contentEt.setText("");
        AppMethodBeat.o(2180);
    }
}
