/*
 * Search bar that reports the typed text to a SearchCallback. A search fires from a click on the
 * search text view or from the keyboard editor action, and each time calls onSearch with the
 * current text and then onSearchDone. A text watcher, off by default, sends every edit to
 * onContentChanged. Two flags decide which of these listeners is attached to the EditText, and the
 * setters that change a flag attach or detach the listener at once, so the bound views must exist
 * before either setter runs.
 */
package com.syvoro.ebikemaintain.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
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

import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchView extends LinearLayout {

    @BindView(R.id.ll_search)
    LinearLayout searchLayout;
    @BindView(R.id.et_content)
    EditText contentEt;
    @BindView(R.id.tv_search)
    TextView searchTv;

    /**
     * Stays null until setCallback is called. Every path that would report checks for null first
     * and then does nothing.
     */
    private SearchCallback callback;

    /**
     * Defaults to true, which is why init installs the editor listener before any attribute is
     * read.
     */
    private boolean editorActionEnabled = true;

    /**
     * Defaults to false, so no watcher is attached unless the attribute or the setter turns it on.
     */
    private boolean textChangedEnabled = false;

    public interface SearchCallback {
        void onSearch(String text);

        void onContentChanged(String content);

        void onSearchDone();
    }

    /**
     * Reads contentEt rather than s, giving the full current text after each edit. It also fires
     * on clearText and delete, since setText passes through the watcher.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            AppMethodBeat.i(135246);
            if (textChangedEnabled && callback != null) {
                callback.onContentChanged(contentEt.getText().toString());
            }
            AppMethodBeat.o(135246);
        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            AppMethodBeat.i(135264);
            boolean handled;
            // Action id 0 (EditorInfo.IME_NULL, sent by a hardware Enter key on key-down and again
            // on key-up) also searches, once, on the key-down.
            // Returning true consumes the action, so the keyboard's default handling is skipped.
            if ((editorActionEnabled && actionId == EditorInfo.IME_ACTION_SEARCH) || actionId == 0) {
                // A soft-keyboard action comes with a null event and always passes this check.
                if (callback != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    callback.onSearch(contentEt.getText().toString());
                    callback.onSearchDone();
                }
                // The action is consumed even when there is no callback, and also on the key-up,
                // so the key-up of Enter does not fall through to default handling.
                handled = true;
            } else {
                handled = false;
            }
            AppMethodBeat.o(135264);
            return handled;
        }
    };

    public SearchView(Context context) {
        super(context);
        AppMethodBeat.i(135249);
        init(context, null);
        AppMethodBeat.o(135249);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(135250);
        init(context, attrs);
        AppMethodBeat.o(135250);
    }

    /**
     * Both constructors end here. Inflating with this as root attaches the layout's children to
     * this LinearLayout, and every later step depends on the views that bind fills in.
     */
    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(135251);
        LayoutInflater.from(context).inflate(R.layout.app_view_search, this);
        ButterKnife.bind(this);
        updateEditorActionListener();

        // Attributes are read only after bind, because both setters touch contentEt.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
            if (typedArray != null) {
                // index 8: editor action switch, index 7: text change listening
                boolean on = typedArray.getBoolean(8, true);
                setEnableOnEditorAction(on);
                boolean onTextChangedListen = typedArray.getBoolean(7, false);
                setEnableOnTextChangedListen(onTextChangedListen);
                typedArray.recycle();
            }
        }
        AppMethodBeat.o(135251);
    }

    public void setEnableOnTextChangedListen(boolean enable) {
        AppMethodBeat.i(135252);
        this.textChangedEnabled = enable;
        updateTextChangedListener();
        AppMethodBeat.o(135252);
    }

    private void updateTextChangedListener() {
        AppMethodBeat.i(135253);
        // Removing first keeps at most one registration of the watcher, so enabling twice does not
        // report each edit twice.
        if (textChangedEnabled) {
            contentEt.removeTextChangedListener(textWatcher);
            contentEt.addTextChangedListener(textWatcher);
        } else {
            contentEt.removeTextChangedListener(textWatcher);
        }
        AppMethodBeat.o(135253);
    }

    public void setInputType(int type) {
        AppMethodBeat.i(135255);
        contentEt.setInputType(type);
        AppMethodBeat.o(135255);
    }

    public void setEnableOnEditorAction(boolean enable) {
        AppMethodBeat.i(135254);
        this.editorActionEnabled = enable;
        updateEditorActionListener();
        AppMethodBeat.o(135254);
    }

    private void updateEditorActionListener() {
        AppMethodBeat.i(135256);
        // Passing null detaches the listener, so with the flag off neither the search action nor
        // Enter reaches onSearch.
        contentEt.setOnEditorActionListener(editorActionEnabled ? editorActionListener : null);
        AppMethodBeat.o(135256);
    }

    public void setSearchWhereHint(String hint) {
        AppMethodBeat.i(135257);
        // A null or empty hint clears any hint shown before.
        if (!TextUtils.isEmpty(hint)) {
            contentEt.setHint(hint);
        } else {
            contentEt.setHint("");
        }
        AppMethodBeat.o(135257);
    }

    public String getSearchWhereInputContent() {
        AppMethodBeat.i(135258);
        String content = contentEt.getText().toString();
        AppMethodBeat.o(135258);
        return content;
    }

    public void clearText() {
        AppMethodBeat.i(135259);
        contentEt.setText("");
        AppMethodBeat.o(135259);
    }

    public void setCallback(SearchCallback callback) {
        this.callback = callback;
    }

    /**
     * Bound to the search text view. The callbacks run in the same order as on the editor action
     * path: onSearch, then onSearchDone.
     */
    @OnClick(R.id.tv_search)
    void search() {
        AppMethodBeat.i(135260);
        if (callback != null) {
            callback.onSearch(contentEt.getText().toString());
            callback.onSearchDone();
        }
        AppMethodBeat.o(135260);
    }

    /**
     * Clears the field. With text listening on, this reports an empty string to onContentChanged.
     */
    @OnClick(R.id.ib_delete)
    void delete() {
        AppMethodBeat.i(135261);
        contentEt.setText("");
        AppMethodBeat.o(135261);
    }
}
