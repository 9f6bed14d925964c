/*
 * Models one opinion on a news item, mapped from JSON by Gson, plus local state for liking and
 * translation. The factory methods build placeholder instances whose id is a zero or negative
 * sentinel, and setNewsOpinion can overwrite an instance in place with another instance's fields.
 * translate returns the text itself or a cached translation, or fetches one through
 * MainApplication.API on an io thread and reports the result to a listener on the main thread.
 * toggleLike changes the like state locally, updateLikeOrUnLike sends it, and a failed request
 * undoes the change.
 */
package com.soltalio.data;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.event.NewsOpinionLikeChangedEvent;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.functions.Consumer; import io.reactivex.schedulers.Schedulers;

public class NewsOpinion extends Data {
	/**
	 * Log
	 */
	public static final String TAG = NewsOpinion.class.getSimpleName();
	/**
	 * Sentinel values stored in id in place of a server id: createDummy uses ID_DUMMY and
	 * createTemp uses ID_UPLOADING.
	 */
	public static final int ID_DUMMY = -1;
	public static final int ID_UPLOADING = 0;
	public static final int ID_UPLOAD_ERROR = -2;
	@SerializedName("id")
	int id;
	@SerializedName("news_item_id")
	int newsItemId;
	@SerializedName("user_id")
	int userId;
	@SerializedName("language_id")
	String languageId;
	@SerializedName("text")
	String text;
	@SerializedName("news_comments_count")
	int newsCommentsCount;
	@SerializedName("news_opinion_likes_count")
	int newsOpinionLikesCount;
	@SerializedName("like")
	boolean like;
	@SerializedName("deleted_at")
	Date deletedAt;
	@SerializedName("created_at")
	Date createdAt;
	@SerializedName("user")
	User user;
	@SerializedName("comments")
	List<NewsComment> comments;
	@SerializedName("photos")
	List<NewsOpinionPhoto> photos;
	@SerializedName("translations")
	Map<String, String> translations;
	/**
	 * Has no JSON mapping; it is set while a translation request runs, so loadTranslate starts at
	 * most one request at a time per instance.
	 */
	boolean isPendingTranslation;
	
	private boolean isLikeAndFriend = false;

	public enum Type {
		
		NEW, FRIENDS, LIKES, SAME_COUNTRY;
		
		/**
		 * Lowercases the constant name with Locale.ROOT so the device locale cannot change it,
		 * e.g. SAME_COUNTRY becomes "same_country".
		 */
		@Override
		public String toString() {
			return super.toString().toLowerCase(Locale.ROOT);
		}
	}

	public boolean isLikeAndFriend() {
		return isLikeAndFriend;
	}

	public void setIsLikeAndFriend(boolean isLikeAndFriend) {
		this.isLikeAndFriend = isLikeAndFriend;
	}

	public NewsOpinion(int id, int newsItemId, int userId,
			String languageId, String text, int newsCommentsCount,
			Date deletedAt, Date createdAt, User user,
			List<NewsComment> comments, List<NewsOpinionPhoto> photos,
			Map<String, String> translations) {
		super();
		this.id = id;
		this.newsItemId = newsItemId;
		this.userId = userId;
		this.languageId = languageId;
		this.text = text;
		this.newsCommentsCount = newsCommentsCount;
		this.deletedAt = deletedAt;
		this.createdAt = createdAt;
		this.user = user;
		this.comments = comments;
		this.photos = photos;
		this.translations = translations;
	}

	/**
	 * Builds a local placeholder for an opinion being uploaded, written by AppUtility.getUser(),
	 * with id ID_UPLOADING, zero comments, the current time as creation date and a null comments
	 * list.
	 */
	public static final NewsOpinion createTemp(int newsItemId,
			String text, String imagePath) {
		User user = AppUtility.getUser();
		List<NewsOpinionPhoto> photos = new ArrayList<NewsOpinionPhoto>();
		if (imagePath != null) {
			// The one local path is passed for all three Image arguments; with no path the photo
			// list stays empty rather than null.
			Image tempImage = new Image(imagePath,
					imagePath, imagePath);
			photos.add(new NewsOpinionPhoto(0, 0, tempImage));
		}
		// Seeding translations with the author's language, mapped to the text itself, means a
		// lookup in that language finds the text without server data.
		Map<String, String> maskTranslations = new HashMap<String, String>();
		maskTranslations.put(user.language_id, text);
		return new NewsOpinion(ID_UPLOADING, newsItemId, user.id,
				user.language_id, text, 0, null, new Date(),
				user, null, photos, maskTranslations);
	}
	
	public static final NewsOpinion createDummy(String text) {
		// Only text is set; every other object field is null, the id is ID_DUMMY and the other
		// ints are zero.
		return new NewsOpinion(ID_DUMMY, 0, 0, null, text, 0, null, null, null, null, null, null);
	}

	// Getter
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getNewsItemId() {
		return newsItemId;
	}

	public int getUserId() {
		return userId;
	}

