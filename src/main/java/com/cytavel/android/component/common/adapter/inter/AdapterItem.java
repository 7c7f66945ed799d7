package com.cytavel.android.component.common.adapter.inter;

import lombok.Data;

/**
 * Item of MultiItemCommonRecycleAdapter: its type is the layout id the item is shown with, and its
 * tag names the group it belongs to (ItemHeaderDecoration draws one header per tag).
 */
@Data
public class AdapterItem {

    protected int type;

    protected String tag;
}
