/*
 * Plain holder for one app update: its title, content text, download URL, target version code and
 * name, and flags for a forced or ignored update. Fields keep Java defaults (null, 0, false) until
 * set. updateTitle has a getter but no setter among these methods.
 */
package net.rentarex;

public class UpdateInfo {
    private String updateTitle;
    private boolean forced;//是否强制更新
    private String updateContent;//更新内容
    private String updateUrl;//下载地址
    private int versionCode;//最新版本号
    private String versionName;//最新版本名
    private boolean ignore;//是否忽略该版本

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Lists every field except updateTitle, each after a comma, so the output begins "Update{,
     * forced=" followed by the value. For example, forced=true and versionCode=5 give "Update{,
     * forced=true, ..., versionCode=5, ...}".
     */
    @Override
    public String toString() {
        return "Update{" +
                ", forced=" + forced +
                ", updateContent='" + updateContent + '\'' +
                ", updateUrl='" + updateUrl + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", ignore=" + ignore +
                '}';
    }
}
