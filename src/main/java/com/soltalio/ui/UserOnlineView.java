/*
 * Marks how recently a user logged in: one dot for the shortest gap, another for a longer one, and
 * hidden beyond that. Both limits are millisecond durations compared with current UTC time minus
 * the last login time.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.util.TimeUtility;

import java.util.concurrent.TimeUnit;

public class UserOnlineView extends ImageView {
    /**
     * 10 minutes, that is 600000 ms.
     */
    public static final long ONLINE_WITHIN_MOMENT_MINUTES = TimeUnit.MINUTES.toMillis(10);
    /**
     * 1 hour, that is 3600000 ms.
     */
    public static final long ONLINE_WITHIN_MOMENT_HOURS = TimeUnit.HOURS.toMillis(1);

    public UserOnlineView(Context context) {
        super(context);
    }

    public UserOnlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserOnlineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUser(User user) {
        // Visibility is reset first so a reused view that was hidden earlier can show again.
        setVisibility(VISIBLE);
        long lastLoginTime = user.getLastLoginDate().getTime();

        long timeDiff = TimeUtility.getCurrentUTCTime().getTime() - lastLoginTime;
        // Example: a login 30 minutes ago gives 1800000 ms, over the first limit and within the
        // second, so the while-ago mark is shown. A negative gap counts as within the first limit.
        if (timeDiff <= ONLINE_WITHIN_MOMENT_MINUTES) {
            setImageResource(R.drawable.mark_moment_online_oval);
        } else if (timeDiff <= ONLINE_WITHIN_MOMENT_HOURS) {
            setImageResource(R.drawable.mark_while_ago_online_oval);
        } else {
            setVisibility(GONE);
        }
    }
}
