/*
 * Plain response holder: a code, a message, and a nested Data carrying a product id and image
 * strings.
 */
package com.talrera.net;

public class FirstGameWindow {

    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public String productId;
        public String image;
        public String aliImage;
        public String smallImageAli;
        public String smallImageWeiXin;
    }
}
