package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ApplyType extends MaterialApplyType
{
    /**
     * The equals and hashCode methods combine the superclass's results with this flag.
     */
    private boolean active;

    /**
     * The constructor copies the code and description through the inherited setters rather than
     * keeping the argument, and throws NullPointerException if it is null.
     */
    public ApplyType(MaterialApplyType materialApplyType, boolean active)
    {
        setCode(materialApplyType.getCode());
        setDesc(materialApplyType.getDesc());
        this.active = active;
    }
}
