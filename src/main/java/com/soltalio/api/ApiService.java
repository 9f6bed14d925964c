/*
 * Declares the app's HTTP calls as a Retrofit interface. On each method, the HTTP annotation and
 * relative path name one endpoint under the Retrofit instance's base URL. @Path values fill the
 * URL, @Query values extend the query string, @Field values build a form body and @Part values
 * build a multipart body. Every method returns an RxJava 2 Observable, so the Retrofit instance
 * needs an RxJava 2 call adapter and a converter for the data types, and a request goes out when
 * the Observable is subscribed. The methods keep no shared state, so ordering such as paging
 * through page and per is left to the callers.
 */
package com.soltalio.api;

import com.soltalio.data.BirthdayNotification;
import com.soltalio.data.BitrefillLookup;
import com.soltalio.data.BooleanResponse;
import com.soltalio.data.Campaign;
import com.soltalio.data.CampaignRankingWrapper;
import com.soltalio.data.CampaignSection;
import com.soltalio.data.CfCategory;
import com.soltalio.data.CfCategoryProject;
import com.soltalio.data.CfGiftSupporter;
import com.soltalio.data.CfNotification;
import com.soltalio.data.CfPayment;
import com.soltalio.data.CfPaymentComment;
import com.soltalio.data.CfPaymentCommentTranslation;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfProjectApplication;
import com.soltalio.data.CfProjectFeature;
import com.soltalio.data.CfProjectRecommendationTranslation;
import com.soltalio.data.CfProjectTimelineThreadGroup;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.data.CfSupportedActivity;
import com.soltalio.data.CountryInfo;
import com.soltalio.data.Count;
import com.soltalio.data.DiscoverFeedItem;
import com.soltalio.data.EmailAccountInfo;
import com.soltalio.data.ExtraItem;
import com.soltalio.data.FeedCategory;
import com.soltalio.data.FeedFeature;
import com.soltalio.data.Friend;
import com.soltalio.data.FriendNotifications;
import com.soltalio.data.Gift;
import com.soltalio.data.GiftReceivedSummary;
import com.soltalio.data.GiftSummary;
import com.soltalio.data.GooglePlaySubscription;
import com.soltalio.data.GtComment;
import com.soltalio.data.GtCommentPoint;
import com.soltalio.data.GtCommentTranslation;
import com.soltalio.data.GtItem;
import com.soltalio.data.GtItemTranslation;
import com.soltalio.data.Hashtag;
import com.soltalio.data.HashtagTranslation;
import com.soltalio.data.Message;
import com.soltalio.data.MessageAnswerStep;
import com.soltalio.data.MessageBlockSetting;
import com.soltalio.data.MessageChoice;
import com.soltalio.data.MessageGroup;
import com.soltalio.data.MessageIntroTemplate;
import com.soltalio.data.MessageTranslation;
import com.soltalio.data.MobileRechargeOrder;
import com.soltalio.data.MultiSelfie;
import com.soltalio.data.MultiSelfiePart;
import com.soltalio.data.MultiSelfieTranslation;
import com.soltalio.data.NewsComment;
import com.soltalio.data.NewsCommentTranslation;
import com.soltalio.data.NewsItem;
import com.soltalio.data.NewsItemTranslation;
import com.soltalio.data.NewsOpinion;
import com.soltalio.data.NewsOpinionTranslation;
import com.soltalio.data.Notification;
import com.soltalio.data.Page;
import com.soltalio.data.Points;
import com.soltalio.data.PrivateSale;
import com.soltalio.data.RankingCategory;
import com.soltalio.data.Result;
import com.soltalio.data.SearchedUser;
import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;
import com.soltalio.data.TimelineComment;
import com.soltalio.data.TimelineCommentSecuritySetting;
import com.soltalio.data.TimelineCommentTranslation;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.TimelineThreadTranslation;
import com.soltalio.data.Url;
import com.soltalio.data.User;
import com.soltalio.data.UserDigestWithPhotos;
import com.soltalio.data.UserDream;
import com.soltalio.data.UserDreamRanking;
import com.soltalio.data.UserDreamSupporterSummary;
import com.soltalio.data.UserFacebookFriend;
import com.soltalio.data.UserFriend;
import com.soltalio.data.UserFriendCountriesStatus;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.data.UserGiftBankWalletApplication;
import com.soltalio.data.UserLivingPlace;
import com.soltalio.data.UserPoint;
import com.soltalio.data.UserSnsAccount;
import com.soltalio.data.UserStatus;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.data.UserTogoPlace;
import com.soltalio.data.UserTravelPlace;
import com.soltalio.data.Visit;
import com.soltalio.data.Wiki;

import java.util.Date;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create builds the implementation at runtime and reads only the annotations and
 * parameter types, never the method names or the section banners. That is why two methods here can
 * point at the same endpoint and differ only in the type the reply is read into.
 */
public interface ApiService {

    //----------------------------------------------------------------------------
    // Users
    //----------------------------------------------------------------------------


    @POST("users/{id}/block.json")
    Observable<BooleanResponse> userBlock(@Path("id") int id);

    /**
     * Undoes userBlock for the same user id through its own delete_block path. It replies with a
     * Result, whereas userBlock replies with a BooleanResponse, so callers of the two handle
     * different shapes.
     */
    @DELETE("users/{id}/delete_block.json")
    Observable<Result> userDeleteBlock(@Path("id") int id);

    /**
     * reportType rides in the query string even though this is a POST. Retrofit leaves a null
     * query value out, so null sends the request with no report_type at all. The other report
     * calls below follow the same pattern.
     */
    @POST("users/{id}/report.json")
    Observable<Result> userReport(@Path("id") int id, @Query("report_type") String reportType);

    /**
     * page is a primitive int and is always sent. countryId is a String, so null drops the country
     * filter and returns the unfiltered list for that page.
     */
    @GET("users/{id}/followers.json")
    Observable<List<Friend>> getFollowers(@Path("id") int id, @Query("page") int page, @Query("country_id") String countryId);

    /**
     * Same shape as getFollowers on the following path: page is always sent, and a null countryId
     * drops the filter.
     */
    @GET("users/{id}/following.json")
    Observable<List<Friend>> getFollowing(@Path("id") int id, @Query("page") int page, @Query("country_id") String countryId);

    /**
     * Both values go in the query string of a GET. A null accessToken is left out of the request
     * rather than sent empty.
     */
    @GET("current_user/facebook_friend_users.json")
    Observable<List<UserFacebookFriend>> currentUserFacebookFriendUsers(@Query("page") int page, @Query("access_token") String accessToken);

    /**
     * All five flags are primitive booleans, so every call sends the whole setting. To change one
     * flag, a caller has to read the current values with currentUserMessageSettingShow and send
     * the other four back unchanged.
     */
    @PUT("current_user/message_setting.json")
    @FormUrlEncoded
    Observable<MessageBlockSetting> currentUserMessageSettingUpdate(@Field("reject_short_text") boolean rejectShortText, @Field("reject_sticker") boolean rejectSticker, @Field("reject_photos") boolean rejectPhotos, @Field("reject_user_without_image") boolean rejectUserWithoutImage, @Field("reject_frequently_blocked_user") boolean rejectFrequentlyBlockedUser);

    @GET("current_user/message_setting.json")
    Observable<MessageBlockSetting> currentUserMessageSettingShow();

    /**
     * Reports a timeline comment with the same id-plus-report_type shape as userReport.
     */
    @POST("timeline_comments/{id}/report.json")
    Observable<Result> timelineCommentsReport(@Path("id") int id, @Query("report_type") String reportType);

    /**
     * limit is a primitive int and is always sent. usersGiftSummaryDetails is the paged form of
     * this summary.
     */
    @GET("users/{id}/user_gift_summary.json")
    Observable<GiftSummary> usersGiftSummary(@Path("id") int id, @Query("limit") int limit);

    /**
     * Paged variant of usersGiftSummary: page and per choose the slice, and the reply is read as a
     * GiftReceivedSummary rather than a GiftSummary.
     */
    @GET("users/{id}/user_gift_summary/details.json")
    Observable<GiftReceivedSummary> usersGiftSummaryDetails(@Path("id") int id, @Query("page") int page, @Query("per") int per);

