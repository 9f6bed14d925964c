// Stand-in for the Fyber SDK's com.fyber.requesters.RequestError (not on Maven Central).
package com.fyber.requesters;

public enum RequestError {
    UNKNOWN_ERROR
}
