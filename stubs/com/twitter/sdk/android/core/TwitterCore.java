// Stand-in for Twitter Kit's com.twitter.sdk.android.core.TwitterCore (not on Maven Central).
// Holds the active session in memory for the life of the process.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<TwitterSession>() {
        private TwitterSession active;

        @Override
        public synchronized TwitterSession getActiveSession() {
            return active;
        }

        @Override
        public synchronized void setActiveSession(TwitterSession session) {
            active = session;
        }
    };

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
