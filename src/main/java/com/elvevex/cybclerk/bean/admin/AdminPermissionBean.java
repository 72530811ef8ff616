/*
 * Describes one permission entry with an image, an icon, a type, a title and a URL, plus a local
 * icon resource id. fastjson maps two JSON keys onto differently named fields. The object can also
 * be parceled, and the parcel order differs from the declaration order.
 */
package com.elvevex.cybclerk.bean.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class AdminPermissionBean implements Parcelable {

    private String ImageUrl;
    private String Icon;
    /**
     * fastjson fills this field from the JSON key "Remark" and writes it back under that key.
     */
    @JSONField(name = "Remark")
    private String permissionTitle;
    private String Type;
    /**
     * Bound to the JSON key "Url", not to the field name.
     */
    @JSONField(name = "Url")
    private String permissionUrl;
    /**
     * Holds an int resource id and stays 0 until setPermissionIconRes is called.
     */
    private int permissionIconRes;

    public String getIcon() {
        return Icon;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getPermissionIconRes() {
        return permissionIconRes;
    }

    public String getPermissionTitle() {
        return permissionTitle;
    }

    public String getPermissionUrl() {
        return permissionUrl;
    }

    public String getType() {
        return Type;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setPermissionIconRes(int permissionIconRes) {
        this.permissionIconRes = permissionIconRes;
    }

    public void setPermissionTitle(String permissionTitle) {
        this.permissionTitle = permissionTitle;
    }

    public void setPermissionUrl(String permissionUrl) {
        this.permissionUrl = permissionUrl;
    }

    public void setType(String type) {
        Type = type;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is written first here, not ImageUrl as in the declarations; the Parcel
        // constructor follows this order, so both must change together.
        dest.writeString(this.permissionTitle);
        dest.writeString(this.ImageUrl);
        dest.writeInt(this.permissionIconRes);
        dest.writeString(this.permissionUrl);
        dest.writeString(this.Icon);
        dest.writeString(this.Type);
    }

    public AdminPermissionBean() {
    }

    /**
     * Mirrors writeToParcel: title, ImageUrl, icon resource, URL, Icon, then Type.
     */
    protected AdminPermissionBean(Parcel in) {
        this.permissionTitle = in.readString();
        this.ImageUrl = in.readString();
        this.permissionIconRes = in.readInt();
        this.permissionUrl = in.readString();
        this.Icon = in.readString();
        this.Type = in.readString();
    }

    /**
     * The framework finds this creator by the name CREATOR to turn a parcel back into an
     * AdminPermissionBean.
     */
    public static final Creator<AdminPermissionBean> CREATOR = new Creator<AdminPermissionBean>() {
        @Override
        public AdminPermissionBean createFromParcel(Parcel source) {
            return new AdminPermissionBean(source);
        }

        @Override
        public AdminPermissionBean[] newArray(int size) {
            return new AdminPermissionBean[size];
        }
    };
}
