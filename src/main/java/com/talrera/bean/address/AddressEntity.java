/*
 * Models the address list answer: DataBean holds the list, AddrsBean has the raw fields of one
 * address with getters, and Address adds a local selection flag and a joined region text. Because
 * addrs is typed List<Address>, every parsed entry is an Address, and code that only needs the
 * fields can treat it as AddrsBean.
 */
package com.talrera.bean.address;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The user's shipping addresses (userController/getUserAddress).
 */
public class AddressEntity implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * May be null; getAddrs returns this list itself, so changes made through it change this
         * object.
         */
        private List<Address> addrs;

        public List<Address> getAddrs() {
            return addrs;
        }

        /**
         * The fields of one address. The order screens read a picked Address through this type.
         */
        public static class AddrsBean implements Serializable {
            /**
             * Fields are public as well as having getters; the region ids (provinceId, cityId,
             * area_id, townId) and controlled have no getters and are read as fields.
             */
            public int id;
            public String toname;       //收件人
            public String phone;
            public String province;
            public String provinceId;
            public String city;
            public String cityId;
            public String area;
            public String area_id;
            public String town;
            public String townId;
            public String addr;         //详细地址
            public int is_default;      //1 默认地址
            public String controlled;   //物流管控说明，空为不管控

            public int getId() {
                return id;
            }

            public String getToname() {
                return toname;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getTown() {
                return town;
            }

            public String getAddr() {
                return addr;
            }

            public int getIs_default() {
                return is_default;
            }

            /**
             * The only setter of AddrsBean; setting 1 here does not clear is_default on the other
             * addresses of the list.
             */
            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }
        }

        /**
         * An address of the list, selectable in the address pickers.
         */
        public static class Address extends AddrsBean {
            /**
             * Local state only; it starts false for each parsed address.
             */
            private boolean selected;

            /**
             * Province, city, area and town, as chosen in the region picker.
             */
            public String getCoarseAddress() {
                // Joins the four parts with no separator, skipping null or empty ones, and leaves
                // out addr; e.g. province "P", city "C", area "" and town null give "PC", and all
                // four empty give "".
                StringBuilder sb = new StringBuilder();
                for (String part : new String[]{province, city, area, town}) {
                    if (!TextUtils.isEmpty(part)) sb.append(part);
                }
                return sb.toString();
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
