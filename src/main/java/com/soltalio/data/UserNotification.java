/*
 * Carries three unread counters mapped from JSON by Gson, with setters for local updates, and
 * combines them into a single total in getSummaryCount.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class UserNotification extends Data{
	
	private static final long serialVersionUID = 7249812400672654854L;
	
	@SerializedName("chat_posts_count")
	 private int chatPostCount;
	@SerializedName("timeline_notifications_count")
	 private int timelineNotificationsCount;
	@SerializedName("messages_count")
	 private int messagesCount;
	
	/**
	 * Leaves all three counts at zero.
	 */
	public UserNotification() {
		
	}
	
	public UserNotification(int chatPostCount, int timelineNotificationsCount, int messagesCount) {
		this.chatPostCount = chatPostCount;
		this.timelineNotificationsCount = timelineNotificationsCount;
		this.messagesCount = messagesCount;
	}
	
	public int getChatPostCount() {
		return chatPostCount;
	}
	
	public void setChatPostCount(int chatPostCount) {
		this.chatPostCount = chatPostCount;
	}
	
	public int getTimelineNotificationsCount() {
		return timelineNotificationsCount;
	}
	
	public void setTimelineNotificationsCount(int timelineNotificationsCount) {
		this.timelineNotificationsCount = timelineNotificationsCount;
	}

	public int getMessagesCount() {
		return messagesCount;
	}
	
	public void setMessagesCount(int messagesCount) {
		this.messagesCount = messagesCount;
	}
	
	public boolean hasUnreadMessage() {
		return messagesCount > 0;
	}

	@Override
	public String toString() {
		return "UserNotification [chatPostCount=" + chatPostCount
				+ ", timelineNotificationsCount=" + timelineNotificationsCount
				+ ", messagesCount=" + messagesCount + "]";
	}
	
	/**
	 * Unread messages and chat posts add at most one each, while timeline notifications add their
	 * full count. For example, messages 5, chat 2 and timeline 3 give 1 + 1 + 3 = 5. Zero or
	 * negative counts add nothing.
	 */
	public int getSummaryCount() {
		int count = 0;
		if (messagesCount > 0) { count += 1; }
		if (chatPostCount > 0) { count += 1; }
		if (timelineNotificationsCount > 0) { count += timelineNotificationsCount; }
		return count;
	}
}
