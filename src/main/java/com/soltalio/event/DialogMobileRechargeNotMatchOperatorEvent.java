package com.soltalio.event;

import org.greenrobot.eventbus.EventBus;

public class DialogMobileRechargeNotMatchOperatorEvent {

	/**
	 * Public, so subscribers in other packages can tell the values returned by getType apart.
	 */
	public enum Type {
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
