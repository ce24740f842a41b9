/*
 * Parcelable theme record holding URLs, a name, a version and colour strings. Three colour getters
 * fall back to fixed hex colours when the stored value is null or empty. writeToParcel and the
 * Parcel constructor copy the raw fields in one fixed order, so an entity can pass between Android
 * components.
 */
package com.talrera.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ThemeEntity implements Parcelable {
    private String androidThemeUrl;
    private String fontColorConf;
    private int id;
    private String iosThemeUrl;
    private String name;
    private String selectColor;  //主题文字选中颜色

    private String unselectColor;  //主题文字未选中颜色
    private String version_android;
    private String themeBgColor;  //主题颜色

    public String getAndroidThemeUrl() {
        return androidThemeUrl;
    }

    public String getFontColorConf() {
        return fontColorConf;
    }

    public int getId() {
        return id;
    }

    public String getIosThemeUrl() {
        return iosThemeUrl;
    }

    public String getName() {
        return name;
    }

    public String getSelectColor() {
        // TextUtils.isEmpty treats null and "" alike, so an unset or blank selected colour gives
        // "#FF9F00"; any non-empty value is returned as is, without checking that it is a valid
        // colour.
        if(TextUtils.isEmpty(selectColor)) return "#FF9F00";
        return selectColor;
    }

    public String getThemeBgColor() {
        if(TextUtils.isEmpty(themeBgColor)) return "#FFFFFF";
        return themeBgColor;
    }

    public String getUnselectColor() {
        // Same fallback rule, here giving "#686868" for the unselected colour.
        if(TextUtils.isEmpty(unselectColor)) return "#686868";
        return unselectColor;
    }

    public String getVersion_android() {
        return version_android;
    }

    public void setAndroidThemeUrl(String androidThemeUrl) {
        this.androidThemeUrl = androidThemeUrl;
    }

    public void setFontColorConf(String fontColorConf) {
        this.fontColorConf = fontColorConf;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIosThemeUrl(String iosThemeUrl) {
        this.iosThemeUrl = iosThemeUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectColor(String selectColor) {
        this.selectColor = selectColor;
    }

    public void setThemeBgColor(String themeBgColor) {
        this.themeBgColor = themeBgColor;
    }

    public void setUnselectColor(String unselectColor) {
        this.unselectColor = unselectColor;
    }

    public void setVersion_android(String version_android) {
        this.version_android = version_android;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.androidThemeUrl);
        dest.writeString(this.fontColorConf);
        dest.writeInt(this.id);
        dest.writeString(this.iosThemeUrl);
        dest.writeString(this.name);
        dest.writeString(this.selectColor);
        dest.writeString(this.unselectColor);
        dest.writeString(this.version_android);
        dest.writeString(this.themeBgColor);
    }

    /**
     * Leaves every field null or 0 for setters or a mapper to fill.
     */
    public ThemeEntity() { }
    protected ThemeEntity(Parcel in) {
        this.androidThemeUrl = in.readString();
        this.fontColorConf = in.readString();
        this.id = in.readInt();
        this.iosThemeUrl = in.readString();
        this.name = in.readString();
        this.selectColor = in.readString();
        this.unselectColor = in.readString();
        this.version_android = in.readString();
        this.themeBgColor = in.readString();
    }

    /**
     * Android reads this static CREATOR field to rebuild ThemeEntity objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<com.talrera.bean.ThemeEntity>
        CREATOR = new Parcelable.Creator<ThemeEntity>() {
        @Override
        public com.talrera.bean.ThemeEntity
        createFromParcel(Parcel source) {
            return new ThemeEntity(source);
        }

        @Override
        public ThemeEntity[] newArray(int size) {
            return new ThemeEntity[size];
        }
    };
}