    /**
     * accept_extra_types=true is fixed in the path, and Retrofit appends page after it. For
     * example, id 7 and page 2 give users/7/timeline_threads.json?accept_extra_types=true&page=2.
     */
    @GET("users/{id}/timeline_threads.json?accept_extra_types=true")
    Observable<List<TimelineThread>> usersTimelineThread(@Path("id") int id, @Query("page") int page);

    /**
     * Retrofit repeats history_user_ids[] once per list element, so [3, 5] becomes
     * history_user_ids[]=3&history_user_ids[]=5. A null list sends nothing, and page and
     * onlyFriends are always sent.
     */
    @GET("users/find.json")
    Observable<List<User>> usersFind(@Query("search_pattern") String searchPattern, @Query("history_user_ids[]") List<Integer> historyUserIds, @Query("page") int page, @Query("only_friends") boolean onlyFriends);

    /**
     * gender, fromAge and toAge are boxed, so null leaves out each filter independently.
     * excludeIds expands like history_user_ids[] in usersFind. There is no page parameter, so one
     * call returns one list.
     */
    @GET("users/search.json")
    Observable<List<SearchedUser>> usersSearch(@Query("type") String type, @Query("exclude_ids[]") List<Integer> excludeIds, @Query("country_id") String countryId, @Query("gender") Integer gender, @Query("from_age") Integer fromAge, @Query("to_age") Integer toAge);

    /**
     * This list takes per_page, while the gift and timeline lists here take per. Each endpoint
     * only gets the name written on it.
     */
    @GET("current_user/visits.json")
    Observable<List<Visit>> visitsIndex(@Query("type") String type, @Query("page") int page, @Query("per_page") int perPage);

    /**
     * Reply is one UserFriendCountriesStatus for the following side. getFollowersCountries below
     * is the matching call for followers.
     */
    @GET("users/{id}/following_countries.json")
    Observable<UserFriendCountriesStatus> getFollowingCountries(@Path("id") int id);

    @GET("users/{id}/followers_countries.json")
    Observable<UserFriendCountriesStatus> getFollowersCountries(@Path("id") int id);

    /**
     * The parameter useId fills user_id and friendUserId fills friend_user_id. Both are primitives
     * and always sent.
     */
    @GET("user_friends/find.json")
    Observable<UserFriend> getUserFriend(@Query("user_id") int useId, @Query("friend_user_id") int friendUserId);

    @GET("users/{id}.json")
    Observable<User> userShow(@Path("id") int id);

    //----------------------------------------------------------------------------
    // Timeline Comments
    //----------------------------------------------------------------------------


    @POST("timeline_comments/{id}/translate.json")
    Observable<TimelineCommentTranslation> timelineCommentTranslate(@Path("id") int timelineCommentId, @Query("language_id") String languageId);

    /**
     * Pages through one thread's comments. page is primitive, so page 0 is sent as 0 rather than
     * being omitted.
     */
    @GET("timeline_threads/{timeline_thread_id}/timeline_comments.json")
    Observable<List<TimelineComment>> timelineCommentIndex(@Path("timeline_thread_id") int timelineThreadId, @Query("page") int page);

    /**
     * Only text arrives as a ready RequestBody. The boxed Integer and Boolean parts go through the
     * Retrofit instance's converter, and Retrofit skips any null part, including a null image. A
     * text-only comment therefore passes null for every other part, and is_free fills
     * rewarded_free_gift.
     */
    @Multipart
    @POST("timeline_threads/{timeline_thread_id}/timeline_comments.json")
    Observable<TimelineComment> timelineCommentCreate(@Path("timeline_thread_id") int timelineThreadId, @Part("text") RequestBody text, @Part("parent_comment_id") Integer parentCommentId, @Part MultipartBody.Part image, @Part("sticker_id") Integer stickerId, @Part("gift_id") Integer giftId, @Part("rewarded_free_gift") Boolean is_free, @Part("gift_count") Integer giftCount);

    /**
     * Deletes by comment id alone; the thread id is not needed here, unlike the create and index
     * calls.
     */
    @DELETE("timeline_comments/{id}.json")
    Observable<Result> timelineCommentDelete(@Path("id") int id);


    //----------------------------------------------------------------------------
    // User Messages
    //----------------------------------------------------------------------------


    @POST("messages/{id}/report.json")
    Observable<Result> messagesReport(@Path("id") int id, @Query("report_type") String reportType);

    /**
     * with_multi_selfie=true is fixed in this path. messagesOfMessageGroup instead takes the same
     * flag as a parameter.
     */
    @GET("message_groups.json?with_multi_selfie=true")
    Observable<List<MessageGroup>> messageGroups(@Query("page") int page, @Query("type") String type);

    /**
     * withMultiSelfie is a primitive boolean, so false is sent explicitly as
     * with_multi_selfie=false rather than being dropped.
     */
    @GET("message_groups/{id}/messages.json")
    Observable<List<Message>> messagesOfMessageGroup(@Path("id") int messageGroupId, @Query("page") int page, @Query("with_multi_selfie") boolean withMultiSelfie);

    /**
     * withPoints is primitive and always sent. The other scalar parts are boxed and dropped when
     * null, and so is a null image. is_free fills rewarded_free_gift, as in timelineCommentCreate,
     * and text is the only part passed as a ready RequestBody.
     */
    @Multipart
    @POST("message_groups/{message_group_id}/messages.json")
    Observable<Message> messageCreate(@Path("message_group_id") int messageGroupId, @Part("text") RequestBody text, @Part("sticker_id") Integer stickerId, @Part("gift_id") Integer giftId, @Part("gift_count") Integer giftCount, @Part MultipartBody.Part image, @Part("with_points") boolean withPoints, @Part("rewarded_free_gift") Boolean is_free, @Part("message_choice_id") Integer messageChoiceId, @Part("question_message_id") Integer questionMessageId);

    /**
     * Both values travel in the query string of this POST, with no body. withPoints is primitive,
     * so both true and false reach the server.
     */
    @POST("message_groups.json")
    Observable<MessageGroup> messageGroupCreate(@Query("user_id") int userId, @Query("with_points") boolean withPoints);

    /**
     * Loads one message group by its own id, as opposed to messageGroupsFind, which looks one up
     * by the other user's id.
     */
    @GET("message_groups/{id}.json")
    Observable<MessageGroup> messageGroupShow(@Path("id") int messageGroupId);

    /**
     * Same endpoint as findMessageGroup, but any non-2xx reply reaches the subscriber as an
     * HttpException in onError instead of as a value.
     */
    @GET("message_groups/find.json")
    Observable<MessageGroup> messageGroupsFind(@Query("user_id") int userId);

    /**
     * Wrapping the result in Response means a non-2xx status is emitted as a normal value. onError
     * then fires only for network or conversion failures, so callers must check isSuccessful and a
     * possibly null body themselves.
     */
    @GET("message_groups/find.json")
    Observable<Response<MessageGroup>> findMessageGroup(@Query("user_id") int userId);

    /**
     * Asks for a translation of one message into languageId. A null languageId leaves language_id
     * out of the query.
     */
    @POST("messages/{id}/translate.json")
    Observable<MessageTranslation> messageTranslate(@Path("id") int id, @Query("language_id") String languageId);

    /**
     * Same translate shape as messageTranslate, applied to a multi selfie id.
     */
    @POST("multi_selfies/{id}/translate.json")
    Observable<MultiSelfieTranslation> multiSelfieTranslate(@Path("id") int id, @Query("language_id") String languageId);

    /**
     * Takes no parameters; each call fetches one MessageIntroTemplate from the random endpoint.
     */
    @GET("message_intro_templates/random.json")
    Observable<MessageIntroTemplate> randomMessageIntroTemplate();

    /**
     * The reply is read as a map from string keys to booleans. The keys come from the server and
     * are not fixed by this interface.
     */
    @GET("message_groups/locked_existence.json")
    Observable<Map<String, Boolean>> messageGroupLockedExistence();

