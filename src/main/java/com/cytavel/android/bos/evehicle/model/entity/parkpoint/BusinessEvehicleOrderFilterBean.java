/*
 * Holds one order-filter option: a title, an integer id and a selection flag that a caller can
 * change through setSelect.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

/**
 * 订单筛选
 */
public class BusinessEvehicleOrderFilterBean {
    private String title;
    private int id;
    private boolean isSelect = false;

    public BusinessEvehicleOrderFilterBean(String title, int id, boolean isSelect){
        this.title = title;
        this.id = id;
        this.isSelect = isSelect;
    }

    /**
     * Builds an option that starts unselected, the same as passing false to the three-argument
     * constructor.
     */
    public BusinessEvehicleOrderFilterBean(String title, int id){
        this(title, id, false);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
