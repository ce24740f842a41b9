/*
 * Data-holder classes that carry a floating-icon response envelope (msg, code and a data payload)
 * and make every level Serializable, so a parsed response can be stored or passed whole. The
 * payload keeps one list of entries per page, and each entry carries an app name, a link URL, a
 * picture, a position, a share picture and an integer status. The nested page classes all declare
 * these same six fields.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.List;

public class FloatIconBean implements Serializable{


    /**
     * Fixed serialVersionUID keeps already-serialized instances readable across recompiles of this
     * class.
     */
    private static final long serialVersionUID = 3268068120781908636L;


    /**
     * Public fields with no accessors, so a field-based parser or the caller writes them directly;
     * a missing JSON key leaves data null and code 0.
     */
    public String msg;
    public Data data;
    public int code;

    /**
     * Serializable in its own right, because serializing the outer bean also serializes this
     * payload and every list element.
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = -1233234655506630500L;

        // 各页面的条目都按 Dollpage 解析
        public List<Dollpage> homepage;
        public List<Dollpage> listpage;
        public List<Dollpage> dollpage;
        public List<Dollpage> userpage;
        public List<Dollpage> livepage;


        public static class Homepage implements Serializable {
            private static final long serialVersionUID = -3042712873135479549L;
            public String appname;
            public String url;
            public String pic;
            public String position;
            public String share_pic;
            public int status;
        }


        public static class Listpage implements Serializable {
            private static final long serialVersionUID = 595576904565713941L;
            public String appname;
            public String url;
            public String pic;
            public String position;
            public String share_pic;
            public int status;
        }

        /**
         * Element type of all five page lists, so changing a field here changes how entries for
         * every page are parsed.
         */
        public static class Dollpage implements Serializable {
            private static final long serialVersionUID = 39784026302554864L;
            public String appname;
            public String url;
            public String pic;
            public String position;
            public String share_pic;
            /**
             * A plain int, so an entry whose status is absent reads as 0.
             */
            public int status;
        }

        public static class Userpage implements Serializable {
            private static final long serialVersionUID = -1990056527537607612L;
            public String appname;
            public String url;
            public String pic;
            public String position;
            public String share_pic;
            public int status;
        }

        public static class Livepage implements Serializable {
            private static final long serialVersionUID = -6263513742268569611L;
            public String appname;
            public String url;
            public String pic;
            public String position;
            public String share_pic;
            public int status;
        }


    }
}
