/*
 * Holds one scanned spare part with its name, count, type and identifiers, and implements
 * IScanPartInfo. valueOf builds one from a SparePartsBean and is the reverse of
 * SparePartsBean.valueOf. code, comDesc and compPic are left at their defaults there because the
 * bean has no such fields. setCode and setNum return this so they can be chained, while the other
 * setters return nothing.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

import com.talrelia.cknetworking.logger.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanPartInfo implements IScanPartInfo {
    private int code;
    private String comDesc;
    private String compPic;
    private String compTypeId;
    private String compTypeName;
    private String guid;
    private String name;//备件名称
    private int num;//备件数量
    private String outCompNo;

    public ScanPartInfo() {
    }

    /**
     * Copies the bean fields one by one: guid comes from the bean id and outCompNo from the bean
     * number.
     */
    public static ScanPartInfo valueOf(SparePartsBean bean) {
        AppMethodBeat.i(123488);
        ScanPartInfo partInfo = new ScanPartInfo();
        partInfo.setGuid(bean.getSparePartsId());
        partInfo.setName(bean.getSparePartsName());
        partInfo.setCompTypeId(bean.getComponentTypeId());
        partInfo.setCompTypeName(bean.getComponentTypeName());
        partInfo.setOutCompNo(bean.getSparePartsNo());
        // The bean keeps the count as a String, so it is parsed here. "3" gives 3, while null, ""
        // or "3.5" throw; the message is then passed to Logger.e and num stays 0, so the
        // conversion still returns a result.
        try {
            partInfo.setNum(Integer.parseInt(bean.getComponentNums()));
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        AppMethodBeat.o(123488);
        return partInfo;
    }

    public int getCode() {
        return this.code;
    }

    public String getComDesc() {
        return this.comDesc;
    }

    public String getCompPic() {
        return this.compPic;
    }

    public String getCompTypeId() {
        return this.compTypeId;
    }

    public String getCompTypeName() {
        return this.compTypeName;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getName() {
        return this.name;
    }

    public int getNum() {
        return this.num;
    }

    public String getOutCompNo() {
        return this.outCompNo;
    }

    public ScanPartInfo setCode(int code) {
        this.code = code;
        return this;
    }

    public void setComDesc(String comDesc) {
        this.comDesc = comDesc;
    }

    public void setCompPic(String compPic) {
        this.compPic = compPic;
    }

    public void setCompTypeId(String compTypeId) {
        this.compTypeId = compTypeId;
    }

    public void setCompTypeName(String compTypeName) {
        this.compTypeName = compTypeName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ScanPartInfo setNum(int num) {
        this.num = num;
        return this;
    }

    public void setOutCompNo(String outCompNo) {
        this.outCompNo = outCompNo;
    }
}
