/*
 * Holds a display name and an integer type value copied from a TaskBikeType, and converts a group
 * of those types into a list of items.
 */
package com.cytavel.android.bos.scenicspot.business.transport.createtask.model;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.scenicspot.config.TaskBikeType;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TaskBikeTypeItem
{
    private String name;
    private int typeValue;
    
    public TaskBikeTypeItem(String name, int typeValue)
    {
        this.name = name;
        this.typeValue = typeValue;
    }
    
    /**
     * Copies name and typeValue from each type in argument order into a new list, which is empty
     * rather than null when an empty array is given.
     */
    public static List<TaskBikeTypeItem> ofTypes(TaskBikeType... types)
    {
        AppMethodBeat.i(3461);
        ArrayList list = new ArrayList();
        if (!CollectionUtils.isEmpty(types))
        {
            int j = types.length;
            int i = 0;
            while (i < j)
            {
                TaskBikeType type = types[i];
                list.add(new TaskBikeTypeItem(type.name, type.typeValue));
                i += 1;
            }
        }
        AppMethodBeat.o(3461);
        return list;
    }
    
    public String getName()
    {
        return this.name;
    }
}
