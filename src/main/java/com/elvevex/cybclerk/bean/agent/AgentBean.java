/*
 * Stores one agent's profile and workbench figures and passes them between Android components as a
 * Parcelable. Getters and setters only store and return values. writeToParcel and the Parcel
 * constructor carry all ten fields as a flat sequence of six strings and four ints in one fixed
 * order.
 */
package com.elvevex.cybclerk.bean.agent;

import android.os.Parcel;
import android.os.Parcelable;

public class AgentBean implements Parcelable {

    private String Id;              //代理商Id
    private String AgentName;       //代理商名称
    private String AgentImg;        //代理商背景
    private int    State;           //代理商状态
    private String StateText;       //代理商状态文本
    private int    PersonCount;     //同卡人员数量
    private String SellStr;         //工作台销售文本
    private String RepairStr;       //工作台维修文本
    private int    NoReadSellCount; //工作台销售未读消息数量
    private int    NoReadRepairCount;//工作台维修未读消息数量

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAgentName() {
        return AgentName;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    public String getAgentImg() {
        return AgentImg;
    }

    public void setAgentImg(String agentImg) {
        AgentImg = agentImg;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getStateText() {
        return StateText;
    }

    public void setStateText(String stateText) {
        StateText = stateText;
    }

    public int getPersonCount() {
        return PersonCount;
    }

    public void setPersonCount(int personCount) {
        PersonCount = personCount;
    }

    public String getSellStr() {
        return SellStr;
    }

    public void setSellStr(String sellStr) {
        SellStr = sellStr;
    }

    public String getRepairStr() {
        return RepairStr;
    }

    public void setRepairStr(String repairStr) {
        RepairStr = repairStr;
    }

    public int getNoReadSellCount() {
        return NoReadSellCount;
    }

    public void setNoReadSellCount(int noReadSellCount) {
        NoReadSellCount = noReadSellCount;
    }

    public int getNoReadRepairCount() {
        return NoReadRepairCount;
    }

    public void setNoReadRepairCount(int noReadRepairCount) {
        NoReadRepairCount = noReadRepairCount;
    }

    /**
     * Leaves every string null and every int 0 until setters fill them.
     */
    public AgentBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is string, string, string, int, string, int, string, string, int, int.
        // The AgentBean(Parcel) constructor must read the same types in the same sequence, or
        // later fields receive shifted values; an inserted string would, for example, land in
        // State's slot.
        dest.writeString(this.Id);
        dest.writeString(this.AgentName);
        dest.writeString(this.AgentImg);
        dest.writeInt(this.State);
        dest.writeString(this.StateText);
        dest.writeInt(this.PersonCount);
        dest.writeString(this.SellStr);
        dest.writeString(this.RepairStr);
        dest.writeInt(this.NoReadSellCount);
        dest.writeInt(this.NoReadRepairCount);
    }

    /**
     * Rebuilds the bean from the sequence writeToParcel produced. A null string written by the
     * sender comes back as null, and each int comes back exactly as written.
     */
    protected AgentBean(Parcel in) {
        this.Id = in.readString();
        this.AgentName = in.readString();
        this.AgentImg = in.readString();
        this.State = in.readInt();
        this.StateText = in.readString();
        this.PersonCount = in.readInt();
        this.SellStr = in.readString();
        this.RepairStr = in.readString();
        this.NoReadSellCount = in.readInt();
        this.NoReadRepairCount = in.readInt();
    }

    /**
     * The framework looks up this static CREATOR to unparcel AgentBean; newArray returns an array
     * of the given size filled with null.
     */
    public static final Parcelable.Creator<AgentBean> CREATOR = new Parcelable
            .Creator<AgentBean>() {
        @Override
        public AgentBean createFromParcel(Parcel source) {
            return new AgentBean(source);
        }

        @Override
        public AgentBean[] newArray(int size) {
            return new AgentBean[size];
        }
    };
}
