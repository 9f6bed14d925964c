// Stand-in for Twitter Kit's com.twitter.sdk.android.core.SessionManager (not on Maven Central).
package com.twitter.sdk.android.core;

public interface SessionManager<T> {
    T getActiveSession();

    void setActiveSession(T session);
}
