/*
 * Screen for composing a take item. The user picks a category from a grid, targets either an area
 * or a country, types a caption, optionally attaches a gallery or camera photo, and submits it
 * through the API. The country list loads asynchronously from onCreate and arrives through
 * countriesLoaded. Area picks and confirm-dialog answers arrive as EventBus events, registered in
 * onCreateView and unregistered in onDestroyView. Area and country targets exclude each other:
 * choosing one unchecks the other, and the getters that build the request read whichever checkbox
 * is checked. Submission first validates the caption, target, category and spelling; a misspelling
 * opens a confirm dialog whose answer can resubmit without validation.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.SuggestionSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.GtCategoryAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Area;
import com.soltalio.data.Country;
import com.soltalio.data.GtCategory;
import com.soltalio.data.GtItem;
import com.soltalio.data.GtItem.GtItemTarget;
import com.soltalio.dialog.GtItemCreateConfirmDialogFragment;
import com.soltalio.event.DialogGtItemCreateConfirmedEvent;
import com.soltalio.event.GtAreaSelectedEvent;
import com.soltalio.event.GtItemCreatedEvent;
import com.soltalio.ui.CheckableOrangeLayoutButton;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.ExpandableHeightGridView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.AreaUtility;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.CountryLoadAsyncTask.CountryListLoadedListener;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.GtCategoryUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.KeyBoardUtility;
import com.soltalio.util.PrefUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MultipartBody;

/**
 * Implements both listener interfaces so the country dialog (onSelectCountry) and the async
 * country loader (countriesLoaded) can call back into this fragment.
 */
public class GtItemCreateFragment extends BaseFragment implements CountryListDialogFragment.CountryListDialogListener, CountryListLoadedListener {
	public static final String TAG = GtItemCreateFragment.class.getSimpleName();

    /**
     * Argument keys written by create and read in initializeAreaCountry and
     * initializePointsHeader.
     */
    public static final String COUNTRY_ID = "country_id";
    public static final String CURRENT_POINTS = "current_points";
    public static final String CREATE_PURCHASE_FEE = "create_purchase_fee";

    /**
     * selectedArea is set only by the area event, and selectedCountry by the arguments or
     * onSelectCountry. selectedImage stays null until a photo loads, and while it is null the
     * background follows the chosen category.
     */
    private Area selectedArea;
    private Country selectedCountry;
    private File selectedImage;

    /**
     * The country id is stored only when non-null, so a later getString returns null and no
     * country is preselected; both point values are always stored.
     */
    public static GtItemCreateFragment create(String countryId, int currentUserPoints, int createPurchaseFee) {
        GtItemCreateFragment fragment = new GtItemCreateFragment();
        Bundle args = new Bundle();
        if(countryId != null) {
            args.putString(GtItemCreateFragment.COUNTRY_ID, countryId);
        }
        args.putInt(GtItemCreateFragment.CURRENT_POINTS, currentUserPoints);
        args.putInt(GtItemCreateFragment.CREATE_PURCHASE_FEE, createPurchaseFee);
        fragment.setArguments(args);

        return fragment;
    }

