package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DateBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The filter bar of the store and task screens: one tab per type given to setTypes. A tap on a tab
 * opens that type's list (a SingleChoiceView) below the bar; a choice closes it, names the tab after
 * the chosen node and goes to the confirm listener with the type's whole list. A type given a search
 * listener opens a searchable multiple choice (MultiChoiceDoubleColumnView, confirmed by its button),
 * with a row above it that switches between the search types given to setSwitchTypes; the Date type
 * opens a day picker.
 */
public class PopViewGroup extends LinearLayout {

    public enum Type {
        Area("区域"), AreaOrStaff("区域/人员"), Date("日期"), FIRST("一级"), MaterialModel("物料型号"),
        MaterialType("物料类型"), ReversionStatus("归还状态"), ReversionType("归还类型"), SECOND("二级"),
        Staff("人员"), TaskStatus("任务状态"), TaskType("任务类型"), TimeStatus("时效状态");

        private final String title;

        Type(String title) {
            this.title = title;
        }

        /** The caption a list's search row shows for this type. */
        public String getTitle() {
            return title;
        }
    }

    private final PopViewStore store = new PopViewStore();
    private final Map<Type, TextView> tabs = new EnumMap<>(Type.class);
    private final LinearLayout tabBar;
    private final FrameLayout content;
    private Type shown;
    private OnConfirmListener confirmListener;
    private PopContentView shownView;
    private final Map<Type, String> hints = new EnumMap<>(Type.class);
    private final Map<Type, OnSearchListener> searchListeners = new EnumMap<>(Type.class);
    private final Map<Type, OnSearchWithTypeListener> switchSearchListeners = new EnumMap<>(Type.class);
    private final Map<Type, OnItemClickListener> itemClickListeners = new EnumMap<>(Type.class);
    private final Map<Type, OnItemClickListener> leftNoDataListeners = new EnumMap<>(Type.class);
    private final Map<Type, OnSwitchListener> switchListeners = new EnumMap<>(Type.class);
    private final Map<Type, SearchType[]> searchTypes = new EnumMap<>(Type.class);
    private final Map<Type, SearchType> currentSearchType = new EnumMap<>(Type.class);

    public PopViewGroup(Context context) {
        this(context, null);
    }

