/*
 * Shows a country's translated name with its flag as a compound drawable, resolving the country
 * from its id without blocking. The constructor reads the flag size, padding and an initial
 * country from styled attributes. setCountry looks the country up through CountryUtility; that
 * lookup is tied to compositeDisposable and dropped on detach.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import io.reactivex.disposables.CompositeDisposable;
import android.util.AttributeSet;

import com.soltalio.R;
import com.soltalio.data.Country;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.ImageUtility;

public class CountryTextView extends TranslationToggleTextView {
    public float flagSize;
		public float flagPadding;
		/**
		 * Read when the lookup callback runs, so set it before setCountry; changing it later does
		 * not move a flag that is already shown.
		 */
		public boolean flagPositionRight = false;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CountryTextView(Context context, AttributeSet attrs) {
			super(context, attrs);

			if (isInEditMode()) return;

			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountryTextView);
			try {
				// By default the flag size is the text size plus 4 px and the padding is 4. For
				// example, 40 px text with no attribute gives a 44 x 44 flag. The padding is
				// passed through dipToPixels when it is applied.
				flagSize = typedArray.getDimension(2, getTextSize() + 4);
				flagPadding = typedArray.getDimension(1, 4);
				setCountry(typedArray.getString(0), true);
			} finally {
				typedArray.recycle();
			}
		}

		private void setFlagDrawable(Drawable flagDrawable) {
			if (flagPositionRight) {
				setCompoundDrawables(null, null, flagDrawable, null);
			} else {
				setCompoundDrawables(flagDrawable, null, null, null);
			}
		}

		@Override
		public void onDetachedFromWindow() {
			super.onDetachedFromWindow();
			compositeDisposable.clear();
		}

		public void setCountry(String countryId) {
			setCountry(countryId, true);
		}

		public void setFlagPositionRight(boolean flagPositionRight) {
			this.flagPositionRight = flagPositionRight;
		}

		public void setCountry(final String countryId, boolean setText) {
			if (countryId != null) {
				CountryUtility.getCountry(countryId, getContext(), compositeDisposable, (Country country) -> {
					// A lookup that yields no country leaves the view unchanged.
					if (country == null) return;
					if (setText) {
						setText(country.getTranslatedName(getContext()));
					}

					Drawable flagDrawable = getContext().getResources().
									getDrawable(CountryUtility.getFlagResourceId(countryId, getContext()));
					int padding = (int) AppUtility.dipToPixels(getContext(), flagPadding);
					// The flag is scaled to a square of flagSize on each side, truncated to an
					// int.
					setFlagDrawable(
							ImageUtility.scaleDrawable(flagDrawable, (int) flagSize, (int) flagSize)
					);
					CountryTextView.this.setCompoundDrawablePadding(padding);
				});
			} else {
				// A null id clears all compound drawables and the padding without touching the
				// text.
				setCompoundDrawables(null, null, null, null);
				CountryTextView.this.setCompoundDrawablePadding(0);
			}
		}
}
