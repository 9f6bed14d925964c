package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class DialogMobileRechargeNotMatchOperatorEvent {

	/**
	 * Package-private enum, so subscribers outside com.soltalio.event cannot name the values
	 * returned by getType.
	 */
	enum Type {
		MODIFY_OPERATOR, DISCARD_CHANGE
	}

	private Type type;

	public DialogMobileRechargeNotMatchOperatorEvent(Type type) {
		this.type = type;
	}

	/**
	 * Despite the method name, this posts MODIFY_OPERATOR.
	 */
	public static void triggerModifyProvider() {
		trigger(Type.MODIFY_OPERATOR);
	}

	public static void triggerDiscardChange() {
		trigger(Type.DISCARD_CHANGE);
	}

	private static void trigger(Type type) {
		EventBus.getDefault().post(
				new DialogMobileRechargeNotMatchOperatorEvent(type));
	}

	public Type getType() {
		return type;
	}

}
