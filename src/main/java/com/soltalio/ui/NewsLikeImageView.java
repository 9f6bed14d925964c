/*
 * A like toggle image. On each touch release it asks RegistDialogFactory whether a login dialog is
 * needed. If none was shown, it flips its selected state, which swaps between two drawables, and
 * then calls the stored click listener through a Timer and the main-thread Handler.
 * setOnClickListener is overridden to only store the listener, so ImageView's normal click path
 * never calls it.
 */
package com.soltalio.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.util.RegistDialogFactory;

import java.util.Timer;
import java.util.TimerTask;

public class NewsLikeImageView extends ImageView {

    /**
     * With zero delay the task still runs on the timer thread and posts back, so the listener runs
     * after the current touch dispatch returns rather than inside it.
     */
    private static final long DELAY_TIME = 0L;
    // event
    OnClickListener listener;
    // timer
    Timer timer = null;
    /**
     * Created with the view, so it uses the looper of the constructing thread, normally the main
     * thread; the listener runs there.
     */
    Handler handler = new Handler();

    public NewsLikeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public NewsLikeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewsLikeImageView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // imageviewの加工
        if (isInEditMode() == false) {
            setSelected(false);
            setClickable(true);
        }
        setImageDrawable(getContext().getResources().getDrawable(R.drawable.eva_elikul2));
    }

    private OnClickTask onClickTask;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Only ACTION_UP triggers the toggle. The event still goes to super so pressed-state
            // handling carries on.
            case MotionEvent.ACTION_UP:
                onDelayClick();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.listener = l;
    }

    private void onDelayClick() {
        RegistDialogFactory factory = new RegistDialogFactory((BaseActivity) getContext());
        // When showLoginDialog returns true, the selected state is left unchanged and no listener
        // call is scheduled.
        if (factory.showLoginDialog() == false) {
            setSelected(!isSelected());

            // リスナーの呼び出し
            if (listener != null) {
                // タイマーの作成
                if (timer != null) {
                    // Cancelling the previous timer drops a listener call that has not run yet. A
                    // quick second tap can therefore toggle twice yet leave a single call.
                    timer.cancel();
                }
                onClickTask = new OnClickTask(this);
                timer = new Timer(true);
                onClickTask.ownTimer = timer;
                timer.schedule(onClickTask, DELAY_TIME);
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Keeps the drawable in step with the selected state. initView also sets the unselected
        // drawable directly, because in edit mode it skips setSelected.
        super.setSelected(selected);
        if (selected) {
            setImageDrawable(getContext().getResources().getDrawable(R.drawable.eva_elikul4));
        } else {
            setImageDrawable(getContext().getResources().getDrawable(R.drawable.eva_elikul2));
        }
    }

    class OnClickTask extends TimerTask {

        final NewsLikeImageView outer;

        Timer ownTimer;

        OnClickTask(NewsLikeImageView outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            // The listener call and the timer's cancel both run on the handler's thread. The
            // cancel ends this one-shot timer once its single call is made.
            outer.handler.post(() -> {
                outer.listener.onClick(outer);
                ownTimer.cancel();
            });

        }
    }
}
