/*
 * A tab button that shows a title with a left icon and switches between an active and an inactive
 * look. The constructor reads the icons, title and initial state from the CountryTabSwitchButton
 * styled attributes. Later, toggleStatus swaps the icon and text color, and taps on the root view
 * go to an optional listener.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;

public class CountryTabSwitchButton extends FrameLayout {
	@BindView(R.id.txt_title)
	public TextView txtTitle;

	public Drawable iconActive, iconInactive;
	public OnClickButtonListener onClickButtonListener;

	public CountryTabSwitchButton(Context context) {
		this(context, null);
	}

	public CountryTabSwitchButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CountryTabSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.ui_country_feed_switch_button, this));
		// In the layout editor preview the constructor stops after inflation, so the icons stay
		// null and no attributes are read.
		if (isInEditMode()) return;

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountryTabSwitchButton);
		try {
			// Attributes are read by position: 0 is the active icon, 3 the inactive icon, 2 the
			// title and 1 the initial state (false when absent).
			iconActive = typedArray.getDrawable(0);
			iconInactive = typedArray.getDrawable(3);
			String title = typedArray.getString(2);

			// The inactive icon is set first; toggleStatus then replaces it if the button starts
			// active.
			txtTitle.setCompoundDrawablesWithIntrinsicBounds(iconInactive, null, null, null);
			txtTitle.setText(title);
			boolean isActive = typedArray.getBoolean(1, false);
			toggleStatus(isActive);

		} finally {
			// Recycled in finally, so the TypedArray is released even if a read throws.
			typedArray.recycle();
		}
	}

	@OnClick(R.id.root)
	public void onClickRoot() {
		// Clicks are ignored until a listener is set.
		if (onClickButtonListener != null)
			onClickButtonListener.onClick();
	}

	public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
		this.onClickButtonListener = onClickButtonListener;
	}

	public void toggleStatus(boolean isActive) {
		if (isActive) {
			changeStatus(iconActive, R.color.accent500);
		} else {
			changeStatus(iconInactive, R.color.grey600);
		}
	}

	private void changeStatus(Drawable drawable, int resourceColorId) {
		this.txtTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		this.txtTitle.setTextColor(ContextCompat.getColor(getContext(), resourceColorId));
	}

	public interface OnClickButtonListener {
		void onClick();
	}
}
