/*
 * Shows a hashtag card. It holds the name, a translation of the name into the logged-in user's
 * language and, for wiki hashtags, a description that can switch between the original and
 * translated text, plus a link to the Wikipedia page. bindData must be called first; it reads the
 * logged-in user, stores the hashtag and runs initViews. initViews starts the name translation
 * and, when the wiki data is complete, the wiki translation. Both requests run on the io
 * scheduler, deliver results on the main thread and are held in compositeDisposable, which is
 * cleared when the view is detached from the window.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.HashtagDetailActivity;
import com.soltalio.data.Hashtag;
import com.soltalio.data.HashtagTranslation;
import com.soltalio.data.User;
import com.soltalio.data.Wiki;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;

/**
 * Display wiki information
 */
public class WikiInfoView extends FrameLayout {

    public static final String PREFIX_URL = "https://";
    public static final String WIKI_URL = ".wikipedia.org/wiki/";

    public static final String TAG = WikiInfoView.class.getSimpleName();

    @BindView(R.id.root_view) public LinearLayout rootView;
    @BindView(R.id.txt_hashtag) public TextView txtHashtag;
    @BindView(R.id.txt_hashtag_translation) public TextView txtHashtagTranslation;
    @BindView(R.id.txt_getting_info) public TextView txtGettingInfo;
    @BindView(R.id.txt_description) public TranslationToggleTextView txtDescription;
    @BindView(R.id.txt_reference) public TextView txtReference;
    @BindView(R.id.btn_translation) public TranslationToggleButtonView btnTranslation;
    @BindView(R.id.ic_wiki) public ImageView icWiki;
    @BindView(R.id.container_only_wiki_info) public LinearLayout containerOnlyWikiInfo;
    @BindView(R.id.container_reference) public FrameLayout containerReference;

    /**
     * Set by bindData; translateHashtag reads its language_id.
     */
    public User loginUser;
    /**
     * Taken from the hashtag in initViews. translateWiki dereferences it, and it is only started
     * when the wiki is non-null and complete.
     */
    public Wiki wiki;
    public Hashtag hashtag;
    /**
     * It is final and only cleared, never disposed, so it stays usable if the view is attached and
     * bound again.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public WikiInfoView(Context context) {
        this(context, null);
    }

    public WikiInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WikiInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_wiki_info_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Requires hashtag and loginUser to be set, which bindData guarantees.
     */
    private void initViews() {
        txtHashtag.setText(hashtag.getNameWithHash());
        // Runs before the type check, so plain hashtags also get a translated name.
        translateHashtag();

        int visibility = hashtag.isWikiType() ? VISIBLE : GONE;
        icWiki.setVisibility(visibility);

        // Setting a click listener also makes rootView clickable again. This matters for
        // disabledClickRootView.
        rootView.setOnClickListener(view -> HashtagDetailActivity.start(getContext(), hashtag));

        // If Hashtag is not type wiki, hide wiki info
        if (hashtag.isNormalType()) {
            containerOnlyWikiInfo.setVisibility(GONE);
            return;
        }

        containerOnlyWikiInfo.setVisibility(VISIBLE);

        // A wiki hashtag with no wiki yet, or an incomplete one, falls through to the getting-info
        // state below.
        wiki = hashtag.getWiki();

        // If already completed wiki information
        if (wiki != null && wiki.isCompleted()) {
            txtGettingInfo.setVisibility(GONE);
            txtDescription.setVisibility(VISIBLE);
            containerReference.setVisibility(VISIBLE);
            btnTranslation.setLanguageId(wiki.getLanguageId());
            // Registers the toggle button with the description view, with translateWiki as its
            // callback, then runs the translation once right away.
            txtDescription.setButton(btnTranslation, () -> translateWiki());
            translateWiki();
            return;
        }

        // If getting wiki information
        txtGettingInfo.setVisibility(VISIBLE);
        txtDescription.setVisibility(GONE);
        containerReference.setVisibility(GONE);
    }

    private void setHashtagTranslation(HashtagTranslation translation) {
        // Hides the row when there is no translation, no translated name, or the translated name
        // equals the original, so the same text is never shown twice.
        if (translation == null || translation.getName() == null || translation.getName().equals(hashtag.getName())) {
            txtHashtagTranslation.setVisibility(GONE);
            return;
        }
        txtHashtagTranslation.setText(translation.getName());
        txtHashtagTranslation.setVisibility(VISIBLE);
    }

