/*
 * Holds one page of a server list response as parsed by fastjson, with JSON keys taken from the
 * JSONField names, plus an optional text message in Content. Rows may arrive under either List or
 * DataList, and getDataList falls back to the List rows, so callers read rows through it whatever
 * key the server used.
 */
package com.elvevex.cybclerk.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：分页结果实体bean，封装了常用字段
 */

public class PageResultBean<T> implements Serializable {

    @JSONField(name = "PageIndex")
    public int pageIndex;

    @JSONField(name = "PageTotalNumber")
    public int pageTotalNumber;

    @JSONField(name = "PageNumber")
    public int pageNumber;

    @JSONField(name = "TotalCount")
    public int totalCount;

    @JSONField(name = "List")
    public List<T> list;

    @JSONField(name = "DataList")
    public List<T> dataList;

    private String Content;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageTotalNumber() {
        return pageTotalNumber;
    }

    public void setPageTotalNumber(int pageTotalNumber) {
        this.pageTotalNumber = pageTotalNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * Returns dataList, or when it is null stores list there and returns it, so after that call
     * both fields point at the same list; if both are null the result is null.
     */
    public List<T> getDataList() {
        if(dataList == null){
            dataList = list;
        }
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
