/*
 * Pairs a Calendar with a text; the constructor sets both fields once, and after that they are
 * only read.
 */
package com.soltalio.data;

import java.util.Calendar;

public class SuggestDialogSchedule {
	
	private Calendar calendar;
	private String text;
	
	public SuggestDialogSchedule(Calendar calendar, String text) {
		this.calendar = calendar;
		this.text = text;
	}
	
	public Calendar getCalendar() {
		return calendar;
	}
	
	public String getText() {
		return text;
	}
}
