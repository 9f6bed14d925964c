// Stand-in for Account Kit's com.facebook.accountkit.ui.LoginType (Account Kit's service is gone and
// its AAR needs the pre-AndroidX support library).
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE
}
