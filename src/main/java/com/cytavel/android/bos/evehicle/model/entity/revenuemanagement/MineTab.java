/*
 * Defines a tab with a title and a code. Lombok's @Data supplies the getters and setters, while
 * this class writes its own toString, equals, canEqual and hashCode based on the same two fields.
 * Equal tabs therefore always hash alike.
 */
package com.cytavel.android.bos.evehicle.model.entity.revenuemanagement;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class MineTab {

  private String title;
  private String code;

    @Override
    public String toString() {
        AppMethodBeat.i(123456);
        String str = "MineTab(title=" + this.getTitle() + ", code=" + this.getCode() + ")";
        AppMethodBeat.o(123456);
        return str;
    }

    /**
     * A subclass that overrides this method can refuse equality with a plain MineTab. equals asks
     * the other object, so the check stays symmetric.
     */
    public boolean canEqual(final Object other) {
        return other instanceof MineTab;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(123457);

        if (o == this) {
            AppMethodBeat.o(123457);
            return true;
        }
        if (!(o instanceof MineTab)) {
            AppMethodBeat.o(123457);
            return false;
        }
        final MineTab other = (MineTab) o;
        // This check runs after the cast so that other.canEqual can turn down a comparison with
        // this object even when the instanceof test above passed.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(123457);
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        // Two null titles count as equal. A null title against a non-null one does not.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            AppMethodBeat.o(123457);
            return false;
        }
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
            AppMethodBeat.o(123457);
            return false;
        }
        AppMethodBeat.o(123457);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(123458);
        // Starts at 1, and each field contributes hash or 43 when null. With both fields null:
        // (1*59+43)*59+43 = 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        AppMethodBeat.o(123458);
        return result;
    }
}
