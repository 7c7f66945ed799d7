/*
 * Wraps an editable search field, a result list, an empty-result label and a tap-to-cancel cover
 * into a popup, leaving the actual searching to subclasses. The subclass must call initView with
 * the inflated content before showing the popup, because every show variant and every listener
 * reads the views it looks up. Typing drives the flow: afterTextChanged creates the adapter on
 * first use and hands non-empty text to search. The subclass then reports matches back through
 * showResults, which toggles between the list and the empty label. Focus changes show or hide the
 * soft keyboard and the cover, and dismissing the popup clears the typed text.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public abstract class SearchPopup<T> extends PopupWindow {
    /**
     * Set in initView and used by the focus listener to reach the input method service.
     */
    Context context;

    /**
     * Visible only while the input is focused and empty; tapping it drops focus and cancels the
     * search.
     */
    private View coverView;

    TextView emptyView;

    /**
     * Created lazily on the first text change, so showResults depends on search having been
     * reached through afterTextChanged first.
     */
    private SearchResultAdapter adapter;

    private RecyclerView resultList;

    EditText searchInput;

    /**
     * Wraps the caller's listener so the input is cleared on every dismiss before that listener
     * runs; the listener must not be null, since it is called directly.
     */
    @Override
    public void setOnDismissListener(final OnDismissListener listener) {
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                AppMethodBeat.i(85215);
                // Clearing the text fires afterTextChanged, which hides the list and empty label
                // for the next showing.
                searchInput.setText("");
                listener.onDismiss();
                AppMethodBeat.o(85215);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        hideResults();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        hideResults();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        hideResults();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        hideResults();
    }

    /**
     * Every show variant ends here, so each showing starts with cover, empty label and list hidden
     * before the subclass hook runs.
     */
    private void hideResults() {
        coverView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        resultList.setVisibility(View.GONE);
        onShown();
    }

    abstract void onShown();

    void clearSearch() {
        // Setting empty text hides the results through afterTextChanged, and dropping focus then
        // hides the keyboard and cover.
        searchInput.setText("");
        searchInput.clearFocus();
    }

    /**
     * Must run before any show call; it looks up the views, installs the listeners and configures
     * the window.
     */
    void initView(final Context context, View contentView) {
        this.context = context;
        resultList = contentView.findViewById(R.id.rv_search_result);
        resultList.setLayoutManager(new LinearLayoutManager(context));
        searchInput = contentView.findViewById(R.id.et_search_grid);
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AppMethodBeat.i(85209);
                InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus) {
                    manager.showSoftInput(v, 0);
                } else {
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // The cover tracks focus here, and afterTextChanged hides it again once text is
                // present.
                coverView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                AppMethodBeat.o(85209);
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(85210);
                String searchContent = editable.toString();
                // For example, typing "a" hides the cover and calls search("a"); deleting back to
                // "" while still focused brings the cover back.
                coverView.setVisibility(searchContent.length() == 0 && searchInput.hasFocus() ? View.VISIBLE : View.GONE);
                // Shown up front, then hidden again by the empty-text branch or updated by
                // showResults.
                emptyView.setVisibility(View.VISIBLE);
                if (adapter == null) {
                    adapter = createAdapter();
                    resultList.setAdapter(adapter);
                }
                if (searchContent.length() == 0) {
                    //未搜索，隐藏搜索结果
                    resultList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    search(searchContent);
                }
                AppMethodBeat.o(85210);
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppMethodBeat.i(85211);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSearchAction();
                }
                AppMethodBeat.o(85211);
                // Returning false lets the default handling of the editor action still run after
                // onSearchAction.
                return false;
            }
        });
        coverView = contentView.findViewById(R.id.view_search_cover);
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(85212);
                ClickTracker.trackClick(v);
                // Unlike the clear button, the cover keeps the typed text and only drops focus.
                searchInput.clearFocus();
                onCancelSearch();
                AppMethodBeat.o(85212);
            }
        });
        contentView.findViewById(R.id.iv_clear_search).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(85213);
                ClickTracker.trackClick(v);
                // Emptying the text first hides the results through afterTextChanged before focus
                // and the keyboard go away.
                searchInput.setText("");
                searchInput.clearFocus();
                onCancelSearch();
                AppMethodBeat.o(85213);
            }
        });
        emptyView = contentView.findViewById(R.id.tv_search_result_empty);
        // Lets the soft keyboard appear above the popup and resize it rather than cover the input.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOutsideTouchable(true);
        // The popup must be focusable for the EditText to receive keyboard input.
        setFocusable(true);
        // A non-null background, together with outside-touchable, lets a touch outside the popup
        // dismiss it on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        resultList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AppMethodBeat.i(85214);
                // Touching the list drops focus and so hides the keyboard; returning false leaves
                // the touch unconsumed, so scrolling and item clicks still work.
                searchInput.clearFocus();
                AppMethodBeat.o(85214);
                return false;
            }
        });
    }

    /**
     * An empty list shows only the empty label and leaves the adapter untouched; a non-empty one
     * replaces the adapter's items and shows the list.
     */
    void showResults(List<T> items) {
        if (items.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
        } else {
            adapter.updateItems(items);
            adapter.notifyDataSetChanged();
            resultList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    abstract SearchResultAdapter createAdapter();

    abstract void onSearchAction();

    abstract void search(String key);

    abstract void onCancelSearch();

    /**
     * An inner (non-static) class, so its item type is the popup's own T.
     */
    abstract class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        abstract void updateItems(List<T> newItems);
    }
}
