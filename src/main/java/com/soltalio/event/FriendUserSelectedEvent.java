/*
 * Posts a list of chosen friend users on the default EventBus. The list is stored by reference, so
 * later changes made by the sender show up in getUsers.
 */
package com.soltalio.event;

import com.soltalio.data.User;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class FriendUserSelectedEvent {

    private ArrayList<User> users;

    public FriendUserSelectedEvent(ArrayList<User> users) {
        this.users = users;
    }

    public static void trigger(ArrayList<User> users) {
        EventBus.getDefault().post(new FriendUserSelectedEvent(users));
    }

    public ArrayList<User> getUsers() {
        return users;
    }
}
