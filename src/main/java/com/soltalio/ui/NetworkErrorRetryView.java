/*
 * Error panel that shows a message and a retry button, and reports retries and detected offline
 * states to optional listeners. The constructor inflates a data-binding layout, hands itself to
 * the binding, and reads a styled attribute to pick one of two retry buttons. show and hide toggle
 * both the inner root and this view. checkNetwork updates the message and visibility from the
 * current connection state.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.soltalio.R;
import com.soltalio.databinding.UiNetworkErrorRetryBinding;
import com.soltalio.util.AppUtility;

public class NetworkErrorRetryView extends FrameLayout {
    public final static String TAG = NetworkErrorRetryView.class.getSimpleName();

    public interface OnRetryListener {
        void retry();
    }

    public interface OnErrorListener {
        void onError();
    }

    public UiNetworkErrorRetryBinding binding;
    public OnRetryListener onRetryListener;
    public OnErrorListener onErrorListener;

    public NetworkErrorRetryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_network_error_retry, this, true);
        // Giving this view to the binding lets layout expressions reach its public methods, such
        // as onClickBtnRetry.
        binding.setNetworkErrorRetryView(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NetworkErrorRetryView);
        String layout_type = null;
        try {
            // Reads index 0 of the NetworkErrorRetryView styleable. The array is recycled in
            // finally even if the read throws.
            layout_type = a.getString(0);
        } finally {
            a.recycle();
        }

        // Only the exact value "cf" selects btnCfRetry. A missing attribute or any other value
        // shows the regular btnRetry.
        if (!"cf".equals(layout_type)) {
            binding.btnCfRetry.setVisibility(View.GONE);
            binding.btnRetry.setVisibility(View.VISIBLE);
        } else {
            binding.btnCfRetry.setVisibility(View.VISIBLE);
            binding.btnRetry.setVisibility(View.GONE);
        }
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    /**
     * Both the inner root and this view are toggled, so the panel appears even if either one was
     * hidden separately.
     */
    public void show() {
        binding.containerRoot.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }

    public void showOnLoadingError() {
        binding.text.setText(R.string.failure_to_load);
        show();
    }

    public void hide() {
        binding.containerRoot.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }

    /**
     * Without a listener, a tap only writes an error log.
     */
    public void onClickBtnRetry() {
        if (onRetryListener != null) {
            onRetryListener.retry();
        } else {
            Log.e(TAG, "onRetryListener is null.");
        }
    }

    /**
     * When offline, this shows the no-connection text, calls the error listener if one is set, and
     * returns false. When online, it hides the panel and returns true.
     */
    public boolean checkNetwork() {
        if (!AppUtility.hasInternetConnection(getContext())) {
            binding.text.setText(R.string.no_internet_connection);
            show();

            if (onErrorListener != null) {
                onErrorListener.onError();
            }
            return false;
        } else {
            hide();
            return true;
        }
    }
}
