package com.valnoto.calculator.lightspeed.bean;

/**
 * Plain data holder with public fields. The getters and setters named with "Av" read and write the
 * matching "adv" fields.
 */
public class ABean {
    public int id;
    public String advSource;
    public int advPositionId;
    public String advRemark;
    public String advAppId;
    public String advChannel;
    /**
     * advPosition and advId start empty rather than null.
     */
    public String advPosition="";
    public String advType;
    public String advId="";
    public String advSize;
    public int deleted;
    public String appSource;
    public String ext;
    /**
     * Both type ids stay at -1 until they are set, so an unset id can be told apart from 0.
     */
    public int advTypeId=-1;
    public int extAdvTypeId=-1;

    /**
     * Returns extAdvTypeId, the same value as getExtAvTypeId().
     */
    public int getRemark() {
        return extAdvTypeId;
    }

    public int getAvTypeId() {
        return advTypeId;
    }

    public void setAvTypeId(int advTypeId) {
        this.advTypeId = advTypeId;
    }

    public int getExtAvTypeId() {
        return extAdvTypeId;
    }

    public void setExtAvTypeId(int extAdvTypeId) {
        this.extAdvTypeId = extAdvTypeId;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getAvSize() {
        return advSize;
    }

    public void setAvSize(String advSize) {
        this.advSize = advSize;
    }

    public String getAppSource() {
        return appSource;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public String getAvAppId() {
        return advAppId;
    }

    public void setAvAppId(String avAppId) {
        this.advAppId = avAppId;
    }

    public String getAvChannel() {
        return advChannel;
    }

    public void setAvChannel(String avChannel) {
        this.advChannel = avChannel;
    }

    public String getAvType() {
        return advType;
    }

    public void setAvType(String avType) {
        this.advType = avType;
    }

    public String getAvId() {
        return advId;
    }

    public void setAvId(String avId) {
        this.advId = avId;
    }

    public String getAvSource() {
        return advSource;
    }

    public void setAvSource(String avSource) {
        this.advSource = avSource;
    }

    public int getAvPositionId() {
        return advPositionId;
    }

    public void setAvPositionId(int advPositionId) {
        this.advPositionId = advPositionId;
    }

    public void setAvRemark(String advRemark) {
        this.advRemark = advRemark;
    }

    public String getAvPosition() {
        return advPosition;
    }

    public void setAvPosition(String avPosition) {
        this.advPosition = avPosition;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