    /**
     * A PUT with only the group id in the path and no body.
     */
    @PUT("message_groups/{id}/unlock.json")
    Observable<BooleanResponse> messageGroupUnlock(@Path("id") int id);

    /**
     * Hides one group by id with a bodiless PUT. messageGroupsHideAll does the same for every
     * group in one call.
     */
    @PUT("message_groups/{id}/hide.json")
    Observable<BooleanResponse> messageGroupHide(@Path("id") int id);

    /**
     * A POST with no parameters at all. The BooleanResponse is the only result the caller gets
     * back.
     */
    @POST("message_groups/hide_all.json")
    Observable<BooleanResponse> messageGroupsHideAll();

    /**
     * messageGroupId is primitive and always sent. choiceType and otherLanguageId are Strings and
     * drop out when null.
     */
    @GET("message_choices.json")
    Observable<List<MessageChoice>> messageChoices(@Query("choice_type") String choiceType, @Query("message_group_id") int messageGroupId, @Query("other_language_id") String otherLanguageId);

    /**
     * Lists the answer steps for one message choice id taken from messageChoices.
     */
    @GET("message_choices/{id}/message_answer_steps.json")
    Observable<List<MessageAnswerStep>> messageAnswerSteps(@Path("id") int id);

    /**
     * The int id and the text part go through the Retrofit converter rather than as ready
     * RequestBody values. A null text or a null image part is skipped, while the id is always
     * present.
     */
    @Multipart
    @POST("user_message_answer_steps/create_or_update.json")
    Observable<BooleanResponse> userMessageAnswerStepsCreateOrUpdate(@Part("message_answer_step_id") int messageAnswerStepId, @Part("text") String text, @Part MultipartBody.Part image);

    /**
     * image (the own photo, only when it changed) and completed_image (the whole selfie) are image parts.
     */
    @Multipart
    @PUT("multi_selfie_parts/{id}.json")
    Observable<MultiSelfiePart> multiSelfiePartUpdate(@Path("id") int id, @Part MultipartBody.Part image, @Part("image_x_px") float imageXpX, @Part("image_y_px") float imageYpX, @Part("image_scale") float imageScale, @Part("image_rotate") float imageRotate, @Part MultipartBody.Part completedImage);

    /**
     * A selfie request to each of user_ids[] (one multi selfie each, sent as a message in the
     * group with that user): image is the own photo at position, draft_image the layout with the
     * friend's slot still empty.
     */
    @Multipart
    @POST("multi_selfies.json")
    Observable<List<MultiSelfie>> multiSelfieCreate(@Part("user_ids[]") List<Integer> userIds, @Part("layout_id") int layoutId, @Part("position") int position, @Part("text") String text, @Part MultipartBody.Part image, @Part("image_x_px") float imageXpX, @Part("image_y_px") float imageYpX, @Part("image_scale") float imageScale, @Part("image_rotate") float imageRotate, @Part MultipartBody.Part draftImage);


    //----------------------------------------------------------------------------
    // Dream Planets
    //----------------------------------------------------------------------------


    @PUT("current_user/user_current_place.json")
    @FormUrlEncoded
    Observable<User> currentUserCurrentPlace(@Field("google_place_id") String googlePlaceId);

    /**
     * Sends a single form field. The reply is the updated User, as with currentUserCurrentPlace.
     */
    @PUT("current_user/user_current_place_visibility.json")
    @FormUrlEncoded
    Observable<User> currentUserCurrentPlaceVisibility(@Field("user_current_place_visibility") String userCurrentPlaceVisibility);

    /**
     * Deletes one living place by its own id, which is the id of a UserLivingPlace and not a
     * country id.
     */
    @DELETE("user_living_places/{id}.json")
    Observable<Result> userLivingPlacesDelete(@Path("id") int id);

    /**
     * Deletes one to-go place by its own id. The create call for these takes a country id instead.
     */
    @DELETE("user_togo_places/{id}.json")
    Observable<Result> userTogoPlacesDelete(@Path("id") int id);

    /**
     * Deletes one travel place by its own id. It is separate from the living and to-go deletes,
     * which use their own paths.
     */
    @DELETE("user_travel_places/{id}.json")
    Observable<Result> userTravelPlacesDelete(@Path("id") int id);

    /**
     * Posts a form with one country_id field. A null countryId gives a form with no fields.
     */
    @POST("current_user/user_togo_places.json")
    @FormUrlEncoded
    Observable<UserTogoPlace> currentUserUserTogoPlacesPostByCountryId(@Field("country_id") String countryId);

    /**
     * current is a primitive boolean and always sent. startYear and endYear are boxed, so a null
     * year is left out of the form.
     */
    @POST("current_user/user_living_places.json")
    @FormUrlEncoded
    Observable<UserLivingPlace> currentUserUserLivingPlacesPostByCountryId(@Field("country_id") String countryId, @Field("current") boolean current, @Field("start_year") Integer startYear, @Field("end_year") Integer endYear);

    /**
     * startOn and endOn are Date values turned into text by Retrofit's string conversion on the
     * instance. A null date, city or text is dropped from the form.
     */
    @POST("current_user/user_travel_places.json")
    @FormUrlEncoded
    Observable<UserTravelPlace> currentUserUserTravelPlacesPostByCountryId(@Field("country_id") String countryId, @Field("start_on") Date startOn, @Field("end_on") Date endOn, @Field("city") String city, @Field("text") String text);

    //----------------------------------------------------------------------------
    // Timeline Threads
    //----------------------------------------------------------------------------


    @POST("timeline_threads/{id}/report.json")
    Observable<Result> timelineThreadReport(@Path("id") int timelineThreadId, @Query("report_type") String reportType);

    /**
     * A null countryId drops country_id, and the reply is still read as one CountryInfo.
     */
    @GET("timeline_threads/country_info.json")
    Observable<CountryInfo> timelineThreadCountryInfo(@Query("country_id") String countryId);

    /**
     * country_id is a String and omitted when null. page and per are primitives and always sent.
     */
    @GET("timeline_threads/travel.json")
    Observable<List<TimelineThread>> timelineThreadsTravel(@Query("country_id") String countryId, @Query("page") int page, @Query("per") int per);

    /**
     * id fills user_id. targetDate is a Date query value, converted to text the same way as the
     * form dates above, and dropped when null.
     */
    @GET("timeline_threads/birthday.json")
    Observable<TimelineThread> getTimelineThreadBirthday(@Query("user_id") int id, @Query("target_date") Date targetDate);

    /**
     * Although it sits under timeline threads, this targets extra_items. unequipExtraItem is the
     * counterpart and takes an item type rather than an id.
     */
    @PATCH("extra_items/{id}/equip.json")
    Observable<Result> equipExtraItem(@Path("id" ) int id);

    /**
     * Every scalar part is a ready RequestBody, so the caller picks each content type. image and
     * thumbnail are unnamed parts that carry their own names inside MultipartBody.Part, and any
     * null argument is left out of the body.
     */
    @Multipart
    @POST("timeline_threads.json")
    Observable<TimelineThread> timelineThreadCreate(@Part MultipartBody.Part image, @Part MultipartBody.Part thumbnail, @Part("place_google_id") RequestBody placeGoogleId, @Part("image_type") RequestBody imageType, @Part("text") RequestBody text, @Part("is_filtered") RequestBody isFiltered, @Part("emotion_id") RequestBody emotionId, @Part("timeline_category_id") RequestBody timelineCategoryId, @Part("cf_project_id") RequestBody cfProjectId);

    /**
     * The params are appended after the fixed accept_extra_types flag. A null map, key or value
     * makes Retrofit throw IllegalArgumentException while it builds the request.
     */
    @GET("timeline_threads.json?accept_extra_types=true")
    Observable<List<TimelineThread>> timelineThreadsIndex(@QueryMap Map<String, String> params);

    /**
     * Fetches one thread with the same fixed accept_extra_types=true flag as the list calls.
     */
    @GET("timeline_threads/{id}.json?accept_extra_types=true")
    Observable<TimelineThread> timelineThreadShow(@Path("id") int timelineThreadId);

    /**
     * Deletes one thread by id and reports only a Result.
     */
    @DELETE("timeline_threads/{id}.json")
    Observable<Result> timelineThreadDelete(@Path("id") int timelineThreadId);