	public String getLanguageId() {
		return languageId;
	}

	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}

	public int getNewsCommentsCount() {
		return newsCommentsCount;
	}

	public int getNewsOpinionLikesCount() {
		return newsOpinionLikesCount;
	}

	/**
	 * Flips like and moves the count by one, never below zero: 3 with like true becomes 2 with
	 * like false, and 0 with like true stays 0.
	 */
	public void toggleLike() {
		if (like) {
			if (newsOpinionLikesCount > 0)
				newsOpinionLikesCount--;
			like = false;
		} else {
			newsOpinionLikesCount++;
			like = true;
		}
	}

	public boolean isLike() {
		return like;
	}

	public Date getDeletedAt() {
		return deletedAt;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public User getUser() {
		return user;
	}

	public List<NewsComment> getComments() {
		return comments;
	}

	public void setComments(List<NewsComment> comments) {
		this.comments = comments;
	}

	public List<NewsOpinionPhoto> getPhotos() {
		return photos;
	}

	public Map<String, String> getTranslations() {
		return translations;
	}

	/**
	 * Returns the text itself when the opinion's language equals the user's; otherwise returns the
	 * cached translation for the user's language, which is null when none is cached or
	 * translations is null.
	 */
	public String getTranslatedText() {
		if (languageId.equals(LanguageUtility.getUserLanguageId()))
			return text;
		else if (translations != null)
			return translations.get(LanguageUtility.getUserLanguageId());
		else
			return null;
	}
	
	/**
	 * Creates the map lazily; a later translation for the same language replaces the earlier text.
	 */
	public void addTranslation(NewsOpinionTranslation translation) {
		if (translations == null) {
			translations = new HashMap<String, String>();
		}
		translations.put(translation.getLanguageId(), translation.getText());
	}

	/**
	 * Adds count as given, so a negative count lowers the total with no floor.
	 */
	public void addNewsCommentsCount(int count) {
		this.newsCommentsCount += count;
	}
	
	/**
	 * Assigns references, so the lists and the map are shared with the source;
	 * newsOpinionLikesCount, like, isLikeAndFriend and isPendingTranslation keep their current
	 * values.
	 */
	public void setNewsOpinion(NewsOpinion newsOpinion) {
		this.id = newsOpinion.getId();
		this.newsItemId = newsOpinion.getNewsItemId();
		this.userId = newsOpinion.getUserId();
		this.languageId = newsOpinion.getLanguageId();
		this.text = newsOpinion.getText();
		this.newsCommentsCount = newsOpinion.getNewsCommentsCount();
		this.deletedAt = newsOpinion.getDeletedAt();
		this.createdAt = newsOpinion.getCreatedAt();
		this.user = newsOpinion.getUser();
		this.comments = newsOpinion.getComments();
		this.photos = newsOpinion.getPhotos();
		this.translations = newsOpinion.getTranslations();
	}
	
	/**
	 * Calls before first in every case. It then calls success with the original text when the
	 * language is not translatable, the text is empty or AppUtility.isLoginUser(user) holds.
	 * Otherwise it calls success with the cached translation, or hands off to loadTranslate.
	 */
	public void translate(OnTranslateListener onTranslateListener) {
		onTranslateListener.before(text);
		if (!LanguageUtility.isTranslatableLanguageId(languageId) || TextUtility.isTextEmpty(text) || AppUtility.isLoginUser(user)) {
			onTranslateListener.success(text);
		} else {
			if (translations != null && translations.containsKey(LanguageUtility.getUserLanguageId())) {
				onTranslateListener.success(translations.get(LanguageUtility.getUserLanguageId()));
			} else {
				loadTranslate(onTranslateListener);
			}
		}
	}

	public interface OnTranslateListener {
		public void before(String beforeText);
		public void success(String translateText);
		public void failure(RetrofitError error);
	}

	private void loadTranslate(final OnTranslateListener onTranslateListener) {
		// A call made while a request is pending returns without notifying this listener, although
		// its before call has already run.
		if (isPendingTranslation) {
			return;
		}
		isPendingTranslation = true;
		MainApplication.API.newsOpinionTranslate(id,
		LanguageUtility.getUserLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
			translation -> {
				// Caching first lets the re-entrant translate call find the result in the map; the
				// flag is cleared only after that call, so it cannot start a second request.
				NewsOpinion.this.addTranslation(translation);
				NewsOpinion.this.translate(onTranslateListener);
				isPendingTranslation = false;
			},

			throwable -> {
				// Wraps any Throwable as a RetrofitError so the listener keeps its single failure
				// type.
				RetrofitError error = RetrofitError.unexpectedError(null, throwable);
				onTranslateListener.failure(error);
				Log.e(TAG, "Failure to translate:" + error.getMessage());
				isPendingTranslation = false;
			}
		);
	}
	
	public String getFirstPhotoUrl() {
		// Null when photos is null or empty; otherwise the url of the first photo's image.
		return (getPhotos() != null && getPhotos().size() > 0) ? getPhotos().get(0).getImage().url : null;
	}
	
	public interface OnLikeOrUnLikeListener {
		public void success();
	}
	
	/**
	 * Picks the request from the current like value: false sends newsOpinionLike and true sends
	 * newsOpinionUnLike. Both run on an io thread and answer on the main thread, and the listener
	 * may be null.
	 */
	public void updateLikeOrUnLike(final OnLikeOrUnLikeListener onLikeOrUnLikeListener) {
		Consumer<Result> callback = result -> {
				if (onLikeOrUnLikeListener != null)
					onLikeOrUnLikeListener.success();
		};

		Consumer<Throwable> onError = error -> {
				Log.e(TAG, "" + error.getMessage());
				// The caller flipped the like state before the answer; a failure flips it back.
				toggleLike();
				// Announces the reverted state through NewsOpinionLikeChangedEvent.
				NewsOpinionLikeChangedEvent.trigger(this);
		};
		if (!like) {
			MainApplication.API.newsOpinionLike(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback, onError);
		} else {
			MainApplication.API.newsOpinionUnLike(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback, onError);
		}
	}
	
	/**
	 * Identity rests on id alone, so two instances with the same sentinel id, such as two
	 * ID_UPLOADING temps, are equal; hashCode returns the same id to match.
	 */
	@Override
	public boolean equals(Object object) {
		return (object instanceof NewsOpinion) && ((NewsOpinion)object).id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}
}
