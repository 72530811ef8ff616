// Stand-in for Linkage-RecyclerView's bean.BaseGroupedItem (library not served); written from the app's callers.
package com.kunminx.linkage.bean;

/**
 * One row of a linkage list: either a group header (isHeader, with the header text and icon)
 * or an item carrying its payload and view type.
 *
 * @param <T> payload type of item rows
 */
public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {

    private boolean isHeader;
    private String header;
    private String headerIcon;
    private String group;
    private int index;
    private T info;
    private int viewType;

    public BaseGroupedItem() {
    }

    /** A header row (or, with isHeader false, an empty row) of the given group. */
    public BaseGroupedItem(boolean isHeader, String header, String group, int index) {
        this.isHeader = isHeader;
        this.header = header;
        this.group = group;
        this.index = index;
    }

    /** An item row with its payload. */
    public BaseGroupedItem(T info) {
        this.isHeader = false;
        this.info = info;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeaderIcon() {
        return headerIcon;
    }

    public void setHeaderIcon(String headerIcon) {
        this.headerIcon = headerIcon;
    }

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Payload of an item row; the group names the header it belongs under.
     */
    public static class ItemInfo {

        private String group;

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }
    }
}
