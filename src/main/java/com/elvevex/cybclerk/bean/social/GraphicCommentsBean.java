/*
 * Carries one comment with the commenter's id, nickname and avatar, the comment's id, time and
 * text, the user it replies to, place names, and two total counts. It passes all of this through
 * an Android Parcel. The write order in writeToParcel and the read order in the Parcel constructor
 * must stay identical.
 */
package com.elvevex.cybclerk.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

//获取图文评论
public class GraphicCommentsBean implements Parcelable {

    private int UserID;
    private String NickName;
    private String HeadImg;
    private int CommentId;
    /**
     * Kept as a String. No date parsing or formatting happens here.
     */
    private String CreateDate;
    private String CommentContent;
    /**
     * Stored as a String while UserID is an int, so comparing the two needs a conversion first.
     */
    private String RepliedUserID;
    private String RepliedUserNick;
    private String ProvinceText;
    private String CityText;
    /**
     * Each comment carries its own copies of these two totals. Nothing here keeps them consistent
     * across the comments of one piece of content.
     */
    private int ContentTotalCommentCount;
    private int ContentTotalLikeCount;

    public int getUserID() {
        return UserID;
    }

    public String getNickName() {
        return NickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public int getCommentId() {
        return CommentId;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public String getRepliedUserID() {
        return RepliedUserID;
    }

    public String getRepliedUserNick() {
        return RepliedUserNick;
    }

    public String getProvinceText() {
        return ProvinceText;
    }

    public String getCityText() {
        return CityText;
    }

    public int getContentTotalCommentCount() {
        return ContentTotalCommentCount;
    }

    public int getContentTotalLikeCount() {
        return ContentTotalLikeCount;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public void setCommentId(int commentId) {
        CommentId = commentId;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public void setRepliedUserID(String repliedUserID) {
        RepliedUserID = repliedUserID;
    }

    public void setRepliedUserNick(String repliedUserNick) {
        RepliedUserNick = repliedUserNick;
    }

    public void setProvinceText(String provinceText) {
        ProvinceText = provinceText;
    }

    public void setCityText(String cityText) {
        CityText = cityText;
    }

    public void setContentTotalCommentCount(int contentTotalCommentCount) {
        ContentTotalCommentCount = contentTotalCommentCount;
    }

    public void setContentTotalLikeCount(int contentTotalLikeCount) {
        ContentTotalLikeCount = contentTotalLikeCount;
    }

    /**
     * Leaves the four ints at 0 and all eight strings null.
     */
    public GraphicCommentsBean(){

    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 12 values: four ints and eight strings. The string writes sit in runs, so
        // swapping two of them raises no error on reading; the values just land in the wrong
        // fields.
        dest.writeInt(this.UserID);
        dest.writeString(this.NickName);
        dest.writeString(this.HeadImg);
        dest.writeInt(this.CommentId);
        dest.writeString(this.CreateDate);
        dest.writeString(this.CommentContent);
        dest.writeString(this.RepliedUserID);
        dest.writeString(this.RepliedUserNick);
        dest.writeString(this.ProvinceText);
        dest.writeString(this.CityText);
        dest.writeInt(this.ContentTotalCommentCount);
        dest.writeInt(this.ContentTotalLikeCount);
    }

    /**
     * Reads the 12 values in writeToParcel's order. Any string that was null is read back as null.
     */
    protected GraphicCommentsBean(Parcel in) {
        this.UserID = in.readInt();
        this.NickName = in.readString();
        this.HeadImg = in.readString();
        this.CommentId = in.readInt();
        this.CreateDate = in.readString();
        this.CommentContent = in.readString();
        this.RepliedUserID = in.readString();
        this.RepliedUserNick = in.readString();
        this.ProvinceText = in.readString();
        this.CityText = in.readString();
        this.ContentTotalCommentCount = in.readInt();
        this.ContentTotalLikeCount = in.readInt();
    }

    /**
     * The platform needs this public static CREATOR field to rebuild comments from a Parcel, for
     * example a list of them passed between screens.
     */
    public static final Creator<GraphicCommentsBean> CREATOR = new Creator<GraphicCommentsBean>() {
        @Override
        public GraphicCommentsBean createFromParcel(Parcel source) {
            return new GraphicCommentsBean(source);
        }

        @Override
        public GraphicCommentsBean[] newArray(int size) {
            return new GraphicCommentsBean[size];
        }
    };
}
