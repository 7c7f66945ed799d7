/*
 * Holds the data for one advert: an image given as a URL or as a drawable resource id, an optional
 * title and message, a message text size, a link and whether the advert may be clicked. All fields
 * are plain mutable properties with no validation. equals and hashCode both cover all seven
 * fields. equals also checks canEqual on the other object, so a subclass that overrides canEqual
 * does not compare equal to a plain instance.
 */
package com.cytavel.android.bos.moped.presentation.ui.view.advert;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class AdvertInfo
{
  private boolean canClick;
  private String imageUrl;
  private String message;
  /**
   * Message text size in sp; AdvertShowView treats 0 as keeping the layout's size.
   */
  private int messageDimens;
  /**
   * Drawable resource read by AdvertShowView.setAdvertImageResId, which skips entries whose value
   * is 0 or 1.
   */
  private int resId;
  private String title;
  private String url;
  
  /**
   * Returning true only for AdvertInfo instances keeps equals symmetric when subclasses override
   * this.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof AdvertInfo;
  }
  
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(54403);
    if (other == this)
    {
      AppMethodBeat.o(54403);
      return true;
    }
    if (!(other instanceof AdvertInfo))
    {
      AppMethodBeat.o(54403);
      return false;
    }
    other = (AdvertInfo)other;
    // The other object is asked as well, so both sides must agree they are comparable.
    if (!((AdvertInfo)other).canEqual(this))
    {
      AppMethodBeat.o(54403);
      return false;
    }
    Object thisValue = getImageUrl();
    Object otherValue = ((AdvertInfo)other).getImageUrl();
    // Null-safe comparison: two nulls count as equal, and null against non-null does not.
    if (thisValue == null ? otherValue != null : !((String)thisValue).equals(otherValue))
    {
      AppMethodBeat.o(54403);
      return false;
    }
    thisValue = getUrl();
    otherValue = ((AdvertInfo)other).getUrl();
    if (thisValue == null ? otherValue != null : !((String)thisValue).equals(otherValue))
    {
      AppMethodBeat.o(54403);
      return false;
    }
    if (isCanClick() != ((AdvertInfo)other).isCanClick())
    {
      AppMethodBeat.o(54403);
      return false;
    }
    if (getResId() != ((AdvertInfo)other).getResId())
    {
      AppMethodBeat.o(54403);
      return false;
    }
    thisValue = getTitle();
    otherValue = ((AdvertInfo)other).getTitle();
    if (thisValue == null ? otherValue != null : !((String)thisValue).equals(otherValue))
    {
      AppMethodBeat.o(54403);
      return false;
    }
    thisValue = getMessage();
    otherValue = ((AdvertInfo)other).getMessage();
    if (thisValue == null ? otherValue != null : !((String)thisValue).equals(otherValue))
    {
      AppMethodBeat.o(54403);
      return false;
    }
    if (getMessageDimens() != ((AdvertInfo)other).getMessageDimens())
    {
      AppMethodBeat.o(54403);
      return false;
    }
    AppMethodBeat.o(54403);
    return true;
  }
  
  public String getImageUrl()
  {
    return this.imageUrl;
  }
  
  public String getMessage()
  {
    return this.message;
  }
  
  public int getMessageDimens()
  {
    return this.messageDimens;
  }
  
  public int getResId()
  {
    return this.resId;
  }
  
  public String getTitle()
  {
    return this.title;
  }
  
  public String getUrl()
  {
    return this.url;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(54404);
    Object value = getImageUrl();
    // Starts from a seed of 1, so 1 × 59 + hash gives hash + 59. With every field null, false or
    // 0, the running value is 59, then 3481 after url, 205476 after canClick adds 97, and 12123084
    // after resId. Later steps wrap around as int arithmetic does.
    int result = (value == null ? 0 : value.hashCode()) + 59;
    value = getUrl();
    // true and false add the different constants 79 and 97, so the flag changes the hash.
    result = ((result * 59 + (value == null ? 0 : value.hashCode())) * 59 + (isCanClick() ? 79 : 97)) * 59 + getResId();
    value = getTitle();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getMessage();
    result = (result * 59 + (value == null ? 0 : value.hashCode())) * 59 + getMessageDimens();
    AppMethodBeat.o(54404);
    return result;
  }
  
  public boolean isCanClick()
  {
    return this.canClick;
  }
  
  public void setCanClick(boolean canClick)
  {
    this.canClick = canClick;
  }
  
  public void setImageUrl(String imageUrl)
  {
    this.imageUrl = imageUrl;
  }
  
  public void setMessage(String message)
  {
    this.message = message;
  }
  
  public void setMessageDimens(int messageDimens)
  {
    this.messageDimens = messageDimens;
  }
  
  public void setResId(int resId)
  {
    this.resId = resId;
  }
  
  public void setTitle(String title)
  {
    this.title = title;
  }
  
  public void setUrl(String url)
  {
    this.url = url;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(54405);
    // Lists every field; null values print as "null" through string concatenation.
    String str = "AdvertInfo(imageUrl=" + getImageUrl() + ", url=" + getUrl() + ", canClick=" + isCanClick() + ", resId=" + getResId() + ", title=" + getTitle() + ", message=" + getMessage() + ", messageDimens=" + getMessageDimens() + ")";
    AppMethodBeat.o(54405);
    return str;
  }
}