	/**
	 * countries stays null until the async load started in onCreate finishes. areas is loaded on
	 * the first area click and reused after that.
	 */
	private ArrayList<Country> countries;
	private ArrayList<Area> areas;
    /**
     * Both are read from the arguments in initializePointsHeader. purchaseFee is sent with the
     * create request, and currentUserPoints can be refreshed by request code 40001.
     */
    private int currentUserPoints;
    private int purchaseFee;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the country list load with this fragment as listener, so countriesLoaded fills
        // the countries field later.
        CountryUtility.getAsyncCountryList(getActivity(), this);

    }

	/**
	 * Bound by ButterKnife.bind in onCreateView, so they are unusable before that call; the two
	 * selected-value labels below are built in code instead.
	 */
	CheckableOrangeLayoutButton mCbArea;
	CheckableOrangeLayoutButton mCbCountry;
	ImageView mImgBackground;
	EditText mEditCaption;
	TextView txtExamplePrefix;
	TextView mTxtExample;
	TextView mTxtCaptionCharNum;
	TextView mTxtHint;
	
	ExpandableHeightGridView mGrid;
	
	UserIconView userIcon;
	TextView txtOperationPoints;
	TextView txtUserPoints;
	TextView txtOperationDescription;

	TextView mTxtSelectedArea;
	CountryTextView mTxtSelectedCountry;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_gtitem_create, container, false);
		ButterKnife.bind(this, contentView);
		// Registered on each view creation, which is why onDestroyView unregisters; otherwise a
		// recreated view would register a second time.
		EventBus.getDefault().register(this);
		
		// These run after bind because they touch the bound views; initializeAreaCountry, for
		// example, checks mCbCountry.
		initializeCategories();
		
		// setup area and country UI
		initializeAreaCountry();

		// setup editcaption
        initializeEditText();

        initializePointsHeader();

		return contentView;
	}
	

	
	/**
	 * Builds the label views shown inside the checkable buttons. If the arguments carry a country
	 * id that resolves to a Country, that country is preselected and the country target becomes
	 * checked.
	 */
	private void initializeAreaCountry() {
		mTxtSelectedArea = new TextView(getActivity());
		mTxtSelectedArea.setTextColor(getResources().getColor(R.color.font_dark));
		
		mTxtSelectedCountry = new CountryTextView(getActivity(), null);
		mTxtSelectedCountry.setLines(1);
		mTxtSelectedCountry.setTextColor(getResources().getColor(R.color.font_dark));
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			mTxtSelectedCountry.setTextIsSelectable(false);
		}
		
		if(getArguments() != null) {
			String countryId = getArguments().getString(COUNTRY_ID);
			Country c = CountryUtility.getCountry(countryId, getActivity());
			// The looked-up country is used only when the id is non-empty and the lookup returned
			// non-null.
			if(!TextUtils.isEmpty(countryId) && c != null) {
				mTxtSelectedCountry.setCountry(countryId);
				selectedCountry = c;
				mCbCountry.checkButton(mTxtSelectedCountry);
			}
		}
	}

	/**
	 * Fills the header with the user, the fee this action takes and the user's current points.
	 */
	private void initializePointsHeader() {
		userIcon.setUser(AppUtility.getUser());
		txtOperationPoints.setVisibility(View.VISIBLE);

        if(getArguments() != null) {
            txtOperationDescription.setVisibility(View.VISIBLE);
            txtOperationDescription.setText(getActivity().getString(R.string.global_take));

            txtOperationPoints.setVisibility(View.VISIBLE);
            purchaseFee = getArguments().getInt(CREATE_PURCHASE_FEE);
            // Concatenating with an empty string passes text; setText with a bare int would treat
            // the value as a resource id.
            txtOperationPoints.setText("" + purchaseFee);

            currentUserPoints = getArguments().getInt(CURRENT_POINTS);
            txtUserPoints.setText(""+currentUserPoints);
        }
	}

    private void setEditCaptionHint(int takeDefaultTextId) {
        mEditCaption.setHint(R.string.example_take);
    }

    private void initializeCategories() {
		mGrid.setExpanded(true);
        List<GtCategory> gtCategories = GtCategoryUtility.getGtCategories(getActivity(), false);
		final GtCategoryAdapter adapter = new GtCategoryAdapter(getActivity(), gtCategories);
		mGrid.setAdapter(adapter);
		mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				GtCategory c = adapter.getItem(position);
				// Only clicks whose view id is root or the category icon select a category; any
				// other id is ignored.
				switch(view.getId()) {
				case R.id.root:
				case R.id.img_category_icon:
					adapter.setSelectedCategory(c);
					adapter.notifyDataSetChanged();
					bindCategoryExamples(c);
					break;
				}
				
			}
		});
	}
	
	/**
	 * Shows the category's example text and swaps the background to the category image, but only
	 * when no photo was chosen, so a user photo is kept across category changes.
	 */
	private void bindCategoryExamples(GtCategory category) {
		mTxtExample.setText(category.getTakeExample(getActivity()));
		mTxtExample.setVisibility(View.VISIBLE);
		txtExamplePrefix.setVisibility(View.VISIBLE);

		if(selectedImage == null) {
			mImgBackground.setImageResource(category.getImgId());
		}
	}

	private void initializeEditText() {
		mEditCaption.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The counter shows the raw length and turns orange past 120, the same maximum
				// that validateGtItem enforces; for example, 121 characters shows orange and fails
				// validation.
				mTxtCaptionCharNum.setText(String.valueOf(s.length()));
				if(s.length() > 0) {
					mTxtHint.setVisibility(View.GONE);
				}else {
					mTxtHint.setVisibility(View.VISIBLE);
				}
				if(s.length() > 120) {
					mTxtCaptionCharNum.setTextColor(getResources().getColor(R.color.orange));
				}else {
					mTxtCaptionCharNum.setTextColor(getResources().getColor(R.color.font_dark));
				}
				
			}
		});
	}
	
	public void onClickChoosePhoto() {
        // Goes through the permissions dispatcher, which reaches showChooserDialog once the needed
        // permission check passes.
        GtItemCreateFragmentPermissionsDispatcher.showChooserDialogWithCheck(this);
	}

    void showChooserDialog() {
        CameraUtility.showPhotoChooserDialog(getActivity(), new CameraUtility.OnClickGalleryListener() {
            @Override
            public void onClick() {
                showGallery();
            }
        }, new CameraUtility.OnClickCameraListener() {
            @Override
            public void onClick() {
                showCamera();
            }
        });
    }

    void showGallery() {
        // Request code 10001 is matched in onActivityResult as the gallery result.
        startActivityForResult(CameraUtility.createPhotoGalleryIntent(), 10001);
    }

    void showCamera() {
        Intent intent = CameraUtility.createCameraIntent(getActivity());
        // Request code 10002 is matched in onActivityResult as the camera result; the photo is
        // read back from a file rather than from the result intent.
        startActivityForResult(Intent.createChooser(intent, null), 10002);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to the dispatcher so a pending chooser call can proceed after the
        // user answers.
        GtItemCreateFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // gallery
            case 10001:
                if(resultCode == Activity.RESULT_OK && data != null) {
                    // data is required here because the picked image's URI is read from it; the
                    // camera branch needs no intent data.
                    loadImage(getResizedImage(data));
                }
                break;
            // camera
            case 10002:
                if (resultCode == Activity.RESULT_OK) {
                    loadImage(resizedImageFromCamera());
                }
                break;
            // update point
            case 40001:
                if (data != null) {
                    // Keeps the old value when the result carries no "point" extra.
                    currentUserPoints = data.getIntExtra("point", currentUserPoints);
                }
                txtUserPoints.setText(""+currentUserPoints);
            default:
        }
    }

    /**
     * Resolves the returned content URI to a file path, then resizes that file.
     */
    private File getResizedImage(Intent data) {
        String imagePath = ImageUtility.getPath(getActivity(), data.getData());
        return ImageUtility.resizeByPixel(imagePath);
    }

    private File resizedImageFromCamera() {
        File result;
        // The camera file name is read from preferences, defaulting to empty. The result is null
        // when that file does not exist, so nothing is resized.
        File photoFile = CameraUtility.makePhotoFile(PrefUtility.get("uploadPhotoFileName", ""));
        if(photoFile != null && photoFile.exists()) {
            result = ImageUtility.resizeByPixel(photoFile.getAbsolutePath());
        } else {
            result = null;
        }
        return result;
    }

	private void loadImage(File image) {
		selectedImage = image;
		if(selectedImage != null) {
			Picasso.with(getActivity()).load("file://" + image.getAbsolutePath()).noFade().into(mImgBackground);
		}
	}
	
	void onClickCheckBox(View clicked) {
		switch (clicked.getId()) {
		case R.id.cb_area:
			if(areas == null)
				areas = AreaUtility.getAreasList(getActivity());
			
			GtItemCreateAreaDialogFragment.show(getFragmentManager(), areas);
			break;
		case R.id.cb_country:
			// countries can still be null here if the load begun in onCreate has not finished.
			CountryListDialogFragment diag = CountryListDialogFragment.create(countries, this);
			diag.showWithLoadingDialog(getActivity(), getFragmentManager(), diag.getTag());
			break;

		}
	}
	
	/**
	 * Unchecking the country button makes getCountryId return null even though selectedCountry
	 * keeps its old value.
	 */
	@Subscribe public void onEvent(GtAreaSelectedEvent ev) {
		mTxtSelectedArea.setText(ev.getArea().getName(getActivity()));
		mCbArea.checkButton(mTxtSelectedArea);
		selectedArea = ev.getArea();
		mCbCountry.uncheckButton();
	}

	/**
	 * Mirrors the area handler: checking the country unchecks the area, so getTargetType reports
	 * the country target.
	 */
	@Override
	public void onSelectCountry(Country country) {
		mTxtSelectedCountry.setCountry(country.getId());
		mCbCountry.checkButton(mTxtSelectedCountry);
		selectedCountry = country;
		mCbArea.uncheckButton();
	}
	

	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}
	

	/**
	 * The default path always validates before submitting.
	 */
	public void saveItemAndFinish() {
		saveItemAndFinish(true);
	}
	
	/**
	 * validate is false only on the confirm dialog's CANCEL path, which submits despite
	 * misspellings and skips every other check too.
	 */
	public void saveItemAndFinish(boolean validate) {
		if (!validate || validateGtItem()) {
			
			final Dialog pd = AppUtility.makeLoadingDialog(getActivity());
			pd.show();
			// The activity is captured before the async call so the callbacks can still show
			// toasts after the fragment detaches; finish runs only while it is still attached.
			final FragmentActivity ctx = getActivity();

			// create gtItem
			MainApplication.API.gtItemCreate(
				getSelectedItemType(), 
				getCaption(), 
				getSelectedCategory().getId(), 
				getTargetType(), 
				getCountryId(), 
				getBackgroundImage(),
				purchaseFee).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new DisposableObserver<GtItem>() {
                    @Override
                    public void onNext(GtItem gtitem) {
                        pd.dismiss();
                        AppUtility.showToast(ctx, ctx.getString(R.string.complete_create));
                        // Publishes the created item so other screens can react before this
                        // activity closes.
                        GtItemCreatedEvent.trigger(gtitem);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override public void onComplete() {}
                    @Override
                    public void onError(Throwable err) {
                        pd.dismiss();
                        AppUtility.showToast(ctx, ctx.getString(R.string.error_create));
                        Log.d(TAG, "fail" + err.getMessage());
                    }
                }
			);		
		}
	}
	
	/**
	 * Checks run in order and the first failure shows a toast and returns false: empty caption,
	 * over 120, at most 10, no target, no category, then misspelling. For example, a 10-character
	 * caption fails the minimum and 11 passes; the caption failures also reopen the keyboard.
	 */
	private boolean validateGtItem() {
		int captionLength = getCaption().length();
		if(captionLength <= 0) {
			AppUtility.showToast(R.string.error_empty_caption, getActivity());
			KeyBoardUtility.showKeyBoard(getActivity(), mEditCaption, 10);
			
			return false;
		}
		if(captionLength > 120) {
			AppUtility.showToast(getActivity(), getString(R.string.error_caption_restrict, 120));
			KeyBoardUtility.showKeyBoard(getActivity(), mEditCaption, 10);
			
			return false;
		}
        if (captionLength <= 10) {
            AppUtility.showToast(getActivity(), getString(R.string.error_caption_minimum, 10));
            KeyBoardUtility.showKeyBoard(getActivity(), mEditCaption, 10);

            return false;
        }
		if(TextUtils.isEmpty(getTargetType())) {
			AppUtility.showToast(R.string.error_empty_target, getActivity());
			return false;
		}
		if(getSelectedCategory() == null) {
			AppUtility.showToast(R.string.error_empty_category, getActivity());
			return false;
		}
        // The spelling check runs only above this SDK level.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Editable editText = mEditCaption.getEditableText();
            if (containsTextMispellings(editText)) {

                // Instead of rejecting, this opens a confirm dialog whose answer returns as
                // DialogGtItemCreateConfirmedEvent.
                GtItemCreateConfirmDialogFragment.show((BaseActivity) getActivity());

                return false;
            }
        }
		return true;
	}
	
	private String getCaption() {
		return mEditCaption.getText().toString();
	}
	
	/**
	 * Every item created here is sent with the same type.
	 */
	private String getSelectedItemType() {
		// just take, only
		return "GtTakeItem";
	}

	private GtCategory getSelectedCategory() {
		return ((GtCategoryAdapter)mGrid.getAdapter()).getSelectedCategory();
	}
	
	/**
	 * Returns the area's id for an area target, the COUNTRY constant for a country target, or null
	 * when neither is checked, which validation rejects.
	 */
	private String getTargetType() {
		if(mCbArea.isChecked()) {
			return selectedArea.getId();
		}else if(mCbCountry.isChecked()){
			return GtItemTarget.COUNTRY.toString();
		}
		return null;
	}

	
	/**
	 * A country id is sent only for a country target; an area target sends null.
	 */
	private String getCountryId() {
		if(mCbCountry.isChecked()) {
			return selectedCountry.getId();
		}
		return null;
	}
	
	/**
	 * With no chosen photo this returns null and the request goes out without an image.
	 */
	private MultipartBody.Part getBackgroundImage() {		
		if(selectedImage != null)			
		{
			MultipartBody.Part file = ImageUtility.buildPart(
					selectedImage.getAbsolutePath());
			return file;
		}
		return null;
	}

	/**
	 * CONFIRM reopens the keyboard for editing, CANCEL submits without validation, and CLEAR
	 * empties the caption.
	 */
	@Subscribe public void onEvent(DialogGtItemCreateConfirmedEvent ev) {
		switch(ev.getStatus()) {
		case CONFIRM:
			KeyBoardUtility.showKeyBoard(getActivity(), mEditCaption, 10);
			break;
		case CANCEL:
			saveItemAndFinish(false);
			break;
		case CLEAR:
			mEditCaption.setText("");
			break;
		}
	}

	/**
	 * Called by the loader started in onCreate; the list is handed to the country dialog when the
	 * user opens it.
	 */
	@Override
	public void countriesLoaded(ArrayList<Country> countries) {
		this.countries = countries;
	}

	/**
	 * Checks whether the given Editable has text mispellings.
	 *
	 * @param editable takes the given Editable to be checked.
	 * @return true if text mispellings are found; false otherwise
	 */
    private boolean containsTextMispellings(Editable editable) {
        // Scans every SuggestionSpan over the whole text and stops at the first one carrying the
        // misspelled flag, so an empty text or a text without spans returns false.
        boolean result = false;
        final SuggestionSpan[] spans = editable.getSpans(
                0, editable.length(), SuggestionSpan.class);
        for (SuggestionSpan span : spans) {
            if ((span.getFlags() & SuggestionSpan.FLAG_MISSPELLED) != 0) {
                result = true;
                break;
            }
        }
        return result;
    }
}
