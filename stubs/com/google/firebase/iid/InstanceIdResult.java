// Stand-in for firebase-iid's InstanceIdResult: what FirebaseInstanceId.getInstanceId() answers.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
