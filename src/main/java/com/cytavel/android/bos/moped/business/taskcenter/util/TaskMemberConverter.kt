/*
 * Converts between task-member, small-area and picker-selection data. It produces member lists,
 * GUID lists and a joined name string. Each method builds a new list in one pass over its input
 * and keeps no state between calls. Each body is bracketed by `AppMethodBeat.i`/`o` calls sharing
 * one number, and the `o` call runs just before the return.
 */
package com.cytavel.android.bos.moped.business.taskcenter.util

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.SmallAreaItem
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel
import com.tencent.matrix.trace.core.AppMethodBeat

object TaskMemberConverter {
    /**
     * Names are appended with no separator, so ["A","B"] yields "AB" and an empty list yields "".
     */
    public final fun joinUserNames(filterData: List<TaskMemberInfo>): String {
        AppMethodBeat.i(57242);
        val builder: StringBuilder = StringBuilder()
        for (task: TaskMemberInfo in filterData) {
            builder.append(task.userName);
        }
        val result: String = builder.toString()
        AppMethodBeat.o(57242);
        return result;
    }

    /**
     * 有子节点时取选中的子节点；否则取选中项，多选时排除 id 为 "-2147483648" 的项
     */
    public final fun selectedMembers(resultList: PopViewModel): List<TaskMemberInfo> {
        AppMethodBeat.i(57246);
        val result: MutableList<TaskMemberInfo> = ArrayList<TaskMemberInfo>()
        // A null `pickerData` skips all branches and returns an empty list.
        val pickerData: List<PickerNode>? = resultList.pickerData;
        var isGroup: Boolean = false
        var selectCount: Int = 0;
        if (pickerData != null) {
            // The first pass stops at the first item that has children; selections gathered from
            // earlier items are discarded.
            for (item in pickerData) {
                val nodes = item.nodes()
                if (!nodes.isNullOrEmpty()) {
                    isGroup = true
                    result.clear()
                    break;
                }

                if (item.isSelected()) {
                    val info: TaskMemberInfo = TaskMemberInfo()
                    info.guid = item.getId()
                    info.userName = item.getName()
                    result.add(info)
                    selectCount++;
                }
            }

            // With exactly one selection the first-pass result is kept as is, so that single item
            // is returned even when its id is "-2147483648". Selected ids a, "-2147483648", b give
            // a count of 3 and a rebuilt list [a, b].
            if (!isGroup && selectCount > 1) {
                result.clear()

                for (item in pickerData) {
                    if (item.isSelected() && item.getId() != "-2147483648") {
                        val info: TaskMemberInfo = TaskMemberInfo()
                        info.guid = item.getId()
                        info.userName = item.getName()
                        result.add(info)
                    }
                }
            }

            // Only children are collected here: selected parent items themselves never appear in
            // the result.
            if (isGroup) {
                result.clear()
                for (item in pickerData) {
                    item.nodes()?.forEach { child ->
                        if (child.isSelected() && child.getId() != "-2147483648") {
                            val info: TaskMemberInfo = TaskMemberInfo()
                            info.guid = child.getId()
                            info.userName = child.getName()
                            result.add(info)
                        }
                    }
                }
            }
        }

        AppMethodBeat.o(57246);
        return result;
    }

    /**
     * Items with a null guid are skipped, so the result can be shorter than the input. It is never
     * null despite the nullable return type.
     */
    public final fun areaItemGuids(mSmallGuidList: List<SmallAreaItem>): List<String>? {
        AppMethodBeat.i(57243);
        val list: MutableList<String> = ArrayList()
        for (item in mSmallGuidList) {
            val guid = item.guid
            if (guid != null) {
                list.add(guid);
            }
        }

        AppMethodBeat.o(57243);
        return list;
    }

    /**
     * Every item yields one member, including those with a null guid or name, so the output size
     * always equals the input size.
     */
    public final fun areaItemsToMembers(mSmallGuidList: List<SmallAreaItem>): List<TaskMemberInfo>? {
        AppMethodBeat.i(57244);
        val list: MutableList<TaskMemberInfo> = ArrayList()
        for (item in mSmallGuidList) {
            val info: TaskMemberInfo = TaskMemberInfo()
            info.guid = item.guid
            info.userName = item.name
            list.add(info);
        }

        AppMethodBeat.o(57244);
        return list;
    }

    /**
     * Returns one guid per member in input order, with no deduplication.
     */
    public final fun memberGuids(memberInfo: List<TaskMemberInfo>): List<String> {
        AppMethodBeat.i(57245);
        val list: MutableList<String> = ArrayList()
        for (info in memberInfo) {
            val guid: String = info.guid
            list.add(guid);
        }

        AppMethodBeat.o(57245);
        return list;
    }
}
