/*
 * Drives a two-panel selection screen in which left items arrive through onDataLoaded and are
 * shown whole or filtered locally by keyword, while right items are searched, limited and selected
 * through abstract hooks that subclasses supply. onCreate must run first. It sets the title,
 * decodes the JSON list of unselectable items from the view's arguments into rightItems, reads the
 * selection limit and switches the search type to the right tag. rightItems then counts against
 * selectLimit in setItems and is the set appendItems marks against. searchText holds the current
 * search type and decides whether setKeyword filters left items or delegates to searchRightItems.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.LeftBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetGridListResponse;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.SelectListPresenter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public abstract class CommonSelectPresenter<T extends RightBean> extends BaseLoginPresenter implements SelectListPresenter<T> {
    protected SelectListView<T> view;
    /**
     * Full left list as last loaded by onDataLoaded; keyword filtering reads it but never changes
     * it.
     */
    private List<LeftBean> leftItems = new ArrayList<>();
    private List<LeftBean> filterLeftItems = new ArrayList<>();
    /**
     * Guids already added to filterLeftItems in the current filter pass, so left items sharing a
     * guid appear only once.
     */
    private List<String> filterLeftGuids = new ArrayList<>();
    /**
     * Unselectable items decoded in onCreate; their count is added to the new items when checking
     * selectLimit.
     */
    private List<T> rightItems = new ArrayList<>();
    /**
     * Holds the current search type, compared with the tag names, not the typed keyword.
     */
    private String searchText;
    /**
     * Maximum selection count, 1 when the intent carries no count extra.
     */
    private int selectLimit;

    CommonSelectPresenter(Context context, SelectListView<T> view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        view.setTitle(getTitle());
        loadUnableSelectList();
        selectLimit = view.getIntent().getIntExtra("select_count_extra", 1);
        // searchText is still null here, so this call goes through unless the right tag name is
        // itself null.
        search(getRightTagName());
    }

    private void loadUnableSelectList() {
        String data = view.getArguments().getString("unable_select_list");
        if (!TextUtils.isEmpty(data)) {
            // Cleared only when data is present, so an absent or empty argument leaves the list
            // untouched.
            rightItems.clear();
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // Builds an ArrayList-of-T type from getRightType so Jackson creates subclass
                // instances rather than maps.
                List<T> list = objectMapper.readValue(data, objectMapper.getTypeFactory().constructCollectionType(ArrayList.class, getRightType()));
                rightItems.addAll(list);
            } catch (IOException e) {
                // Malformed JSON throws before addAll, so the list stays empty and nothing is
                // marked unselectable.
                Logger.logException("CommonSelectPresenterImpl", e);
            }
        }
    }

    protected abstract String getTitle();

    protected abstract Class<T> getRightType();

    @Override
    public void clearSearch() {
        view.showLoading();
        fetchList();
    }

    protected abstract void fetchList();

    @Override
    public void search(String key) {
        // An unchanged type returns early, so the view is not refreshed again.
        if (TextUtils.equals(searchText, key)) {
            return;
        }
        searchText = key;
        view.onSearchTypeRefresh(key);
        // Only the left tag gets the match hint; any other key, the right tag included, gets the
        // no-match hint.
        String hitText = TextUtils.equals(key, getLeftTagName()) ? getMatchHint() : getNoMatchHint();
        view.onSearchHitChange(hitText);
    }

    @Override
    public void setKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // 显示所有数据
            view.onGridListVisibilityChange(true);
            view.showData(leftItems);
            view.setClearVisible(false);
        } else {
            view.setClearVisible(true);
            // A right-type search goes to the subclass and hides the grid; any other type filters
            // leftItems on the client.
            if (TextUtils.equals(getRightTagName(), searchText)) {
                // 当前搜索类型是右侧类型，直接搜索，取结果
                view.onGridListVisibilityChange(false);
                searchRightItems(keyword);
            } else {
                // 获取用客户端的数据进行筛选
                if (!CollectionUtils.isEmpty(leftItems)) {
                    filterLeftGuids.clear();
                    filterLeftItems.clear();
                    for (LeftBean left : leftItems) {
                        // Case-sensitive substring match: keyword "ab" matches "Cab" but not "AB".
                        if (left.getCommonSelectLeftName().contains(keyword)) {
                            if (!filterLeftGuids.contains(left.getCommonSelectLeftGuid())) {
                                filterLeftItems.add(left);
                                filterLeftGuids.add(left.getCommonSelectLeftGuid());
                            }
                        }
                    }
                    view.showData(filterLeftItems);
                }
            }
        }
    }

    protected abstract void searchRightItems(String keyword);

    protected abstract String getRightTagName();

    protected abstract String getLeftTagName();

    protected abstract String getMatchHint();

    protected abstract String getNoMatchHint();

    @Override
    public void selectItem(T t) {
        // Only instances of the runtime right type reach selectRight; anything else is ignored.
        if (getRightType().isInstance(t)) {
            selectRight(t);
        }
    }

    protected abstract void selectRight(T t);

    @Override
    public void selectLeft(LeftBean leftBean) {
        selectLeft2(leftBean);
    }

    protected abstract void selectLeft2(LeftBean leftBean);

    protected void onDataLoaded(GetGridListResponse getGridListResponse) {
        view.hideLoading();
        leftItems.clear();
        // The raw Collection cast skips generic checking, so the response elements are added as
        // they are.
        leftItems.addAll((Collection) getGridListResponse.getData());
        view.showData(leftItems);
    }

    @Override
    public void setItems(List<T> items) {
        // Unselectable items count toward the limit: with selectLimit 3 and 1 unselectable item, 3
        // new items give 4 > 3 and call onOverLimit, while 2 items are shown.
        if (items.size() + rightItems.size() > selectLimit) {
            onOverLimit();
        } else {
            showRightItems(items);
        }
    }

    @Override
    public void appendItems(List<T> items) {
        // Changes the given items in place and adds nothing to any list; empty items or no
        // unselectable items leave them untouched, and every pair is compared by guid.
        if (!CollectionUtils.isEmpty(items) && !CollectionUtils.isEmpty(rightItems)) {
            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < rightItems.size(); j++) {
                    if (TextUtils.equals(items.get(i).getCommonSelectRightGuid(),
                            rightItems.get(j).getCommonSelectRightGuid())) {
                        // 目标已在不可选列表中，标记其选择状态
                        items.get(i).select(2);
                    }
                }
            }
        }
    }

    protected abstract void onOverLimit();

    protected abstract void showRightItems(List<T> items);

    @Override
    public List<TagBean> getTags() {
        List<TagBean> tags = new ArrayList<>();
        tags.add(new TagBean(getLeftTagName(), 1));
        tags.add(new TagBean(getRightTagName(), 2));
        return tags;
    }
}