    /**
     * Each call replaces the previous link. It runs first with the original wiki and again with
     * the translated one when that one is complete, so the link ends up pointing at the translated
     * page.
     */
    private void setWikiPageOpenListener(final String languageId, final String title) {
        txtReference.setOnClickListener((view) -> {
            Uri webPage = Uri.parse(PREFIX_URL + languageId + WIKI_URL + title);
            Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
            getContext().startActivity(intent);
        });
    }

    /**
     * On failure the error is logged and the translation row is hidden; the hashtag name itself is
     * unaffected.
     */
    private void translateHashtag() {
        Disposable disposable = hashtag.getTranslateObservable(loginUser.language_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setHashtagTranslation, error -> {
                    Log.e(TAG, "Failed to translate hashtag.", error);
                    txtHashtagTranslation.setVisibility(GONE);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Fills the description through three callbacks. before shows the original text and link.
     * success chooses what to display from the translated wiki. failure puts the description into
     * its error state.
     */
    private void translateWiki() {
        Disposable disposable = wiki.getTranslateSubscription(new Wiki.OnTranslateListener() {

            @Override
            public void before(Wiki wiki) {
                txtDescription.setOriginalText(wiki.getDescription());
                setWikiPageOpenListener(wiki.getLanguageId(), wiki.getTitle());
            }

            @Override
            public void success(Wiki wiki) {
                Wiki translatedWiki = wiki.getTranslatedWiki();
                // A translated wiki that comes from the wiki source hides the toggle button. It
                // shows the translated description and link when complete, and a getting-info
                // placeholder when not.
                if (translatedWiki.isOriginFromWiki()) {
                    btnTranslation.setVisibility(GONE);
                    if (translatedWiki.isCompleted()) {
                        txtDescription.setTranslatedText(translatedWiki.getDescription());
                        setWikiPageOpenListener(translatedWiki.getLanguageId(), translatedWiki.getTitle());
                    } else {
                        txtDescription.setTranslatedText(getContext().getString(R.string.hashtag_getting_wiki_info));
                    }
                } else {
                    // Otherwise the toggle is offered with the translated text. For language ids
                    // that LanguageUtility marks as manually translatable, the view switches back
                    // to the original text.
                    btnTranslation.setVisibility(VISIBLE);
                    txtDescription.setTranslatedText(translatedWiki.getDescription());
                    if (LanguageUtility.isManualTranslatableLanguageId(wiki.getLanguageId())) {
                        txtDescription.original();
                    }
                }
            }

            @Override
            public void failure() {
                txtDescription.error();
            }
        });

        compositeDisposable.add(disposable);
    }

    /**
     * Without a logged-in user it returns before storing the hashtag, so the views keep whatever
     * they showed before.
     */
    public void bindData(Hashtag hashtag) {
        loginUser = AppUtility.getUser();
        if (loginUser == null) {
            return;
        }
        this.hashtag = hashtag;
        initViews();
    }

    // used to adjust max lines in description
    public void calculateDescriptionViewHeight(final int rootViewHeight) {
        txtDescription.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (rootViewHeight > 0) {
                            // Aims the description at about half the given height, minus two
                            // lines. With 1200 and a line height of 40, 1200/2/40 − 2 gives 13
                            // lines by integer division. Small heights give zero or less; 100
                            // gives −1.
                            int maxLines = rootViewHeight / 2 / txtDescription.getLineHeight() - 2;
                            txtDescription.setMaxLines(maxLines);
                            txtDescription.requestLayout();
                        }

                        // removeOnGlobalLayoutListener exists from API 16; older versions only
                        // have removeGlobalOnLayoutListener. Removing the listener makes each call
                        // adjust the height once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            txtDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            txtDescription.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
    }

    /**
     * Must run after bindData, because the click listener set in initViews makes rootView
     * clickable again.
     */
    public void disabledClickRootView() {
        rootView.setBackground(null);
        rootView.setClickable(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes any pending translations, so their callbacks do not update views after detach.
        compositeDisposable.clear();
    }
}
