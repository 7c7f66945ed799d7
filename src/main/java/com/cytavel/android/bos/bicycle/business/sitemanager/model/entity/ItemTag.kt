/*
 * Adapts a code/description pair to TagItem.TagData, with desc as the title. The companion wraps a
 * list of pairs into TagItem entries and marks as selected each entry whose code matches.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.entity

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.tencent.matrix.trace.core.AppMethodBeat

data class ItemTag(var code: Int? = 0, var desc: String? = "") : TagItem.TagData {
    companion object {
        /**
         * Entries keep input order, and null or empty input gives an empty list. An entry is
         * selected only when its code equals selectCode. For codes [1, 2, null] and selectCode 2,
         * only the second is selected, a null code is never selected, and items that share
         * selectCode are all selected.
         */
        fun assemblyTagDataByData(data: List<ItemTag>?, selectCode: Int): MutableList<TagItem<ItemTag>> {
            AppMethodBeat.i(96851);
            val result = ArrayList<TagItem<ItemTag>>()
            if (!CollectionUtils.isEmpty(data)) {
                for (item in data!!) {
                    val tagItem = TagItem<ItemTag>()
                    tagItem.data = item
                    tagItem.isSelected = item.code == selectCode
                    result.add(tagItem)
                }
            }
            AppMethodBeat.o(96851);
            return result
        }
    }

    override fun getDataTitle(): String? {
        return desc
    }

}
