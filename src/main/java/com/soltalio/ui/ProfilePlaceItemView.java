/*
 * Row for one place in a profile list, with a country-flagged name, an optional term line and at
 * most one trailing control. The row is in one of three modes: a remove icon, a labeled action
 * text, or no control. The mode depends on which listener is set. Each of the two setters clears
 * the other listener and then calls switchActionButton, which shows and enables only the matching
 * control. A new row starts with neither listener, so its controls stay hidden until a setter
 * runs.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.util.TextUtility;

public class ProfilePlaceItemView extends RelativeLayout {
    @BindView(R.id.txt_place)
    public CountryTextView txtPlace;
    @BindView(R.id.txt_term)
    public TextView txtTerm;
    @BindView(R.id.img_remove)
    public ImageView imgRemove;
    @BindView(R.id.txt_action)
    public TextView txtAction;
    @BindView(R.id.action_buttons)
    public FrameLayout actionButtons;

    public onClickRemoveListener onClickRemoveListener;
    public onClickActionListener onClickActionListener;

    public ProfilePlaceItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_profile_edit_place_item, this, true);
        ButterKnife.bind(this);

        // Lets child views draw beyond this layout's bounds.
        setClipChildren(false);

        switchActionButton();
    }

    /**
     * Remove takes priority if both listeners are non-null, although the public setters never
     * leave both set.
     */
    private void switchActionButton() {
        if (onClickRemoveListener != null) {
            imgRemove.setEnabled(true);
            imgRemove.setVisibility(VISIBLE);
            txtAction.setEnabled(false);
            txtAction.setVisibility(GONE);
            actionButtons.setVisibility(VISIBLE);
        } else if (onClickActionListener != null) {
            imgRemove.setEnabled(false);
            imgRemove.setVisibility(GONE);
            txtAction.setEnabled(true);
            txtAction.setVisibility(VISIBLE);
            actionButtons.setVisibility(VISIBLE);
        } else {
            imgRemove.setEnabled(false);
            imgRemove.setVisibility(GONE);
            txtAction.setEnabled(false);
            txtAction.setVisibility(GONE);
            actionButtons.setVisibility(GONE);
        }
    }

    public void bindData(String countryId, String name, String term) {
        txtPlace.setCountry(countryId, false);
        txtPlace.setText(name);
        // A null or empty term does not change txtTerm's visibility, so a later call with no term
        // does not hide a term that was shown earlier.
        if (term != null && !TextUtility.isTextEmpty(term)) {
            txtTerm.setVisibility(VISIBLE);
            txtTerm.setText(term);
        }
    }

    /**
     * The null check covers clicks that arrive while the row is in a mode without this listener.
     */
    @OnClick(R.id.img_remove)
    public void onClickImgRemove() {
        if (onClickRemoveListener != null) {
            onClickRemoveListener.onClick(this);
        }
    }

    @OnClick(R.id.txt_action)
    public void onClickTxtAction() {
        if (onClickActionListener != null) {
            onClickActionListener.onClick(this);
        }
    }

    public void setOnClickActionListener(String label, onClickActionListener listener) {
        onClickRemoveListener = null;
        onClickActionListener = listener;
        txtAction.setText(label);
        switchActionButton();
    }

    public void setOnClickRemoveListener(onClickRemoveListener listener) {
        onClickRemoveListener = listener;
        onClickActionListener = null;
        switchActionButton();
    }

    public interface onClickRemoveListener {
        void onClick(View view);
    }

    public interface onClickActionListener {
        void onClick(View view);
    }
}
