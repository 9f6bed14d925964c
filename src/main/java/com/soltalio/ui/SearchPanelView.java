/*
 * Panel showing an icon and a label whose first values come from the SearchPanelView XML
 * attributes. The constructor inflates the layout, reads both attributes and renders them. Taps
 * are forwarded to an optional listener, and setIconText can replace the label afterwards.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;

public class SearchPanelView extends RelativeLayout {
    ImageView searchPanelIcon;
    TextView searchPanelText;

    RelativeLayout containerRoot;

    private OnClickListener listener;
    private Drawable imgSrc;
    private String iconText;
    private Handler handler;

    public interface OnClickListener {
        public void onClickPanelView();
    }

    public SearchPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_search_panel, this, true);
        ButterKnife.bind(this);

        handler = new Handler();

        // Recycled in finally so the TypedArray is released even if reading an attribute throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchPanelView);
        try {
            this.imgSrc = ta.getDrawable(R.styleable.SearchPanelView_search_panel_icon_src);
            this.iconText = ta.getString(R.styleable.SearchPanelView_search_panel_icon_text);
        } finally {
            ta.recycle();
        }

        render();
    }

    /**
     * With no listener set, taps do nothing.
     */
    void onClickTxtAddPlan() {
        if (listener != null)
            listener.onClickPanelView();
    }

    /**
     * Takes the panel's own listener type, so this overloads View's click setter instead of
     * replacing it.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void render() {
        searchPanelIcon.setImageDrawable(imgSrc);
        // Without the text attribute, the label keeps whatever text the layout defines.
        if (iconText != null)
           searchPanelText.setText(iconText);
    }

    public void setIconText(String text) {
        searchPanelText.setText(text);
    }
}
