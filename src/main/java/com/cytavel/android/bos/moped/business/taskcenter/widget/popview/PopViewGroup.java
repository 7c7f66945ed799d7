package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The filter bar of the store and task screens: one tab per type given to setTypes. A tap on a tab
 * opens that type's list (a SingleChoiceView) below the bar; a choice closes it, names the tab after
 * the chosen node and goes to the confirm listener with the type's whole list.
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
        SingleChoiceView list = new SingleChoiceView(getContext());
        list.bind(type, model);
        list.setConfirmListener((chosenType, result) -> {
            hide();
            updateTab(chosenType);
            if (confirmListener != null) confirmListener.onConfirm(chosenType, result);
        });
        content.removeAllViews();
        content.addView(list.getView());
        content.setVisibility(VISIBLE);
        shown = type;
    }

    private void hide() {
        content.removeAllViews();
        content.setVisibility(GONE);
        shown = null;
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
