package com.talrera.lib.upload;

/**
 * What kind of file an upload carries: the servlet of the upload service that takes it
 * ("PhotoServlet"), the file suffix ("jpg") and the bucket the file is stored in ("imeach").
 */
public class Type {

    public final String servlet;
    public final String suffix;
    public final String bucket;

    public Type(String servlet, String suffix, String bucket) {
        this.servlet = servlet;
        this.suffix = suffix;
        this.bucket = bucket;
    }
}
