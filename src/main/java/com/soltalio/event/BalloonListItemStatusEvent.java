/*
 * Event posted on the default EventBus to report an action on a balloon list item: sending a
 * reply, confirming deletion, deleting or reporting. Static helpers fill in the matching Status
 * and post at once; only SEND carries the extra reply fields.
 */
package com.soltalio.event;

import com.soltalio.data.BalloonData;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class BalloonListItemStatusEvent {

	public enum Status {
		SEND, DELETE_CONFIRM, REPORT, DELETE;
	}
	private Status status;

	private BalloonData item;

	private Integer parentCommentId;

	private String text;

	private File imageFile;

	private Integer stickerId;

	/**
	 * Shorthand for the status-only actions; parent comment id, text, image file and sticker id
	 * all stay null.
	 */
	public BalloonListItemStatusEvent(BalloonData item, Status status) {
		this(item, null, null, null, null, status);
	}

	/**
	 * Stores every argument as given with no checks, so any reply field may be null.
	 */
	public BalloonListItemStatusEvent(BalloonData item, Integer parentCommentId, String text, File imageFile,
			Integer stickerId, Status status) {
		this.item = item;
		this.parentCommentId = parentCommentId;
		this.text = text;
		this.imageFile = imageFile;
		this.stickerId = stickerId;
		this.status = status;
	}

	/**
	 * Posts a SEND event carrying the reply content; the item and all reply fields are passed
	 * through unchanged.
	 */
	public static void send(BalloonData item, Integer parentCommentId, String text, File imageFile,
			Integer stickerId) {
		trigger(item, parentCommentId, text, imageFile, stickerId, Status.SEND);
	}

	/**
	 * Delete confirmation, delete and report carry only the item, leaving every reply field null.
	 */
	public static void deleteConfirm(BalloonData item) {
		trigger(item, null, null, null, null, Status.DELETE_CONFIRM);
	}

	public static void delete(BalloonData item) {
		trigger(item, null, null, null, null, Status.DELETE);
	}

	public static void report(BalloonData item) {
		trigger(item, null, null, null, null, Status.REPORT);
	}

	/**
	 * Builds the event and posts it synchronously through EventBus.getDefault().
	 */
	public static void trigger(BalloonData item, Integer parentCommentId, String text, File imageFile,
			Integer stickerId, Status status) {
		EventBus.getDefault().post(new BalloonListItemStatusEvent(item, parentCommentId, text, imageFile, stickerId, status));
	}

	public Integer getParentCommentId() {
		return parentCommentId;
	}

	public String getText() {
		return text;
	}

	public File getImageFile() {
		return imageFile;
	}

	public Integer getStickerId() {
		return stickerId;
	}

	public Status getStatus() {
		return status;
	}

	public BalloonData getItem() {
		return item;
	}
}
