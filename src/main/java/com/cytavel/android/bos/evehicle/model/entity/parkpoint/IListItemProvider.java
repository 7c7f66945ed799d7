/*
 * Lets an object supply its list of ITEM values.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import java.util.List;

public interface IListItemProvider<ITEM>
{
    List<ITEM> getItems();
}
