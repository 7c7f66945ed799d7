/*
 * Holds one filter option as an integer id and a name, annotated so Jackson ignores extra input
 * keys. equals and hashCode both use id then name, and toString prints the same two.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MopedMonitorMapFilterConditionItem {
    private int id;
    private String name;

    public boolean canEqual(Object other)
    {
        return other instanceof MopedMonitorMapFilterConditionItem;
    }

    @Override
    public boolean equals(Object other)
    {
        AppMethodBeat.i(52268);
        if (other == this)
        {
            AppMethodBeat.o(52268);
            return true;
        }
        if (!(other instanceof MopedMonitorMapFilterConditionItem))
        {
            AppMethodBeat.o(52268);
            return false;
        }
        MopedMonitorMapFilterConditionItem item = (MopedMonitorMapFilterConditionItem) other;
        // Asks the other object's canEqual so a subclass that narrows it keeps equality symmetric.
        if (!item.canEqual(this))
        {
            AppMethodBeat.o(52268);
            return false;
        }
        if (getId() != item.getId())
        {
            AppMethodBeat.o(52268);
            return false;
        }
        String thisName = getName();
        String otherName = item.getName();
        // Two null names count as equal; one null against a non-null name does not.
        if (thisName == null)
        {
            if (otherName != null)
            {
                AppMethodBeat.o(52268);
                return false;
            }
        }
        else if (!thisName.equals(otherName))
        {
            AppMethodBeat.o(52268);
            return false;
        }
        AppMethodBeat.o(52268);
        return true;
    }

    public int getId()
    {
        return this.id;
    }

    public String getName()
    {
        return this.name;
    }

    @Override
    public int hashCode()
    {
        AppMethodBeat.i(52269);
        // getId() + 59 is the first step of the usual 1 * 59 + field scheme written out; with id 3
        // and a null name the result is (3 + 59) * 59 + 0 = 3658.
        int result = getId() + 59;
        String name = getName();
        result = result * 59 + (name == null ? 0 : name.hashCode());
        AppMethodBeat.o(52269);
        return result;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        AppMethodBeat.i(52270);
        String str = "MopedMonitorMapFilterConditionItem(id=" + getId() + ", name=" + getName() + ")";
        AppMethodBeat.o(52270);
        return str;
    }
}