    /**
     * page is boxed, so null leaves page out of the query.
     */
    @GET("timeline_threads/{id}/timeline_likes/users.json")
    Observable<List<User>> getTimelineLikes(@Path("id") int id, @Query("page") Integer page);

    /**
     * A bodiless POST by thread id. unlikeTimelineThread is the matching reverse call.
     */
    @POST("timeline_threads/{id}/like.json")
    Observable<Result> likeTimelineThread(@Path("id") int id);

    /**
     * Reverse of likeTimelineThread, using the same id shape and Result reply.
     */
    @POST("timeline_threads/{id}/unlike.json")
    Observable<Result> unlikeTimelineThread(@Path("id") int id);

    /**
     * Same translate shape as the message and comment translations: id in the path, language_id in
     * the query.
     */
    @POST("timeline_threads/{id}/translate.json")
    Observable<TimelineThreadTranslation> timelineThreadTranslate(@Path("id") int id, @Query("language_id") String languageId);

    /**
     * Same discover endpoint as discoverCategoryFeed but without category_id. page and seed are
     * primitives and sent on every call.
     */
    @GET("timeline_threads/discover.json")
    Observable<List<DiscoverFeedItem>> discoverNewbieFeed(@Query("page") int page, @Query("seed") int seed);

    /**
     * Adds category_id to the discover request. All three values are primitive ints and always
     * sent.
     */
    @GET("timeline_threads/discover.json")
    Observable<List<DiscoverFeedItem>> discoverCategoryFeed(@Query("page") int page, @Query("category_id") int categoryId, @Query("seed") int seed);

    /**
     * Same GiftSummary reply as usersGiftSummary, keyed by a thread instead of a user. limit is
     * always sent.
     */
    @GET("timeline_threads/{id}/gift_summary.json")
    Observable<GiftSummary> timelineThreadsGiftSummary(@Path("id") int timelineThreadId, @Query("limit") int limit);


    //----------------------------------------------------------------------------
    // User Points
    //----------------------------------------------------------------------------


    @PUT("user_points/use.json")
    @FormUrlEncoded
    Observable<UserPoint> userPointsUse(@Field("point_type") String pointType, @Field("point") int amount);


    /**
     * A POST with no parameters. checkLoginBonusEligibility is the matching read-only check.
     */
    @POST("user_points/create_login_point_bonus.json")
    Observable<UserPoint> createLoginBonus();


    /**
     * The reply is read as a UserPoint, not an ExtraItem, so the caller gets the points side of
     * the purchase.
     */
    @POST("extra_items/{id}/purchase.json")
    Observable<UserPoint> extraItemPurchase(@Path("id") int id);

    /**
     * Unequips by itemType instead of by item id. A null itemType sends the PATCH with no
     * item_type.
     */
    @PATCH("extra_items/unequip.json")
    Observable<Result> unequipExtraItem(@Query("item_type") String itemType);

    /**
     * Plain read of the current user's UserPoint with no parameters.
     */
    @GET("current_user/point.json")
    Observable<UserPoint> currentUserPoint();

    /**
     * mode and itemType are Strings and each drops out when null.
     */
    @GET("extra_items.json")
    Observable<List<ExtraItem>> extraItems(@Query("mode") String mode, @Query("item_type") String itemType);

    /**
     * userId is primitive and always sent as user_id.
     */
    @GET("extra_items/equipped_by_user.json")
    Observable<List<ExtraItem>> extraItemsEquippedByuser(@Query("user_id") int userId);

    /**
     * A null orderId drops order_id, and the reply is a BooleanResponse.
     */
    @GET("user_points/check_history.json")
    Observable<BooleanResponse> getUserPointCheckHistory(@Query("order_id") String orderId);

    /**
     * A POST with no parameters. userPointHistoriesCheckFacebookLink is the matching read-only
     * check.
     */
    @POST("user_points/add_for_facebook_link.json")
    Observable<UserPoint> userPointAddForFacebookLink();

    /**
     * Takes no parameters and replies with a BooleanResponse.
     */
    @GET("user_point_histories/check_facebook_link.json")
    Observable<BooleanResponse> userPointHistoriesCheckFacebookLink();

    /**
     * The check is a GET that replies with a Result, while createLoginBonus is the POST that
     * replies with a UserPoint.
     */
    @GET("user_points/check_login_point_bonus_eligibility.json")
    Observable<Result> checkLoginBonusEligibility();

    /**
     * platform=android is fixed in the path, and productIds repeats as product_ids[] once per
     * element. The reply is read as a plain list of id strings.
     */
    @GET("user_points/available_one_time_product_ids.json?platform=android")
    Observable<List<String>> availableOneTimeProductIds(@Query("product_ids[]") List<String> productIds);


    //----------------------------------------------------------------------------
    // Hashtags
    //----------------------------------------------------------------------------


    @POST("hashtags/{id}/translate.json")
    Observable<HashtagTranslation> translateHashtag(@Path("id") int hashtagId, @Query("language_id") String languageId);

    /**
     * Loads one hashtag by its numeric id. translateHashtag above takes the same id.
     */
    @GET("hashtags/{id}.json")
    Observable<Hashtag> hashtag(@Path("id") int id);


    //----------------------------------------------------------------------------
    // Private Sales
    //----------------------------------------------------------------------------


    @GET("private_sales/{id}/banner.json")
    Observable<PrivateSale> privateSaleBanner(@Path("id") int specialSaleId, @Query("bundle_version") int bundleVersion);

    /**
     * Loads the sale itself by id, while privateSaleBanner also sends a bundle_version.
     */
    @GET("private_sales/{id}.json")
    Observable<PrivateSale> privateSaleShow(@Path("id") int id);


    //----------------------------------------------------------------------------
    // Timeline Categories
    //----------------------------------------------------------------------------


    @GET("timeline_categories/{id}.json")
    Observable<FeedCategory> timelineCategoryShow(@Path("id") int id, @Query("dream_country_id") String dreamCountryId);

    /**
     * All three filters are Strings, so null drops each one independently.
     */
    @GET("timeline_categories.json")
    Observable<List<FeedCategory>> timelineCategories(@Query("type") String type, @Query("dream_country_id") String dreamCountryId, @Query("campaign_id") String campaignId);


    //----------------------------------------------------------------------------
    // Timeline Features
    //----------------------------------------------------------------------------


    @GET("timeline_features/{id}.json")
    Observable<FeedFeature> timelineFeatureShow(@Path("id") int id);

    /**
     * limit, page and per are all primitive ints and always sent together.
     */
    @GET("timeline_features.json")
    Observable<List<FeedFeature>> timelineFeatures(@Query("limit") int limit, @Query("page") int page, @Query("per") int per);


    //----------------------------------------------------------------------------
    // Crowdfunding
    //----------------------------------------------------------------------------


    @GET("cf_projects.json?is_renewal=true")
    Observable<List<CfSimpleProject>> cfSimpleProjects(@Query("type") String type, @Query("page") int page, @Query("per") int per, @Query("cf_category_id") String fCategoryId);

    /**
     * A null section leaves section out of the query.
     */
    @GET("cf_projects/top.json")
    Observable<List<CfSimpleProject>> cfProjectsTop(@Query("section") String section);

    /**
     * text goes in the query string of this POST. The reply is read as a TimelineThread.
     */
    @POST("cf_projects/{id}/share.json")
    Observable<TimelineThread> cfProjectShare(@Path("id") int id, @Query("text") String text);

    /**
     * Update posts come back as TimelineThread items, the same type the timeline calls return,
     * paged by page and per.
     */
    @GET("cf_projects/{id}/update_posts.json")
    Observable<List<TimelineThread>> cfUpdatePosts(@Path("id") int id, @Query("page") int page, @Query("per") int per);


    /**
     * page and per are primitive ints and always sent.
     */
    @GET("cf_notifications.json")
    Observable<List<CfNotification>> cfNotifications(@Query("page") int page, @Query("per") int per);

    /**
     * Unlike notificationsRead, which is a PUT, this marks a notification read with a POST.
     */
    @POST("cf_notifications/{id}/read.json")
    Observable<Result> cfNotificationsRead(@Path("id") int cfNotificationId);

