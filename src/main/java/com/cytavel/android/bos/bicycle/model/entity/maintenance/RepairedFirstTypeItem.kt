/*
 * Describes a first-level repair type, read from JSON with unknown properties ignored, together
 * with its sub-type guids and the accessories used under it. It implements TagItem.TagData, so
 * getDataTitle gives typeName as the tag's title, and assemblyTagDataByData wraps a list of these
 * into TagItem objects.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class RepairedFirstTypeItem(
    var typeCode: String? = null,
    var typeName: String? = null,
    var guid: String? = null,
    var subTypeGuidList: List<String>? = null,
    var subTypeAccessoryList: List<MaintainUseGoodInfo>? = null
) : TagItem.TagData {

    companion object {

        init {
            AppMethodBeat.i(99361)
            AppMethodBeat.o(99361)
        }


        /**
         * Wraps each item, in input order, into a new TagItem with isSelected set to false. Empty
         * input, as judged by CollectionUtils.isEmpty, returns an empty list. For example, two
         * items give two unselected TagItems.
         */
        fun assemblyTagDataByData(data: List<RepairedFirstTypeItem>) : List<TagItem<RepairedFirstTypeItem>> {
            AppMethodBeat.i(99359)
            val tagItems = mutableListOf<TagItem<RepairedFirstTypeItem>>()
            if (CollectionUtils.isEmpty(data)) {
                // The trace exit is recorded before the early return, so it pairs with the entry
                // call as on the normal path.
                AppMethodBeat.o(99359)
                return tagItems
            }

            for (item in data) {
                val itemInfo = TagItem<RepairedFirstTypeItem>()
                itemInfo.data = item
                itemInfo.isSelected = false
                tagItems.add(itemInfo)
            }

            AppMethodBeat.o(99359)
            return tagItems
        }

    }

    /**
     * Returns null when typeName was never set.
     */
    override fun getDataTitle(): String? {
        return typeName
    }
}
