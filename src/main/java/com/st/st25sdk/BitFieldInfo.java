package com.st.st25sdk;

import org.apache.commons.lang3.BitField;

/**
 * Information about a bit field within a register
 * 
 *
 */
public class BitFieldInfo {
    /**
     * Field name
     */
    protected String name;

    /**
     * Field ASCII description
     */
    protected String description;

    /**
     * Field mask as an integer
     */
    protected int mask;

    /**
     * Field mask as a bit field
     */
    protected BitField bits;

    /**
     * Field position within the register
     */
    protected int position;

    /**
     * Lowest bit number used by the field
     */
    private int lowestBit = -1;

    /**
     * Highest bit number used by the field
     */
    private int highestBit = 0;

    /**
     * Compute lowestBit and highestBit indexes
     */
    private void computeBitRange() {
        // Masks above 0xFF are scanned over 16 bits, otherwise over 8. Bits above 15 are never
        // seen. Mask 0x0C gives lowestBit 2 and highestBit 3. Mask 0 leaves lowestBit at -1 and
        // highestBit at 0.
        int n = (mask > 0xFF) ? 16 : 8;

        for (int i = 0; i < n; i++) {
            if ((mask & (1 << i)) != 0) {
                if (lowestBit == -1) {
                    lowestBit = i;
                }

                highestBit = i;
            }
        }
    }

    /**
     * Bit field information
     * 
     * @param fieldName the field's name
     * @param fieldDescription the fields's description
     * @param fieldMask the field's mask as an integer
     */
    public BitFieldInfo(String fieldName, String fieldDescription,
            int fieldMask) {
        name = fieldName;
        description = fieldDescription;
        mask = fieldMask;
        bits = new BitField(fieldMask);
        position = 0;
        // Must run only once: lowestBit is only set while it is still -1, so a second call would
        // keep the old value.
        computeBitRange();
    }
}