    /**
     * Takes no parameters and returns a list of CfCategoryProject.
     */
    @GET("cf_projects/top_category_projects.json")
    Observable<List<CfCategoryProject>> cfTopCategoryProjects();

    /**
     * Paged with page and per, both always sent.
     */
    @GET("cf_supported_activities.json")
    Observable<List<CfSupportedActivity>> cfSupportedActivities(@Query("page") int page, @Query("per") int per);

    /**
     * This list uses per_page, where cfSimpleProjects uses per, and it lacks the fixed is_renewal
     * flag. currency and fCategoryId drop out when null.
     */
    @GET("cf_projects.json")
    Observable<List<CfProject>> cfProjects(@Query("type") String type, @Query("page") int page, @Query("per_page") int perPage, @Query("currency") String currency, @Query("cf_category_id") String fCategoryId);

    /**
     * Takes no parameters and returns a list of CfProject.
     */
    @GET("cf_projects/suggestions.json")
    Observable<List<CfProject>> cfProjectSuggestions();

    /**
     * platform=android is fixed in the path. currency and origin drop out when null.
     */
    @GET("cf_projects/{id}.json?platform=android")
    Observable<CfProject> cfProject(@Path("id") int id, @Query("currency") String currency, @Query("origin") String origin);

    /**
     * A null currency leaves currency out of the query.
     */
    @GET("cf_payments/{id}.json")
    Observable<CfPayment> cfPayment(@Path("id") int id, @Query("currency") String currency);

    /**
     * The reply is read as a map from string keys to string values.
     */
    @GET("cf_projects/{id}/cf_payments/url.json")
    Observable<Map<String, String>> cfPaymentUrl(@Path("id") int id, @Query("currency") String currency);

    /**
     * page and per are always sent; a null currency drops currency.
     */
    @GET("cf_my_projects.json")
    Observable<List<CfSimpleProject>> cfMyProjects(@Query("page") int page, @Query("per") int per, @Query("currency") String currency);

    /**
     * Looks a project up by userId rather than by project id. A null currency drops currency.
     */
    @GET("cf_projects/find.json")
    Observable<CfProject> cfProjectFind(@Query("user_id") int userId, @Query("currency") String currency);

    /**
     * currency drops out when null, while page and per are always sent.
     */
    @GET("cf_projects/{id}/gift_supporters.json")
    Observable<List<CfGiftSupporter>> cfGiftSupporters(@Path("id") int id, @Query("currency") String currency, @Query("page") int page, @Query("per") int per);

    /**
     * Uses per_page like cfProjects. A null currency or order leaves that value out.
     */
    @GET("cf_projects/{id}/cf_payments.json")
    Observable<List<CfPayment>> cfProjectPayments(@Path("id") int cfProjectId, @Query("page") int page, @Query("per_page") int perPage, @Query("currency") String currency, @Query("order") String order);

    /**
     * A bodiless POST by comment id; unlikeCfPaymentComment is the reverse.
     */
    @POST("cf_payment_comments/{id}/like.json")
    Observable<Result> likeCfPaymentComment(@Path("id") int id);

    /**
     * Reverse of likeCfPaymentComment with the same id shape.
     */
    @POST("cf_payment_comments/{id}/unlike.json")
    Observable<Result> unlikeCfPaymentComment(@Path("id") int cfPaymentCommentId);

    /**
     * Unlike most translate calls here, this one sends no language_id, only the comment id.
     */
    @POST("cf_payment_comments/{id}/translate.json")
    Observable<CfPaymentCommentTranslation> translateCfPaymentComment(@Path("id") int id);

    /**
     * The reply text goes in the query string of the POST. The reply is read as the
     * CfPaymentComment.
     */
    @POST("cf_payment_comments/{id}/reply.json")
    Observable<CfPaymentComment> replyCfPaymentComment(@Path("id") int id, @Query("text") String text);

    /**
     * Returns a list of CfProjectTimelineThreadGroup, so threads arrive in groups rather than as a
     * flat list.
     */
    @GET("cf_projects/{id}/timeline_threads.json")
    Observable<List<CfProjectTimelineThreadGroup>> cfProjectTimelineThreads(@Path("id") int cfProjectId);

    /**
     * Takes no parameters and returns a list of CfCategory.
     */
    @GET("cf_categories.json")
    Observable<List<CfCategory>> cfCategories();

    /**
     * Same path as cfProjectApplication, but this method reads the reply as a Url and that one as
     * a CfProjectApplication.
     */
    @GET("cf_projects/application.json")
    Observable<Url> Url();

    /**
     * Reads the same application endpoint as the method above into CfProjectApplication.
     */
    @GET("cf_projects/application.json")
    Observable<CfProjectApplication> cfProjectApplication();

    /**
     * seed keeps the featured order the same from page to page.
     */
    @GET("cf_projects/feature.json")
    Observable<CfProjectFeature> cfProjectFeature(@Query("seed") String seed, @Query("page") int page, @Query("per") int per);


    //----------------------------------------------------------------------------
    // Crowdfunding
    //----------------------------------------------------------------------------


    @POST("cf_project_rcmds/{id}/translate.json")
    Observable<CfProjectRecommendationTranslation> translateCfProjectRecommendation(@Path("id") int id);


    //----------------------------------------------------------------------------
    // Campaigns
    //----------------------------------------------------------------------------


    @GET("campaigns/home_banner.json")
    Observable<Campaign> homeBannerCampaign();


    //----------------------------------------------------------------------------
    // StickerPackage
    //----------------------------------------------------------------------------


    @GET("sticker_packages.json")
    Observable<List<StickerPackage>> stickerPackages(@Query("page") int page);

    /**
     * Loads one package by id; stickerPackageStickers lists the stickers inside it.
     */
    @GET("sticker_packages/{id}.json")
    Observable<StickerPackage> stickerPackageShow(@Path("id") int packageId);

    /**
     * Lists the stickers of one package id.
     */
    @GET("sticker_packages/{id}/stickers.json")
    Observable<List<Sticker>> stickerPackageStickers(@Path("id") int id);

    /**
     * The package id goes in the query string of this POST, with no body.
     */
    @POST("user_sticker_packages.json")
    Observable<UserStickerPackage> userStickerPackageCreate(@Query("sticker_package_id") int stickerPackageId);

    /**
     * Takes no parameters and returns a list of UserStickerPackage.
     */
    @GET("user_sticker_packages.json")
    Observable<List<UserStickerPackage>> userStickerPackages();

    /**
     * ids[] repeats in list order, so [4, 9, 2] gives ids[]=4&ids[]=9&ids[]=2. The order of the
     * list is exactly the order sent.
     */
    @POST("user_sticker_packages/order.json")
    Observable<Result> userStickerPackagesOrder(@Query("ids[]") List<Integer> stickerPackageIds);

    /**
     * Sends only the path id and no position value.
     */
    @PUT("user_sticker_packages/{id}/update_ord.json")
    Observable<UserStickerPackage> userStickerPackagesUpdateOrd(@Path("id") int userStickerPackageId);


    //----------------------------------------------------------------------------
    // User Sns Accounts
    //----------------------------------------------------------------------------


    @POST("user_sns_accounts.json")
    Observable<UserSnsAccount> userSnsAccountsCreate(@Query("platform") String platform, @Query("uid") String uid, @Query("access_token") String accessToken);

    /**
     * platform is a path segment that Retrofit URL-encodes. A null platform makes Retrofit throw
     * IllegalArgumentException instead of sending the request.
     */
    @DELETE("user_sns_accounts/{platform}.json")
    Observable<Result> userSnsAccountsDelete(@Path("platform") String platform);


    //----------------------------------------------------------------------------
    // Wiki
    //----------------------------------------------------------------------------


    @POST("wikis/{id}/translate.json")
    Observable<Wiki> translateWiki(@Path("id") int id);


    //----------------------------------------------------------------------------
    // Birthday Notification
    //----------------------------------------------------------------------------

    @GET("birthday_notifications/{id}.json")
    Observable<BirthdayNotification> birthdayNotificationShow(@Path("id") int id);


