package com.dalbelio.ck_hybrid;

public final class R
{
  private R() {}
  
  public static final class color
  {
    public static final int colorAccent = 2131099841;
    public static final int colorPrimary = 2131099843;
    public static final int colorPrimaryDark = 2131099844;
    
    private color() {}
  }
  
  public static final class style
  {
    public static final int AppTheme = 2131820561;
    
    private style() {}
  }
}
