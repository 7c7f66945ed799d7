package com.cytavel.android.bos.evehicle.lib.dispatch;

/**
 * The binding variable ids of this library's bindings (its BR): the app's BR ids where the app's
 * bindings name the same variable ("all" and "fieldChanged" are the whole-object id), and ids after
 * the rtui library's for the ones only these bindings use.
 */
public final class BindingVariables {
    public static final int _all = BR._all;
    public static final int all = BR._all;
    public static final int fieldChanged = BR._all;
    public static final int allocationOrder = BR.allocationOrder;
    public static final int detail = BR.detail;
    public static final int item = BR.item;
    public static final int presenter = BR.presenter;
    public static final int viewModel = BR.viewModel;
    public static final int LISTENER = BR.listener;
    public static final int ORDER_DETAIL = BR.orderDetail;
    public static final int TEXT = BR.text;
    public static final int PICS = 154;
    public static final int positionsInfo = 155;
    public static final int scanBike = 156;

    private BindingVariables() {
    }
}
