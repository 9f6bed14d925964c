package com.soltalio.data;

/**
 * Where the user is now (User.user_current_place); shown only when its visibility is public.
 */
public class UserCurrentPlace extends Place {
}
