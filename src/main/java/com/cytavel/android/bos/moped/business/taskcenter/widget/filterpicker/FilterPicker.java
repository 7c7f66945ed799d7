/*
 * Shows a popup of side-by-side PickerView columns that browse a tree of PickerNode items, with an
 * optional search bar and a reset/confirm bar. setItems builds the first column from the root
 * list, then one more column for each selected node that has children; onItemClicked later fills,
 * reuses or hides the columns to the right of a click. The filter type from setFilterButton styles
 * each column as it is created, so set it before setItems. setTags turns on the search bar, whose
 * typing, keyboard and tag-popup events go to the search and grid listeners. confirm gathers each
 * column's selected items into a FilterSelection, hands it to the picked listener and dismisses
 * the popup; with the confirm button hidden, every click confirms at once.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.TagSelectPopup;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.FilterPickerCallbacks;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.WheelPicker;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class FilterPicker extends WheelPicker
        implements PickerView.OnItemClickListener, FilterPickerCallbacks.ExtendedFilterPickerCallbacks {

    private Activity activity;
    private View rootView;
    private View searchDivider;
    private LinearLayout searchLayout;
    private LinearLayout searchInputLayout;
    private LinearLayout searchTypeLayout;
    private TextView searchTitleView;
    private EditText searchInput;
    private ImageView searchClearIcon;
    private TextView cancelView;
    private View dividerView;
    private View bottomLayout;
    private Button resetButton;
    private Button confirmButton;
    private LinearLayout pickerLayout;
    /**
     * Root list of the node tree last given to setItems; cascading mode rebuilds, reloads and
     * clears selection from it.
     */
    List<? extends PickerNode> items;
    /**
     * Last values passed to the two setters; the bar's visibility reads the other button's current
     * view state rather than these fields.
     */
    private boolean resetVisible;
    private boolean confirmVisible;
    /**
     * When true, columns follow the tree: each one shows the children of the selected node in the
     * column to its left. When false, buildLevel does nothing, and reload and resetSelection work
     * on each column alone. setItems turns it back on.
     */
    private boolean cascadeEnabled = true;

    private FilterPickerCallbacks.PickedListener pickedListener;
    private FilterPickerCallbacks.DoubleColumnPickCallback pickerCreatedListener;
    private FilterPickerCallbacks.ResetListener resetListener;
    private FilterPickerCallbacks.PickCallback itemListener;
    /**
     * Picks the style each new column gets in applyStyle and is passed to every listener; existing
     * columns keep the style they were created with.
     */
    private FilterType.FILTERBUTTON filterButton = FilterType.FILTERBUTTON.DEFAULT;
    private FilterPickerCallbacks.SearchListener searchListener;
    private FilterPickerCallbacks.LifecycleListener gridListener;

    /**
     * Built by showTagPopup, either on the first tap of the tag selector or again on reset, which
     * replaces the earlier popup.
     */
    private TagSelectPopup tagPopup;
    private List<TagBean> tags;
    /**
     * Tag whose name is put into the search hint and sent with every search callback; starts as
     * the first tag.
     */
    private String currentTagName;
    /**
     * Set by the cancel view so the text change from clearing the input does not fire
     * onSearchRange; cleared when the keyboard shows again.
     */
    private boolean searchCleared;

    public FilterPicker(Activity activity) {
        super(activity);
        init(activity);
    }

    /**
     * The popup spans the screen's width.
     */
    private int getPickerWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Follows the first selected node at each level and returns the level of the last list on that
     * path. Starting at level 1, if the selected node has children and none of them is selected,
     * the result is 2; a selected leaf, no selection or a null list stops at the current level.
     */
    private int selectedDepth(List<? extends PickerNode> nodes, int level) {
        if (nodes == null) {
            return level;
        }

        for (PickerNode node : nodes) {
            if (node.isSelected()) {
                return node.nodes() == null ? level : selectedDepth(node.nodes(), level + 1);
            }
        }

        return level;
    }

    /**
     * Appends one column to pickerLayout. The style for the filter type is applied first, then
     * pickerCreatedListener may adjust the new column knowing its parent and both levels, and only
     * then are items and level set and the column added.
     */
    private PickerView createPicker(PickerView parent, int parentLevel, int level, List<? extends PickerNode> items) {
        PickerView picker = new PickerView(activity);
        picker.setTextSize(2);
        picker.setDividerEnabled(true);
        applyStyle(picker, level, filterButton);
        if (pickerCreatedListener != null) {
            pickerCreatedListener.onDoublePicked(parent, parentLevel, picker, level, filterButton);
        }
        picker.setItems(items);
        picker.setLevel(level);
        addPicker(picker);
        return picker;
    }

    /**
     * Inflates the layout once and keeps its views; the root is as wide as the screen and its
     * height is width / 0.97, so a 1080-pixel-wide screen gives 1080 by 1113 (1113.4 truncated).
     */
    private void init(Activity activity) {
        this.activity = activity;
        rootView = LayoutInflater.from(activity).inflate(R.layout.bussiness_moped_filter_view, null);
        resetButton = (Button) rootView.findViewById(R.id.btnReset);
        confirmButton = (Button) rootView.findViewById(R.id.btnConfirm);
        pickerLayout = (LinearLayout) rootView.findViewById(R.id.pickerLayout);
        searchDivider = rootView.findViewById(R.id.view_search_divider);
        searchLayout = (LinearLayout) rootView.findViewById(R.id.ll_search);
        searchInputLayout = (LinearLayout) rootView.findViewById(R.id.ll_search_input);
        searchTypeLayout = (LinearLayout) rootView.findViewById(R.id.ll_search_type);
        searchTitleView = (TextView) rootView.findViewById(R.id.tv_search_title);
        searchInput = (EditText) rootView.findViewById(R.id.et_search);
        searchClearIcon = (ImageView) rootView.findViewById(R.id.iv_search_cancel);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        dividerView = rootView.findViewById(R.id.view_divider);
        bottomLayout = rootView.findViewById(R.id.bottomLayout);
        // Divider drawn between columns; setDividerEnabled can remove or restore it.
        pickerLayout.setDividerDrawable(activity.getResources().getDrawable(R.drawable.business_moped_pick_item_divider));
        rootView.setLayoutParams(new ViewGroup.LayoutParams(getPickerWidth(), (int) (getPickerWidth() / 0.97)));
        bindButtons();
    }

    /**
     * The first switch sets check icons, single or multiple choice, counts, divider spacing and
     * text colours by filter type and column level; the second sets background colour pairs.
     * Levels with no case keep the PickerView's own settings; TIME and STATUS get no pair from the
     * second switch, and TYPE's level-1 pair comes from the first.
     */
    private void applyStyle(PickerView picker, int level, FilterType.FILTERBUTTON type) {

        switch (type) {
            case TIME:
                // Only the first column is styled: a single-choice list with check marks.
                if (level == 0) {
                    picker.setShowCheckIcon(true);
                    picker.setMultiSelect(false);
                    picker.setBackgroundRes(R.drawable.business_moped_shape_bg_white_oval);
                    picker.setCheckDrawableRes(R.drawable.business_moped_selector_single_check);
                }

                break;

            case TYPE:

                // Level 0 acts as a parent list showing a count per entry without check icons;
                // level 1 is a multi-choice list whose clicks refresh those counts in
                // onItemClicked.
                switch (level) {

                    case 0:
                        picker.setDividerSpacing(15.0f, 0.0f, 0.0f, 0.0f);
                        picker.setShowCount(true);
                        picker.setShowCheckIcon(false);
                        break;

                    case 1:
                        picker.setDividerSpacing(15.0f, 0.0f, 0.0f, 0.0f);
                        picker.setShowCheckIcon(true);
                        picker.setMultiSelect(true);
                        picker.setBackgroundColors(Color.parseColor("#F5F5F5"), Color.parseColor("#F5F5F5"));
                        picker.setCheckDrawableRes(R.drawable.business_moped_selector_transpant_blue_check);
                        break;

                    default:
                        break;
                }

                break;

            case DEFAULT:

                // Every level is multi-choice with check icons.
                picker.setShowCheckIcon(true);
                picker.setMultiSelect(true);

                break;

            case AREA:

                // Only the first column is styled: multi-choice with check icons and no counts.
                if (level == 0) {
                    picker.setShowCount(false);
                    picker.setShowCheckIcon(true);
                    picker.setMultiSelect(true);
                }

                break;

            case STAFF:

                switch (level) {

                    case 0:
                        picker.setDividerSpacing(15.0f, 0.0f, 0.0f, 0.0f);
                        picker.setShowCount(true);
                        picker.setShowCheckIcon(false);

                        break;

                    case 1:
                        picker.setDividerSpacing(15.0f, 0.0f, 0.0f, 0.0f);
                        picker.setShowCheckIcon(true);
                        picker.setMultiSelect(true);

                        break;

                    default:
                        break;
                }

                break;

            case STATUS:

                // Same single-choice look as TIME, plus a text colour pair.
                if (level == 0) {
                    picker.setShowCheckIcon(true);
                    picker.setMultiSelect(false);
                    picker.setBackgroundRes(R.drawable.business_moped_shape_bg_white_oval);
                    picker.setCheckDrawableRes(R.drawable.business_moped_selector_single_check);
                    picker.setTextColors(Color.parseColor("#0084FF"), Color.parseColor("#333333"));

                }

                break;
        }

        // background colours, applied after the other settings of each style
        switch (type) {

            case DEFAULT:

                picker.setBackgroundColors(Color.parseColor("#F5F5F5"), Color.parseColor("#FFFFFF"));

                break;

            case STAFF:

                switch (level) {
                    case 0:
                        picker.setBackgroundColors(Color.parseColor("#F5F5F5"), Color.parseColor("#FFFFFF"));
                        break;

                    case 1:
                        picker.setBackgroundColors(Color.parseColor("#F5F5F5"), Color.parseColor("#F5F5F5"));
                        break;

                    default:

                        break;
                }

                break;

            case TYPE:

                switch (level) {
                    case 0:
                        picker.setBackgroundColors(Color.parseColor("#F5F5F5"), Color.parseColor("#FFFFFF"));
                        break;

                    default:

                        break;
                }

                break;

            case AREA:

                switch (level) {
                    case 0:
                        picker.setBackgroundColors(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
                        break;

                    default:

                        break;
                }

                break;

            default:
                break;
        }

    }

    /**
     * Adds the column for items at parentLevel + 1, then recurses into the first selected item
     * that has children, so a selection path three levels deep yields three columns. Following
     * only the first such item matches selectedDepth.
     */
    private void buildLevel(PickerView parent, int parentLevel, List<? extends PickerNode> items) {
        if (!cascadeEnabled) {
            return;
        }

        int level = parentLevel + 1;
        PickerView picker = createPicker(parent, parentLevel, level, items);

        for (PickerNode item : items) {
            if (item.isSelected() && item.nodes() != null) {
                buildLevel(picker, level, item.nodes());
                break;
            }
        }
    }

    /**
     * Compares by identity among the current columns; a view not in pickerLayout gives -1.
     */
    private int indexOfPicker(PickerView picker) {
        for (int i = 0; i < getPickerCount(); i++) {
            if (getPicker(i) == picker) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unselects every node at every depth of the tree, not only those on the shown path.
     */
    private void clearSelection(List<? extends PickerNode> nodes) {
        if (nodes == null) {
            return;
        }

        for (PickerNode node : nodes) {
            node.setSelected(false);
            if (node.nodes() != null) {
                clearSelection(node.nodes());
            }
        }
    }

    /**
     * Number of columns needed to show nodes and the selected path below them: 0 for null,
     * otherwise selectedDepth from 1, so a list whose selected node has no children needs one
     * column.
     */
    private int countDepth(List<? extends PickerNode> nodes) {
        return nodes == null ? 0 : selectedDepth(nodes, 1);
    }

    /**
     * Turns on the search bar for the current tags; with no tags nothing changes. Each call
     * registers another keyboard watcher and text watcher on the same input, in addition to any
     * added by earlier calls.
     */
    private void bindData() {
        if (CollectionUtils.isEmpty(tags)) {
            return;
        }
        searchDivider.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.VISIBLE);
        // The first tag is the default search type; its name goes into the hint.
        setCurrentTagName(this.tags.get(0).getName());
        // A single tag needs no type selector, so neither the selector nor its popup is used.
        if (tags.size() == 1) {
            searchTypeLayout.setVisibility(View.GONE);
        } else {
            searchTypeLayout.setVisibility(View.VISIBLE);
            searchTitleView.setText(tags.get(0).getName());
            searchTypeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchListener == null) {
                        return;
                    }
                    // The popup is built on first use; with no searchListener a tap does nothing.
                    if (tagPopup == null) {
                        showTagPopup();
                    }
                    tagPopup.show();
                }
            });
        }

        // If the input already holds text, the cancel view is shown at once.
        if (searchInput.getText() != null && !searchInput.getText().toString().equals("")) {
            cancelView.setVisibility(View.VISIBLE);
        }
        // Keyboard shown clears searchCleared, shows the cancel view and starts a search for the
        // current tag; keyboard hidden hides the cancel view and reports onClear.
        new SoftKeyboardWatcher(activity).addListener(new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {
                searchCleared = false;
                cancelView.setVisibility(View.VISIBLE);
                if (searchListener == null) {
                    return;
                }
                searchListener.onSearch(currentTagName);
            }

            @Override
            public void onKeyboardHidden() {
                cancelView.setVisibility(View.GONE);
                if (searchListener == null) {
                    return;
                }
                searchListener.onClear();
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key hides the keyboard and sends the text; the action is consumed
                // even with no listener, while other actions return false and get the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(searchInput);
                    String content = searchInput.getText().toString();
                    if (searchListener == null) {
                        return true;
                    }
                    searchListener.onSearchRange(currentTagName, content);
                    return true;
                }
                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text restores the hint and hides the clear icon; non-empty text shows both
                // the clear icon and the cancel view.
                String content = searchInput.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    searchInput.setHint(String.format("%s%s%s", ResourceUtils.getString(R.string.ebike_grid_search_please_input), currentTagName,
                            ResourceUtils.getString(R.string.ebike_grid_hint_search_name)));
                    searchClearIcon.setVisibility(View.GONE);
                } else {
                    searchClearIcon.setVisibility(View.VISIBLE);
                    cancelView.setVisibility(View.VISIBLE);
                }
                // Every edit is a live range search unless searchCleared was set by the cancel
                // view.
                if (searchListener == null || searchCleared) {
                    return;
                }
                searchListener.onSearchRange(currentTagName, content);
            }
        });
        searchClearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This leaves searchCleared as it is, so the listener gets onSearchRange with
                // empty text unless the cancel view set the flag earlier.
                searchInput.setText(null);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before clearing so the resulting text change does not start a range search.
                searchCleared = true;
                searchInput.setText(null);
                hideKeyboard(searchInput);
                if (searchListener == null) {
                    return;
                }
                searchListener.onClear();
                cancelView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reset puts the search back to its first tag, tells resetListener, then clears the columns;
     * confirm builds and delivers the selection.
     */
    private void bindButtons() {
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With tags the search is reset as well: text cleared, only the first tag selected
                // and shown in title and hint, and the popup rebuilt over the updated tags.
                if (!CollectionUtils.isEmpty(tags)) {
                    // This text change reaches onSearchRange with empty text unless searchCleared
                    // is still set.
                    searchInput.setText(null);
                    hideKeyboard(searchInput);
                    currentTagName = tags.get(0).getName();
                    searchTitleView.setText(currentTagName);
                    searchInput.setHint(String.format("%s%s%s", ResourceUtils.getString(R.string.ebike_grid_search_please_input), currentTagName,
                            ResourceUtils.getString(R.string.ebike_grid_hint_search_name)));

                    for (int i = 0; i < tags.size(); i++) {
                        tags.get(i).setSelected(i == 0);
                    }
                    showTagPopup();
                }
                // Runs before resetSelection, so the listener still sees the old selection in the
                // columns.
                if (resetListener != null) {
                    resetListener.onReset(FilterPicker.this);
                }
                resetSelection();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * Builds a fresh popup over the tag list, dropping below the search bar; nothing is built for
     * an empty list. Picking a tag always updates the hint, and when it differs from the title
     * also updates the title and may tell gridListener.
     */
    private void showTagPopup() {

        if(CollectionUtils.isEmpty(tags)) return;

        tagPopup = new TagSelectPopup(activity, tags);
        tagPopup.setAnchorView(searchLayout);
        tagPopup.setDropDownGravity(Gravity.BOTTOM);
        tagPopup.setSelectedListener(new TagSelectPopup.TagSelectListener() {
            @Override
            public void selectedItem(TagBean bean) {
                setCurrentTagName(bean.getName());
                if (searchTitleView.getText().equals(currentTagName)) {
                    return;
                }
                searchTitleView.setText(currentTagName);
                if (gridListener == null) {
                    return;
                }
                // Names ending with the member string call onDismiss, names ending with the
                // small-grid string call onShow; other names call neither.
                if (currentTagName.endsWith(ResourceUtils.getString(R.string.business_moped_member))) {
                    gridListener.onDismiss();
                } else if (currentTagName.endsWith(ResourceUtils.getString(R.string.business_moped_small_grid))) {
                    gridListener.onShow();
                }

            }
        });
    }

    @Override
    protected View getContentView() {
        return rootView;
    }

    /**
     * Reads the child at this index of pickerLayout; an index out of range gives null from
     * getChildAt.
     */
    public PickerView getPicker(int index) {
        return (PickerView) pickerLayout.getChildAt(index);
    }

    /**
     * Hides the soft keyboard for the window holding view; used before searches and on reset.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Affects only columns created afterwards and the type passed to listeners.
     */
    public void setFilterButton(FilterType.FILTERBUTTON filterButton) {
        this.filterButton = filterButton;
    }

    /**
     * A picker without layout params gets width 0, sized by its weight; weight is applied only
     * when itemScale is positive. Every column routes clicks back to this picker.
     */
    public void addPicker(PickerView picker) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) picker.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        if (picker.itemScale > 0) {
            params.weight = picker.itemScale;
        }
        picker.setLayoutParams(params);
        picker.setOnItemClickedListener(this);
        // Appended last, so its index in getPicker equals the column count before the call.
        pickerLayout.addView(picker);
    }

    /**
     * In cascading mode, an item with children fills the next column, reusing it if present, and
     * each column below it along the selected path; a leaf instead syncs the "all" entry of its
     * own column. Columns past the shown path are hidden, a multi-choice click refreshes the
     * parent's counts, itemListener is told, and with no confirm button the selection is
     * confirmed.
     */
    @Override
    public void onItemClicked(PickerView current, int currentLevel, PickerNode item) {
        // Position of the clicked column in pickerLayout; the column's own level is passed on
        // separately as currentLevel.
        int depth = indexOfPicker(current);
        if (cascadeEnabled) {
            int nextDepth = depth + 1;
            int from;
            if (item.nodes() != null) {
                // Clicking at depth 0 an item whose children contain a selected node that itself
                // has children gives countDepth 2, so to is 3 and columns 1 and 2 are filled.
                int to = nextDepth + countDepth(item.nodes());
                if (getPickerCount() > nextDepth) {
                    getPicker(nextDepth).setVisibility(View.VISIBLE);
                    getPicker(nextDepth).setItems(item.nodes());
                } else {
                    createPicker(current, depth, nextDepth, item.nodes());
                }
                List<? extends PickerNode> nodes = item.nodes();
                // Moves nodes to the first selected node's children before filling column d, the
                // same rule selectedDepth used, so each step finds the node that countDepth
                // counted.
                for (int d = nextDepth + 1; d < to; d++) {
                    for (PickerNode n : nodes) {
                        if (n.isSelected()) {
                            nodes = n.nodes();
                            break;
                        }
                    }
                    if (getPickerCount() > d) {
                        getPicker(d).setItems(nodes);
                    } else {
                        createPicker(getPicker(d - 1), d - 1, d, nodes);
                    }
                }
                // Columns from to onward hold nothing on the new path and are hidden below.
                from = to;
            } else {
                // the "all" entry toggles every other entry; any other entry updates the "all" entry
                if (item.getName().equals(ResourceUtils.getString(R.string.item_work_valid_all))) {
                    // The loop skips index 0, where the "all" entry is taken to be; every other
                    // entry takes the clicked entry's selection state.
                    for (int i = 1; i < current.items.size(); i++) {
                        current.items.get(i).setSelected(item.isSelected());
                        current.adapter.notifyDataSetChanged();
                    }
                } else {
                    // allOption records whether the column has an "all" entry; selectedState stays
                    // true only if every other entry is selected, and index 0 then follows it.
                    boolean allOption = false;
                    boolean selectedState = true;
                    for (int j = 0; j < current.items.size(); j++) {
                        PickerNode node = current.items.get(j);
                        if (!node.getName().equals(ResourceUtils.getString(R.string.item_work_valid_all))) {
                            if (!node.isSelected()) {
                                selectedState = false;
                            }
                        } else {
                            allOption = true;
                        }
                    }
                    if (allOption) {
                        current.items.get(0).setSelected(selectedState);
                    }
                    current.adapter.notifyDataSetChanged();
                }
                // A leaf ends the path at this column, so every column to its right is hidden.
                from = nextDepth;
            }

            // Hidden columns are kept, not removed, so a later click can reuse them.
            for (int j = nextDepth; j < getPickerCount(); j++) {
                getPicker(j).setVisibility(j < from ? View.VISIBLE : View.GONE);
            }
        }

        // A multi-choice click changes how many children are selected, so the parent column's
        // counts are refreshed when it shows counts.
        if (getPicker(depth).multiSelect) {
            int parentDepth = depth - 1;
            if (parentDepth >= 0 && getPicker(parentDepth).showCount) {
                getPicker(parentDepth).refreshCounts();
            }
        }
        if (itemListener != null) {
            itemListener.onPicked2(current, depth, currentLevel, item, filterButton);
        }
        // With the confirm button hidden, each click confirms and closes the popup.
        if (confirmButton.getVisibility() != View.VISIBLE) {
            confirm();
        }
    }

    public void setPickerCreatedListener(FilterPickerCallbacks.DoubleColumnPickCallback listener) {
        this.pickerCreatedListener = listener;
    }

    /** The screen's own search bar: the picker drops down below it. */
    public void setSearchLayout(View searchLayout) {
        setContainer(searchLayout);
    }

    /** The screen's search history: the picker shows over its window when no search bar is given. */
    public void setHistoryLayout(View historyLayout) {
        setAnchorView(historyLayout);
    }

    public void setPickedListener(FilterPickerCallbacks.PickedListener listener) {
        this.pickedListener = listener;
    }

    public void setItemListener(FilterPickerCallbacks.PickCallback listener) {
        this.itemListener = listener;
    }

    public void setResetListener(FilterPickerCallbacks.ResetListener listener) {
        this.resetListener = listener;
    }

    public void setSearchListener(FilterPickerCallbacks.SearchListener listener) {
        this.searchListener = listener;
    }

    public void setGridListener(FilterPickerCallbacks.LifecycleListener listener) {
        this.gridListener = listener;
    }

    /**
     * The hint is the please-input string, the tag name and the search-name string joined with
     * nothing between, the same format used on reset and when the input empties.
     */
    public void setCurrentTagName(String tagName){
        currentTagName = tagName;
        searchInput.setHint(String.format("%s%s%s", ResourceUtils.getString(R.string.ebike_grid_search_please_input), currentTagName,
                ResourceUtils.getString(R.string.ebike_grid_hint_search_name)));
    }

    /**
     * Stores the tags and sets up the search bar through bindData; a null or empty list leaves the
     * bar unchanged.
     */
    public void setTags(List<TagBean> tags) {
        this.tags = tags;
        bindData();
    }

    /**
     * The divider and bottom bar stay shown while either button is visible, judged from the
     * confirm button's current view state.
     */
    public void setResetVisible(boolean visible) {
        resetVisible = visible;

        resetButton.setVisibility(resetVisible ? View.VISIBLE : View.GONE);

        boolean barVisible = resetVisible || confirmButton.getVisibility() == View.VISIBLE;
        dividerView.setVisibility(barVisible ? View.VISIBLE : View.GONE);
        bottomLayout.setVisibility(barVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * In cascading mode all columns are rebuilt from items, following the nodes' current selection
     * flags; otherwise each column re-reads its own selection.
     */
    public void reload() {
        int depth = getPickerCount();

        if (cascadeEnabled) {
            setItems(items);
        } else {
            for (int i = 0; i < depth; i++) {
                getPicker(i).refreshSelection();
            }
        }
    }

    /**
     * Returns the root's set height, or half the screen height when that height is not a positive
     * pixel count, such as MATCH_PARENT or WRAP_CONTENT passed to setPickerHeight.
     */
    public int getPickerHeight() {
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        return params != null && params.height > 0 ? params.height : activity.getResources().getDisplayMetrics().heightPixels / 2;
    }

    public void setPickerHeight(int height) {
        // The width stays at the screen width; only the height changes.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(getPickerWidth(), height));
    }

    /**
     * Replaces every column: old ones are removed and the tree is rebuilt from the root at level 0
     * (parentLevel -1). Cascading is forced on for a non-null list; null leaves no columns.
     */
    public void setItems(List<? extends PickerNode> items) {
        this.items = items;
        if (getPickerCount() > 0) {
            pickerLayout.removeAllViews();
        }

        if (items != null) {
            cascadeEnabled = true;
            buildLevel(null, -1, items);
        }
    }

    /**
     * Mirrors setResetVisible: the bar stays while either button is visible.
     */
    public void setConfirmVisible(boolean visible) {
        confirmVisible = visible;
        confirmButton.setVisibility(confirmVisible ? View.VISIBLE : View.GONE);

        boolean barVisible = confirmVisible || resetButton.getVisibility() == View.VISIBLE;
        dividerView.setVisibility(barVisible ? View.VISIBLE : View.GONE);
        bottomLayout.setVisibility(barVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onRefresh() {
        reload();
    }

    /**
     * Turns the divider between columns on or off.
     */
    public void setDividerEnabled(boolean enabled) {
        pickerLayout.setDividerDrawable(enabled ? activity.getResources()
                .getDrawable(R.drawable.business_moped_pick_item_divider) : null);
    }

    /**
     * In cascading mode flags are cleared across the whole tree, the first column is redrawn and
     * the others are hidden, not removed; otherwise each column clears its own selection.
     */
    public void resetSelection() {
        int depth = getPickerCount();

        if (cascadeEnabled) {
            clearSelection(items);

            if (depth > 0) {
                getPicker(0).adapter.notifyDataSetChanged();
            }

            for (int i = 1; i < depth; i++) {
                getPicker(i).setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < depth; i++) {
                getPicker(i).clearSelection();
            }
        }
    }

    /**
     * Call after setItems, since setItems turns cascading back on.
     */
    public void setCascadeEnabled(boolean enabled) {
        cascadeEnabled = enabled;
    }

    /**
     * One list per column that has a selection, in column order; columns with nothing selected are
     * left out, so list positions need not match column depths. Visibility is not checked, so
     * hidden columns still count.
     */
    public List<List<PickerNode>> getSelectedValueLists() {
        List<List<PickerNode>> result = new ArrayList<List<PickerNode>>();
        for (int i = 0; i < getPickerCount(); i++) {
            List<PickerNode> list = getPicker(i).getSelectedValues();
            if (!CollectionUtils.isEmpty(list)) {
                result.add(list);
            }
        }
        return result;
    }

    /**
     * Collects the selection, notifies pickedListener, dismisses the popup and returns the same
     * selection.
     */
    protected FilterSelection confirm() {
        FilterSelection selection = new FilterSelection(getSelectedValueLists());
        if (pickedListener != null) {
            pickedListener.onPicked(this, selection, filterButton);
        }
        dismiss();
        return selection;
    }

    /**
     * Number of columns, counted as children of pickerLayout.
     */
    public int getPickerCount() {
        return pickerLayout.getChildCount();
    }
}
