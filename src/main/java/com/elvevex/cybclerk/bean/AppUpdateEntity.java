package com.elvevex.cybclerk.bean;

/**
 * Newest app version as AppGlobalSetting/GetVersionInfoes reports it (the data of its answer).
 */
public class AppUpdateEntity {

    /** Download address of the new package. */
    private String downUrl;
    /** Version code of the new package. */
    private int versionNum;
    private String versionName;
    /** What the new version changes. */
    private String updateInfo;
    /** Whether the update is compulsory. */
    private boolean isForcedUpdate;

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public boolean getIsForcedUpdate() {
        return isForcedUpdate;
    }

    public void setIsForcedUpdate(boolean isForcedUpdate) {
        this.isForcedUpdate = isForcedUpdate;
    }
}
