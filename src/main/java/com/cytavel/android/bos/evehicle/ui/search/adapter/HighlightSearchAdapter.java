/*
 * Shows each search result as one line of formatted text and colours every literal occurrence of
 * the current search keyword in it. SearchResultAdapter supplies the items, the keyword and the
 * click wiring; this adapter only creates the rows and builds the highlighted text. The format
 * string and highlight colour are resource ids given to the constructor, so one adapter class can
 * serve several kinds of search results.
 */
package com.cytavel.android.bos.evehicle.ui.search.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HighlightSearchAdapter extends SearchResultAdapter {

    /**
     * String resource used as a format pattern; each item is passed to String.format as its only
     * argument.
     */
    @StringRes
    private int textResId;

    @ColorRes
    private int colorResId;

    public HighlightSearchAdapter(@StringRes int textResId, @ColorRes int colorResId, ItemClickCallback listener) {
        super(listener);
        this.textResId = textResId;
        this.colorResId = colorResId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(127750);
        // Must run first, because the base class attaches the row click handler here.
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder only ever creates TitleViewHolder.
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        Context context = holder.itemView.getContext();
        String keyword = getKeyword();
        Object item = getItem(position);
        // getItem returns null for a position outside the list, and String.format still formats
        // that null with the resource pattern.
        CharSequence text = String.format(context.getString(textResId), item);
        if (keyword != null) {
            // highlight every occurrence of the search keyword
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Pattern.quote makes the keyword match literally, so characters such as . or * in the
            // query are not read as regex syntax. Matching is case-sensitive, and find() returns
            // non-overlapping matches: keyword "aa" in "aaa" colours only the first two
            // characters.
            Matcher matcher = Pattern.compile(Pattern.quote(keyword)).matcher(text);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorResId)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = builder;
        }
        viewHolder.titleView.setText(text);
        AppMethodBeat.o(127750);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(127749);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TitleViewHolder holder = new TitleViewHolder(inflater.inflate(R.layout.business_evehicle_park_point_item_query_bike_num, parent, false));
        AppMethodBeat.o(127749);
        return holder;
    }

    final static class TitleViewHolder extends CommonViewHolder {

        TextView titleView;

        public TitleViewHolder(View v) {
            super(v);
            AppMethodBeat.i(127748);
            titleView = (TextView) v.findViewById(R.id.evehicle_park_point_query_title);
            AppMethodBeat.o(127748);
        }
    }
}
