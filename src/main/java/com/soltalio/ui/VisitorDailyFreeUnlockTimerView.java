/*
 * Shows either a message that the daily free unlock is available or a countdown to the next one,
 * 24 hours after the unlock time stored in preferences. The constructor reads that time and builds
 * a single TextView. switchTimer then either shows the message or starts a one-second
 * CountDownTimer whose ticks rewrite the text and whose finish calls switchTimer again. Detaching
 * stops the timer, and resetTimer records a new unlock now.
 */
package com.soltalio.ui;

import android.content.Context;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.util.PrefUtility;

import java.util.concurrent.TimeUnit;

/**
 * 一日一回の写レポロック解除の時の文字を表示するView
 */
public class VisitorDailyFreeUnlockTimerView extends FrameLayout {

    /**
     * Epoch millis of the last free unlock; 0 when nothing is stored, which makes the unlock
     * available at once.
     */
    private long lastFreeUnlock;
    private TextView textView;
    /**
     * Null when no countdown is running, both after detach and while the unlock is available.
     */
    private CountDownTimer timer;

    public VisitorDailyFreeUnlockTimerView(Context context) {
        this(context, null);
    }

    public VisitorDailyFreeUnlockTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitorDailyFreeUnlockTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lastFreeUnlock = PrefUtility.getLong("pref_last_free_unlock_visit", 0L);

        initView();
    }

    private void initView(){
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        int margin = (int)getResources().getDimension(R.dimen.spacing_16dp);
        params.setMargins(margin, 0, margin, 0);
        setLayoutParams(params);
        textView = new TextView(getContext());
        ViewGroup.LayoutParams textParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textParams);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey600));
        // getDimension returns pixels, so the size is given as COMPLEX_UNIT_PX to avoid scaling it
        // twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_14sp));
        addView(textView);
        switchTimer();
    }

    private void switchTimer(){
        if(isAvailableFreeUnlock()){
            textView.setText(R.string.visitor_is_available_free_unlock);
        }else{
            startTimer();
        }
    }

    private void startTimer(){
        // Cancelling first keeps two timers from writing to the same text.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(getRemainingMillis(),
                TimeUnit.SECONDS.toMillis(1)) {
            @Override
            public void onTick(long millis) {
                VisitorDailyFreeUnlockTimerView.this.tick(millis);
            }

            @Override
            public void onFinish() {
                switchTimer();
            }
        };
        timer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor may already have started a timer. A null timer here means it was
        // cancelled on detach or the unlock was available, so the state is checked again against
        // the current clock.
        if (timer == null) {
            switchTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    private void tick(long millis){
        // Each field is what remains after the larger unit; e.g. 3,725,000 ms gives 1 h, 62 - 60 =
        // 2 min and 3725 - 3720 = 5 s, shown as 01:02:05.
        String timerStr = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
        textView.setText(getResources().getString(R.string.visitor_next_free_unlock, timerStr));
    }

    /**
     * 次回の写レポロック解除可能日付までの時間
     */
    private long getRemainingMillis(){
        // E.g. 14 hours when the last unlock was 10 hours ago; the value turns negative once 24
        // hours have passed.
        return lastFreeUnlock + TimeUnit.HOURS.toMillis(24) - System.currentTimeMillis();
    }

    public void resetTimer(){
        // Stored under the key the constructor reads, so a later instance continues the same
        // countdown.
        lastFreeUnlock = System.currentTimeMillis();
        PrefUtility.put("pref_last_free_unlock_visit", lastFreeUnlock);
        switchTimer();
    }

    public boolean isAvailableFreeUnlock(){
        return getRemainingMillis() <= 0;
    }
}
