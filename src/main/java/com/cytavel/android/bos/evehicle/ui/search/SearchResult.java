/*
 * One page of search results as delivered to the screen. A null page marks an unpaged result:
 * load-more ignores it and the screen replaces items rather than appending. total is stored but
 * has no getter.
 */
package com.cytavel.android.bos.evehicle.ui.search;

import java.util.List;

public class SearchResult {

    private final Integer page;

    /**
     * 每页多少条
     */
    private final Integer pageSize;

    /**
     * 一共多少条
     */
    private final Integer total;

    /**
     * 搜索的关键字
     */
    private final String keyword;

    /**
     * When true and items exist, the screen renders with the history adapter.
     */
    private final boolean history;

    private final List<Object> items;

    public SearchResult(Integer page, Integer pageSize, Integer total,
            String keyword, boolean history, List<Object> items) {
        this.page = page;
        this.pageSize = pageSize;
        this.total = total;
        this.keyword = keyword;
        this.history = history;
        this.items = items;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<Object> getItems() {
        return items;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isHistory() {
        return history;
    }
}
