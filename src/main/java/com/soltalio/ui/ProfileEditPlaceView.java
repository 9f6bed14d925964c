/*
 * A labelled row for picking a place: it shows the chosen name in txtPlaceName and forwards clicks
 * on the edit and selection areas to one listener. setCountry stores the country id at once and
 * fills in the name later through CountryUtility; setPlace stores a place id and shows the given
 * name directly. Every text change in txtPlaceName, including these programmatic ones, is passed
 * to OnChangeListener. validate accepts the view only once a country id is set.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import io.reactivex.disposables.CompositeDisposable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Country;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

public class ProfileEditPlaceView extends FrameLayout {
    @BindView(R.id.txt_label)
    public TextView txtLabel;
    @BindView(R.id.txt_place_name)
    public CountryTextView txtPlaceName;
    @BindView(R.id.txt_edit)
    public View txtEdit;
    @BindView(R.id.place_selection)
    public View placeSelectionView;
    public String countryId;
    public String placeId;
    public OnChangeListener onChangeListener;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ProfileEditPlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.ui_edit_place, this, true);
        ButterKnife.bind(this);

        // The label is read from the ProfileSimpleView attribute set at index 1; if it is absent
        // getString gives null and the label shows empty.
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.ProfileSimpleView);
        try {
            String label = values.getString(1);
            txtLabel.setText(label);
        } finally {
            // Recycled in finally so the TypedArray is returned even if setting the label throws.
            values.recycle();
        }

        initTxtPlaceName();
    }

    private void initTxtPlaceName() {
        txtPlaceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    // Fires for setText calls from setCountry and setPlace as well as for typing,
                    // so listeners see every name shown.
                    onChangeListener.change(s.toString());
                }
            }
        });
    }

    public String getCountryId() {
        return countryId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear();
    }

    public void setCountry(Country country) {
        // country must not be null. The id is stored before the name arrives, so validate already
        // passes while the name is still loading.
        countryId = country.getId();

        // The lookup is registered in compositeDisposable, so clearing it on detach drops a
        // pending name update.
        CountryUtility.getCountryName(countryId, getContext(), compositeDisposable, name -> {
            txtPlaceName.setText(name);
        });
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Overriding sends the listener to both child areas instead of the frame itself; the frame
        // gets no listener of its own.
        txtEdit.setOnClickListener(onClickListener);
        placeSelectionView.setOnClickListener(onClickListener);
    }

    public void setPlace(String id, String name) {
        // setPlace leaves countryId unchanged, and validate does not look at placeId.
        this.placeId = id;
        txtPlaceName.setText(name);
    }

    public boolean validate() {
        // Only countryId is checked; a view given just setPlace still fails with the
        // place-required toast.
        if (countryId == null) {
            AppUtility.showToast(R.string.profile_edit_error_place_required, getContext());
            return false;
        }

        return true;
    }

    public interface OnChangeListener {
        void change(String text);
    }
}
