/*
 * Serializable description of one theme: identifiers and display text, download count, file size,
 * logo and image list, sharing text, four status flags, a price and a zip name. Only the collect
 * flag has a setter; everything else is read-only here.
 */
package com.zalvoro.data.model;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ThemeEntity implements Serializable {

    private String themeId;
    private String themeTitle;
    private String themeInfo;
    private String userName;
    private int downNum;
    private String fileSize;
    private String themeLogo;

    private String shareInfo;
    private String shareTitle;
    private String shareImg;

    private boolean isCollect;
    private boolean isPaid;
    private boolean isSupport;
    private boolean isGuard;

    /**
     * Kept as a float; getUseMoneyNum returns it raw for arithmetic while getUseMoney formats it
     * for display.
     */
    private float useMoney;

    private String zipName;

    public String getZipName() {
        return zipName;
    }

    public float getUseMoneyNum() {
        return useMoney;
    }

    public String getUseMoney() {
        // Pattern 0.00 always prints two fraction digits and at least one integer digit, so 3.5f
        // gives 3.50 and 12f gives 12.00; the decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(useMoney);
    }

    public boolean isGuard() {
        return isGuard;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public boolean isPaid() {
        return isPaid;
    }

    /**
     * 主题图片
     */
    private ArrayList<String> themeImgs;

    public String getFileSize() {
        return fileSize;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * entity.
     */
    public ArrayList<String> getThemeImgs() {
        return themeImgs;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public String getUserName() {
        return userName;
    }

    public int getDownNum() {
        return downNum;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeInfo() {
        return themeInfo;
    }

    public String getThemeLogo() {
        return themeLogo;
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isCollect() {
        return isCollect;
    }
}
