/*
 * Shows a single-column, multi-select list of PickerNode items in a popup panel, with reset and
 * confirm buttons and an optional search bar. bind supplies the items and the panel type. Tapping
 * a row flips that node's selected flag in place and redraws the list. Reset clears every flag and
 * the search text, and confirm hands the items to the confirm listener in a PopViewModel. The
 * search bar, its text watcher and the keyboard watcher are wired only when setSearchListener is
 * called.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.SoftKeyboardWatcher;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceSingleColumnView extends FrameLayout implements PopSearchView {

  private static final Integer NO_ID;
  private SingleTypeRecycleAdapter<PickerNode> adapter;
  private View resetButton;
  private View confirmButton;
  private RecyclerView recyclerView;
  private View searchBar;
  private EditText searchInput;
  private View clearSearchButton;
  private View cancelView;
  private List<PickerNode> items = new ArrayList<>();
  private PopViewGroup.Type type = PopViewGroup.Type.TaskType;
  private OnConfirmListener confirmListener;
  private OnItemClickListener itemClickListener;
  private OnSearchListener searchListener;

  static {
    AppMethodBeat.i(49508);
    NO_ID = -1;
    AppMethodBeat.o(49508);
  }

  public MultiChoiceSingleColumnView(Context context) {
    super(context);
    AppMethodBeat.i(49492);
    initViews(context);
    AppMethodBeat.o(49492);
  }

  /**
   * Each call adds another text watcher and another keyboard watcher, so calling setSearchListener
   * twice makes every callback run twice.
   */
  private void setupSearch() {
    AppMethodBeat.i(49494);
    searchBar.setVisibility(VISIBLE);
    // The cancel label starts hidden and appears only while the keyboard watcher reports the
    // keyboard shown.
    cancelView.setVisibility(View.GONE);
    searchInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        AppMethodBeat.i(49485);
        // Every edit, including clearing the text, sends the whole current query with this panel's
        // type to the search listener.
        if (searchListener != null) {
          searchListener.onSearch(type, s.toString());
        }

        if (!TextUtils.isEmpty(s)) {
          clearSearchButton.setVisibility(VISIBLE);
        } else {
          clearSearchButton.setVisibility(GONE);
        }
        AppMethodBeat.o(49485);
      }
    });

    // The context must be an Activity, because the keyboard watcher is built from it; any other
    // context fails this cast.
    new SoftKeyboardWatcher((Activity) getContext()).addListener(new SoftKeyboardWatcher.KeyboardListener() {
      @Override
      public void onKeyboardShown(int keyBoardHeight) {
        AppMethodBeat.i(49486);
        cancelView.setVisibility(VISIBLE);
        AppMethodBeat.o(49486);
      }

      @Override
      public void onKeyboardHidden() {
        AppMethodBeat.i(49487);
        cancelView.setVisibility(GONE);
        AppMethodBeat.o(49487);
      }
    });
    cancelView.setOnClickListener(this::onCancelClicked);
    clearSearchButton.setOnClickListener(this::onClearClicked);
    AppMethodBeat.o(49494);
  }

  private void initViews(Context context) {
    AppMethodBeat.i(49493);
    // Inflating with this as the parent attaches the layout inside this FrameLayout. The views
    // must be found before initRecyclerView and bindClickListeners use them.
    final View view = View.inflate(context, R.layout.bussiness_moped_filter_multi_choice_single_column_with_search, this);
    // A click listener on the root makes the panel clickable, so taps on its empty area are
    // consumed here and don't reach views behind it.
    setOnClickListener(MultiChoiceSingleColumnView::onRootClicked);
    resetButton = view.findViewById(R.id.btnReset);
    confirmButton = view.findViewById(R.id.btnConfirm);
    recyclerView = view.findViewById(R.id.rv_right);
    searchBar = view.findViewById(R.id.ll_search);
    searchInput = view.findViewById(R.id.et_search);
    clearSearchButton = view.findViewById(R.id.iv_search_cancel);
    cancelView = view.findViewById(R.id.tv_cancel);

    initRecyclerView(context);
    bindClickListeners();
    AppMethodBeat.o(49493);
  }

  /**
   * 隐藏键盘
   */
  private void hideKeyboard(EditText view) {
    AppMethodBeat.i(49495);
    InputMethodManager imm = (InputMethodManager) view.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    AppMethodBeat.o(49495);
  }

  /**
   * Changes the nodes in place and does not refresh the adapter, so callers must notify it
   * afterwards.
   */
  private void deselectAll(List<? extends PickerNode> items) {
    AppMethodBeat.i(49499);
    for (PickerNode pickerNode : items) {
      pickerNode.setSelected(false);
    }
    AppMethodBeat.o(49499);
  }

  private void bindClickListeners() {
    AppMethodBeat.i(49498);
    resetButton.setOnClickListener(this::onResetClicked);
    confirmButton.setOnClickListener(this::onConfirmClicked);
    AppMethodBeat.o(49498);
  }

  private void initRecyclerView(Context context) {
    AppMethodBeat.i(49496);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    adapter = new SingleTypeRecycleAdapter<PickerNode>(context, R.layout.business_moped_item_common_selector) {
      public void bindItem(CommonViewHolder holder, PickerNode item, int position) {
        AppMethodBeat.i(49489);
        final ImageView checkImageView = (ImageView) holder.getView(R.id.filter_check_status);
        final TextView textView = (TextView) holder.getView(R.id.filter_name);
        textView.setText(item.getName());
        checkImageView.setImageResource(R.drawable.business_moped_selector_check_three_state);
        // Both branches leave the views enabled; only the selected state differs, following the
        // node's flag.
        if (!item.isSelected()) {
          checkImageView.setEnabled(true);
          checkImageView.setSelected(false);
          textView.setEnabled(true);
          textView.setSelected(false);
        } else {
          checkImageView.setEnabled(true);

          checkImageView.setSelected(true);
          textView.setEnabled(true);
          textView.setSelected(true);
        }
        // The background is set on every bind because row views are recycled and must not keep an
        // earlier look.
        holder.itemView.setBackgroundColor(MultiChoiceSingleColumnView.this.getResources().getColor(R.color.color_white_bg));
        AppMethodBeat.o(49489);
      }

      public boolean toggleItem(View view, PickerNode item, int position) {
        AppMethodBeat.i(49488);
        // Flips the node at this position in the view's own items list, then redraws all rows. The
        // listener receives the panel type, the position and the node the adapter passed.
        final boolean toSelectState = !MultiChoiceSingleColumnView.this.items.get(position)
            .isSelected();
        MultiChoiceSingleColumnView.this.items.get(position)
            .setSelected(toSelectState);
        adapter.notifyDataSetChanged();
        if (itemClickListener != null) {
          itemClickListener.onItemClick(type, position, item);
        }
        AppMethodBeat.o(49488);
        return true;
      }

      @Override
      public void onBind(CommonViewHolder holder, PickerNode item, int position) {
        AppMethodBeat.i(49490);
        bindItem(holder, item, position);
        AppMethodBeat.o(49490);
      }

      @Override
      public boolean onItemClick(View view, PickerNode item, int position) {
        AppMethodBeat.i(49491);
        boolean itemClick = toggleItem(view, item, position);
        AppMethodBeat.o(49491);
        return itemClick;
      }
    };
    recyclerView.setAdapter(adapter);
    AppMethodBeat.o(49496);
  }

  @Instrumented
  private void onResetClicked(View view) {
    AppMethodBeat.i(49504);
     ClickTracker.trackClick(view);
    // Clearing the text first fires the watcher, so a search listener, if set, receives an empty
    // query before the items are deselected and redrawn.
    searchInput.setText("");
    deselectAll(items);
    adapter.notifyDataSetChanged();
    hideKeyboard(searchInput);
    AppMethodBeat.o(49504);
  }

  @Instrumented
  private void onConfirmClicked(View view) {
    AppMethodBeat.i(49503);
     ClickTracker.trackClick(view);
    if (confirmListener != null) {
      // The listener receives the items field, whose nodes carry the selected flags the rows set.
      confirmListener.onConfirm(type, new PopViewModel(items));
    }
    AppMethodBeat.o(49503);
  }

  @Instrumented
  private void onClearClicked(View view) {
    AppMethodBeat.i(49505);
     ClickTracker.trackClick(view);
    searchInput.setText("");
    AppMethodBeat.o(49505);
  }

  @Instrumented
  private void onCancelClicked(View view) {
    AppMethodBeat.i(49506);
     ClickTracker.trackClick(view);
    hideKeyboard(searchInput);
    // The label is hidden directly here and does not wait for the keyboard watcher's hidden
    // callback.
    cancelView.setVisibility(GONE);
    AppMethodBeat.o(49506);
  }

  @Instrumented
  private static void onRootClicked(View view) {
    AppMethodBeat.i(49507);
     ClickTracker.trackClick(view);
    AppMethodBeat.o(49507);
  }

  private PickerNode getSelectAllBean() {
    AppMethodBeat.i(49497);
    for (PickerNode item : items) {
      if (TextUtils.equals("-2147483648", item.getId())) {
        AppMethodBeat.o(49497);
        return item;
      }
    }
    AppMethodBeat.o(49497);
    return null;
  }

  @Override
  public void bind(PopViewGroup.Type type, PopViewModel m) {
    AppMethodBeat.i(49500);
    // Replaces the list reference, so later toggles, resets and confirms act on the model's nodes;
    // the same list is passed to the adapter.
    this.items = m.getPickerData();
    this.type = type;
    adapter.updateData(items);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(49500);
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public void setConfirmListener(OnConfirmListener confirmListener) {
    this.confirmListener = confirmListener;
  }

  @Override
  public void setSearchListener(OnSearchListener searchListener) {
    AppMethodBeat.i(49501);
    // setupSearch runs before the listener is stored. The watcher fires only on later edits, so
    // the order loses no query.
    setupSearch();
    this.searchListener = searchListener;
    AppMethodBeat.o(49501);
  }

  @Override
  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public void setKeyword(String keyword) {
    AppMethodBeat.i(49502);
    // Sets only the hint: the input text stays as it is and no search is sent.
    searchInput.setHint(keyword);
    AppMethodBeat.o(49502);
  }

  @Override
  public void setResetListener(PopConfirmCallback callback) {

  }
}
