package com.cytavel.evehicle.rtui;

import com.cytavel.evehicle.BR;

/**
 * The binding variable ids of this library's bindings (its BR): the app's BR ids where the app's
 * bindings name the same variable, and ids after the app's for the ones only these bindings use.
 */
public final class BindingVariables {
    public static final int _all = BR._all;
    public static final int ALL = BR._all;
    public static final int clickListener = BR.clickListener;
    public static final int description = BR.description;
    public static final int hint = BR.hint;
    public static final int subtitle = BR.subtitle;
    public static final int title = BR.title;
    public static final int viewModel = BR.viewModel;
    public static final int VIEW_MODEL = BR.viewModel;
    public static final int dialogModel = 149;
    public static final int INPUT_HINT = 150;
    public static final int INPUT_LIMIT = 151;
    public static final int INPUT_MAX_LENGTH = 152;
    public static final int lifecycle = 153;

    private BindingVariables() {
    }
}