    //----------------------------------------------------------------------------
    // Notification
    //----------------------------------------------------------------------------


    @GET("notifications.json")
    Observable<List<Notification>> notifications(@Query("page") int page);

    /**
     * A bodiless PUT keyed by notification id.
     */
    @PUT("notifications/{id}/read.json")
    Observable<Result> notificationsRead(@Path("id") int notificationId);


    //----------------------------------------------------------------------------
    // Sessions
    //----------------------------------------------------------------------------

    @POST("session.json")
    @FormUrlEncoded
    Observable<Result> session(@Field("email") String email, @Field("password") String password);


    /**
     * A null accessToken sends the POST with no access_token.
     */
    @POST("session/facebook.json")
    Observable<Result> postSessionFacebook(@Query("access_token") String accessToken);

    /**
     * The parameter id_token fills the id_token query value of this POST.
     */
    @POST("session/firebase.json")
    Observable<Result> sessionFirebase(@Query("id_token") String id_token);

    /**
     * code is the Account Kit authorization code of a verified phone number.
     */
    @POST("session/account_kit.json")
    Observable<Result> sessionAccountKit(@Query("code") String code);


    //----------------------------------------------------------------------------
    // Password
    //----------------------------------------------------------------------------


    @POST("password_resets.json")
    Observable<Result> passwordResets(@Query("email") String email);


    //----------------------------------------------------------------------------
    // Hint
    //----------------------------------------------------------------------------


    @GET("session/auth_providers_for_email.json")
    Observable<EmailAccountInfo> authProvidersForEmail(@Query("email") String email);

    //----------------------------------------------------------------------------
    // Friend
    //----------------------------------------------------------------------------


    @GET("user_friend_notifications/{resource_id}/users.json")
    Observable<FriendNotifications> getFriendNotifications(@Path("resource_id") int resourceId, @Query("page") int page);

    /**
     * userId goes in the query string; the reply is read as a UserFriend.
     */
    @POST("user_friends.json")
    Observable<UserFriend> userFriendCreate(@Query("user_id") int userId);

    /**
     * friendId is a path id, and the reply is a Result rather than a UserFriend.
     */
    @DELETE("user_friends/{id}.json")
    Observable<Result> userFriendDelete(@Path("id") int friendId);


    //----------------------------------------------------------------------------
    // Timeline Comments
    //----------------------------------------------------------------------------


    @GET("timeline_comments/{id}/specified_page.json")
    Observable<Page> specifiedPage(@Path("id") int id, @Query("per_page") int perPage);


    //----------------------------------------------------------------------------
    // Campaigns
    //----------------------------------------------------------------------------


    @GET("campaigns.json")
    Observable<List<Campaign>> campaigns(@Query("status") String status);

    /**
     * Returns the sections of one campaign id.
     */
    @GET("campaigns/{id}/campaign_sections.json")
    Observable<List<CampaignSection>> campaignSections(@Path("id") int campaignId);

    /**
     * Loads one campaign by id; campaigns lists many filtered by status.
     */
    @GET("campaigns/{id}.json")
    Observable<Campaign> showCampaign(@Path("id") int id);

    /**
     * isFinal is a primitive boolean, so false is sent explicitly rather than being dropped.
     */
    @GET("campaigns/{id}/campaign_rankings.json")
    Observable<CampaignRankingWrapper> campaignRankings(@Path("id") int campaignId, @Query("is_final") boolean isFinal);


    //----------------------------------------------------------------------------
    // User Dream
    //----------------------------------------------------------------------------


    @GET("user_dream_rankings.json")
    Observable<List<UserDreamRanking>> userDreamRankings();

    /**
     * residenceCountryId and countryId drop out when null. The reply is read as a UserDream.
     */
    @GET("user_dreams/{id}/confirm_changes.json")
    Observable<UserDream> userDreamConfirmChanges(@Path("id") int id, @Query("residence_country_id") String residenceCountryId, @Query("country_id") String countryId);

    /**
     * A bodiless PATCH by dream id.
     */
    @PATCH("user_dreams/{id}/exchange.json")
    Observable<UserDream> userDreamExchange(@Path("id") int id);

    /**
     * countryId goes in the query string of the PATCH, and a null value drops it.
     */
    @PATCH("user_dreams/{id}.json")
    Observable<UserDream> userDreamUpdate(@Path("id") int id, @Query("country_id") String countryId);

    /**
     * The parameter country_id fills country_id in the query of this POST.
     */
    @POST("user_dreams.json")
    Observable<UserDream> userDreamsCreate(@Query("country_id") String country_id);

    /**
     * The reply is read as a map from string keys to integers.
     */
    @GET("user_dreams/target_points.json")
    Observable<Map<String, Integer>> userDreamsTargetPoints();

    /**
     * Same query shape as userDreamsCreate on the redeem path.
     */
    @POST("user_dreams/redeem.json")
    Observable<UserDream> userDreamsRedeem(@Query("country_id") String country_id);

    /**
     * All four filters are boxed, so null drops each one independently.
     */
    @GET("recommended_users.json")
    Observable<List<UserDigestWithPhotos>> getRecommendedUsers(@Query("country_id") String countryId, @Query("size") Integer size, @Query("timeline_thread_count") Integer timelineThreadCount, @Query("page") Integer page);


    /**
     * Response wrapper as in findMessageGroup: a non-2xx status arrives as a value, so callers
     * check isSuccessful and a null body.
     */
    @GET("user_dreams/find.json")
    Observable<Response<UserDream>> findUserDream(@Query("user_id") int id);

    /**
     * page is a primitive int and always sent.
     */
    @GET("user_dreams/{id}/supporters.json")
    Observable<UserDreamSupporterSummary> userDreamSupporters(@Path("id") int id, @Query("page") int page);

    //----------------------------------------------------------------------------
    // User Rankings
    //----------------------------------------------------------------------------


    @GET("user_rankings.json")
    Observable<List<RankingCategory>> userRankings(@Query("country_id") String countryId);

    //----------------------------------------------------------------------------
    // Gifts
    //----------------------------------------------------------------------------


    @GET("gifts.json")
    Observable<List<Gift>> gifts();

    /**
     * Takes no parameters, and the list is read as Gift like gifts.
     */
    @GET("gifts/suggested_gifts.json")
    Observable<List<Gift>> suggestGifts();

    /**
     * userGiftBankWalletWithProducts hits the same path with one fixed flag added.
     */
    @GET("user_gift_bank_wallet.json")
    Observable<UserGiftBankWallet> userGiftBankWallet();

    /**
     * Same path as userGiftBankWallet with require_redeeming_products=true fixed in it.
     */
    @GET("user_gift_bank_wallet.json?require_redeeming_products=true")
    Observable<UserGiftBankWallet> userGiftBankWalletWithProducts();

    /**
     * The reply body is a bare integer that is read straight into an Integer.
     */
    @GET("user_gift_bank_wallet_applications/sum_today.json")
    Observable<Integer> userGiftBankWalletApplicationsSumToday();

    /**
     * A null key drops key, and the reply is read into the nested RedeemingProduct type.
     */
    @GET("user_gift_bank_wallet/redeeming_product.json")
    Observable<UserGiftBankWallet.RedeemingProduct> userGiftBankWalletProduct(@Query("key") String key);

    /**
     * withOpenDialog is a primitive boolean and always sent. The reply is read into the nested
     * RedeemingGem type.
     */
    @GET("user_gift_bank_wallet_applications/web_url.json")
    Observable<UserGiftBankWallet.RedeemingGem> userGiftBankWalletApplicationsWebUrl(@Query("with_open_dialog") boolean withOpenDialog);

    /**
     * GET overload with no parameters. The two POST overloads below share this name and path.
     */
    @GET("user_gift_bank_wallet_applications.json")
    Observable<List<UserGiftBankWalletApplication>> userGiftBankWalletApplications();

    /**
     * Redeems point points from the saved gems (point times the point product's factor).
     */
    @POST("user_gift_bank_wallet_applications.json")
    Observable<UserGiftBankWalletApplication> userGiftBankWalletApplications(@Query("point") int point);

