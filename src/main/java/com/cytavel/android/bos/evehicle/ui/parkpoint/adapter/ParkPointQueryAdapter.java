/*
 * Shows park-point search results in a RecyclerView and colors the search keyword inside each
 * result's title. Each row inflates one layout, and its holder keeps two TextViews. Binding writes
 * the point's name and a prefixed anchor address into them, attaches a click listener that only
 * reports the click to the tracker, and then passes the title through setHighlightedText. The
 * keyword is set only by the constructor, so with the one-argument constructor it stays null and
 * titles are shown plain. highlight colors every whole occurrence of the keyword, highlightChars
 * colors each of its characters wherever that character appears, and both find positions through
 * indexesOf.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 投放点搜索结果 Adapter
 */

public class ParkPointQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds the caller's list itself, and getItems hands the same reference back, so changes made
   * through it appear on the next notify.
   */
  private List<ParkPointDataSource> items;
  private String keyword;

  public ParkPointQueryAdapter(List<ParkPointDataSource> list) {
    items = list;
  }

  public ParkPointQueryAdapter(List<ParkPointDataSource> list, String search) {
    items = list;
    keyword = search;
  }

  /**
   * Returns the start of every occurrence, overlapping ones included, because the next search
   * begins one past the last start rather than after the whole match: for "aaa" and "aa" it yields
   * [0, 1]. setHighlightedText reaches it only with a non-empty keyword.
   */
  private List<Integer> indexesOf(String text, String word) {
    AppMethodBeat.i(125795);
    List<Integer> listForHelp = new ArrayList<>();
    for (int start = text.indexOf(word); start != -1; start = text.indexOf(word, start + 1)) {
      listForHelp.add(start);
    }
    AppMethodBeat.o(125795);
    return listForHelp;
  }

  public SpannableString highlightChars(String fullText, String hightlightText) {
    AppMethodBeat.i(125793);
    // Each character is searched on its own, so keyword "ab" colors every a and every b in
    // "abcab", not only the runs "ab". A character repeated in the keyword adds a second span at
    // the same spots.
    char[] CharList = hightlightText.toCharArray();
    SpannableString spannablestring = new SpannableString(fullText);
    for (char c:CharList) {
      String cString = String.valueOf(c);
      List<Integer> listForHelp = indexesOf(fullText, cString);
      for (int start : listForHelp) {
        // A new span is created for each occurrence because one span object can sit on a Spannable
        // only once, and setting it again would move it instead of adding it.
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#0084FF"));
        spannablestring.setSpan(fcs, start, start + cString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      }
    }
    AppMethodBeat.o(125793);
    return spannablestring;
  }

  @Nullable
  public ParkPointDataSource getItem(int position) {
    AppMethodBeat.i(125797);
    // Returns null instead of throwing for a negative or too-large position or a null list:
    // position 3 in a 3-item list gives null.
    ParkPointDataSource result = position >= 0 && items != null && position < items.size() ? items.get(position) : null;
    AppMethodBeat.o(125797);
    return result;
  }

  public List<ParkPointDataSource> getItems() {
    return this.items;
  }

  public void setHighlightedText(TextView tv, String tvText, boolean isChoose) {
    AppMethodBeat.i(125792);
    // TextUtils.isEmpty is true for null as well as for "", so a keyword that was never set leaves
    // the text unhighlighted.
    if (!TextUtils.isEmpty(getKeyword())) {
      String text = tvText;
      // isChoose selects per-character coloring. The adapter's own binding passes false, so list
      // rows get whole-keyword matches.
      SpannableString spannable = isChoose ? highlightChars(text, getKeyword()) : highlight(text, getKeyword());
      tv.setText(spannable);
    } else {
      tv.setText(tvText);
    }
    AppMethodBeat.o(125792);
  }

  public SpannableString highlight(String search, String highlightText) {
    AppMethodBeat.i(125794);
    List<Integer> listForHelp = indexesOf(search, highlightText);

    // highlighting text
    SpannableString spannablestring = new SpannableString(search);
    // For keyword "park" in "park park", indexesOf gives [0, 5], and the spans cover 0 to 4 and 5
    // to 9.
    for (int start : listForHelp) {
      ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#0084FF"));
      spannablestring.setSpan(fcs, start, start + highlightText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    AppMethodBeat.o(125794);
    return spannablestring;

  }


  public String getKeyword() {
    return this.keyword;
  }


  @Override
  public int getItemCount() {
    AppMethodBeat.i(125796);
    // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
    int count = items != null ? items.size() : 0;
    AppMethodBeat.o(125796);
    return count;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AppMethodBeat.i(125791);
    final QueryResultHolder qHolder = (QueryResultHolder) holder;
    // Indexed directly; the RecyclerView supplies a position below getItemCount.
    final ParkPointDataSource item = items.get(position);
    qHolder.titleView.setText(item.getName());
    qHolder.countView.setText("地址："+item.getAnchorAddress());
    qHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        AppMethodBeat.i(125788);
        ClickTracker.trackClick(v);
        AppMethodBeat.o(125788);
      }
    });
    // Runs after the plain setText above and replaces the title with the highlighted version when
    // a keyword exists.
    setHighlightedText(qHolder.titleView, item.getName(), false);
    AppMethodBeat.o(125791);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(125790);
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
    View view = inflater.inflate(R.layout.business_evehicle_park_point_item_query_result, parent, false);
    RecyclerView.ViewHolder holder = new QueryResultHolder(view);
    AppMethodBeat.o(125790);
    return holder;
  }

  static final class QueryResultHolder extends CommonViewHolder {
    TextView titleView;
    TextView countView;

    public QueryResultHolder(View itemView) {
      super(itemView);
      AppMethodBeat.i(125789);
      titleView = (TextView) itemView.findViewById(R.id.evehicle_park_point_query_result_title);
      countView = (TextView) itemView.findViewById(R.id.evehicle_park_point_query_result_bike_count);
      AppMethodBeat.o(125789);
    }
  }

}
