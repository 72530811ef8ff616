package share;

/**
 * Kind of content a share carries; WeChatShareHelper builds the WeChat message from it.
 */
public enum ShareType {
    /** A web page link. */
    WEBPAGE,
    /** A video link. */
    VEDIO,
    /** A music link. */
    MUSIC,
    /** A picture (the share image itself). */
    IMAGE,
    /** Plain text (the description). */
    TEXT
}