    /**
     * Same as the one-argument overload plus submit_type. A null submitType is dropped, so passing
     * null sends the same request as the one-argument form.
     */
    @POST("user_gift_bank_wallet_applications.json")
    Observable<UserGiftBankWalletApplication> userGiftBankWalletApplications(@Query("point") int point, @Query("submit_type") String submitType);


    //----------------------------------------------------------------------------
    // Google Play Subscription
    //----------------------------------------------------------------------------


    @POST("subscription/google_play.json")
    Observable<GooglePlaySubscription> subscriptionGooglePlay(@Query("raw_data") String rawData, @Query("signature") String signature);

    /**
     * A bodiless PUT that replies with a BooleanResponse.
     */
    @PUT("subscription/google_play/cancel.json")
    Observable<BooleanResponse> subscriptionGooglePlayCancel();

    //----------------------------------------------------------------------------
    // Google Play Billing
    //----------------------------------------------------------------------------


    @POST("user_points/google_wallet3.json")
    Observable<BooleanResponse> userPointsGoogleWallet3(@QueryMap Map<String, String> params);


    //----------------------------------------------------------------------------
    // User Tracking
    //----------------------------------------------------------------------------


    @POST("user_tracking_details.json")
    Observable<Result> recordUserTrackingDetail(@Query("user_id") int userId, @Query("ip_addr") String ipAddr, @Query("device_id") String deviceId, @Query("lat") Double lat, @Query("lng") Double lng);

    //----------------------------------------------------------------------------
    // Current User
    //----------------------------------------------------------------------------


    @GET("current_user.json")
    Observable<User> currentUserShow();

    /**
     * need_reason=true is fixed in the path. Either reason drops out when it is null.
     */
    @DELETE("current_user.json?need_reason=true")
    Observable<BooleanResponse> currentUserDelete(@Query("selected_reason") String selectedReason, @Query("input_reason") String inputReason);

    /**
     * Sends a single form field, and the reply is the updated User.
     */
    @PUT("current_user/name.json")
    @FormUrlEncoded
    Observable<User> currentUserName(@Field("name") String name);

    /**
     * A GET with no parameters whose reply is read as a User.
     */
    @GET("current_user/send_verification_email.json")
    Observable<User> currentUserSendVerification();

    /**
     * Sends a single form field, and the reply is the updated User.
     */
    @PUT("current_user/email.json")
    @FormUrlEncoded
    Observable<User> currentUserEmailUpdate(@Field("email") String email);

    /**
     * Form field language_id, replying with the updated User.
     */
    @PUT("current_user/main_language.json")
    @FormUrlEncoded
    Observable<User> currentUserMainLanguageUpdate(@Field("language_id") String languageId);

    /**
     * languages[] repeats once per element. An empty list sends an empty form with no languages[]
     * entries.
     */
    @PUT("current_user/learning_languages.json")
    @FormUrlEncoded
    Observable<User> currentUserLearningLanguagesUpdate(@Field("languages[]") List<String> languageIds);

    /**
     * Same list-to-form behaviour as currentUserLearningLanguagesUpdate on the other_languages
     * path.
     */
    @PUT("current_user/other_languages.json")
    @FormUrlEncoded
    Observable<User> currentUserOtherLanguagesUpdate(@Field("languages[]") List<String> languageIds);

    /**
     * The image part is unnamed and carries its name inside the MultipartBody.Part.
     */
    @Multipart
    @POST("current_user/image.json")
    Observable<User> currentUserImage(@Part MultipartBody.Part image);

    /**
     * Either country id drops out of the form when it is null.
     */
    @PUT("current_user/countries.json")
    @FormUrlEncoded
    Observable<User> currentUserCountries(@Field("residence_country_id") String residenceCountryId, @Field("birth_country_id") String birthCountryId);

    /**
     * A null countryId gives a form with no fields.
     */
    @PUT("current_user/birth_country.json")
    @FormUrlEncoded
    Observable<User> currentUserBirthCountry(@Field("birth_country_id") String countryId);

    /**
     * emailNotification is a primitive boolean, so false is sent explicitly.
     */
    @PUT("current_user/email_notification.json")
    @FormUrlEncoded
    Observable<User> currectUserEmailNotification(@Field("email_notification") boolean emailNotification);

    /**
     * gender and interestedIn are boxed, so null leaves each out while its visibility string can
     * still be sent. birthDate is a Date converted like the travel dates.
     */
    @PUT("current_user/basic_attributes.json")
    @FormUrlEncoded
    Observable<User> currentUserBasicAttributes(@Field("gender") Integer gender, @Field("gender_visibility") String genderVisibility, @Field("interested_in") Integer interestedIn, @Field("interested_in_visibility") String interestedInVisibility, @Field("birth_date") Date birthDate, @Field("birth_date_visibility") String birthDateVisibility);

    /**
     * uid is a boxed Long, so null drops it.
     */
    @POST("current_user/facebook_authentication.json")
    Observable<Result> currentUserFacebookAuthentication(@Query("uid") Long uid);

    /**
     * platform is an int here, whereas userSnsAccountsCreate sends platform as a String.
     */
    @POST("current_user/devices.json")
    Observable<Result> currentUserDevice(@Query("platform") int platform, @Query("token") String token);

    /**
     * page and per are primitive ints and always sent.
     */
    @GET("current_user/timeline_threads.json")
    Observable<List<TimelineThread>> currentUserTimelineThreads(@Query("page") int page, @Query("per") int per);

