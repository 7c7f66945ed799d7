/*
 * Getter contract for one part record. DepotPartBean's nested record implements it and answers
 * true from isStoragePartInfo.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

public interface IDepotPartInfo {

    //是否为仓库配件信息
    boolean isStoragePartInfo();

    //零件组件号
    String getComponentNo();

    //零件名称
    String getComponentName();

    //零件类型名称
    String getComponentTypeName();

    //零件ID
    String getComponentId();

    //零件类型ID
    String getComponentTypeId();

    //零件数量
    String getComponentNums();

}
