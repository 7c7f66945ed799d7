/*
 * Pairs a bike type name with its integer value; convertModel builds these from TaskBikeType
 * values.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import com.cytavel.android.bos.bicycle.config.TaskBikeType;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class TaskBikeTypeModel {

    private String typeName;

    private int typeValue;


    public TaskBikeTypeModel(String typeName, int typeValue) {
        this.typeName = typeName;
        this.typeValue = typeValue;
    }

    /**
     * Copies each type's name and typeValue into a new model, keeping argument order; when
     * CollectionUtils reports the array empty, an empty list is returned, never null.
     */
    public static List<TaskBikeTypeModel> convertModel(TaskBikeType... typeArray) {
        List<TaskBikeTypeModel> modelList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(typeArray)) {
            for (TaskBikeType type : typeArray) {
                modelList.add(new TaskBikeTypeModel(type.name, type.typeValue));
            }
        }
        return modelList;
    }
}
