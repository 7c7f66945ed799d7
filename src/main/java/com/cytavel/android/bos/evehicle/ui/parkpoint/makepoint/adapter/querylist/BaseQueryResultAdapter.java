/*
 * Provides a generic RecyclerView adapter over a list of items and an optional search keyword,
 * leaving row creation and binding to subclasses through getViewHolder and bindShowViewHolder.
 * onCreateViewHolder and onBindViewHolder only forward to those two hooks, passing the list item
 * at the bound position. Subclasses call setSpanText while binding, which reads the shared keyword
 * and colors its matches in a TextView, either per character through getSpan or as whole
 * substrings through getSpan2. The setters replace the list and keyword without notifying
 * RecyclerView, so the caller must trigger a refresh.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQueryResultAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = BaseQueryResultAdapter.class.getSimpleName();

    /**
     * Backing list of rows; getItemCount and getItemForPosition treat a null list as empty.
     */
    private List<T> infoItems;

    /**
     * Text to highlight in bound rows; null or empty turns highlighting off in setSpanText.
     */
    private String keyword;

    public BaseQueryResultAdapter(List<T> infoItems) {
        this.infoItems = infoItems;
    }

    public BaseQueryResultAdapter(List<T> infoItems, String keyword) {
        this.infoItems = infoItems;
        this.keyword = keyword;
    }

    /**
     * Collects every start index of keyword in userName, searching again from one past each hit so
     * overlapping matches count: "aaa" with "aa" gives 0 and 1. setSpanText only reaches this with
     * a non-empty keyword, and getSpan passes single characters.
     */
    private List<Integer> getIndexs(String userName, String keyword) {
        List<Integer> indexs = new ArrayList<>();
        int i = userName.indexOf(keyword);
        while (i != -1) {

            indexs.add(i);

            i = userName.indexOf(keyword, i + 1);
        }

        return indexs;
    }

    protected abstract void bindShowViewHolder(T infoItem, RecyclerView.ViewHolder holder, int position);

    public List<T> getInfoItems() {
        return infoItems;
    }

    @Override
    public int getItemCount() {
        return (infoItems != null) ? infoItems.size() : 0;
    }

    @Nullable
    public T getItemForPosition(int position) {
        // Positions outside the list and a null list give null instead of throwing.
        if (position >= 0 && infoItems != null && position < infoItems.size()) {
            return infoItems.get(position);
        }
        return null;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Highlights each character of keyword wherever it occurs in context, regardless of order or
     * adjacency: context "abcab" with keyword "ba" colors indexes 1 and 4 for b, then 0 and 3 for
     * a, each span one character long.
     */
    public SpannableString getSpan(String context, String keyword) {
        Logger.logWarningWithTag(TAG, "userName = " + context + "keyword" + keyword);
        char[] chars = keyword.toCharArray();
        SpannableString stringSpan = new SpannableString(context);
        for (char c : chars) {
            String charText = String.valueOf(c);
            List<Integer> indexs = getIndexs(context, charText);
            for (Integer index : indexs) {
                stringSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#0084FF")),
                        index.intValue(), index.intValue() + charText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return stringSpan;
    }

    /**
     * Highlights only whole occurrences of keyword, one span per start index from getIndexs, each
     * keyword.length() characters long.
     */
    public SpannableString getSpan2(String context, String keyword) {
        List<Integer> indexs = getIndexs(context, keyword);
        SpannableString stringSpan = new SpannableString(context);
        for (Integer index : indexs) {
            stringSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#0084FF")),
                    index.intValue(), index.intValue() + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return stringSpan;
    }

    public abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Hands the list item at this position to the subclass hook; the history adapters shift
        // the position down by one before it gets here.
        bindShowViewHolder(infoItems.get(position), holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    public void setInfoItems(List<T> infoItems) {
        this.infoItems = infoItems;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSpanText(TextView textView, String originalText) {

        setSpanText(textView, originalText, false);
    }

    /**
     * isSearchByWord chooses per-character matching (getSpan) over whole-substring matching
     * (getSpan2); without a keyword the text is set unchanged.
     */
    public void setSpanText(TextView textView, String originalText, boolean isSearchByWord) {
        CharSequence text = originalText;
        if (!TextUtils.isEmpty(getKeyword())) {
            if (isSearchByWord) {
                text = getSpan(originalText, getKeyword());
            } else {
                text = getSpan2(originalText, getKeyword());
            }
        }
        textView.setText(text);
    }

    static final class QueryResultViewHolder extends CommonViewHolder {
        TextView tvName;
        TextView tvPhone;

        /**
         * Looks up the name and phone views once, so binding does not repeat findViewById.
         */
        public QueryResultViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(125910);
            tvName = itemView.findViewById(R.id.evehicle_park_point_principal_name);
            tvPhone = itemView.findViewById(R.id.evehicle_park_point_principal_phone);
            AppMethodBeat.o(125910);
        }
    }
}
