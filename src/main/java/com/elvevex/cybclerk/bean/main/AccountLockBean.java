/*
 * Holds an account-lock record (an id, a lock id and a return link) and moves it between Android
 * components as a Parcel; writeToParcel and the Parcel constructor must handle the three fields in
 * the same order: Id, LockId, then ReturnUrl.
 */
package com.elvevex.cybclerk.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 包名: com.elvevex.cybclerk.bean.main
 * 简述: 账号锁bean
 */

public class AccountLockBean implements Parcelable {
    private int Id;
    private int LockId;//账号锁id 账号锁id或 小于0时更新数据; 等于0时为判断; 大于0时为创建
    private String ReturnUrl; //账号锁返回链接

    public AccountLockBean() {
    }

    public int getId() {
        return Id;
    }

    public int getLockId() {
        return LockId;
    }

    public String getReturnUrl() {
        return ReturnUrl;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLockId(int lockId) {
        LockId = lockId;
    }

    public void setReturnUrl(String returnUrl) {
        ReturnUrl = returnUrl;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeInt(this.LockId);
        dest.writeString(this.ReturnUrl);
    }

    protected AccountLockBean(Parcel in) {
        // Reads must mirror writeToParcel exactly, since a Parcel stores no field names; swapping
        // the two int reads would silently exchange Id and LockId.
        this.Id = in.readInt();
        this.LockId = in.readInt();
        this.ReturnUrl = in.readString();
    }

    public static final Creator<AccountLockBean> CREATOR = new Creator<AccountLockBean>() {
        @Override
        public AccountLockBean createFromParcel(Parcel source) {
            return new AccountLockBean(source);
        }

        @Override
        public AccountLockBean[] newArray(int size) {
            return new AccountLockBean[size];
        }
    };
}
