package com.cytavel.evehicle.lib.common;

public class BindingIds
{
	/**
	* Field id compared against in field change callbacks to mark a field as changed.
	*/
	public static final int ANY_PROPERTY;

    /**
     * 2 is the only variable id that InputCodeBinding.setVariable accepts.
     */
    public static final int INPUT_CODE_PROPERTY;

    static
    {
        ANY_PROPERTY = 0;
        INPUT_CODE_PROPERTY = 2;
    }
}
