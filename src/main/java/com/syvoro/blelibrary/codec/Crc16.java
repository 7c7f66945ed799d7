package com.syvoro.blelibrary.codec;

/**
 * CRC-16 as the lock computes it (the MODBUS variant: initial value 0xFFFF, reflected polynomial
 * 0xA001, no final XOR).
 */
public class Crc16 {

    public static int compute(byte[] buffer) {
        int crc = 0xFFFF;
        for (byte b : buffer) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x01) != 0) {
                    crc = (crc >> 1) ^ 0xA001;
                } else {
                    crc = crc >> 1;
                }
            }
        }
        return crc & 0xFFFF;
    }
}
