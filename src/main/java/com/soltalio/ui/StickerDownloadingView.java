/*
 * An overlay that shows sticker download progress as a bar and as text built from the
 * download_progress string, with a close button that asks the registered OnStopDownloadListener to
 * stop. start resets the progress to 0 and shows the view, updateProgress can be called repeatedly
 * while the download runs, and finish hides it.
 */
package com.soltalio.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;

public class StickerDownloadingView extends RelativeLayout {

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the view. updateProgress relies on this to update the widgets on that thread.
     */
    public Handler handler = new Handler();

    @BindView(R.id.progress_download)
    public ProgressBar mProgress;
    @BindView(R.id.txt_progress)
    public TextView mTxtProgress;

    public OnStopDownloadListener listener;

    public interface OnStopDownloadListener {
        void stop();
    }

    public StickerDownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ui_sticker_downloading, this);
        ButterKnife.bind(this);
    }


    public void setListener(OnStopDownloadListener listener) {
        this.listener = listener;
    }

    public void updateProgress(int progress) {
        handler.post(() -> {
            mProgress.setProgress(progress);
            mTxtProgress.setText(getContext().getResources().getString(R.string.download_progress, progress));
        });
    }

    public void start() {
        // The reset is posted rather than applied at once, so the view becomes visible first and
        // can briefly show the old progress until the post runs.
        updateProgress(0);
        setVisibility(View.VISIBLE);
    }

    public void finish() {
        setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_close)
    public void onClickBtnClose() {
        if (listener != null) {
            listener.stop();
        }
    }
}