    /**
     * Both passwords go in a form body rather than the query string.
     */
    @PUT("current_user/password.json")
    @FormUrlEncoded
    Observable<Result> currentUserPassword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword);

    /**
     * Reads the setting that updateTimelineCommentSecuritySetting writes.
     */
    @GET("current_user/timeline_comment_security_setting.json")
    Observable<TimelineCommentSecuritySetting> getTimelineCommentSecuritySetting();

    /**
     * The value goes in the query string of the PUT, and a null settingVal drops it.
     */
    @PUT("current_user/timeline_comment_security_setting.json")
    Observable<Result> updateTimelineCommentSecuritySetting(@Query("setting_val") String settingVal);


    /**
     * text and statusType travel as query values on the POST.
     */
    @POST("current_user/status.json")
    Observable<UserStatus> currentUserStatusCreate(@Query("text") String text, @Query("status_type") String statusType);

    /**
     * The reply is read as a Count object rather than a bare integer.
     */
    @GET("current_user/invitations/count.json")
    Observable<Count> currentUserInvitationsCount();

    /**
     * code is the Account Kit authorization code of the verified phone number.
     */
    @PUT("current_user/phone_number.json")
    @FormUrlEncoded
    Observable<User> currentUserPhoneNumberUpdate(@Field("code") String code);


    //----------------------------------------------------------------------------
    // Users
    //----------------------------------------------------------------------------


    @POST("users.json")
    Observable<User> userCreate(@Query("name") String name, @Query("language_id") String languageId, @Query("email") String email, @Query("access_token") String accessToken, @Query("firebase_id_token") String firebase_id_token, @Query("gender") Integer gender, @Query("birth_date") Date birthDate, @Query("residence_country_id") String residenceCountryId, @Query("birth_country_id") String birthCountryId, @Query("device_id") String deviceId);

    /**
     * A null email drops email from the query.
     */
    @GET("users/verify_email.json")
    Observable<Result> usersVerifyEmail(@Query("email") String email);

    /**
     * Same path as usersTimelineThread but without the fixed accept_extra_types flag, and with
     * type, dream country, limit, page and per. limit is a String here, so null drops it.
     */
    @GET("users/{id}/timeline_threads.json")
    Observable<List<TimelineThread>> usersTimelineTreads(@Path("id") int userId, @Query("type") String type, @Query("dream_country_id") String dreamCountryId, @Query("limit") String limit, @Query("page") int page, @Query("per") int per);

    /**
     * id is a String path segment, and Retrofit throws IllegalArgumentException if it is null.
     * rankedAt is a primitive long and always sent.
     */
    @GET("user_rankings/{id}.json")
    Observable<RankingCategory> userRankingsCategory(@Path("id") String id, @Query("ranked_at") long rankedAt, @Query("country_id") String countryId);



    //----------------------------------------------------------------------------
    // News
    //----------------------------------------------------------------------------


    @GET("news_items.json")
    Observable<List<NewsItem>> newsItemsIndex(@QueryMap Map<String, String> params);

    /**
     * Loads one news item by id.
     */
    @GET("news_items/{id}.json")
    Observable<NewsItem> newsItemShow(@Path("id") int id);

    /**
     * Same translate shape as the other translate calls: id in the path, language_id in the query.
     */
    @POST("news_items/{id}/translate.json")
    Observable<NewsItemTranslation> newsItemTranslate(@Path("id") int id, @Query("language_id") String languageId);

    /**
     * page and limit are boxed: the first page of a type goes by limit, later pages by page.
     */
    @GET("news_items/{id}/news_opinions.json")
    Observable<List<NewsOpinion>> getNewsOpinions(@Path("id") int newsItemId, @Query("type") String type, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * text goes through the Retrofit converter. A null image or null text is skipped.
     */
    @Multipart
    @POST("news_items/{id}/news_opinions.json")
    Observable<NewsOpinion> newsOpinionCreate(@Path("id") int newsItemId, @Part MultipartBody.Part image, @Part("text") String text);

    /**
     * Loads one opinion by id.
     */
    @GET("news_opinions/{id}.json")
    Observable<NewsOpinion> newsOpinionShow(@Path("id") int id);

    /**
     * Deletes one opinion by id.
     */
    @DELETE("news_opinions/{id}.json")
    Observable<Result> newsOpinionDelete(@Path("id") int id);

    /**
     * A bodiless POST by opinion id; newsOpinionUnLike is the reverse.
     */
    @POST("news_opinions/{id}/like.json")
    Observable<Result> newsOpinionLike(@Path("id") int id);

    /**
     * Reverse of newsOpinionLike.
     */
    @POST("news_opinions/{id}/unlike.json")
    Observable<Result> newsOpinionUnLike(@Path("id") int id);

    /**
     * Same report shape as userReport.
     */
    @POST("news_opinions/{id}/report.json")
    Observable<Result> newsOpinionReport(@Path("id") int id, @Query("report_type") String reportType);

    /**
     * outOfRank is a primitive boolean, so both true and false are sent.
     */
    @PUT("news_opinions/{id}/out_of_rank.json")
    Observable<NewsOpinion> newsOpinionToOutOfRank(@Path("id") int id, @Query("out_of_rank") boolean outOfRank);

    /**
     * Same translate shape as newsItemTranslate.
     */
    @POST("news_opinions/{id}/translate.json")
    Observable<NewsOpinionTranslation> newsOpinionTranslate(@Path("id") int id, @Query("language_id") String languageId);

    /**
     * page is primitive and always sent.
     */
    @GET("news_opinions/{id}/news_comments.json")
    Observable<List<NewsComment>> newsCommentIndex(@Path("id") int newsOpinionId, @Query("page") int page);

    /**
     * parentCommentId and stickerId are boxed and skipped when null, as are a null image or text.
     */
    @Multipart
    @POST("news_opinions/{id}/news_comments.json")
    Observable<NewsComment> newsCommentCreate(@Path("id") int newsOpinionId, @Part("parent_comment_id") Integer parentCommentId, @Part MultipartBody.Part image, @Part("sticker_id") Integer stickerId, @Part("text") String text);

    /**
     * Deletes one news comment by id.
     */
    @DELETE("news_comments/{id}.json")
    Observable<Result> newsCommentDelete(@Path("id") int id);

    /**
     * Same report shape as userReport.
     */
    @POST("news_comments/{id}/report.json")
    Observable<Result> newsCommentReport(@Path("id") int id, @Query("report_type") String reportType);

    /**
     * Same translate shape as newsItemTranslate.
     */
    @POST("news_comments/{id}/translate.json")
    Observable<NewsCommentTranslation> newsCommentTranslate(@Path("id") int id, @Query("language_id") String languageId);


    //----------------------------------------------------------------------------
    // Gt Items
    //----------------------------------------------------------------------------


    @GET("gt_items.json")
    Observable<List<GtItem>> gtItemsIndex(@Query("keyword") String keyword, @Query("page") int page, @Query("per") int per, @QueryMap Map<String, String> params);

    /**
     * points_fee is what the user pays for the item, as gtItemsPointsFee gave it.
     */
    @Multipart
    @POST("gt_items.json")
    Observable<GtItem> gtItemCreate(@Part("type") String type, @Part("caption") String caption, @Part("gt_category_id") int gtCategoryId, @Part("target_type") String targetType, @Part("country_id") String countryId, @Part MultipartBody.Part image, @Part("points_fee") int pointsFee);

    /**
     * Takes no parameters and replies with Points.
     */
    @GET("gt_items/points_fee.json")
    Observable<Points> gtItemsPointsFee();

    /**
     * Same translate shape as newsItemTranslate.
     */
    @POST("gt_items/{id}/translate.json")
    Observable<GtItemTranslation> gtItemTranslate(@Path("id") int id, @Query("language_id") String languageId);

    /**
     * Loads one comment by its own id.
     */
    @GET("gt_comments/{id}.json")
    Observable<GtComment> gtCommentShow(@Path("id") int id);

    /**
     * page is primitive and always sent.
     */
    @GET("gt_items/{id}/gt_comments.json")
    Observable<List<GtComment>> gtCommentsIndex(@Path("id") int gtItemId, @Query("page") int page);

    /**
     * Same multipart shape as newsCommentCreate: boxed ids and null parts are skipped.
     */
    @Multipart
    @POST("gt_items/{id}/gt_comments.json")
    Observable<GtComment> gtCommentCreate(@Path("id") int gtItemId, @Part("parent_comment_id") Integer parentCommentId, @Part MultipartBody.Part image, @Part("sticker_id") Integer stickerId, @Part("text") String text);

    /**
     * Deletes one comment by id.
     */
    @DELETE("gt_comments/{id}.json")
    Observable<Result> gtCommentDelete(@Path("id") int id);

    /**
     * Same report shape as userReport.
     */
    @POST("gt_comments/{id}/report.json")
    Observable<Result> gtCommentReport(@Path("id") int id, @Query("report_type") String reportType);

    /**
     * Same translate shape as newsItemTranslate.
     */
    @POST("gt_comments/{id}/translate.json")
    Observable<GtCommentTranslation> gtItemCommentTranslate(@Path("id") int id, @Query("language_id") String languageId);

    /**
     * page is primitive and always sent.
     */
    @GET("gt_comments/{id}/gt_comment_points.json")
    Observable<List<GtCommentPoint>> gtCommentsGtCommentPointsIndex(@Path("id") int gtCommentId, @Query("page") int page);

    /**
     * points goes in the query string of the POST and is always sent as a primitive.
     */
    @POST("gt_comments/{id}/gt_comment_points.json")
    Observable<GtCommentPoint> gtCommentsGtCommentPointsPost(@Path("id") int gtCommentId, @Query("points") int points);


    //----------------------------------------------------------------------------
    // Mobile Recharge
    //----------------------------------------------------------------------------


    /**
     * operator_slug may be null: then the operator is looked up from the number alone.
     */
    @GET("mobile_recharge_orders/lookup.json")
    Observable<BitrefillLookup> mobileRechargeOrdersLookup(@Query("number") String number, @Query("operator_slug") String operatorSlug);

    /**
     * All three values, price included, are Strings in the query string of the POST. A null value
     * is dropped.
     */
    @POST("mobile_recharge_orders.json")
    Observable<Result> mobileRechargeOrderCreate(@Query("operator_slug") String operatorSlug, @Query("price") String price, @Query("number") String number);

    /**
     * page is boxed, so null leaves it out and the whole list comes back.
     */
    @GET("mobile_recharge_orders.json")
    Observable<List<MobileRechargeOrder>> mobileRechargeOrders(@Query("type") String type, @Query("page") Integer page);

    /**
     * Loads one order by its id.
     */
    @GET("mobile_recharge_orders/{id}.json")
    Observable<MobileRechargeOrder> mobileRechargeOrdersShow(@Path("id") int id);
}
