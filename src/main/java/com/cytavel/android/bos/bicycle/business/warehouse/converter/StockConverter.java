/*
 * Reshapes stock and accessory data into flat lists for sectioned views. Each group is one header
 * row followed by its child rows, and the two kinds are told apart by type values the caller
 * supplies. flattenToolDetails writes the toolDetails list that filterToolDetailsByType reads and
 * narrows. buildTopBarTitles records where the headers sit in a list such as the one
 * buildAccessoryTabs returns, and buildBikeParts applies the same grouping to bike modules.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.converter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePart;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePartInfo;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockModelBean;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockToolDetail;
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class StockConverter {

    // 处理并展平 ToolDetails 的数据转换逻辑
    public static StockTakingResult flattenToolDetails(StockTakingResult detailBean, int accessoryType, int accessoryReplacementType) {
        AppMethodBeat.i(86206);
        // Returns null, not the input, when the result or its accessory list is null.
        if (detailBean != null && detailBean.getAccessoryList() != null) {
            List<StockToolDetail> toolDetailsTmp = new ArrayList<>();

            // Each module becomes one header row of accessoryType that carries the module. It is
            // followed by one row of accessoryReplacementType for each tool in that module, tagged
            // with the same module. Two modules holding 3 and 0 tools give 1 + 3 + 1 = 5 rows.
            for (StockModelBean bean : detailBean.getAccessoryList()) {
                StockToolDetail bikePart = new StockToolDetail();
                bikePart.setType(accessoryType);
                bikePart.setAccessoryModule(bean.getAccessoryModule());
                toolDetailsTmp.add(bikePart);

                if (!CollectionUtils.isEmpty(bean.getAccessoryInfoList())) {
                    for (StockModelBean.ToolBean moduleIfoBean : bean.getAccessoryInfoList()) {
                        StockToolDetail bikePartChild = new StockToolDetail();
                        bikePartChild.setType(accessoryReplacementType);
                        bikePartChild.setAfterAmount(moduleIfoBean.getAfterAmount());
                        bikePartChild.setBeforeAmount(moduleIfoBean.getBeforeAmount());
                        bikePartChild.setAccessoryName(moduleIfoBean.getAccessoryName());
                        // Both the previous and current amounts start from the tool's current
                        // amount here. filterToolDetailsByType later resets them to the before and
                        // after amounts.
                        bikePartChild.setPreAmount(moduleIfoBean.getCurrentAmount());
                        bikePartChild.setCurrentAmount(moduleIfoBean.getCurrentAmount());
                        bikePartChild.setRepertoryGuid(moduleIfoBean.getRepertoryGuid());
                        bikePartChild.setAccessoryGuid(moduleIfoBean.getAccessoryGuid());
                        bikePartChild.setAccessoryModule(bean.getAccessoryModule());

                        toolDetailsTmp.add(bikePartChild);
                    }
                }
            }

            // The cast holds because toolDetailsTmp is created as an ArrayList. Clearing the
            // accessory list changes the input in place, so a second call on the same object finds
            // no modules and sets toolDetails to an empty list.
            detailBean.setToolDetails((ArrayList<StockToolDetail>) toolDetailsTmp);
            detailBean.getAccessoryList().clear();
            AppMethodBeat.o(86206);
            return detailBean;
        }
        AppMethodBeat.o(86206);
        return null;
    }

    // 根据条件筛选和转换 ToolDetails
    public static StockTakingResult filterToolDetailsByType(StockTakingResult detailBean, int accessoryType, int accessoryReplacementType) {
        AppMethodBeat.i(86207);
        ArrayList<StockToolDetail> filteredList = new ArrayList<>();

        // Keeps only child rows, drops the headers, and rewrites the amounts of each kept row to
        // its before and after values. toolDetails must be non-null. The kept rows are the same
        // objects, so anything still holding them sees the new amounts.
        for (StockToolDetail toolDetail : detailBean.getToolDetails()) {
            if (toolDetail.getType() == accessoryReplacementType) {
                toolDetail.setPreAmount(toolDetail.getBeforeAmount());
                toolDetail.setCurrentAmount(toolDetail.getAfterAmount());
                filteredList.add(toolDetail);
            }
        }

        detailBean.setToolDetails(filteredList);
        AppMethodBeat.o(86207);
        return detailBean;
    }

    // 构建 Accessory 标签列表
    public static List<AccessoryDetail> buildAccessoryTabs(List<AccessoryDetail> accessories, List<AccessoryDetail> tools,
                                                            int accessoryReplacementType, int accessoryReplacementChildType) {
        AppMethodBeat.i(86208);
        String accessoryString = ResourceUtils.getString9(R.string.accessory_type_accessory);
        String toolString = ResourceUtils.getString9(R.string.accessory_type_tool);
        List<AccessoryDetail> list = new ArrayList<>();

        // Each non-empty group gets a header of accessoryReplacementType, named and tagged with
        // the group's string, with accessoryType 3 for accessories and 2 for tools. An empty or
        // null group adds nothing. The child items are the caller's own objects changed in place:
        // originalNum takes the current amount, and tag and type are overwritten. Two accessories
        // and one tool give five entries, with headers at indexes 0 and 3.
        if (!CollectionUtils.isEmpty(accessories)) {
            AccessoryDetail bikePartAccessory = new AccessoryDetail();
            bikePartAccessory.setAccessoryName(accessoryString);
            bikePartAccessory.setTag(accessoryString);
            bikePartAccessory.setType(accessoryReplacementType);
            bikePartAccessory.setAccessoryType(3);
            list.add(bikePartAccessory);

            for (AccessoryDetail info : accessories) {
                info.setOriginalNum(info.getAccessoryAmount());
                info.setTag(accessoryString);
                info.setType(accessoryReplacementChildType);
                list.add(info);
            }
        }

        if (!CollectionUtils.isEmpty(tools)) {
            AccessoryDetail bikePartAccessory = new AccessoryDetail();
            bikePartAccessory.setTag(toolString);
            bikePartAccessory.setAccessoryName(toolString);
            bikePartAccessory.setType(accessoryReplacementType);
            bikePartAccessory.setAccessoryType(2);
            list.add(bikePartAccessory);

            for (AccessoryDetail info : tools) {
                info.setOriginalNum(info.getAccessoryAmount());
                info.setTag(toolString);
                info.setType(accessoryReplacementChildType);
                list.add(info);
            }
        }
        AppMethodBeat.o(86208);
        return list;
    }

    // 构建顶部栏标题列表
    public static List<WorkOrderTopBarBean> buildTopBarTitles(List<AccessoryDetail> infos, int type) {
        AppMethodBeat.i(86210);
        List<WorkOrderTopBarBean> list = new ArrayList<>();
        // The stored index is the row's position in infos, not in the result. For the example in
        // buildAccessoryTabs, passing its header type gives titles at indexes 0 and 3.
        for (int i = 0; i < infos.size(); i++) {
            AccessoryDetail pickBikePartInfo = infos.get(i);
            if (pickBikePartInfo.getType() == type) {
                WorkOrderTopBarBean topBarBean = new WorkOrderTopBarBean();
                topBarBean.setTopBarTitle(pickBikePartInfo.getAccessoryName());
                topBarBean.setIndex(i);
                list.add(topBarBean);
            }
        }
        AppMethodBeat.o(86210);
        return list;
    }

    // 构建部件列表
    public static List<BikePart> buildBikeParts(List<BikePartInfo> moduleInfos, ArrayList<String> partsIdB, int accessoryReplacementType, int accessoryReplacementChildType) {
        AppMethodBeat.i(86209);
        List<BikePart> bikeParts = new ArrayList<>();

        // Follows the same grouping as flattenToolDetails: one header per module, then its parts.
        // A part is marked selected when its partsId appears in partsIdB, which must be non-null.
        for (BikePartInfo bikePartInfo : moduleInfos) {
            BikePart bikePart = new BikePart();
            bikePart.setType(accessoryReplacementType);
            bikePart.setPartsName(bikePartInfo.getModuleName());
            bikeParts.add(bikePart);

            if (!CollectionUtils.isEmpty(bikePartInfo.getModuleIfo())) {
                for (BikePartInfo.ModuleIfoBean moduleIfoBean : bikePartInfo.getModuleIfo()) {
                    BikePart bikePartChild = new BikePart();
                    bikePartChild.setPartsName(moduleIfoBean.getPartsName());
                    bikePartChild.setType(accessoryReplacementChildType);
                    bikePartChild.setSelect(partsIdB.contains(moduleIfoBean.getPartsId()));
                    bikePartChild.setPartsId(moduleIfoBean.getPartsId());
                    bikePartChild.setAccessory(moduleIfoBean.getAccessory());
                    bikeParts.add(bikePartChild);
                }
            }
        }
        AppMethodBeat.o(86209);
        return bikeParts;
    }
}
