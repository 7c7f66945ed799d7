package com.cytavel.android.bos.evehicle.widget.part;

import java.util.List;

/**
 * 部件存储器
 */
public interface PartStorage {

    /**
     * 获取部件列表
     *
     * @return {@link PartItem}的列表
     */
    List<PartItem> getParts();

    /**
     * 添加车辆部件
     *
     * @param partItem {@link PartItem}类部件参数
     */
    void addPart(PartItem partItem);

    /**
     * 删除车辆部件
     *
     * @param partItem {@link PartItem}类部件参数
     */
    void removePart(PartItem partItem);

    /**
     * 添加监听器
     *
     * @param listener {@link PartStorageListener}部件存储变更监听器
     */
    void addListener(PartStorageListener listener);

    /**
     * 移除监听器
     *
     * @param listener {@link PartStorageListener}部件存储变更监听器
     */
    void removeListener(PartStorageListener listener);

    /**
     * 获取部件在列表中的位置
     *
     * @param partItem 部件参数
     * @return 部件位置
     */
    int indexOf(PartItem partItem);

    /**
     * 部件列表的数量
     *
     * @return 列表大小
     */
    int size();

    /**
     * 部件信息变更监听器
     */
    public interface PartStorageListener {

        /**
         * 添加部件的监听
         *
         * @param item 部件
         */
        public void onPartAdded(PartItem item);

        /**
         * 删除部件的监听
         *
         * @param item 部件
         */
        public void onPartRemoved(PartItem item);
    }
}
