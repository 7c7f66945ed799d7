/*
 * Lets a task member read from JSON act as a PickerNode. Its id and name come from guid and
 * userName, selection lives in checked, and child nodes are kept as given.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMemberInfo implements PickerNode {
    public String guid;
    public String userName;
    private String userOfficeName;
    public boolean checked;
    private List<? extends PickerNode> nodes;

    @NotNull
    @Override
    public String getId() {
        return guid;
    }

    @NotNull
    @Override
    public String getName() {
        return userName;
    }

    @Override
    public void setSelected(boolean check) {
        // Lombok's setChecked and isChecked work on this same field, so both pairs share one
        // state.
        checked = check;
    }

    @Override
    public boolean isSelected() {
        return checked;
    }

    @Nullable
    @Override
    public List<PickerNode> nodes() {
        // An unchecked cast of the wildcard list that setNodes stored, which returns that same
        // list object.
        return (List<PickerNode>) nodes;
    }

    @Override
    public void setNodes(@Nullable List<? extends PickerNode> mNodes) {
        nodes = mNodes;
    }
}
