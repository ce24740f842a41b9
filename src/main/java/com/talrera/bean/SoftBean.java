/*
 * Serializable holder for a room id and two flags: the show flag is set at construction, while the
 * room id and play flag are filled in later by setters.
 */
package com.talrera.bean;

import java.io.Serializable;

public class SoftBean implements Serializable{
	private static final long serialVersionUID = 8802200521422366432L;
	private String roomId;
	private boolean isShow, isPlay;
	
	public SoftBean(boolean isShow){
		this.isShow = isShow;
	}

	public String getRoomId(){
		return roomId;
	}

	public boolean isPlay(){
		return isPlay;
	}

	public boolean isShow(){
		return isShow;
	}

	public void setPlay(boolean isPlay){
		this.isPlay = isPlay;
	}

	public void setRoomId(String roomId){
		this.roomId = roomId;
	}

	public void setShow(boolean isShow){
		this.isShow = isShow;
	}
}
