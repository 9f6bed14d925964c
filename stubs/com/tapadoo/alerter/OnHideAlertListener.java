// Stand-in for com.tapadoo.alerter.OnHideAlertListener (Alerter is not on Maven Central).
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}
