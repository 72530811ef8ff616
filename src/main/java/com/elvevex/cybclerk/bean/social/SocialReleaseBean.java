/*
 * Holds one social content entry as plain fields with getters and setters: poster nick and head
 * image, province and city text, content type and id, card and exam text, tags, video fields, body
 * text, creation date, images, display strings, comment and like counts, share URL, a like flag
 * and a card count. It moves between Android components through a Parcel. writeToParcel writes the
 * fields in one fixed order, and the Parcel constructor reads them back in exactly that order, so
 * the two lists must always change together. The no-argument constructor leaves every String and
 * List null and every int zero until setters run.
 */
package com.elvevex.cybclerk.bean.social;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SocialReleaseBean implements Parcelable {
    private String Nick;
    private String HeadImg;
    private String ProvinceText;
    private String CityText;
    private int ContentType;
    private int ContentID;
    private String CartName;
    private String CardImageUrlMin;
    private String ExamTitle;
    /**
     * ContentTags and ContentImages are the only list fields. They are parcelled with
     * writeStringList and rebuilt with createStringArrayList, so a received list is a new
     * ArrayList rather than the sender's object, and a null list comes back as null.
     */
    private List<String> ContentTags;
    private int ContentClassification;
    private String ContentVideoTitle;
    private String ContentVideoUrl;
    private String ContentVideoThumbnail;
    private String ContentText;
    private String CreateDate;
    private List<String> ContentImages;
    private String ContentTypeBackgroundColor;
    private String ContentTypeText;
    private String ContentIcon;
    private int ContentTotalCommentCount;
    private int ContentTotalLikeCount;
    private String ShareUrl;
    /**
     * Kept as an int rather than a boolean and parcelled with writeInt, so whatever int a setter
     * or parser stores survives a round trip unchanged; the class itself imposes no range.
     */
    private int IsLike;
    private String ContentBackgroundImage;
    private int ActivateCardCount;

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. Each read consumes the next
     * value in the stream, so a read out of order shifts every later field. It is protected; other
     * code obtains instances from a Parcel through CREATOR.
     */
    protected SocialReleaseBean(Parcel in) {
        Nick = in.readString();
        HeadImg = in.readString();
        ProvinceText = in.readString();
        CityText = in.readString();
        // ContentType is read before ContentID, matching the write order. Both are plain ints, so
        // swapping these two reads would raise no error and would silently exchange their values.
        ContentType = in.readInt();
        ContentID = in.readInt();
        CartName = in.readString();
        CardImageUrlMin = in.readString();
        ExamTitle = in.readString();
        // createStringArrayList reads the size that writeStringList stored, then that many
        // Strings. It returns null when a null list was written, so callers of getContentTags must
        // still handle null.
        ContentTags = in.createStringArrayList();
        ContentClassification = in.readInt();
        ContentVideoTitle = in.readString();
        ContentVideoUrl = in.readString();
        ContentVideoThumbnail = in.readString();
        ContentText = in.readString();
        CreateDate = in.readString();
        ContentImages = in.createStringArrayList();
        ContentTypeBackgroundColor = in.readString();
        ContentTypeText = in.readString();
        ContentIcon = in.readString();
        ContentTotalCommentCount = in.readInt();
        ContentTotalLikeCount = in.readInt();
        ShareUrl = in.readString();
        IsLike = in.readInt();
        ContentBackgroundImage = in.readString();
        ActivateCardCount = in.readInt();
    }

    /**
     * Parcel locates this public static field by the exact name CREATOR when unparcelling.
     * Renaming it or making it non-static stops instances from being read back.
     */
    public static final Creator<SocialReleaseBean> CREATOR = new Creator<SocialReleaseBean>() {
        @Override
        public SocialReleaseBean createFromParcel(Parcel in) {
            return new SocialReleaseBean(in);
        }

        @Override
        public SocialReleaseBean[] newArray(int size) {
            // Used when an array of these beans is read from a Parcel. It returns an array of the
            // requested size with every slot null, and the caller fills the slots.
            return new SocialReleaseBean[size];
        }
    };

    /**
     * Used when building an instance without a Parcel. All Strings and lists start null and all
     * ints start at zero.
     */
    public SocialReleaseBean() {

    }

    public int getActivateCardCount() {
        return ActivateCardCount;
    }

    public String getCardImageUrlMin() {
        return CardImageUrlMin;
    }

    public String getCartName() {
        return CartName;
    }

    public String getCityText() {
        return CityText;
    }

    public String getContentBackgroundImage() {
        return ContentBackgroundImage;
    }

    public int getContentClassification() {
        return ContentClassification;
    }

    public int getContentID() {
        return ContentID;
    }

    public String getContentIcon() {
        return ContentIcon;
    }

    /**
     * Returns the stored list reference itself, not a copy, so a caller that edits it also changes
     * this bean and what the next writeToParcel sends.
     */
    public List<String> getContentImages() {
        return ContentImages;
    }

    public List<String> getContentTags() {
        return ContentTags;
    }

    public String getContentText() {
        return ContentText;
    }

    public int getContentTotalCommentCount() {
        return ContentTotalCommentCount;
    }

    public int getContentTotalLikeCount() {
        return ContentTotalLikeCount;
    }

    public int getContentType() {
        return ContentType;
    }

    public String getContentTypeBackgroundColor() {
        return ContentTypeBackgroundColor;
    }

    public String getContentTypeText() {
        return ContentTypeText;
    }

    public String getContentVideoThumbnail() {
        return ContentVideoThumbnail;
    }

    public String getContentVideoTitle() {
        return ContentVideoTitle;
    }

    public String getContentVideoUrl() {
        return ContentVideoUrl;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getExamTitle() {
        return ExamTitle;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public int getIsLike() {
        return IsLike;
    }

    public String getNick() {
        return Nick;
    }

    public String getProvinceText() {
        return ProvinceText;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setActivateCardCount(int activateCardCount) {
        ActivateCardCount = activateCardCount;
    }

    public void setCardImageUrlMin(String cardImageUrlMin) {
        CardImageUrlMin = cardImageUrlMin;
    }

    public void setCartName(String cartName) {
        CartName = cartName;
    }

    public void setCityText(String cityText) {
        CityText = cityText;
    }

    public void setContentBackgroundImage(String contentBackgroundImage) {
        ContentBackgroundImage = contentBackgroundImage;
    }

    public void setContentClassification(int contentClassification) {
        ContentClassification = contentClassification;
    }

    public void setContentID(int contentID) {
        ContentID = contentID;
    }

    public void setContentIcon(String contentIcon) {
        ContentIcon = contentIcon;
    }

    /**
     * Stores the given reference as is, including null; writeStringList accepts a null list, so a
     * bean with no images can still be parcelled.
     */
    public void setContentImages(List<String> contentImages) {
        ContentImages = contentImages;
    }

    public void setContentTags(List<String> contentTags) {
        ContentTags = contentTags;
    }

    public void setContentText(String contentText) {
        ContentText = contentText;
    }

    public void setContentTotalCommentCount(int contentTotalCommentCount) {
        ContentTotalCommentCount = contentTotalCommentCount;
    }

    public void setContentTotalLikeCount(int contentTotalLikeCount) {
        ContentTotalLikeCount = contentTotalLikeCount;
    }

    public void setContentType(int contentType) {
        ContentType = contentType;
    }

    public void setContentTypeBackgroundColor(String contentTypeBackgroundColor) {
        ContentTypeBackgroundColor = contentTypeBackgroundColor;
    }

    public void setContentTypeText(String contentTypeText) {
        ContentTypeText = contentTypeText;
    }

    public void setContentVideoThumbnail(String contentVideoThumbnail) {
        ContentVideoThumbnail = contentVideoThumbnail;
    }

    public void setContentVideoTitle(String contentVideoTitle) {
        ContentVideoTitle = contentVideoTitle;
    }

    public void setContentVideoUrl(String contentVideoUrl) {
        ContentVideoUrl = contentVideoUrl;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setExamTitle(String examTitle) {
        ExamTitle = examTitle;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public void setIsLike(int isLike) {
        IsLike = isLike;
    }

    public void setNick(String nick) {
        Nick = nick;
    }

    public void setProvinceText(String provinceText) {
        ProvinceText = provinceText;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    /**
     * Returns 0 because the flattened form holds no file descriptors, only Strings, ints and
     * String lists.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Strings may be null: writeString records the null and
     * readString returns null on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Nick);
        dest.writeString(HeadImg);
        dest.writeString(ProvinceText);
        dest.writeString(CityText);
        dest.writeInt(ContentType);
        dest.writeInt(ContentID);
        dest.writeString(CartName);
        dest.writeString(CardImageUrlMin);
        dest.writeString(ExamTitle);
        // Writes the list size followed by each element. Placing it between ExamTitle and
        // ContentClassification fixes where the constructor must call createStringArrayList.
        dest.writeStringList(ContentTags);
        dest.writeInt(ContentClassification);
        dest.writeString(ContentVideoTitle);
        dest.writeString(ContentVideoUrl);
        dest.writeString(ContentVideoThumbnail);
        dest.writeString(ContentText);
        dest.writeString(CreateDate);
        dest.writeStringList(ContentImages);
        dest.writeString(ContentTypeBackgroundColor);
        dest.writeString(ContentTypeText);
        dest.writeString(ContentIcon);
        dest.writeInt(ContentTotalCommentCount);
        dest.writeInt(ContentTotalLikeCount);
        dest.writeString(ShareUrl);
        dest.writeInt(IsLike);
        dest.writeString(ContentBackgroundImage);
        // ActivateCardCount is the last value in the stream. A new field has to go at the same
        // position here and in the Parcel constructor, for example appended after this line and
        // after the last readInt there.
        dest.writeInt(ActivateCardCount);
    }
}
