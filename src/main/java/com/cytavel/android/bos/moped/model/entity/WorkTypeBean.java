/*
 * Pairs an integer code with a string value and a checked flag, which starts false unless the
 * three-argument constructor sets it. Jackson can build instances through the no-argument
 * constructor and the setters, ignoring unknown JSON properties. equals and hashCode both cover
 * code, value and checked, so toggling checked changes both equality and the hash.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class WorkTypeBean {
   private boolean checked = false;
   private int code;
   private String value;

   /**
    * Jackson needs this constructor to create the object before it applies the setters.
    */
   public WorkTypeBean() {}

   public WorkTypeBean(int code, String value, boolean checked) {
      this.code = code;
      this.value = value;
      this.checked = checked;
   }

   public boolean canEqual(Object other) {
      return other instanceof WorkTypeBean;
   }

   @Override
   public boolean equals(Object other) {
      AppMethodBeat.i(52340);
      if (other == this) {
         AppMethodBeat.o(52340);
         return true;
      }
      if (!(other instanceof WorkTypeBean)) {
         AppMethodBeat.o(52340);
         return false;
      }
      WorkTypeBean bean = (WorkTypeBean) other;
      if (!bean.canEqual(this)) {
         AppMethodBeat.o(52340);
         return false;
      }
      // The primitive code is compared first, so a mismatch returns before any string comparison.
      if (getCode() != bean.getCode()) {
         AppMethodBeat.o(52340);
         return false;
      }
      String thisValue = getValue();
      String otherValue = bean.getValue();
      if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
         AppMethodBeat.o(52340);
         return false;
      }
      if (isChecked() != bean.isChecked()) {
         AppMethodBeat.o(52340);
         return false;
      }
      AppMethodBeat.o(52340);
      return true;
   }

   public int getCode() {
      return this.code;
   }

   public String getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      AppMethodBeat.i(52341);
      int result = getCode() + 59;
      String thisValue = getValue();
      // Booleans hash as 79 for true and 97 for false. For example, code 1 with a null value and
      // checked true gives 60, then 3540, then 3540*59+79 = 208939.
      result = (result * 59 + (thisValue == null ? 0 : thisValue.hashCode())) * 59 + (isChecked() ? 79 : 97);
      AppMethodBeat.o(52341);
      return result;
   }

   public boolean isChecked() {
      return this.checked;
   }

   public void setChecked(boolean checked) {
      this.checked = checked;
   }

   public void setCode(int code) {
      this.code = code;
   }

   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      AppMethodBeat.i(52342);
      String str = "WorkTypeBean(code=" + getCode() + ", value=" + getValue() + ", checked=" + isChecked() + ")";
      AppMethodBeat.o(52342);
      return str;
   }
}
