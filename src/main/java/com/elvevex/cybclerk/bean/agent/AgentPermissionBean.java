/*
 * Describes one permission entry that fastjson can fill from JSON and that travels between
 * components as a Parcelable. Three strings and one int cross the parcel, in an order that differs
 * from the field declarations.
 */
package com.elvevex.cybclerk.bean.agent;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class AgentPermissionBean implements Parcelable {
    /**
     * fastjson reads and writes this field under the JSON key Remark, so renaming the Java field
     * does not change the wire name.
     */
    @JSONField(name = "Remark")
    private String permissionTitle;
    /**
     * The JSON key Url feeds this field in the same way.
     */
    @JSONField(name = "Url")
    private String permissionUrl;
    private String ImageUrl;
    private int    permissionIconRes;

    public String getPermissionTitle() {
        return permissionTitle;
    }

    public void setPermissionTitle(String permissionTitle) {
        this.permissionTitle = permissionTitle;
    }

    public String getPermissionUrl() {
        return permissionUrl;
    }

    public void setPermissionUrl(String permissionUrl) {
        this.permissionUrl = permissionUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getPermissionIconRes() {
        return permissionIconRes;
    }

    public void setPermissionIconRes(int permissionIconRes) {
        this.permissionIconRes = permissionIconRes;
    }

    public AgentPermissionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is title, ImageUrl, permissionIconRes, then permissionUrl, not the
        // declaration order. The Parcel constructor follows this sequence, so reordering the field
        // declarations is harmless, but reordering these calls without changing the reader is not.
        dest.writeString(this.permissionTitle);
        dest.writeString(this.ImageUrl);
        dest.writeInt(this.permissionIconRes);
        dest.writeString(this.permissionUrl);
    }

    protected AgentPermissionBean(Parcel in) {
        this.permissionTitle = in.readString();
        this.ImageUrl = in.readString();
        this.permissionIconRes = in.readInt();
        this.permissionUrl = in.readString();
    }

    /**
     * The framework rebuilds instances through this CREATOR; newArray returns an array of the
     * given size filled with null.
     */
    public static final Parcelable.Creator<AgentPermissionBean> CREATOR = new Parcelable
            .Creator<AgentPermissionBean>() {
        @Override
        public AgentPermissionBean createFromParcel(Parcel source) {
            return new AgentPermissionBean(source);
        }

        @Override
        public AgentPermissionBean[] newArray(int size) {
            return new AgentPermissionBean[size];
        }
    };
}
