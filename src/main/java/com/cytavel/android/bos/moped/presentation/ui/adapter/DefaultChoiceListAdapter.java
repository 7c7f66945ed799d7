/*
 * Plain concrete BaseChoiceListAdapter with no added behaviour; it can start empty or take a
 * SelectItemData list as its source.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;

import java.util.List;

public class DefaultChoiceListAdapter extends BaseChoiceListAdapter{
    public DefaultChoiceListAdapter(){

    }

    public DefaultChoiceListAdapter(List<SelectItemData> source){
        super(source);
    }
}
