/*
 * Models one feed post as Gson fills it from the server's JSON, plus the rows that are not posts
 * at all: native ads and suggestion, ranking and recommended-user views, which the create*
 * factories mark with negative sentinel ids. Posts the user is writing start as temp threads with
 * id 0 from getTmpTimelineThread. Only such temp threads pass the isTmpData guard in
 * uploadPhotoThread and uploadVideoThread, which send multipart requests and report progress
 * through notifications and a CreateCallback. Translation is served from translationMap, which is
 * built lazily from the translations list. When nothing is cached, loadTranslate fetches a
 * translation, appends it, rebuilds the map and calls translate again so the listener gets the
 * cached result. Like state and per-country like counts are adjusted locally by updateLikeStatus.
 */
package com.soltalio.data;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.ui.CfProjectListSuggestView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FeedPostTimeLimitter;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.NotificationParam;
import com.soltalio.util.NotificationUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.VideoUtility;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class TimelineThread extends Data {
  public User user;
  @SerializedName("timeline_category_id")
  public int timelineCategoryId;
  @SerializedName("thread_type")
  public String threadType;
  @SerializedName("lastest_comment")
  public TimelineComment timelineComment;
  @SerializedName("bazaar_item")
  public SimpleBazaarItem bazaarItem;
  @SerializedName("birthday")
  public TimelineThreadBirthday timelineThreadBirthday;
  @SerializedName("timeline_category")
  public FeedCategory feedCategory;
  public List<UserDreamRanking> userDreamRankings;
  @SerializedName("videos")
  public List<TimelineThreadVideo> videos;
  @SerializedName("hashtags")
  public List<Hashtag> hashtags;
  /**
   * Maps a country id to the like count from that country; getTotalLikes sums the values,
   * getTotalCountries counts the keys, and updateLikeStatus edits only the current user's
   * residence-country entry.
   */
  @SerializedName("timeline_likes_count_by_countries")
  public Map<String, Integer> timelineLikesCountByCountries;
  @SerializedName("travel")
  public TimelineThreadTravel timelineThreadTravel;
  @SerializedName("point")
  public int point;
  @SerializedName("like")
  public boolean like;
  @SerializedName("dream_country_id")
  public String dreamCountryId;
  @SerializedName("place")
  public TimelineThreadPlace timelineThreadPlace;
  public Date deleted_at;
  /**
   * Maps a language id to translated text; it stays null until getTranslation or a translation
   * load builds it from translations.
   */
  public Map<String, String> translationMap;
  public Date updated_at;
  public Date created_at;
  public int timeline_comments_count;
  public String language_id;
  public String country_id;
  public List<TimelineThreadTranslation> translations;
  public int id;
  public String text;
  public List<TimelineThreadPhoto> photos;
  public int emotion_id;
  @SerializedName("cf_project")
  public CfProject project;
  public RankingCategory rankingCategory;
  public int view;
  public CfProjectListSuggestView.DestinationType destinationType;
  /**
   * Set only by createNativeAd; on every other row it stays 0.
   */
  public int adIndex;
  public NativeAdUtility.AdType nativeAdType;
  /**
   * Set only on the recommended-users placeholder row.
   */
  public Subject<List<UserDigestWithPhotos>> recommendedUsersSubject;
  public String public_url;

  public TimelineThread(int id,
                        String country_id,
                        String language_id,
                        String text,
                        int timeline_comments_count,
                        Date deleted_at,
                        Date created_at,
                        Date updated_at,
                        List<TimelineThreadPhoto> photos,
                        int emotion_id) {
    this.id = id;
    this.country_id = country_id;
    this.language_id = language_id;
    this.text = text;
    this.timeline_comments_count = timeline_comments_count;
    this.deleted_at = deleted_at;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.photos = photos;
    this.emotion_id = emotion_id;
  }

  /**
   * Used by getTmpTimelineThread so a new post keeps its chosen category and crowdfunding project.
   */
  public TimelineThread(int id,
                        String country_id,
                        String language_id,
                        String text,
                        int timeline_comments_count,
                        Date deleted_at,
                        Date created_at,
                        Date updated_at,
                        List<TimelineThreadPhoto> photos,
                        int emotion_id,
                        int timelineCategoryId,
                        CfProject project) {
    this(id, country_id, language_id, text, timeline_comments_count, deleted_at, created_at, updated_at, photos, emotion_id);
    this.timelineCategoryId = timelineCategoryId;
    this.project = project;
  }

  /**
   * Fills the author and latest comment along with the translations; emotion_id, category and
   * project keep their defaults of 0 or null.
   */
  public TimelineThread(Map<String, String> translationMap,
                        List<TimelineThreadTranslation> translations,
                        int id,
                        String country_id,
                        String language_id,
                        String text,
                        int timeline_comments_count,
                        Date deleted_at,
                        Date created_at,
                        Date updated_at,
                        final User user,
                        List<TimelineThreadPhoto> photos,
                        final TimelineComment timelineComment) {
    this.translationMap = translationMap;
    this.translations = translations;
    this.id = id;
    this.country_id = country_id;
    this.language_id = language_id;
    this.text = text;
    this.timeline_comments_count = timeline_comments_count;
    this.deleted_at = deleted_at;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.user = user;
    this.photos = photos;
    this.timelineComment = timelineComment;
  }

  /**
   * Builds an ad row rather than a post; the sentinel id makes isNativeAd true, and text, user and
   * photos are left null.
   */
  public static TimelineThread createNativeAd(int idx, NativeAdUtility.AdType adType) {
    TimelineThread thread = new TimelineThread();
    thread.id = TimelineThread.NATIVE_AD_ID;
    thread.adIndex = idx;
    thread.nativeAdType = adType;
    return thread;
  }

  /**
   * An ad row of the explore feed.
   */
  public static TimelineThread createNativeAd(int idx) {
    return createNativeAd(idx, NativeAdUtility.AdType.EXPLORE);
  }

  public static TimelineThread createCfProjectListSuggestView(CfProjectListSuggestView.DestinationType destinationType) {
    TimelineThread thread = new TimelineThread();
    thread.id = TimelineThread.CF_PROJECT_LIST_SUGGEST_VIEW_ID;
    thread.destinationType = destinationType;
    return thread;
  }

  public static TimelineThread createRankingView() {
    TimelineThread thread = new TimelineThread();
    thread.id = TimelineThread.RANKING_VIEW_ID;
    return thread;
  }

  public static TimelineThread createRecommendedUsersView(Subject<List<UserDigestWithPhotos>> usersSubject) {
    TimelineThread thread = new TimelineThread();
    thread.id = TimelineThread.RECOMMENDED_USERS_VIEW_ID;
    thread.recommendedUsersSubject = usersSubject;
    return thread;
  }

  public static TimelineThread createUserDreamRankingView() {
    TimelineThread thread = new TimelineThread();
    thread.id = TimelineThread.USER_DREAM_RANKING_VIEW_ID;
    return thread;
  }

  /**
   * Shortcut for a temp post with no emotion (0) and no category (0).
   */
  public static TimelineThread getTmpTimelineThread(String currentText, String imageUri, User user, CfProject cfProject) {
    return getTmpTimelineThread(currentText, imageUri, user, 0, 0, cfProject);
  }

  /**
   * Builds a local preview of a post before upload: the one image URI fills all three Image URLs,
   * the photo and thread ids are 0 so isTmpData is true, and country and language come from the
   * user, who must not be null.
   */
  public static TimelineThread getTmpTimelineThread(String currentText, String imageUri, User user, int emotionId, int timelineCategoryId, CfProject cfProject) {
    Image image = new Image(imageUri, imageUri, imageUri);

    TimelineThreadPhoto photo = new TimelineThreadPhoto(0, 0, image, new Date(), new Date());

    List<TimelineThreadPhoto> photos = new ArrayList<>();
    photos.add(photo);
    TimelineThread timelineThread = new TimelineThread(0, user.residence_country_id, user.language_id, currentText, 0,
            new Date(), new Date(), new Date(), photos, emotionId, timelineCategoryId, cfProject);

    timelineThread.user = user;

    return timelineThread;
  }

  /**
   * Category-only variant with no emotion and no project.
   */
  public static TimelineThread getTmpTimelineThread(String currentText, String imageUri, User user, int timelineCategoryId) {
    return getTmpTimelineThread(currentText, imageUri, user, 0, timelineCategoryId, null);
  }

  /**
   * Shows a loading dialog, fetches the birthday feed on the io scheduler and opens
   * FeedCommentActivity on the main thread; doOnTerminate dismisses the dialog after either
   * success or error, and errors show a load-failure toast instead.
   */
  public static void showBirthdayFeed(final Context context, Date birthDate, User user, boolean hasActionButton, final CompositeDisposable subscriptions) {
    final Dialog dialog = AppUtility.makeLoadingDialog(context);
    dialog.show();
    subscriptions.add(MainApplication.API.getTimelineThreadBirthday(user.id, birthDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(dialog::dismiss)
            .subscribe((birthdayFeed) -> {
              FeedCommentActivity.start(birthdayFeed, hasActionButton, false, context);
            }, (e) -> AppUtility.showToast(R.string.failure_to_load, context)));
  }

  private boolean hasTranslation(String languageId) {
    return getTranslation(languageId) != null;
  }

  /**
   * Rebuilds the map from scratch on each call, so a null or empty list gives an empty map, a
   * repeated languageId keeps the last text, and entries put only through addTranslation are
   * dropped.
   */
  private void generateTranslations() {
    translationMap = new HashMap<>();
    if (translations != null && !translations.isEmpty()) {
      for (int i = 0; i < translations.size(); i++) {
        translationMap.put(translations.get(i).languageId, translations.get(i).text);
      }
    }
  }

  /**
   * Updates the like flag and the local count together, and does neither when the flag already
   * equals status or there is no count map, user or residence country. Example: liking with {JP:3}
   * gives {JP:4}, while unliking with {JP:1} removes JP entirely, so getTotalCountries also drops
   * by one.
   */
  public void updateLikeStatus(boolean status) {
    if (like == status) {
      return;
    }
    User user = AppUtility.getUser();
    if (timelineLikesCountByCountries == null || user == null || user.residence_country_id == null) {
      return;
    }
    this.like = status;

    String userCountryId = user.residence_country_id;

    Integer count = timelineLikesCountByCountries.get(userCountryId);
    if (count == null) {
      count = 0;
    }
    if (status) {
      timelineLikesCountByCountries.remove(userCountryId);
      timelineLikesCountByCountries.put(userCountryId, count + 1);
    } else {
      timelineLikesCountByCountries.remove(userCountryId);
      if (count > 1) {
        timelineLikesCountByCountries.put(userCountryId, count - 1);
      }
    }
  }

  public boolean isLiked() {
    return this.like;
  }

  /**
   * Returns null when the post has no videos.
   */
  public String getVideoURL() {
    return getFirstVideo() != null ? getFirstVideo().getVideoURL() : null;
  }

  /**
   * isVideo checks that the list is non-null and non-empty before get(0) runs.
   */
  public TimelineThreadVideo getFirstVideo() {
    if (isVideo()) {
      return videos.get(0);
    } else {
      return null;
    }
  }

  /**
   * Example: {JP:3, US:2} gives 5 likes, while getTotalCountries gives 2.
   */
  public int getTotalLikes() {
    if(timelineLikesCountByCountries == null) {
      return 0;
    }

    int total = 0;
    for(Integer v : timelineLikesCountByCountries.values()) {
      total += v;
    }
    return total;
  }

  public int getTotalCountries() {
    if(timelineLikesCountByCountries == null) {
      return 0;
    }

    return timelineLikesCountByCountries.size();
  }

  public int getGiftPoint() {
    return this.point;
  }

  /**
   * Changes only the local count; a negative argument lowers it.
   */
  public void addGiftPoint(int point) {
    this.point += point;
  }

  public int getAdIdx() {
    return this.adIndex;
  }

  public RankingCategory getRankingCategory() {
    return rankingCategory;
  }

  public void setRankingCategory(RankingCategory rankingCategory) {
    this.rankingCategory = rankingCategory;
  }

  public TimelineComment getTimelineComment() {
    return timelineComment;
  }

  public List<UserDreamRanking> getUserDreamRankings() {
    return userDreamRankings;
  }

  public void setUserDreamRanking(List<UserDreamRanking> dreamRankings) {
    this.userDreamRankings = dreamRankings;
  }

  public void setTimelineComment(TimelineComment timelineComment) {
    this.timelineComment = timelineComment;
  }

  /**
   * Each placeholder check compares id with its own negative sentinel, so a thread with a
   * non-negative id matches none of them.
   */
  public boolean isNativeAd() {
    return id == NATIVE_AD_ID;
  }

  public boolean isCfProjectListSuggestView() {
    return id == CF_PROJECT_LIST_SUGGEST_VIEW_ID;
  }

  public boolean isRankingView() {
    return id == RANKING_VIEW_ID;
  }

  public boolean isRecommendedUsersView() {
    return id == RECOMMENDED_USERS_VIEW_ID;
  }

  public boolean isUserDreamRankingView() {
    return id == USER_DREAM_RANKING_VIEW_ID;
  }

  public Subject<List<UserDigestWithPhotos>> getRecommendedUsersSubject() {
    return recommendedUsersSubject;
  }

  public boolean isBazaarThread() {
    return bazaarItem != null;
  }

  public SimpleBazaarItem getBazaarItem() {
    return bazaarItem;
  }

  /**
   * True only when the type string maps to CF_PROJECT_UPDATE and the project object was also sent.
   */
  public boolean isCfProjectUpdate() {
    return isType(ThreadType.CF_PROJECT_UPDATE) && project != null;
  }

  public boolean isType(ThreadType type) {
    // getThreadType never returns null, because unknown text maps to NORMAL.
    return getThreadType().equals(type);
  }

  public ThreadType getThreadType() {
    return ThreadType.getThreadType(threadType);
  }

  public boolean isBirthday() {
    return timelineThreadBirthday != null;
  }

  /**
   * Null when the post is not a birthday post or when its date string fails to parse.
   */
  public Date getBirthDate() {
    if (isBirthday()) {
      return timelineThreadBirthday.getBirthDate();
    } else {
      return null;
    }
  }

  public void setFeedCategory(FeedCategory category) {
    this.feedCategory = category;
  }

  public CfProjectListSuggestView.DestinationType getProjectListSuggestDestinationType() {
    return this.destinationType;
  }

  /**
   * photos must be non-null; an empty list or a first photo without an image gives null.
   */
  public String getSmallFirstPhotoUrl() {
    if (photos.size() > 0 && photos.get(0).image != null) {
      return photos.get(0).image.getSquareImageUrl();
    } else {
      return null;
    }
  }

  public String getFirstPhotoUrl() {
    if (photos.size() > 0 && photos.get(0).image != null) {
      return photos.get(0).image.getSquareUrl();
    } else {
      return null;
    }
  }

  public TimelineThreadPlace getPlace() {
    return this.timelineThreadPlace;
  }

  /**
   * True when the text contains banned words for its language or the author's name is banned; user
   * must be non-null.
   */
  public boolean isPorno(Context context, File photoFile) {
    return TextUtility.containsBanwords(context, text, language_id) || TextUtility.isBannedName(context, user.name);
  }

  /**
   * Requests a translation into the user's language, appends it to translations, copies its city
   * into the travel's translation map, rebuilds translationMap and then calls translate again for
   * each non-null listener, which now takes a cached branch. On error each non-null listener gets
   * failure and the error is logged.
   */
  private void loadTranslate(final OnTranslateListener listener, final OnTranslateCityListener cityListener, CompositeDisposable subscriptions) {
    final String resultLanguageId = LanguageUtility.getUserLanguageId();
    subscriptions.add(MainApplication.API.timelineThreadTranslate(id, resultLanguageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((translation) -> {
              getTranslations().add(translation);

              if(timelineThreadTravel != null) {
                TimelineThreadTravelTranslation travelTranslation = new TimelineThreadTravelTranslation(translation.languageId, translation.city);
                Map<String, TimelineThreadTravelTranslation> translationMap = timelineThreadTravel.getTranslations();
                translationMap.put(translation.languageId, travelTranslation);
              }

              // Must follow the add above so the rebuilt map contains the new entry.
              generateTranslations();

              if (listener != null) {
                translate(listener, subscriptions);
              }
              if (cityListener != null) {
                translate(cityListener, subscriptions);
              }
            }, e -> {
              if (listener != null) {
                listener.failure(e);
              }
              if (cityListener != null) {
                cityListener.failure(e);
              }
              Log.e(TAG, "Error in timelineThreadTranslate", e);
            }));
  }

  /**
   * before() is always called first. The original text is passed back when the source language is
   * not translatable or the post belongs to the logged-in user; otherwise a cached translation is
   * used, or one is fetched and delivered through the re-entry from loadTranslate or through
   * failure.
   */
  public void translate(final OnTranslateListener listener, CompositeDisposable subscriptions) {
    String resultLanguageId = LanguageUtility.getUserLanguageId();
    listener.before(text);
    if (!LanguageUtility.isTranslatableLanguageId(language_id) || AppUtility.isLoginUser(user)) {
      listener.success(text);
    } else if (getTranslation(resultLanguageId) != null) {
      // have translation
      listener.success(getTranslation(resultLanguageId));
    } else {
      loadTranslate(listener, null, subscriptions);
    }
  }


  /**
   * Requires timelineThreadTravel to be non-null. Body and city are resolved separately: originals
   * when neither language is translatable or the post is the user's own; both translations when
   * both are cached; a translated city alone when the body language is untranslatable; a
   * translated body alone when the city language is untranslatable; otherwise a fetch, which
   * supplies both.
   */
  public void translate(final OnTranslateCityListener listener, CompositeDisposable subscriptions) {
    listener.before(text, timelineThreadTravel.getCity());
    String resultLanguageId = LanguageUtility.getUserLanguageId();
    if ((!LanguageUtility.isTranslatableLanguageId(language_id) && !LanguageUtility.isTranslatableLanguageId(timelineThreadTravel.getLanguageId())) || AppUtility.isLoginUser(user)) {
      listener.success(text, timelineThreadTravel.getCity());
    } else if (hasTranslation(resultLanguageId) && timelineThreadTravel.hasTranslation(resultLanguageId)) {
      // have translation
      String city = timelineThreadTravel.getTranslation(resultLanguageId).getCity();
      listener.success(getTranslation(resultLanguageId), city);
    } else if(!LanguageUtility.isTranslatableLanguageId(language_id) && timelineThreadTravel.hasTranslation(resultLanguageId)) {
      String city = timelineThreadTravel.getTranslation(resultLanguageId).getCity();
      listener.success(text, city);
    } else if(hasTranslation(resultLanguageId) && !LanguageUtility.isTranslatableLanguageId(timelineThreadTravel.getLanguageId())) {
      listener.success(getTranslation(resultLanguageId), timelineThreadTravel.getCity());
    } else {
      loadTranslate(null, listener, subscriptions);
    }
  }

  /**
   * Builds the map on first use; returns null when no translation exists for that language.
   */
  public String getTranslation(String languageId) {
    if (translationMap == null) {
      generateTranslations();
    }
    return translationMap.get(languageId);
  }

  public List<TimelineThreadTranslation> getTranslations() {
    if (translations == null) {
      translations = new ArrayList<>();
    }
    return translations;
  }

  public void addTranslation(String languageId, String translation) {
    // translationMap must already exist, built through getTranslation or a translation load.
    translationMap.put(languageId, translation);
  }

  /**
   * Only temp threads (id <= 0) upload; for any other thread it returns without calling the
   * callback. Optional parts are left null when there is no emotion, category, project or place.
   * The request shows a sending notification on subscribe; success shows the uploaded
   * notification, calls the callback and records the post time, and failure shows a failure
   * notification that carries this temp thread and the file's Uri.
   */
  public void uploadPhotoThread(final Context context,
                                final TimelineThreadPlace timelineThreadPlace,
                                final boolean isPublic,
                                final File photoFile,
                                final CreateCallback callback,
                                CompositeDisposable subscriptions) {
    if (!isTmpData()) {
      return;
    }

    MultipartBody.Part photoBody = ImageUtility.buildPart(photoFile);
    MultipartBody.Part videoBody = null;
    RequestBody googlePlaceIdBody = googlePlaceId(timelineThreadPlace);
    RequestBody imageTypeBody = imageType(timelineThreadPlace);
    RequestBody contentBody = TextUtility.buildStringBody(this.text);
    // Sends the flag as the text "true" or "false".
    RequestBody isPublicBody = TextUtility.buildStringBody("" + isPublic);
    // Ids of 0 or below mean none was chosen, so the part is left out.
    RequestBody emotionBody = emotion_id > 0 ? TextUtility.buildStringBody("" + emotion_id) : null;
    RequestBody timelineCategoryBody = timelineCategoryId > 0 ? TextUtility.buildStringBody("" + timelineCategoryId) : null;
    RequestBody projectId = this.project != null ? TextUtility.buildStringBody(String.valueOf(this.project.getId())) : null;
    PrefUtility.put("tutorial_post_made", true);

    subscriptions.add(MainApplication.API.timelineThreadCreate(photoBody, videoBody, googlePlaceIdBody, imageTypeBody, contentBody, isPublicBody, emotionBody, timelineCategoryBody, projectId)
            .doOnSubscribe((disposable) -> showUploadingNotification(context, "file://" + photoFile.getAbsolutePath()))
            .subscribe((thread) -> {
              showUploadedNotification(context, thread, R.string.photo_uploaded);
              callback.success(thread);
              FeedPostTimeLimitter.putLastPostTime();
            }, (e) -> {
              Log.e(TAG, "Error in timelineThreadCreate", e);
              showFailedUploadingNotification(context, this, Uri.fromFile(photoFile), R.string.cannot_upload_picture, "file://" + photoFile.getAbsolutePath());
              callback.failure(e);
            }));
  }

  /**
   * Same flow as uploadPhotoThread but sends a video part with no photo. A 60-second timeout
   * (FILE_UPLOAD_TIMEOUT_INTERVAL) turns a slow upload into an error handled by the failure
   * branch, and the notifications carry no image URL.
   */
  public void uploadVideoThread(final Context context,
                                final TimelineThreadPlace timelineThreadPlace,
                                final boolean isPublic,
                                final File videoFile,
                                final CreateCallback callback,
                                CompositeDisposable subscriptions) {
    if (!isTmpData()) {
      return;
    }

    MultipartBody.Part photoBody = null;
    MultipartBody.Part videoBody = VideoUtility.buildPart(videoFile);
    RequestBody googlePlaceIdBody = googlePlaceId(timelineThreadPlace);
    RequestBody imageTypeBody = imageType(timelineThreadPlace);
    RequestBody contentBody = TextUtility.buildStringBody(this.text);
    RequestBody isPublicBody = TextUtility.buildStringBody("" + isPublic);
    RequestBody emotionBody = emotion_id > 0 ? TextUtility.buildStringBody("" + emotion_id) : null;
    RequestBody timelineCategoryBody = timelineCategoryId > 0 ? TextUtility.buildStringBody("" + timelineCategoryId) : null;
    RequestBody projectId = this.project != null ? TextUtility.buildStringBody(String.valueOf(this.project.getId())) : null;
    PrefUtility.put("tutorial_post_made", true);
    subscriptions.add(MainApplication.API.timelineThreadCreate(photoBody, videoBody, googlePlaceIdBody, imageTypeBody, contentBody, isPublicBody, emotionBody, timelineCategoryBody, projectId)
            .timeout(FILE_UPLOAD_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
            .doOnSubscribe((disposable) -> showUploadingNotification(context, null))
            .subscribe((thread) -> {
              showUploadedNotification(context, thread, R.string.video_uploaded);
              callback.success(thread);
              FeedPostTimeLimitter.putLastPostTime();
            }, (e) -> {
              Log.e(TAG, "Error in timelineThreadCreate", e);
              showFailedUploadingNotification(context, this, Uri.fromFile(videoFile), R.string.cannot_upload_video, null);
              callback.failure(e);
            }));
  }

  // notification ids: 411 uploading, 412 uploaded, 413 upload failure
  private void showUploadingNotification(Context context, String imageUrl) {
    NotificationUtility.showNotification(
            new NotificationParam(411, imageUrl, null, context.getString(R.string.sending), context)
    );
  }

  private void showFailedUploadingNotification(Context context, TimelineThread timelineThread, Uri uri, int failMsg, String imageUrl) {
    NotificationUtility.showNotification(
            new NotificationParam(413, imageUrl, null, context.getString(failMsg), context)
                    .setTimelineThread(timelineThread)
                    .setContentUri(uri)
    );
  }

  /**
   * Uses the thread returned by the server, so its first photo and its real id go into the
   * notification; that thread's photos must be non-null.
   */
  private void showUploadedNotification(final Context context, TimelineThread thread, int resId) {
    NotificationUtility.showNotification(
            new NotificationParam(412, thread.getSmallFirstPhotoUrl(), null, context.getString(resId), context)
                    .setModelId(String.valueOf(thread.id))
    );
  }

  /**
   * Returns null, leaving the field out, when there is no place or the place has no Google place
   * id.
   */
  private RequestBody googlePlaceId(TimelineThreadPlace place) {
    if (place != null && place.getGooglePlaceId() != null) {
      return TextUtility.buildStringBody(place.getGooglePlaceId());
    } else {
      return null;
    }
  }

  /**
   * Any place sends its image type, so getImageType must be non-null whenever a place is given.
   */
  private RequestBody imageType(TimelineThreadPlace place) {
    if (place == null) {
      return null;
    } else {
      return TextUtility.buildStringBody(place.getImageType().toString());
    }
  }

  public boolean isVideo() {
    return videos != null && !videos.isEmpty();
  }

  /**
   * True for temp posts (id 0) and also for every placeholder row, since the sentinel ids are
   * negative.
   */
  public boolean isTmpData() {
    return id <= 0;
  }

  public TimelineThreadTravel getTimelineThreadTravel() {
    return timelineThreadTravel;
  }

  public interface CreateCallback {
    void success(TimelineThread newTimelineThread);

    void failure(Throwable e);
  }

  public interface OnTranslateListener {
    void before(String originalText);

    void success(String translatedText);

    void failure(Throwable e);
  }

  public interface OnTranslateCityListener {
    void before(String originalText, String originalCity);

    void success(String translatedText, String translatedCity);

    void failure(Throwable e);
  }

  public enum ThreadType {
    NORMAL("normal"),
    USER_IMAGE("user_image"),
    TRAVEL("travel"),
    CF_PROJECT_SHARE("cf_project_share"),
    CF_PROJECT_UPDATE("cf_project_update");

    public String text;

    ThreadType(String text) {
      this.text = text;
    }

    /**
     * Matches the server string exactly; null or unknown text falls back to NORMAL.
     */
    public static ThreadType getThreadType(String text) {
      for (ThreadType type : ThreadType.values()) {
        if (type.getText().equals(text)) {
          return type;
        }
      }

      return NORMAL;
    }

    public String getText() {
      return this.text;
    }
  }

  public class SimpleBazaarItem extends Data {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;

    public int getId() {
      return id;
    }

    public String getTitle() {
      return title;
    }
  }

  /**
   * Returns a new list holding only the wiki-type hashtags; it is empty, not null, when hashtags
   * is null.
   */
  public List<Hashtag> getWikiHashtags() {
    List<Hashtag> wikiHashtags = new ArrayList<>();
    if (hashtags != null) {
      wikiHashtags = Stream.of(hashtags).filter(Hashtag::isWikiType).collect(Collectors.toList());
    }
    return wikiHashtags;
  }

  public boolean hasHashtags() {
    return hashtags != null && !hashtags.isEmpty();
  }

  public List<Hashtag> getHashtags() {
    return hashtags;
  }

  public boolean hasEmotion() {
    return this.emotion_id > 0;
  }

  public NativeAdUtility.AdType getNativeAdType() {
    return nativeAdType;
  }

  public CfProject getCfProject() {
    return project;
  }

  public FeedCategory getFeedCategory() {
    return this.feedCategory;
  }


  public class TimelineThreadBirthday extends Data {
    @SerializedName("id")
    public int id;
    @SerializedName("birth_date")
    public String birthDate;

    /**
     * Parses "yyyy-MM-dd" with a new formatter on each call, because SimpleDateFormat holds
     * mutable state; unparseable text returns null.
     */
    public Date getBirthDate() {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
      try {
        return format.parse(birthDate);
      } catch (ParseException e) {
        return null;
      }
    }
  }

  /**
   * In seconds; used for the video upload timeout.
   */
  public static final int FILE_UPLOAD_TIMEOUT_INTERVAL = 60;

  public static final String PARAM_EMOTION_ID = "emotion_id";

  public static final String PARAM_CATEGORY_ID = "timeline_category_id";

  // placeholder ids for non-thread feed items
  public static final int NATIVE_AD_ID = -9995;
  /**
   * The sentinels must stay distinct and negative; the is* checks compare against them, and the
   * negative value also makes isTmpData true for these rows.
   */
  public static final int CF_PROJECT_LIST_SUGGEST_VIEW_ID = -9998;
  public static final int RANKING_VIEW_ID = -9996;
  public static final int RECOMMENDED_USERS_VIEW_ID = -9999;
  public static final int USER_DREAM_RANKING_VIEW_ID = -9997;

  public static final long serialVersionUID = 1L;
  /**
   * Used by the create* factories, which then set only the fields their row type needs.
   */
  public TimelineThread() {

  }
}
