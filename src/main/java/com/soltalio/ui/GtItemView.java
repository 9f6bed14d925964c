/*
 * Shows one item as a card: a background picture, a category label with its icon, an optional area
 * or country label, an optional comment count, and a caption that switches between original and
 * translated text. The layout is inflated and bound in the constructor, so the views exist before
 * any bind call. bindData fills each part from the item and ends by starting a translation. The
 * retry listener handed to the caption calls the same translate method again. The item last bound
 * is kept in a field, and the translation callbacks compare against it.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.data.Area;
import com.soltalio.data.BalloonData;
import com.soltalio.data.GtCategory;
import com.soltalio.data.GtItem;
import com.soltalio.data.GtItem.GtItemTarget;
import com.soltalio.data.Image;
import com.soltalio.util.AppUtility;
import com.soltalio.util.AreaUtility;
import com.soltalio.util.GtCategoryUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.LanguageUtility;

import retrofit.RetrofitError;

public class GtItemView extends RelativeLayout {
    public static final String TAG = GtItemView.class.getSimpleName();
    public static final float DEFAULT_MIN_HEIGHT = 100;

    ImageView mImgBackground;
    TextView mTxtCategoryLabel;
    View mLayoutTargetLabel;
    CountryTextView mTxtTargetLabel;
    TranslationToggleTextView mTxtCaption;
    TranslationToggleButtonView mBtnTranslation;
    TextView mTxtCommentsCount;

    /**
     * Item most recently passed to bindData; translate reads it, and its callbacks compare their
     * captured item against it.
     */
    GtItem gtItem;

    public GtItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_gt_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * With showTranslationBtn false the button's visibility is not touched, so it keeps what the
     * layout or an earlier bind gave it.
     */
    public void bindData(GtItem gtItem, boolean showComments) {
        bindData(gtItem, showComments, false);
    }

    /**
     * bind gtItem data
     * @param gtItem gtItem data
     * @param showComments show comments.
     */
    public void bindData(GtItem gtItem, boolean showComments, boolean showTranslationBtn) {
        this.gtItem = gtItem;
        mTxtCaption.setVisibility(VISIBLE);

        GtCategory gtCategory = GtCategoryUtility.getGtCategory(
                gtItem.getGtCategoryId(), getContext());
        setBackground(gtItem.getImage(), gtCategory);
        setCategoryLabel(gtCategory);
        // Only the first country is used, so getCountries() must hold at least one entry or get(0)
        // throws.
        setTargetLabel(gtItem.getTargetType(), gtItem.getCountries().get(0));
        // When showComments is false the count view is left as it was, including any text and
        // visibility from an earlier bind.
        if (showComments) {
            setCommentsCount(gtItem.getCommentsCount());
        }

        mBtnTranslation.setLanguageId(gtItem.getLanguageId());
        mTxtCaption.setButton(mBtnTranslation, new TranslationToggleTextView.RetryListener() {
            @Override
            public void retry() {
                translate();
            }
        });

        // The button is hidden for the signed-in user's own items and shown for everyone else's.
        if (showTranslationBtn) {
            mBtnTranslation.setVisibility(AppUtility.isSameUser(gtItem.getUser(), AppUtility.getUser()) ? GONE : VISIBLE);
        }

        // Called last, once the caption already has its button and retry listener.
        translate();
    }

    public void setBackground(Image image, GtCategory category) {
        // Cleared first so a reused view does not keep showing the previous item's picture while
        // Picasso loads the new one.
        mImgBackground.setImageDrawable(null);
        if (image != null) {
            Picasso.with(getContext()).load(image.url).noFade()
                    .into(mImgBackground);
        } else {
            // Without an image the category's bundled drawable is decoded downsampled toward 200
            // by 200, so category must be non-null on this path.
            mImgBackground.setImageBitmap(ImageUtility.decodeSampledBitmapFromResource(
                    getResources(), category.getImgId(), 200, 200));
        }
    }

    public void setCategoryLabel(GtCategory category) {
        mTxtCategoryLabel.setText(category.getName(getContext()));
        mTxtCategoryLabel.setCompoundDrawablesWithIntrinsicBounds(category.getIconId(), 0, 0, 0);
    }

    public void setTargetLabel(String targetType, String countryCode) {
        // Text and icon are reset so neither the area branch nor the hidden branch shows leftovers
        // from an earlier item.
        mTxtTargetLabel.setText("");
        mTxtTargetLabel.setCompoundDrawables(null, null, null, null);

        // An area match for targetType wins; otherwise a COUNTRY target shows the country, and any
        // other type hides the whole label.
        Area area = AreaUtility.getArea(targetType, getContext());
        if (area != null) {
            mTxtTargetLabel.setText(area.getName(getContext()));
            mLayoutTargetLabel.setVisibility(VISIBLE);
        } else if (GtItemTarget.COUNTRY.equalsName(targetType)) {
            mTxtTargetLabel.setCountry(countryCode, false);
            mLayoutTargetLabel.setVisibility(VISIBLE);
        } else {
            mLayoutTargetLabel.setVisibility(GONE);
        }
    }

    public void setCommentsCount(int count) {
        mTxtCommentsCount.setVisibility(VISIBLE);
        // count both selects the plural form and fills the format argument, so a count of 1 picks
        // the singular form with the number 1.
        mTxtCommentsCount.setText(getResources().getQuantityString(
                R.plurals.comments_count, count, count));
    }

    /**
     * Process translate.
     */
    final void translate() {
        // A late answer is dropped once the view is bound to another item.
        final GtItem item = gtItem;
        // before sets the original text without the item check; only success and failure compare
        // against the captured item.
        gtItem.translate(new BalloonData.OnTranslateListener() {
            @Override
            public void before(String originalText) {
                mTxtCaption.setOriginalText(originalText);
            }

            @Override
            public void success(String translatedText) {
                if (gtItem != item) return;
                mTxtCaption.setTranslatedText(translatedText);

                // if manual translatable language, show original text.
                if (LanguageUtility.isManualTranslatableLanguageId(gtItem.getLanguageId())) {
                    mTxtCaption.original();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (gtItem != item) return;
                mTxtCaption.error();
            }

        });
    }

    public TextView getCaptionView() {
        return mTxtCaption;
    }
}
