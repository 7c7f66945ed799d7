/*
 * A filter pop-up panel that shows PickerNode choices in one or two columns and lets the user tick
 * several of them. bind() picks the layout. When any top-level node has a child list, the left
 * column shows the top-level nodes and the right column shows the children of the node at
 * selectedIndex. Otherwise the left column is hidden and the right column lists the top-level
 * nodes themselves. Clicks flip selected flags in place on the shared items list, and the reset
 * and confirm buttons pass that list to their callbacks inside a new PopViewModel. The search box
 * stays hidden until setSearchListener() wires up the text watcher and keyboard handling.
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
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceDoubleColumnView extends FrameLayout implements PopSearchView {

  private View resetButton;
  private View confirmButton;
  private RecyclerView leftList;
  private RecyclerView rightList;
  private TextView searchTitle;
  private View searchLayout;
  private EditText searchEdit;
  private View clearSearchButton;
  private View cancelButton;
  private View bottomLayout;
  /**
   * Top-level nodes from the last bind() that had data. Both adapters render nodes reached through
   * this list, and every selection change is written straight into it.
   */
  private List<PickerNode> items = new ArrayList<>();
  private PopViewGroup.Type type = PopViewGroup.Type.TaskType;
  /**
   * Position in items of the left-column entry whose children fill the right column. It only
   * matters when hasSubNodes is true, and is set by bind() and by left-column clicks.
   */
  private Integer selectedIndex = 0;

  private OnConfirmListener confirmListener;
  private OnSearchListener searchListener;
  private OnItemClickListener itemClickListener;
  private SingleTypeRecycleAdapter<PickerNode> leftAdapter;
  private SingleTypeRecycleAdapter<PickerNode> rightAdapter;
  /**
   * Recomputed by each bind(): true when at least one top-level node has a non-null child list. It
   * switches binding, clicks and reset between two-column and single-column behaviour.
   */
  private boolean hasSubNodes;
  private PopConfirmCallback resetListener;

  public MultiChoiceDoubleColumnView(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    final View root = inflate(context, R.layout.bussiness_moped_filter_pop_view, this);
    // consume clicks on empty space so they do not reach the views below
    setOnClickListener(v -> onBackgroundClick(v));
    resetButton = (View) root.findViewById(R.id.btnReset);
    confirmButton = (View) root.findViewById(R.id.btnConfirm);
    leftList = (RecyclerView) root.findViewById(R.id.rv_left);
    searchTitle = (TextView) root.findViewById(R.id.tv_search_title);
    rightList = (RecyclerView) root.findViewById(R.id.rv_right);
    searchLayout = root.findViewById(R.id.ll_search);
    searchEdit = (EditText) root.findViewById(R.id.et_search);
    clearSearchButton = root.findViewById(R.id.iv_search_cancel);
    cancelButton = root.findViewById(R.id.tv_cancel);
    bottomLayout = root.findViewById(R.id.bottomLayout);
    // The search row starts hidden and is shown only by initSearch(), so panels without a search
    // listener never show it.
    searchLayout.setVisibility(GONE);

    initLeftList(context);
    initRightList(context);
    initButtons();
  }

  private void initSearch() {
    searchLayout.setVisibility(VISIBLE);
    cancelButton.setVisibility(GONE);
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (searchListener != null) {
          // Every text change is reported, including the setText("") calls made by clear, cancel
          // and reset, so clearing the box sends the listener an empty keyword.
          searchListener.onSearch(type, s.toString());
        }
        //当输入框的内容不为空时，显示清空内容的图标，否则隐藏
        if (!TextUtils.isEmpty(s)) {
          clearSearchButton.setVisibility(VISIBLE);
        } else {
          clearSearchButton.setVisibility(GONE);
        }
      }
    });

    // The cast requires the view's context to be an Activity, otherwise it throws. The cancel
    // button is visible only while the soft keyboard is up.
    new SoftKeyboardWatcher((Activity) getContext())
        .addListener(new SoftKeyboardWatcher.KeyboardListener() {
          @Override
          public void onKeyboardShown(int keyboardHeight) {
            cancelButton.setVisibility(VISIBLE);
          }

          @Override
          public void onKeyboardHidden() {
            cancelButton.setVisibility(GONE);
          }
        });
    cancelButton.setOnClickListener(v -> onCancelSearchClick(v));
    clearSearchButton.setOnClickListener(v -> onClearSearchClick(v));
  }


  private void initButtons() {
    resetButton.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Reset first clears flags through the whole tree. In two-column mode it then re-marks the
        // current left entry so the right column keeps a highlighted parent; the size check skips
        // this when selectedIndex is past the end. In single-column mode it clears the search text
        // instead, which also sends an empty keyword through the watcher.
        clearSelection(items);
        if (!hasSubNodes) {
          searchEdit.setText("");
        } else {
          if (items != null && items.size() > selectedIndex) {
            items.get(selectedIndex).setSelected(true);
          }
        }
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        hideKeyboard(searchEdit);
        // The title and the hint are restored only when there are items. The hint is the prompt
        // text, the type title and the name suffix joined in that order.
        if (!CollectionUtils.isEmpty(items)) {
          searchTitle.setText(type.getTitle());
          searchEdit.setHint(String.format("%s%s%s", ResourceUtils.getString(R.string.ebike_grid_search_please_input), type.getTitle(), ResourceUtils.getString(R.string.ebike_grid_hint_search_name)));

        }
        // Reset is reported through onPopConfirm with the already cleared items, so the caller
        // receives the emptied selection.
        if (resetListener != null) {
          final PopViewModel viewModel = new PopViewModel();
          viewModel.setPickerData(items);
          resetListener.onPopConfirm(type, viewModel);
        }
      }
    });
    confirmButton.setOnClickListener(v -> onConfirmClick(v));
  }

  /**
   * 左侧列表
   */
  private void initLeftList(Context context) {
    leftList.setLayoutManager(new LinearLayoutManager(context));
    leftAdapter = new SingleTypeRecycleAdapter<PickerNode>(context,
        R.layout.business_moped_item_common_grid_selector) {

      @Override
      public void onBind(CommonViewHolder holder, PickerNode data, int position) {
        final List<PickerNode> allItems = MultiChoiceDoubleColumnView.this.items;
        TextView name = (TextView) holder.getView(R.id.tv_grid_filter_name);
        String text;
        // show the number of selected child items next to the name
        if (allItems != null && allItems.size() > position && allItems.get(position).nodes() != null
            && countSelected(allItems.get(position).nodes()) != 0) {
          int count = countSelected(allItems.get(position).nodes());
          if (count != 0) {
            text = String.format("%s(%s)", data.getName(), count);
          } else {
            text = data.getName();
          }
        } else {
          text = data.getName();
        }
        name.setText(text);
        name.setSelected(data.isSelected());
        // The left entry whose children are showing is drawn on the grey background; the others
        // are white.
        if (!data.isSelected()) {
          holder.itemView.setBackgroundColor(MultiChoiceDoubleColumnView.this.getResources().getColor(R.color.color_white_bg));
        } else {
          holder.itemView.setBackgroundColor(MultiChoiceDoubleColumnView.this.getResources().getColor(R.color.color_f5f5f5));
        }
      }

      @Override
      public boolean onItemClick(View view, PickerNode data, int position) {
        final MultiChoiceDoubleColumnView outer = MultiChoiceDoubleColumnView.this;
        outer.selectedIndex = position;
        // Only top-level flags are cleared, so ticks made inside other groups survive and show
        // again when the user switches back.
        clearTopLevelSelection(outer.items);
        data.setSelected(true);
        notifyDataSetChanged();
        // A null child list hides the right column. An empty list keeps it visible but empty.
        outer.rightList.setVisibility(outer.items.get(position).nodes() == null ? View.GONE : View.VISIBLE);
        outer.rightAdapter.updateData(outer.items.get(position).nodes());
        outer.rightAdapter.notifyDataSetChanged();
        if (outer.itemClickListener != null) {
          outer.itemClickListener.onItemClick(outer.type, position, data);
          // onLeftItemNoDataClick fires in addition to onItemClick, and only when a listener is
          // set, for an entry whose child list is null or empty.
          if (outer.items.get(position).nodes() == null || outer.items.get(position).nodes().size() == 0) {
            outer.itemClickListener.onLeftItemNoDataClick(outer.type, position, data);
          }
        }
        return true;
      }
    };
    leftList.setAdapter(leftAdapter);
  }

  /**
   * 右侧列表
   */
  private void initRightList(Context context) {
    rightList.setLayoutManager(new LinearLayoutManager(context));
    rightAdapter = new SingleTypeRecycleAdapter<PickerNode>(context,
        R.layout.business_moped_item_pop_selector) {

      @Override
      public void onBind(CommonViewHolder holder, PickerNode data, int position) {
        // Two-column rows use the grey background, matching the selected left entry; single-column
        // rows use white.
        if (hasSubNodes) {
          bindHighlightedCheckItem(holder, data, position);
        } else {
          bindCheckItem(holder, data, position);
        }
      }

      @Override
      public boolean onItemClick(View view, PickerNode data, int position) {
        return hasSubNodes ? toggleSubNode(view, data, position) : toggleItem(view, data, position);
      }
    };
    rightList.setAdapter(rightAdapter);
  }

  /**
   * Toggles a child of the current left entry. It returns false and changes nothing when that
   * entry has no children. The node is looked up through items and selectedIndex, which is the
   * same node the adapter passes in as data.
   */
  private boolean toggleSubNode(View view, PickerNode data, int position) {
    if (items.get(selectedIndex).nodes() == null || items.get(selectedIndex).nodes().isEmpty()) {
      return false;
    }
    if (itemClickListener != null) {
      itemClickListener.onItemClick(type, position, data);
    }
    // The child with this id acts on the whole group: toggling it gives every sibling its new
    // state, so one tap ticks or unticks the entire group.
    if (TextUtils.equals(items.get(selectedIndex).nodes().get(position).getId(), "-2147483648")) {
      items.get(selectedIndex).nodes().get(position).setSelected(!items.get(selectedIndex).nodes().get(position).isSelected());
      setAllSelected(items.get(selectedIndex).nodes().get(position).isSelected());
    } else {
      items.get(selectedIndex).nodes().get(position).setSelected(!items.get(selectedIndex).nodes().get(position).isSelected());
      PickerNode bean = getSelectAllBean();
      //如果当前是 非全选的状态,那么需要判断当前列表里面是否所有的数据都选中,如果选中,还是设置为全选
      if ((isAllSelected() && bean != null) || (bean != null && bean.isSelected())) {
        bean.setSelected(!bean.isSelected());
      }
    }
    // The left column is refreshed too, so the count in parentheses follows the change.
    leftAdapter.notifyDataSetChanged();
    rightAdapter.notifyDataSetChanged();
    return true;
  }

  /**
   * Returns the first child of the current group with the special id, or null when the group has
   * none.
   */
  private PickerNode getSelectAllBean() {
    for (PickerNode node : items.get(selectedIndex).nodes()) {
      if (TextUtils.equals("-2147483648", node.getId())) {
        return node;
      }
    }
    return null;
  }

  /**
   * Clears flags depth-first through child lists of any depth; empty or null child lists end the
   * recursion.
   */
  private void clearSelection(List<PickerNode> nodes) {
    for (PickerNode node : nodes) {
      node.setSelected(false);
      if (!CollectionUtils.isEmpty(node.nodes())) {
        clearSelection(node.nodes());
      }
    }
  }

  private void clearTopLevelSelection(List<PickerNode> nodes) {
    for (PickerNode node : nodes) {
      node.setSelected(false);
    }
  }

  private void setAllSelected(boolean selected) {
    for (PickerNode node : items.get(selectedIndex).nodes()) {
      node.setSelected(selected);
    }
  }

  /**
   * Skips the node with the special id and returns false at the first unticked regular child. A
   * group that holds only that node counts as all selected.
   */
  private boolean isAllSelected() {
    for (PickerNode node : items.get(selectedIndex).nodes()) {
      if (!TextUtils.equals("-2147483648", node.getId()) && !node.isSelected()) {
        return false;
      }
    }
    return true;
  }

  /**
   * The check icon and the title both follow data.isSelected() through their selected state, and
   * both stay enabled in either branch.
   */
  private void bindCheckItem(CommonViewHolder holder, PickerNode data, int position) {
    ImageView checkStatus = (ImageView) holder.getView(R.id.filter_check_status);
    TextView title = (TextView) holder.getView(R.id.filter_name);
    title.setText(data.getName());
    checkStatus.setImageResource(R.drawable.business_moped_selector_check_three_state);
    if (!data.isSelected()) {
      checkStatus.setEnabled(true);
      checkStatus.setSelected(false);
      title.setEnabled(true);
      title.setSelected(false);
    } else {
      checkStatus.setEnabled(true);
      checkStatus.setSelected(true);
      title.setEnabled(true);
      title.setSelected(true);
    }
    holder.itemView.setBackgroundColor(getResources().getColor(R.color.color_white_bg));
  }

  private void bindHighlightedCheckItem(CommonViewHolder holder, PickerNode data, int position) {
    ImageView checkStatus = (ImageView) holder.getView(R.id.filter_check_status);
    TextView title = (TextView) holder.getView(R.id.filter_name);
    title.setText(data.getName());
    checkStatus.setImageResource(R.drawable.business_moped_selector_check_three_state);
    if (!data.isSelected()) {
      checkStatus.setEnabled(true);
      checkStatus.setSelected(false);
      title.setEnabled(true);
      title.setSelected(false);
    } else {
      checkStatus.setEnabled(true);
      checkStatus.setSelected(true);
      title.setEnabled(true);
      title.setSelected(true);
    }
    holder.itemView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
  }

  /**
   * 没有子列表,右侧列表没有全选
   */
  private boolean toggleItem(View view, PickerNode data, int position) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(type, position, data);
    }
    data.setSelected(!data.isSelected());
    // Only the tapped row is redrawn. Single-column mode has no left counts to update.
    rightAdapter.notifyItemChanged(position);
    return true;
  }

  @Override
  public void bind(PopViewGroup.Type type, PopViewModel viewModel) {
    // Null input returns early, keeping the previous items, type and mode.
    if (viewModel == null || viewModel.getPickerData() == null) {
      return;
    }
    items = viewModel.getPickerData();
    this.type = type;
    hasSubNodes = false;
    // The mode is decided by null checks only: a node with an empty but non-null child list still
    // switches on two columns.
    for (int i = 0; i < viewModel.getPickerData().size(); i++) {
      if (viewModel.getPickerData().get(i).nodes() != null) {
        hasSubNodes = true;
      }
    }
    if (hasSubNodes) {
      //如果有二级列表,那么就把二级列表添加到右边
      leftList.setVisibility(VISIBLE);
      leftAdapter.updateData(viewModel.getPickerData());
      if (!items.isEmpty()) {
        // The right column opens on the first ticked top-level node, or on index 0 when none is
        // ticked.
        selectedIndex = indexOfFirstSelected(items);
        if (items.get(selectedIndex).nodes() == null) {
          rightList.setVisibility(GONE);
        } else {
          rightList.setVisibility(VISIBLE);
          rightAdapter.updateData(items.get(selectedIndex).nodes());
          rightAdapter.notifyDataSetChanged();
        }
      }
      leftAdapter.notifyDataSetChanged();
    } else {
      // In single-column mode the top-level nodes themselves are the checkable rows on the right.
      leftList.setVisibility(GONE);
      rightAdapter.updateData(items);
      rightAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void setKeyword(String keyword) {
    // A reset overwrites this hint with the built type hint whenever items is not empty.
    searchEdit.setHint(keyword);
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
  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public void setResetListener(PopConfirmCallback resetCallback) {
    this.resetListener = resetCallback;
  }

  @Override
  public void setSearchListener(OnSearchListener searchListener) {
    // The watcher reads searchListener each time the text changes, so assigning the listener after
    // initSearch() still delivers every change.
    initSearch();
    this.searchListener = searchListener;
  }

  /**
   * Falls back to 0 when nothing is selected; bind() only calls this for a non-empty list, so
   * index 0 exists.
   */
  private int indexOfFirstSelected(List<PickerNode> list) {
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).isSelected()) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Counts ticked nodes other than the special-id node. For example, [special ✓, A ✓, B ✓] gives
   * 2.
   */
  private int countSelected(List<PickerNode> list) {
    int total = 0;
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).isSelected() && !TextUtils.equals(list.get(i).getId(), "-2147483648")) {
        total++;
      }
    }
    return total;
  }

  private void hideKeyboard(EditText editText) {
    InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // getSystemService can return null, so hiding is skipped rather than throwing.
    if (inputMethodManager != null) {
      inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
  }

  @Instrumented
  private void onClearSearchClick(View v) {
    ClickTracker.trackClick(v);
    searchEdit.setText("");
  }

  @Instrumented
  private void onCancelSearchClick(View v) {
    ClickTracker.trackClick(v);
    hideKeyboard(searchEdit);
    // Clearing the text sends an empty keyword to the search listener; the cancel button is hidden
    // here directly as well as by the keyboard watcher.
    searchEdit.setText("");
    cancelButton.setVisibility(View.GONE);
  }

  @Instrumented
  private void onConfirmClick(View v) {
    ClickTracker.trackClick(v);
    // Without a confirm listener the click is only tracked and nothing else happens.
    if (confirmListener != null) {
      final PopViewModel viewModel = new PopViewModel();
      viewModel.setPickerData(items);
      confirmListener.onConfirm(type, viewModel);
    }
  }

  @Instrumented
  private static void onBackgroundClick(View v) {
    ClickTracker.trackClick(v);
  }
}
