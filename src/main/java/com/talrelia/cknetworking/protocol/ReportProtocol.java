/*
 * Builds a location report (command 0006). Each time getContentData runs, it fills the fields from
 * the shared ConnectionInfo and the device brand, overwriting earlier values. After the header it
 * writes, in order, uid (32), sequence (4), operator (2), brand (2), longitude (11), latitude
 * (10), city code (4) and area code (6) bytes. The format helpers pad or cut the coordinates and
 * codes to those widths.
 */
package com.talrelia.cknetworking.protocol;

import android.os.Build;

import com.talrelia.cknetworking.data.ConnectionInfo;
import com.talrelia.cknetworking.utils.BrandUtils;
import com.talrelia.cknetworking.utils.ByteUtil;

import java.io.ByteArrayOutputStream;

/**
 * 定位上报协议体
 */
public class ReportProtocol  extends  SequenceProtocol{

    public static final int UID_LEN = 32;

    public static final int BRAND_LEN = 2;
    public static final int LONGITUDE_LEN = 11;
    public static final int LATITUDE_LEN = 10;
    public static final int CITYCODE_LEN = 4;
    public static final int ADCODE_LEN = 6;
    public static final int OPERATOR_LEN = 2;

    /**登陆网络*/
    protected String operator;
    /**用户ID */
    protected String uid;
    /**经度*/
    protected String longitude;
    /**纬度*/
    protected String latitude;
    /**品牌*/
    protected String brand;
    /**城市区域编码*/
    protected String adcode;
    /**城市区域编码*/
    protected String citycode;


    @Override
    public String getCommand() {
        return "0006";
    }

    @Override
    public byte[] getContentData() {
        // The user id must encode to at least 32 bytes, or the uid write below throws
        // IndexOutOfBoundsException.
        uid = ConnectionInfo.getInstance().getUserId();
        operator = formatOperator(ConnectionInfo.getInstance().getOperator());
        brand = BrandUtils.getCode(Build.BRAND);
        longitude = formatLatLon(ConnectionInfo.getInstance().getLongitude(), LONGITUDE_LEN);
        latitude = formatLatLon(ConnectionInfo.getInstance().getLatitude(), LATITUDE_LEN);
        citycode = formatCode(ConnectionInfo.getInstance().getCitycode(), CITYCODE_LEN);
        adcode = formatCode(ConnectionInfo.getInstance().getAdcode(),ADCODE_LEN);
        byte[] headerData = super.getContentData();
        // The initial capacity leaves out the two code fields. It only sizes the buffer, which
        // grows as needed.
        ByteArrayOutputStream os = new ByteArrayOutputStream(headerData.length + UID_LEN + 4 + OPERATOR_LEN + BRAND_LEN + LONGITUDE_LEN + LATITUDE_LEN);
        os.write(headerData, 0, headerData.length);
        os.write(uid.getBytes(), 0, UID_LEN);
        os.write(ByteUtil.intToBytes(sequence), 0, 4);
        os.write(operator.getBytes(), 0,OPERATOR_LEN);
        os.write(brand.getBytes(), 0,BRAND_LEN);
        os.write(longitude.getBytes(), 0,LONGITUDE_LEN);
        os.write(latitude.getBytes(), 0,LATITUDE_LEN);
        os.write(citycode.getBytes(), 0,CITYCODE_LEN);
        os.write(adcode.getBytes(), 0,ADCODE_LEN);
        return os.toByteArray();
    }

    /**
     * Maps the three operator names to 01, 02 and 03; anything else, including null, becomes 00.
     */
    private static String formatOperator(String operator){
        if("CMCC".equals(operator)){
            return "01";
        } else if("CUCC".equals(operator)){
            return "02";
        } else if("CTCC".equals(operator)){
            return "03";
        } else {
            return "00";
        }
    }

    /**
     * Prefixes non-negative values with '+', then cuts or right-pads with zeros to len. Example:
     * 39.9 with len 10 gives "+39.9", padded to "+39.900000". 116.3971285 with len 11 gives
     * "+116.3971285", cut to "+116.397128".
     */
    private static String formatLatLon(double value,int len){

        // Double.toString switches to E notation below 0.001 in magnitude. For example, 0.0001
        // gives "1.0E-4", which is then padded like any other text.
        String msg = Double.toString(value);
        if(value >= 0){
            msg = "+" + msg;
        }
        String ret = null;
        if(msg.length() == len){
            ret = msg;
        } else if(msg.length() > len){
            ret = msg.substring(0, len);
        } else{
            StringBuilder builder = new StringBuilder(msg);
            int differ = len - msg.length();
            for(int i = 0;i < differ;i++){
                builder.append("0");
            }
            ret = builder.toString();
        }
        return ret;

    }

    // Left-pads with zeros; longer values are returned unchanged
    private static String formatCode(String msg,int len) {
        // Example: "10" with len 4 gives "0010". msg must not be null.
        String ret = null;
        if(msg.length() == len){
            ret = msg;
        } else{
            StringBuilder builder = new StringBuilder();
            int differ = len - msg.length();
            for(int i = 0;i < differ;i++){
                builder.append("0");
            }
            builder.append(msg);
            ret = builder.toString();
        }
        return ret;
    }
}
