package sharecontent;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import share.ShareType;

/**
 * What one share sends: title, description, target URL, image and kind. WeChatShareHelper reads it
 * to build the WeChat message.
 */
public class ShareContent {

    private String title;
    private String description;
    private String url;
    private ShareImage image;
    private ShareType shareType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The image: thumbnail of a link share, body of an image share. */
    public ShareImage getImage() {
        return image;
    }

    public void setImage(ShareImage image) {
        this.image = image;
    }

    /** Same as {@link #setImage(ShareImage)}. */
    public void setShareImage(ShareImage image) {
        setImage(image);
    }

    public ShareType getShareType() {
        return shareType;
    }

    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }

    /** Same as {@link #setShareType(ShareType)}. */
    public void setType(ShareType shareType) {
        setShareType(shareType);
    }

    /**
     * The WeChat media object for a link share: a web page, video or music object pointing at the
     * URL. Image and text shares have none (null); the helper builds theirs.
     */
    public WXMediaMessage.IMediaObject getMediaObject() {
        if (shareType == ShareType.WEBPAGE) {
            return new WXWebpageObject(url);
        } else if (shareType == ShareType.VEDIO) {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = url;
            return video;
        } else if (shareType == ShareType.MUSIC) {
            WXMusicObject music = new WXMusicObject();
            music.musicUrl = url;
            return music;
        }
        return null;
    }
}
