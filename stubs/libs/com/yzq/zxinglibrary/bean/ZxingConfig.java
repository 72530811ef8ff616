// Stand-in for the yzq zxing library's com.yzq.zxinglibrary.bean.ZxingConfig (library not
// served): written from the app's scan screens, which fill it and pass it in the Intent.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * How the scan screen behaves and looks. Colours are colour resource ids.
 */
public class ZxingConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean playBeep = true;
    private boolean shake = true;
    private boolean fullScreenScan = true;
    private int reactColor;
    private int frameLineColor;
    private int scanLineColor;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public int getReactColor() {
        return reactColor;
    }

    /** The colour of the scan frame's corners. */
    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public int getFrameLineColor() {
        return frameLineColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }
}
