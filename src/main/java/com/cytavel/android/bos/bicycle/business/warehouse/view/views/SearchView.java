/*
 * A search bar with a back button, a text field, a cancel button and a list of past searches. At
 * construction it inflates its layout, binds the views, sets up a list adapter and asks a
 * SearchHistoryPresenterImpl to load history, which comes back through onInitHis or onNoHis. Text
 * changes reach the Callback only after setEnableOnTextChangedListen(true) has attached the
 * watcher. The watcher then reports the trimmed text, or an empty search, and shows the history
 * block only while the field is empty. Taps on history entries, back and cancel go to the
 * Callback, and saveHistory passes a term to the presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.SearchHistoryPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.SearchHistoryPresenter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SearchView extends FrameLayout implements SearchHistoryPresenter.SearchHistoryView {
    private Callback callback;
    private TextWatcher contentTextWatcher;
    /**
     * False by default, and the watcher is attached only once this becomes true. Until then,
     * typing neither calls the Callback nor changes the history visibility.
     */
    private boolean enableOnTextChangedListen;
    @BindView(2131427838)
    EditText icludeSearch;
    private SingleTypeRecycleAdapter<String> mAdapter;
    @BindView(2131427768)
    ImageView mGoBack;
    /**
     * Created in init with this view as its SearchHistoryView, so its results come back through
     * onInitHis, onNoHis and showError.
     */
    private SearchHistoryPresenter mPresenter;
    @BindView(2131428507)
    RecyclerView mRecyclerHis;
    @BindView(2131429327)
    TextView mTvHisTips;
    @BindView(2131429169)
    TextView mTvSearch;
    @BindView(2131429797)
    View mViewLineB;
    @BindView(2131429798)
    View mViewLineT;

    public SearchView(@NonNull Context context) {
        this(context, null);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(87009);
        this.contentTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(87004);
                // Reads the field instead of the editable and trims it. Input of only spaces
                // therefore counts as empty: it calls onInitSearch and shows the history block
                // again.
                String text = SearchView.this.icludeSearch.getText().toString().trim();
                if ((SearchView.this.enableOnTextChangedListen) && (SearchView.this.callback != null)) {
                    if (!TextUtils.isEmpty(text)) {
                        SearchView.this.callback.onSearchWhereTextChanged(text);
                    } else {
                        SearchView.this.callback.onInitSearch();
                    }
                }
                // History list and its separators are only shown while the input is empty
                TextView tipsView = SearchView.this.mTvHisTips;
                int visibility;
                if (TextUtils.isEmpty(text)) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                tipsView.setVisibility(visibility);
                RecyclerView recyclerView = SearchView.this.mRecyclerHis;
                if (TextUtils.isEmpty(text)) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                recyclerView.setVisibility(visibility);
                View lineView = SearchView.this.mViewLineB;
                if (TextUtils.isEmpty(text)) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                lineView.setVisibility(visibility);
                // visibility still holds the value chosen for the lower line, 0 for empty text,
                // and changes to 8 only when text is present. So the top line ends up in the same
                // state as the other three views.
                lineView = SearchView.this.mViewLineT;
                if (!TextUtils.isEmpty(text)) {
                    visibility = 8;
                }
                lineView.setVisibility(visibility);
                AppMethodBeat.o(87004);
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        };
        init(context, attrs, defStyleAttr);
        AppMethodBeat.o(87009);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(87010);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_search_view, this));
        this.mAdapter = new SingleTypeRecycleAdapter<String>(context, R.layout.business_bicycle_item_common_txt_search) {
            public void onBind(CommonViewHolder holder, String item, int position) {
                AppMethodBeat.i(87006);
                View splitView = holder.getView(R.id.view_split);
                // Hides the divider of the last row only. For example, with three entries,
                // position 2 equals getItemCount() - 1 and gets no divider, so the list has no
                // trailing divider.
                if ((position == getItemCount() - 1) && (splitView != null)) {
                    splitView.setVisibility(View.GONE);
                } else {
                    splitView.setVisibility(View.VISIBLE);
                }
                TextView nameView = (TextView) holder.getView(R.id.tv_model_name);
                // COMPLEX_UNIT_PX matches the pixel size returned by
                // getDimensionPixelSize.
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SearchView.this.getResources().getDimensionPixelSize(R.dimen.text_size_H4));
                nameView.setText(item);
                AppMethodBeat.o(87006);
            }

            public boolean onItemClick(View view, String item, int position) {
                AppMethodBeat.i(87005);
                if (SearchView.this.callback != null) {
                    // A tapped entry goes to the Callback as the raw history string; with no
                    // Callback set, the tap does nothing.
                    SearchView.this.callback.onHistoryClick(item);
                }
                AppMethodBeat.o(87005);
                return false;
            }
        };
        this.mRecyclerHis.setLayoutManager(new LinearLayoutManager(context));
        this.mRecyclerHis.setAdapter(this.mAdapter);
        this.mPresenter = new SearchHistoryPresenterImpl(context, this);
        // Loading starts during construction, before any Callback can be set, so showing history
        // does not depend on the Callback.
        this.mPresenter.loadHistory();
        AppMethodBeat.o(87010);
    }

    private void refreshByEnableOnTextChangedListen() {
        AppMethodBeat.i(87012);
        // Removing before adding keeps the watcher attached only once, even when true is set
        // twice; removing a watcher that is not attached has no effect.
        if (this.enableOnTextChangedListen) {
            this.icludeSearch.removeTextChangedListener(this.contentTextWatcher);
            this.icludeSearch.addTextChangedListener(this.contentTextWatcher);
        } else {
            this.icludeSearch.removeTextChangedListener(this.contentTextWatcher);
        }
        AppMethodBeat.o(87012);
    }

    public void onInitHis(List<String> list) {
        AppMethodBeat.i(87014);
        // Only the tips and the list are shown here; the separator lines keep whatever state the
        // watcher last gave them.
        this.mTvHisTips.setVisibility(View.VISIBLE);
        this.mRecyclerHis.setVisibility(View.VISIBLE);
        // The new list is handed to the adapter and every row is redrawn, so the last-row divider
        // rule applies to the new last entry.
        this.mAdapter.updateData(list);
        this.mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(87014);
    }

    public void onNoHis() {
        AppMethodBeat.i(87015);
        // The separator lines are left as they are when there is no history.
        this.mTvHisTips.setVisibility(View.GONE);
        this.mRecyclerHis.setVisibility(View.GONE);
        AppMethodBeat.o(87015);
    }

    @OnClick({2131427768, 2131429169})
    public void onViewClicked(View view) {
        AppMethodBeat.i(87013);
        // go_back and tv_cancel are the ids bound to mGoBack and mTvSearch; a click with no
        // Callback set is ignored.
        if (view.getId() == R.id.go_back) {
            if (this.callback != null) {
                this.callback.goBack();
            }
        } else if ((view.getId() == R.id.tv_cancel) && (this.callback != null)) {
            this.callback.cancelSearch();
        }
        AppMethodBeat.o(87013);
    }

    public void saveHistory(String history) {
        AppMethodBeat.i(87016);
        // No trimming or empty check happens here, so the caller decides what is passed to the
        // presenter.
        this.mPresenter.saveHistory(history);
        AppMethodBeat.o(87016);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setEnableOnTextChangedListen(boolean enableOnTextChangedListen) {
        AppMethodBeat.i(87011);
        // refreshByEnableOnTextChangedListen reads the flag to decide whether to attach the
        // watcher, so the flag must be set first.
        this.enableOnTextChangedListen = enableOnTextChangedListen;
        refreshByEnableOnTextChangedListen();
        AppMethodBeat.o(87011);
    }

    public void showError(String message) {
    }

    public static abstract interface Callback {
        public abstract void cancelSearch();

        public abstract void closeSoftInput();

        public abstract void goBack();

        public abstract void onHistoryClick(String history);

        public abstract void onInitSearch();

        public abstract void onSearchWhereTextChanged(String text);
    }
}
