/*
 * One selectable option with display text, an arbitrary tag and a selected flag that defaults to
 * false. Each constructor sets a subset of these fields. equals and hashCode include all three
 * fields, so toggling selection changes both equality and hash, which in turn changes the result
 * of any FilterGroupItemUbt that holds the option.
 */
package com.cytavel.android.bos.bicycle.ubt.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemUbt
  implements Cloneable
{
  private boolean selected = false;
  private String text;
  /**
   * Compared with the tag's own equals and hashCode, so equality depends on the tag's type.
   */
  private Object tag;

  public SelectItemUbt() {}

  public SelectItemUbt(String text)
  {
    this.text = text;
  }

  public SelectItemUbt(String text, Object tag)
  {
    this.text = text;
    this.tag = tag;
  }

  public SelectItemUbt(String text, Object tag, boolean selected)
  {
    this.text = text;
    this.selected = selected;
    this.tag = tag;
  }

  public boolean canEqual(Object o)
  {
    return o instanceof SelectItemUbt;
  }

  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(96208);
    if (o == this)
    {
      AppMethodBeat.o(96208);
      return true;
    }
    if (!(o instanceof SelectItemUbt))
    {
      AppMethodBeat.o(96208);
      return false;
    }
    SelectItemUbt other = (SelectItemUbt)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(96208);
      return false;
    }
    String thisText = getText();
    String otherText = other.getText();
    if (thisText == null ? otherText != null : !thisText.equals(otherText))
    {
      AppMethodBeat.o(96208);
      return false;
    }
    // Two options with the same text and tag but a different selection state are unequal.
    if (isSelected() != other.isSelected())
    {
      AppMethodBeat.o(96208);
      return false;
    }
    Object thisTag = getTag();
    Object otherTag = other.getTag();
    if (thisTag == null ? otherTag != null : !thisTag.equals(otherTag))
    {
      AppMethodBeat.o(96208);
      return false;
    }
    AppMethodBeat.o(96208);
    return true;
  }

  public Object getTag()
  {
    return this.tag;
  }

  public String getText()
  {
    return this.text;
  }

  @Override
  public int hashCode()
  {
    AppMethodBeat.i(96209);
    String text = getText();
    // true adds 79 and false adds 97; with null text, false selection and a null tag, the result
    // is (0+59)*59+97 = 3578, then 3578*59+0 = 211102 (selected gives 3560, then 210040).
    int result = ((text == null ? 0 : text.hashCode()) + 59) * 59 + (isSelected() ? 79 : 97);
    Object tag = getTag();
    result = result * 59 + (tag == null ? 0 : tag.hashCode());
    AppMethodBeat.o(96209);
    return result;
  }

  public boolean isSelected()
  {
    return this.selected;
  }

  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }

  public void setTag(Object tag)
  {
    this.tag = tag;
  }

  public void setText(String text)
  {
    this.text = text;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(96210);
    String str = "SelectItemUbt(text=" + getText() + ", selected=" + isSelected() + ", tag=" + getTag() + ")";
    AppMethodBeat.o(96210);
    return str;
  }
}