    public PopViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        content = new FrameLayout(context);
        content.setVisibility(GONE);
        addView(content, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setTypes(Type... types) {
        tabBar.removeAllViews();
        tabs.clear();
        for (Type type : types) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> toggle(type));
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.put(type, tab);
            updateTab(type);
        }
    }

    @SuppressWarnings("unchecked")
    public void setData(Type type, List<? extends PickerNode> data) {
        store.getDataByType().put(type, new PopViewModel(new ArrayList<>((List<PickerNode>) data)));
        updateTab(type);
        if (type == shown) show(type);
    }


    /** The other screens' names for setTypes. */
    public void initTypes(Type... types) {
        setTypes(types);
    }

    public void showTypes(Type... types) {
        setTypes(types);
    }

    public void setOnlyView(Type... types) {
        setTypes(types);
    }

    public void initPickViewModel(Type... types) {
        setTypes(types);
    }

    public void initViewType(Type... types) {
        setTypes(types);
    }

    /** Opens the type's list, as a tap on its tab does. */
    public void showType(Type type) {
        show(type);
    }

    /** The other screens' names for setData. */
    public void addData(Type type, List<? extends PickerNode> data) {
        setData(type, data);
    }

    public void setPickerData(Type type, List<? extends PickerNode> data) {
        setData(type, data);
    }

    public void initPopViewModel(Type type, List<? extends PickerNode> data) {
        setData(type, data);
    }

    public void setupInit(Type type, List<? extends PickerNode> data) {
        setData(type, data);
    }


    /**
     * With replace false the nodes are put over the type's list: a node of the same id is selected
     * there, others are added selected (the members a screen is opened with).
     */
    public void setData(Type type, List<? extends PickerNode> data, boolean replace) {
        PopViewModel model = store.getDataByType().get(type);
        if (replace || model == null || model.getPickerData() == null) {
            setData(type, data);
            return;
        }
        List<PickerNode> merged = new ArrayList<>(model.getPickerData());
        for (PickerNode node : data) {
            PickerNode same = null;
            for (PickerNode old : merged) {
                if (old.getId() != null && old.getId().equals(node.getId())) {
                    same = old;
                }
            }
            if (same == null) {
                merged.add(node);
                same = node;
            }
            same.setSelected(true);
        }
        setData(type, merged);
    }

    public void setupInit(Type type, List<? extends PickerNode> data, boolean replace) {
        setData(type, data, replace);
    }

    /** The tab's caption, as a screen gives it (the names of the members it was opened with). */
    public void setData(Type type, String caption, boolean selected) {
        TextView tab = tabs.get(type);
        if (tab != null) {
            tab.setText(caption);
            tab.setSelected(selected);
        }
    }

    /** A search's result: the open list shows it, the tab keeps its caption. */
    @SuppressWarnings("unchecked")
    public void setSubData(Type type, List<? extends PickerNode> data) {
        PopViewModel model = new PopViewModel(new ArrayList<>((List<PickerNode>) data));
        PopViewModel old = store.getDataByType().get(type);
        if (old != null) {
            model.setDate(old.getDate());
        }
        store.getDataByType().put(type, model);
        if (type == shown && shownView != null) {
            shownView.bind(type, model);
        }
    }

    public void updateData(Type type, List<? extends PickerNode> data) {
        setSubData(type, data);
    }

    public void setupSearchData(Type type, List<? extends PickerNode> data) {
        setSubData(type, data);
    }

    public void setDate(Type type, DateBean date) {
        PopViewModel model = store.getDataByType().get(type);
        if (model == null) {
            model = new PopViewModel();
            store.getDataByType().put(type, model);
        }
        model.setDate(date);
        TextView tab = tabs.get(type);
        if (tab != null && date != null && date.getName() != null) {
            tab.setText(date.getName());
        }
    }

    public void setSearchHint(Type type, String hint) {
        hints.put(type, hint);
        if (type == shown && shownView instanceof PopSearchView) {
            ((PopSearchView) shownView).setKeyword(hint);
        }
    }

    public void setHint(Type type, String hint) {
        setSearchHint(type, hint);
    }

    public void setOnSearchListener(Type type, OnSearchListener listener) {
        searchListeners.put(type, listener);
    }

    /** The search goes with the search type chosen in the switch row. */
    public void setOnSearchListener(Type type, OnSearchWithTypeListener listener) {
        switchSearchListeners.put(type, listener);
    }

    public void setOnItemClickListener(Type type, OnItemClickListener listener) {
        itemClickListeners.put(type, listener);
    }

    public void setOnLeftItemNoDataClick(Type type, OnItemClickListener listener) {
        leftNoDataListeners.put(type, listener);
    }

    /** The search types the type's switch row offers; the one selected by default is current. */
    public void setSwitchTypes(Type type, OnSwitchListener listener, SearchType... types) {
        switchListeners.put(type, listener);
        searchTypes.put(type, types);
        for (SearchType searchType : types) {
            if (searchType.isSelectDefault()) {
                currentSearchType.put(type, searchType);
            }
        }
        if (!currentSearchType.containsKey(type) && types.length > 0) {
            currentSearchType.put(type, types[0]);
        }
    }

    /** Every type's model, as the screens read the current choice (resultMap). */
    public PopViewStore currentResult() {
        return store;
    }

    /** The other screens' names for setDate, setSearchHint and setSwitchTypes. */
    public void setupInit(Type type, DateBean date) {
        setDate(type, date);
    }

    public void initPopViewModel(Type type, DateBean date) {
        setDate(type, date);
    }

    public void initViewType(Type type, String hint) {
        setSearchHint(type, hint);
    }

    public void initViewType(Type type, OnSwitchListener listener, SearchType... types) {
        setSwitchTypes(type, listener, types);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    private void toggle(Type type) {
        if (type == shown) hide();
        else show(type);
    }

    private void show(Type type) {
        PopViewModel model = store.getDataByType().get(type);
        if (model == null) return;
        content.removeAllViews();
        if (type == Type.Date) {
            showDate(type, model);
            return;
        }
        boolean searchable = searchListeners.containsKey(type) || switchSearchListeners.containsKey(type);
        if (model.getPickerData() == null) return;
        PopContentView list;
        if (searchable) {
            MultiChoiceDoubleColumnView search = new MultiChoiceDoubleColumnView(getContext());
            search.setSearchListener((searchedType, key) -> search(searchedType, key));
            list = search;
        } else {
            list = new SingleChoiceView(getContext());
        }
        list.bind(type, model);
        list.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onLeftItemNoDataClick(Type clickedType, int position, PickerNode bean) {
                OnItemClickListener listener = leftNoDataListeners.get(clickedType);
                if (listener != null) listener.onLeftItemNoDataClick(clickedType, position, bean);
            }

            @Override
            public void onItemClick(Type clickedType, int position, PickerNode pickerNode) {
                OnItemClickListener listener = itemClickListeners.get(clickedType);
                if (listener != null) listener.onItemClick(clickedType, position, pickerNode);
            }
        });
        list.setConfirmListener((chosenType, result) -> {
            hide();
            updateTab(chosenType);
            if (confirmListener != null) confirmListener.onConfirm(chosenType, result);
        });
        if (hints.containsKey(type) && list instanceof PopSearchView) {
            ((PopSearchView) list).setKeyword(hints.get(type));
        }
        SearchType[] types = searchTypes.get(type);
        if (types != null && types.length > 1) {
            TextView switchRow = new TextView(getContext());
            switchRow.setText(currentSearchType.get(type).getType());
            switchRow.setOnClickListener(v -> switchSearchType(type, switchRow));
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.addView(switchRow);
            column.addView(list.getView());
            content.addView(column);
        } else {
            content.addView(list.getView());
        }
        content.setVisibility(VISIBLE);
        shown = type;
        shownView = list;
    }

    private void showDate(Type type, PopViewModel model) {
        SwitchDateView picker = new SwitchDateView(getContext());
        picker.setWindowTitle(type.getTitle());
        picker.setOnWindowCancelListener(this::hide);
        picker.setOnDatePickListener((year, month, day, time, interval, today) -> {
            model.setDate(new DateBean(year + "-" + month + "-" + day, 0, time, false));
            hide();
            setDate(type, model.getDate());
            if (confirmListener != null) confirmListener.onConfirm(type, model);
        });
        content.addView(picker);
        content.setVisibility(VISIBLE);
        shown = type;
        shownView = null;
    }

    private void search(Type type, String key) {
        OnSearchListener listener = searchListeners.get(type);
        if (listener != null) listener.onSearch(type, key);
        OnSearchWithTypeListener switchListener = switchSearchListeners.get(type);
        SearchType searchType = currentSearchType.get(type);
        if (switchListener != null && searchType != null) {
            switchListener.onSearchWithSwitchType(type, key, searchType);
        }
    }

    /** The switch row steps to the next search type and tells the screen. */
    private void switchSearchType(Type type, TextView switchRow) {
        SearchType[] types = searchTypes.get(type);
        int next = (java.util.Arrays.asList(types).indexOf(currentSearchType.get(type)) + 1) % types.length;
        currentSearchType.put(type, types[next]);
        switchRow.setText(types[next].getType());
        OnSwitchListener listener = switchListeners.get(type);
        if (listener != null) listener.onSwitch(type, types[next]);
    }

    private void hide() {
        content.removeAllViews();
        content.setVisibility(GONE);
        shown = null;
        shownView = null;
    }

    /** The tab shows the chosen node's name, or the first node's (the lists start with their "all" node). */
    private void updateTab(Type type) {
        TextView tab = tabs.get(type);
        PopViewModel model = store.getDataByType().get(type);
        if (tab == null || model == null || model.getPickerData() == null || model.getPickerData().isEmpty()) return;
        PickerNode label = model.getPickerData().get(0);
        for (PickerNode node : model.getPickerData()) {
            if (node.isSelected()) {
                label = node;
                break;
            }
        }
        tab.setText(label.getName());
    }
}
