/*
 * Event posted on the default EventBus with the choice taken in the unsupported number dialog:
 * change the number or discard the change. Only the two public helpers can post it.
 */
package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class DialogMobileRechargeNotSupportedNumberEvent {

	public enum Type {
		MODIFY_NUMBER, DISCARD_CHANGE
	}

	private Type type;

	public DialogMobileRechargeNotSupportedNumberEvent(Type type) {
		this.type = type;
	}

	public static void triggerModifyNumber() {
		trigger(Type.MODIFY_NUMBER);
	}

	public static void triggerDiscardChange() {
		trigger(Type.DISCARD_CHANGE);
	}

	/**
	 * Private, so MODIFY_NUMBER and DISCARD_CHANGE are the only types posted from this class.
	 */
	private static void trigger(Type type) {
		EventBus.getDefault().post(
				new DialogMobileRechargeNotSupportedNumberEvent(type));
	}

	public Type getType() {
		return type;
	}
}
