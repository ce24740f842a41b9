/*
 * Holds a list of banners, each with an id, a file id and a link. Each Bean can be passed either
 * by Java serialization or through an Android Parcel.
 */
package com.talrera.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class SecBanner implements Serializable {

    private static final long serialVersionUID = 814149442467442871L;
    /**
     * Null until set, and the getter returns the stored list reference itself.
     */
    private List<Bean> secKillBanner;

    public List<Bean> getSecKillBanner() {
        return secKillBanner;
    }

    public void setSecKillBanner(List<Bean> secKillBanner) {
        this.secKillBanner = secKillBanner;
    }

    /**
     * Implements both Parcelable and Serializable, so the same object can go into a Parcel or a
     * serialized stream; the two formats are separate.
     */
    public static class Bean  implements Parcelable, Serializable {
        
        private int banner_id;
        private String file_id;
        private String url;
        

        public int getBanner_id() {
            return banner_id;
        }

        public String getFile_id() {
            return file_id;
        }

        public String getUrl() {
            return url;
        }

        public void setBanner_id(int banner_id) {
            this.banner_id = banner_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns 0 because a Bean holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order of int, string, string must match the read order in the Parcel
         * constructor; reordering or adding a field on one side only shifts every later value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.banner_id);
            dest.writeString(this.file_id);
            dest.writeString(this.url);
        }

        /**
         * No-arg constructor for building a Bean directly; the Parcel constructor is used only
         * when reading from a Parcel.
         */
        public Bean() {
        }

        /**
         * Reads fields in the same order writeToParcel wrote them.
         */
        protected Bean(Parcel in) {
            this.banner_id = in.readInt();
            this.file_id = in.readString();
            this.url = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild Beans from a Parcel, so it
         * must stay public static and keep that name.
         */
        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };
    }
}
