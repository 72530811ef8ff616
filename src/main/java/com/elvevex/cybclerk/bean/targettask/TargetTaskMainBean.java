/*
 * Holds target-task data for one area as a mutable bean: the area's name, numeric code and level,
 * a summary object, a cover URL, a list of TargetTaskBean entries, an end date and an int
 * HaveManageRight value. Each setter assigns its argument straight to the matching field, and each
 * getter returns it with no checks or conversion.
 */
package com.elvevex.cybclerk.bean.targettask;

import java.util.List;

public class TargetTaskMainBean {
    private String Area;
    private int AreaCode;
    private int AreaLevel;
    private AreaTargetInfoSumaryBean AreaTargetInfoSumary;
    private String CoverUrl;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getDataList; the field stays null until it is set.
     */
    private List<TargetTaskBean> DataList;
    private String EndDate;
    private int HaveManageRight;

    public String getArea() {
        return Area;
    }

    public int getAreaCode() {
        return AreaCode;
    }

    public int getAreaLevel() {
        return AreaLevel;
    }

    public AreaTargetInfoSumaryBean getAreaTargetInfoSumary() {
        return AreaTargetInfoSumary;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public List<TargetTaskBean> getDataList() {
        return DataList;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getHaveManageRight() {
        return HaveManageRight;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setAreaCode(int areaCode) {
        AreaCode = areaCode;
    }

    public void setAreaLevel(int areaLevel) {
        AreaLevel = areaLevel;
    }

    public void setAreaTargetInfoSumary(AreaTargetInfoSumaryBean areaTargetInfoSumary) {
        AreaTargetInfoSumary = areaTargetInfoSumary;
    }

    public void setCoverUrl(String coverUrl) {
        CoverUrl = coverUrl;
    }

    public void setDataList(List<TargetTaskBean> dataList) {
        DataList = dataList;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setHaveManageRight(int haveManageRight) {
        HaveManageRight = haveManageRight;
    }

    /**
     * Declares no fields or methods, so an instance carries no summary values of its own.
     */
    public static class AreaTargetInfoSumaryBean {
    }
}
