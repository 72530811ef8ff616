// Stand-in for Linkage-RecyclerView's bean.GroupedHeaderItem (library not served); written from the app's callers.
package com.kunminx.linkage.bean;

/**
 * One row of the primary (group) list: the group's title and icon and a number the app keeps
 * for it (e.g. how many of its items are chosen).
 */
public class GroupedHeaderItem {

    private final String title;
    private final String headerIcon;
    private int num;

    public GroupedHeaderItem(String title, String headerIcon) {
        this.title = title;
        this.headerIcon = headerIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getHeaderIcon() {
        return headerIcon;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
