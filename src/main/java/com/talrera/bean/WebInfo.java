/*
 * Plain holder of public client and session fields, with no logic.
 */
package com.talrera.bean;

public class WebInfo {
	public String sessionId, userId, imei;
	public String platform;
	public String version;
	public int headHeight;
	public String appName;
	public String downFrom;
}
