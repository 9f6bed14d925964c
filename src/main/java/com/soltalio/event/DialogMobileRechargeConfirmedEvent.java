/*
 * Event posted on the default EventBus when a mobile recharge dialog is confirmed, carrying the
 * point amount, price and currency exactly as passed to trigger.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class DialogMobileRechargeConfirmedEvent {
	private int point;

	/**
	 * Price is held as a string next to its currency code, so no numeric conversion happens here.
	 */
	private String price;

	private String currency;

	public DialogMobileRechargeConfirmedEvent(int point, String price,
			String currency) {
		this.point = point;
		this.price = price;
		this.currency = currency;
	}

	public static void trigger(int point, String price, String currency) {
		EventBus.getDefault().post(new DialogMobileRechargeConfirmedEvent(point, price, currency));
	}

	public int getPoint() {
		return point;
	}

	public String getPrice() {
		return price;
	}

	public String getCurrency() {
		return currency;
	}
}
