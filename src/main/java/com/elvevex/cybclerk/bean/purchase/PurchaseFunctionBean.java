/*
 * Describes one function button on the card purchase page. It holds an int id and eight strings:
 * icon, title, description, text, URL, tag, state and state colour. Instances travel inside
 * PurchasePageBean's top-menu and stock-use lists, which are written with writeTypedList and read
 * back through this class's CREATOR. The Parcel constructor must read the nine fields in the same
 * order and types that writeToParcel writes them.
 */
package com.elvevex.cybclerk.bean.purchase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购卡页面 功能按钮
 */
public class PurchaseFunctionBean implements Parcelable {

    private String Icon;
    private String Title;
    private String Description;
    private String Text;
    private String Url;
    private String FunctionTag;
    private int Id;
    private String State;
    private String StateColor;

    public String getDescription() {
        return Description;
    }

    public String getFunctionTag() {
        return FunctionTag;
    }

    public String getIcon() {
        return Icon;
    }

    public int getId() {
        return Id;
    }

    public String getState() {
        return State;
    }

    public String getStateColor() {
        return StateColor;
    }

    public String getText() {
        return Text;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFunctionTag(String functionTag) {
        FunctionTag = functionTag;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setState(String state) {
        State = state;
    }

    public void setStateColor(String stateColor) {
        StateColor = stateColor;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public PurchaseFunctionBean() {

    }

    /**
     * The int Id is the seventh field, between FunctionTag and State. Moving it on only one side
     * makes the strings after it be read from the wrong bytes.
     */
    protected PurchaseFunctionBean(Parcel in) {
        Icon = in.readString();
        Title = in.readString();
        Description = in.readString();
        Text = in.readString();
        Url = in.readString();
        FunctionTag = in.readString();
        Id = in.readInt();
        State = in.readString();
        StateColor = in.readString();
    }

    /**
     * Any of the strings may be null. Parcel marks a null string so that the reading constructor
     * restores null rather than an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Icon);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeString(Text);
        dest.writeString(Url);
        dest.writeString(FunctionTag);
        dest.writeInt(Id);
        dest.writeString(State);
        dest.writeString(StateColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable under this exact name. PurchasePageBean passes it to
     * createTypedArrayList for both of its function lists.
     */
    public static final Creator<PurchaseFunctionBean> CREATOR = new Creator<PurchaseFunctionBean>() {
        @Override
        public PurchaseFunctionBean createFromParcel(Parcel in) {
            return new PurchaseFunctionBean(in);
        }

        @Override
        public PurchaseFunctionBean[] newArray(int size) {
            return new PurchaseFunctionBean[size];
        }
    };
}
