/*
 * Describes one marketing topic: its id, title, description, image, state, user fields, timestamps
 * kept as strings, and three item counts. It appears as the Topics list inside
 * MaterialClassifyHomeBean, whose parceling calls this class's writeToParcel for each element and
 * its CREATOR to rebuild them. Field order in the Parcel follows writeToParcel, not the
 * declarations: Id and the topic texts come first and the three counts come last. The reading
 * constructor must mirror that sequence exactly.
 */
package com.elvevex.cybclerk.bean.publicity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 营销素材主题 Bean
 */
public class MaterialThematicBean implements Parcelable {

    /**
     * Timestamps are stored as the strings received, with no parsing or validation in this class.
     */
    private String CreateTime;
    private int Id;
    private String Image;
    /**
     * The count fields default to 0 when never set and are copied as ints without any range check.
     */
    private int ShartChartItemsCount;
    private int SoftproseH5ItemsCount;
    private int State;
    private int SysUserId;
    private String SysUserName;
    private String TopicDescription;
    private String TopicTitle;
    private String UpdateTime;
    private int VideoItemsCount;

    public MaterialThematicBean() {
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public int getShartChartItemsCount() {
        return ShartChartItemsCount;
    }

    public int getSoftproseH5ItemsCount() {
        return SoftproseH5ItemsCount;
    }

    public int getState() {
        return State;
    }

    public int getSysUserId() {
        return SysUserId;
    }

    public String getSysUserName() {
        return SysUserName;
    }

    public String getTopicDescription() {
        return TopicDescription;
    }

    public String getTopicTitle() {
        return TopicTitle;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public int getVideoItemsCount() {
        return VideoItemsCount;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setShartChartItemsCount(int shartChartItemsCount) {
        ShartChartItemsCount = shartChartItemsCount;
    }

    public void setSoftproseH5ItemsCount(int softproseH5ItemsCount) {
        SoftproseH5ItemsCount = softproseH5ItemsCount;
    }

    public void setState(int state) {
        State = state;
    }

    public void setSysUserId(int sysUserId) {
        SysUserId = sysUserId;
    }

    public void setSysUserName(String sysUserName) {
        SysUserName = sysUserName;
    }

    public void setTopicDescription(String topicDescription) {
        TopicDescription = topicDescription;
    }

    public void setTopicTitle(String topicTitle) {
        TopicTitle = topicTitle;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setVideoItemsCount(int videoItemsCount) {
        VideoItemsCount = videoItemsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six ints and six strings go out interleaved. The constructor below reads them in this
        // exact sequence.
        dest.writeInt(this.Id);
        dest.writeString(this.TopicTitle);
        dest.writeString(this.TopicDescription);
        dest.writeString(this.Image);
        dest.writeInt(this.State);
        dest.writeInt(this.SysUserId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.UpdateTime);
        dest.writeString(this.SysUserName);
        // The three counts travel in the order ShartChartItemsCount, VideoItemsCount,
        // SoftproseH5ItemsCount, which differs from their declaration order.
        dest.writeInt(this.ShartChartItemsCount);
        dest.writeInt(this.VideoItemsCount);
        dest.writeInt(this.SoftproseH5ItemsCount);
    }

    /**
     * Null strings survive the round trip, because writeString marks a null and readString returns
     * null for that mark.
     */
    protected MaterialThematicBean(Parcel in) {
        this.Id = in.readInt();
        this.TopicTitle = in.readString();
        this.TopicDescription = in.readString();
        this.Image = in.readString();
        this.State = in.readInt();
        this.SysUserId = in.readInt();
        this.CreateTime = in.readString();
        this.UpdateTime = in.readString();
        this.SysUserName = in.readString();
        this.ShartChartItemsCount = in.readInt();
        this.VideoItemsCount = in.readInt();
        this.SoftproseH5ItemsCount = in.readInt();
    }

    /**
     * Used directly by Android and by MaterialClassifyHomeBean's createTypedArrayList to rebuild
     * each topic.
     */
    public static final Creator<MaterialThematicBean> CREATOR = new Creator<MaterialThematicBean>() {
        @Override
        public MaterialThematicBean createFromParcel(Parcel source) {
            return new MaterialThematicBean(source);
        }

        @Override
        public MaterialThematicBean[] newArray(int size) {
            return new MaterialThematicBean[size];
        }
    };
}
