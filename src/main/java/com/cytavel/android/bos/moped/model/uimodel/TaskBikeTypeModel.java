/*
 * Holds a name and an integer value copied from a TaskBikeType; convertModel turns any number of
 * TaskBikeType arguments into a list of these models, which callers can then read or change
 * through the getters and setters.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import com.cytavel.android.bos.moped.config.TaskBikeType;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskBikeTypeModel {

    private String typeName;

    private int typeValue;

    public TaskBikeTypeModel(String typeName, int typeValue) {
        this.typeName = typeName;
        this.typeValue = typeValue;
    }

    /**
     * Returns a new ArrayList in every case; when CollectionUtils.isEmpty reports the varargs
     * array empty the list stays empty, otherwise it gets one model per argument, in argument
     * order.
     */
    public static List<TaskBikeTypeModel> convertModel(TaskBikeType... taskBikeTypes){
        List<TaskBikeTypeModel> taskBikeTypeModels = new ArrayList<>();
        if (!CollectionUtils.isEmpty(taskBikeTypes)){
            for (TaskBikeType taskBikeType : taskBikeTypes) {
                // Reads the name and typeValue fields directly, so later setter calls on the model
                // never change the TaskBikeType it came from.
                taskBikeTypeModels.add(new TaskBikeTypeModel(taskBikeType.name, taskBikeType.typeValue));
            }
        }
        return taskBikeTypeModels;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }
}
