/*
 * Event posted on the default EventBus with the choice taken in the unsupported country dialog:
 * change the country or discard the change. Only the two public helpers can post it.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class DialogMobileRechargeNotSupportedCountryEvent {

	public enum Type {
		MODIFY_COUNTRY, DISCARD_CHANGE
	}

	private Type type;

	public DialogMobileRechargeNotSupportedCountryEvent(Type type) {
		this.type = type;
	}

	public static void triggerModifyCountry() {
		trigger(Type.MODIFY_COUNTRY);
	}

	public static void triggerDiscardChange() {
		trigger(Type.DISCARD_CHANGE);
	}

	/**
	 * Private, so MODIFY_COUNTRY and DISCARD_CHANGE are the only types posted from this class.
	 */
	private static void trigger(Type type) {
		EventBus.getDefault().post(
				new DialogMobileRechargeNotSupportedCountryEvent(type));
	}

	public Type getType() {
		return type;
	}

}
