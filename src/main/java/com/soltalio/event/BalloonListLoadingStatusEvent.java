/*
 * Event posted on the default EventBus to mark the loading state of a balloon list page. START and
 * END bracket one page load, while END_ALL marks the end of all loading, each tagged with the page
 * number passed in.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class BalloonListLoadingStatusEvent {

	public enum Status {
		START, END, END_ALL
	}
	
	private Status status;
	
	private int page;

	public BalloonListLoadingStatusEvent(Status status, int page) {
		this.status = status;
		this.page = page;
	}

	public static void start(int page) {
		BalloonListLoadingStatusEvent.trigger(Status.START, page);
	}

	public static void end(int page) {
		BalloonListLoadingStatusEvent.trigger(Status.END, page);
	}

	public static void endAll(int page) {
		BalloonListLoadingStatusEvent.trigger(Status.END_ALL, page);
	}

	/**
	 * Every helper routes here, which posts a new event on the default bus.
	 */
	public static void trigger(Status status, int page) {
		EventBus.getDefault().post(new BalloonListLoadingStatusEvent(status, page));
	}

	public int getPage() {
		return page;
	}

	public Status getStatus() {
		return status;
	}
}
