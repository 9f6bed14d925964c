/*
 * Holds a user profile as mapped from server JSON through Gson's SerializedName keys, and derives
 * display values from it: age from the birth_date string, visibility checks against
 * VISIBILITY_PUBLIC, and a profile completeness percentage. The request methods send one call
 * through MainApplication.API on the io scheduler and handle the reply on the Android main thread.
 * There they update this object's fields or lists, hand a user to AppUtility.setUser, and then
 * report through Callback, ReasonfulCallback or FacebookAuthCallback. The place, travel and
 * language lists are created on first access by their getters, so the add and delete helpers
 * change lists that stay on this instance. deSerializeFromString turns a Base64 string back into a
 * Data object.
 */
package com.soltalio.data;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Base64;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.DecompressibleInputStream;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.GooglePlacesUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * User data object
 */
public class User extends Data {

    /**
     * Compared by equals against the visibility fields in isAgePublic, isGenderPublic,
     * isInterestedInPublic and isCurrentPlacePublic. Any other value, including null, counts as
     * not public.
     */
    public static final String VISIBILITY_PUBLIC = "public";
    /**
     * Sent instead of VISIBILITY_PUBLIC when updateCurrentUserCurrentPlaceVisibility is called
     * with isPublic false.
     */
    public static final String VISIBILITY_ONLY_ME = "only_me";

    /**
     * Java serialization identifier for this class; when a serialized object is read back through
     * deSerializeFromString, a mismatching identifier makes readObject throw, which that method
     * logs before returning null.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Male
     */
    public static final int GENDER_MALE = 1;
    /**
     * Female
     */
    public static final int GENDER_FEMALE = 2;

    /**
     * Male
     */
    public static final int INTERESTED_IN_MALE = 1;
    /**
     * Female
     */
    public static final int INTERESTED_IN_FEMALE = 2;
    /**
     * Both
     */
    public static final int INTERESTED_IN_BOTH = 3;

    @SerializedName("email_verified")
    public boolean emailVerified;

    @SerializedName("admin")
    public boolean admin;

    /**
     * Read only by isInterestedInPublic; null or any value other than "public" hides the
     * interested-in gender.
     */
    @SerializedName("interested_in_visibility")
    public String interestedInVisibility;

    /**
     * Read only by isGenderPublic, which decides whether getProfileAgeAndGender includes the
     * gender text.
     */
    @SerializedName("gender_visibility")
    public String genderVisibility;

    /**
     * Read only by isAgePublic, which decides whether getProfileAgeAndGender includes the age.
     */
    @SerializedName("birth_date_visibility")
    public String birthDateVisibility;

    /**
     * Changed locally by incrementFollowingCount and decrementFollowingCount; otherwise it holds
     * whatever the server last sent.
     */
    @SerializedName("following_count")
    public int followingCount;

    @SerializedName("followers_count")
    public int followersCount;

    @SerializedName("timeline_threads_count")
    public int timelineThreadsCount;

    @SerializedName("has_password")
    public boolean hasPassword;

    /**
     * Set to true after a successful Facebook link in createFacebookAuthentication, and checked
     * there to skip the request when the account is already linked.
     */
    @SerializedName("fb_connected")
    public boolean FBConnected;

    /**
     * Checked by isFirebaseAuth for the exact entry "firebase"; a null list counts as not
     * Firebase.
     */
    @SerializedName("auth_providers")
    public List<String> authProviders;
    /**
     * Returned as is by getBirthMonth; the age calculation does not read it and uses the
     * birth_date string instead.
     */
    @SerializedName("birth_month")
    public int birthMonth;
    @SerializedName("birth_day")
    public int birthDay;
    /**
     * Optional decoration; getProfilePictureFrameUrl returns null while this is null.
     */
    @SerializedName("profile_picture_frame")
    public ExtraItem profilePictureFrame;
    /**
     * Optional decoration; getProfileBannerUrl returns null while this is null.
     */
    @SerializedName("profile_banner")
    public ExtraItem profileBanner;


    /**
     * Ownership states whose lowercase names are compared with the projectOwnership string.
     * isProjectOwner accepts ACTIVE and FINISHED, so NONE, null or any other string means not an
     * owner.
     */
    public static enum ProjectOwnership {
        NONE, ACTIVE, FINISHED;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    @SerializedName("subscribing")
    public boolean subscribing;

    /**
     * hasSubscriptionPurchased only tests this for null; it is independent of the subscribing
     * flag.
     */
    @SerializedName("subscription")
    public GooglePlaySubscription googlePlaySubscription;
    /**
     * we want to send email
     */
    @SerializedName("email_notification")
    public boolean emailNotification = true;
    /**
     * id
     */
    public int id;
    /**
     * name
     */
    public String name;
    /**
     * email
     */
    @SerializedName("email")
    public String email;

    /**
     * gender
     */
    public int gender;
    /**
     * image
     */
    public Image image;


    /**
     * interested in
     */
    @SerializedName("interested_in")
    public int interestedIn;
    /**
     * birth date
     */
    public String birth_date;

    /**
     * native country id
     */
    public String birth_country_id;

    /**
     * living country id
     */
    public String residence_country_id;

    /**
     * native language id
     */
    public String language_id;


    /**
     * posted at
     */
    public Date posted_at;

    /**
     * saved in historical
     */
    public boolean savedInHistorical;

    /**
     * Counts toward getPercentageCircularityProfile whenever it is non-null.
     */
    @SerializedName("user_status")
    public UserStatus userStatus;

    /**
     * deleted at time
     */
    public Date deleted_at;

    /**
     * created time
     */
    public Date created_at;

    /**
     * last login date
     */
    @SerializedName("last_login_time")
    public Date lastLoginDate;

    /**
     * user current place
     */
    @SerializedName("user_current_place")
    public UserCurrentPlace userCurrentPlace;
    @SerializedName("interests")
    public List<Interest> interests;
    /**
     * user current place visibility
     */
    @SerializedName("user_current_place_visibility")
    public String userCurrentPlaceVisibility = VISIBILITY_PUBLIC;
    /**
     * user living places
     */
    @SerializedName("user_living_places")
    public List<UserLivingPlace> userLivingPlaces = new ArrayList<>();
    /**
     * user to go places
     */
    @SerializedName("user_togo_places")
    public List<UserTogoPlace> userToGoPlaces = new ArrayList<>();

    /**
     * user places 過去
     */
    @SerializedName("past_user_travel_places")
    public List<UserTravelPlace> userTravelPlacesPast = new ArrayList<>();
    /**
     * user places 未来
     */
    @SerializedName("future_user_travel_places")
    public List<UserTravelPlace> userTravelPlacesFuture = new ArrayList<>();
    /**
     * userDream
     */
    @SerializedName("user_dream")
    public UserDream userDream;

    @SerializedName("user_friend")
    public UserFriend userFriend;

    /**
     * languages
     */
    @SerializedName("other_languages")
    public List<String> speakingLanguages;

    /**
     * languages
     */
    @SerializedName("learning_languages")
    public List<String> learningLanguages;

    /**
     * Returned by isFollowingCurrentUser; it stays false when the JSON omits the key.
     */
    @SerializedName("is_following_current_user")
    public boolean isFollowingCurrentUser = false;

    /**
     * Filled from the "blocking" JSON key; setIsBlocked changes only this local copy and sends no
     * request.
     */
    @SerializedName("blocking")
    public boolean isBlocked;

    @SerializedName("is_blocking_current_user")
    public boolean isBlockingCurrentUser;

    /**
     * hasActiveProject and getCurrentUserProject read this field only; the projectOwnership string
     * is kept separately and may disagree with it.
     */
    @SerializedName("project")
    public CfProject project;

    /**
     * CFプロジェクトの所有状態
     */
    @SerializedName("cf_project_ownership")
    public String projectOwnership;

    @SerializedName("cf_project_menu_url")
    public String projectMenuUrl;

    @SerializedName("phone_number")
    public PhoneNumber phoneNumber;

    /**
     * SNSアカウント
     */
    @SerializedName("user_sns_accounts")
    public List<UserSnsAccount> userSnsAccounts;

    @SerializedName("user_rankings")
    public List<UserRanking> userRankings;

    /**
     * Only the first element is ever returned, through getProject.
     */
    @SerializedName("projects")
    public List<CfSimpleProject> projects;

    /**
     * 作成日時から指定した時間が経過したかどうかを返します。
     * @param hour 時間設定(hour)
     * @return 経過している場合はtrue
     */
    public boolean isPassedHours(int hour) {
        // A missing creation time always reads as not passed, whatever the hour argument.
        if (created_at == null) return false;
        Date currentDate = TimeUtility.getCurrentUTCTime();
        Calendar cal = Calendar.getInstance();
        // The stored creation time is treated as UTC and converted before the offset is added; the
        // result is then compared with TimeUtility's current UTC time.
        cal.setTime(TimeUtility.convertUTCToLocal(created_at));
        cal.add(Calendar.HOUR, hour);
        // The comparison uses >=, so the exact boundary moment already counts as passed.
        return currentDate.compareTo(cal.getTime()) >= 0;
    }

    /**
     * 作成日時から指定した月数が経過したかどうかを返します。
     * @param month 時間設定(month)
     * @return 経過している場合はtrue
     */
    public boolean isPassedMonths(int month) {
        // A missing creation time always reads as not passed.
        if (created_at == null) return false;
        Date currentDate = TimeUtility.getCurrentUTCTime();
        Calendar cal = Calendar.getInstance();
        cal.setTime(TimeUtility.convertUTCToLocal(created_at));
        // Calendar clamps the day when the target month is shorter, so adding one month to a time
        // on the 31st of a 31-day month lands on the last day of the next month, not in the month
        // after that.
        cal.add(Calendar.MONTH, month);
        return currentDate.compareTo(cal.getTime()) >= 0;
    }

    /**
     * 表示する用の年齢を算出します
     * @return 年齢
     */
    public int getUsersAge() {
        // Uses the device's current time as the reference date.
        return getUsersAge(new Date());
    }

    /**
     * 表示する用の年齢を算出します
     * @param nowDate 基準にする日付
     * @return 年齢
     */
    public int getUsersAge(Date nowDate) {
        // -1 is the sentinel for an unknown age, returned both here and when the string cannot be
        // parsed; getProfileAgeAndGender checks age >= 0 before showing it.
        if (birth_date == null) return -1;
        Date birthDate = getBirthDate();
        if (birthDate != null) {
            Calendar birthCalendar = Calendar.getInstance();
            birthCalendar.setTime(birthDate);

            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTime(nowDate);
            // Starts from the plain difference in calendar years and then subtracts one if the
            // birthday has not yet come this year.
            int age = nowCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
            // Trace for someone born on the 15th of a month: on the 14th of that same month the
            // months are equal and 14 < 15, so a year difference of 24 becomes 23. On the 15th it
            // stays 24.
            if (nowCalendar.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) || (nowCalendar.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) && nowCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }

            return age;
        } else {
            return -1;
        }
    }

    /**
     * このユーザーのMyProjectを取得します
     *
     * @return CfProject
     */
    public CfProject getCurrentUserProject() {
        return project;
    }

    /**
     * True whenever a project object was sent, without checking the ownership string.
     */
    public boolean hasActiveProject() {
        return project != null;
    }

    /**
     * このユーザーが持つCFプロジェクトがオーナーのものか取得します
     *
     * @return オーナーの場合はtrue
     */
    public boolean isProjectOwner() {
        // "active" and "finished" make the user an owner. "none", null and any other string return
        // false.
        return ProjectOwnership.ACTIVE.toString().equals(projectOwnership) ||
                ProjectOwnership.FINISHED.toString().equals(projectOwnership);
    }

    public boolean isEmailNotification() {
        return emailNotification;
    }

    public void setEmailNotification(boolean emailNotification) {
        this.emailNotification = emailNotification;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public String getProjectMenuUrl() {
        return projectMenuUrl;
    }

    public boolean isSubscribing() {
        return subscribing;
    }

    public String getProjectOwnership() {
        return projectOwnership;
    }

    /**
     * 年齢を表示するかどうかを取得する
     *
     * @return 年齢を表示する場合はtrue
     */
    public boolean isAgePublic() {
        return VISIBILITY_PUBLIC.equals(birthDateVisibility);
    }

    /**
     * 公開されている年齢と性別から表示用の文字列を生成する。
     *
     * @param context the context.
     * @return 年齢と性別の文字列
     */
    public String getProfileAgeAndGender(Context context) {
        // Produces the age, the gender, or both joined by the profile_middledot string resource,
        // or an empty string when neither is shown. The separator is added only when both parts
        // appear.
        StringBuffer sb = new StringBuffer();

        // Computed even when the age is hidden; the visibility check happens at each use below.
        int age = getUsersAge();
        String genderStr = "";

        // A hidden gender leaves genderStr empty, which skips the whole gender branch below.
        if (isGenderPublic()) {
            genderStr = getGenderString(context);
        }

        // Both a known age (not -1) and public age visibility are required, so an unparseable
        // birth date hides the age even when it is public.
        if (age >= 0 && isAgePublic()) {
            sb.append(age);
        }

        if (!TextUtility.isTextEmpty(genderStr)) {
            // Repeats the age condition so the separator appears only when an age was actually
            // appended before it.
            if (age >= 0 && isAgePublic()) {
                sb.append(context.getString(R.string.profile_middledot));
            }

            sb.append(genderStr);
        }

        return sb.toString();
    }

    /**
     * 性別を表示するかどうかを取得する
     *
     * @return 性別を表示する場合はtrue
     */
    public boolean isGenderPublic() {
        return VISIBILITY_PUBLIC.equals(genderVisibility);
    }

    /**
     * 性対象を表示するかどうかを取得する
     *
     * @return 性対象を表示する場合はtrue
     */
    public boolean isInterestedInPublic() {
        return VISIBILITY_PUBLIC.equals(interestedInVisibility);
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(UserStatus userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * No upper bound is checked.
     */
    public void incrementFollowingCount() {
        this.followingCount += 1;
    }

    public void decrementFollowingCount() {
        // The guard keeps the local count from going below zero when a decrement arrives at 0.
        if (this.followingCount > 0) {
            this.followingCount -= 1;
        }
    }

    /**
     * True for any non-null subscription object, whether or not the subscribing flag is set.
     */
    public boolean hasSubscriptionPurchased() {
        return googlePlaySubscription != null;
    }

    public boolean isMale() {
        return gender == GENDER_MALE;
    }

    public boolean isFemale() {
        return gender == GENDER_FEMALE;
    }

    public String getGenderString(Context context) {
        // The gender number is mapped to text by AppUtility, not by the GENDER constants here.
        return AppUtility.getGenderString(context, gender);
    }

    public String getInterestedInGenderString(Context context) {
        // Maps the three INTERESTED_IN constants to string resources; 0 (unset) or any other value
        // gives an empty string.
        switch (interestedIn) {
            case INTERESTED_IN_MALE:
                return context.getString(R.string.profile_gender_male);
            case INTERESTED_IN_FEMALE:
                return context.getString(R.string.profile_gender_female);
            case INTERESTED_IN_BOTH:
                return context.getString(R.string.profile_basic_info_gender_both);
            default:
                return "";
        }
    }

    public int getInterestedInGender() {
        return interestedIn;
    }

    /**
     * 履歴に保存済みか?
     *
     * @return 保存済みならtrue
     */
    public boolean isSavedInHistorical() {
        return savedInHistorical;
    }

    /**
     * 履歴に保存済みかどうかを設定する
     *
     * @param savedInHistorical 保存済みならtrue
     */
    public void setSavedInHistorical(boolean savedInHistorical) {
        this.savedInHistorical = savedInHistorical;
    }

    /**
     * 生年月日を取得する
     *
     * @return 生年月日
     */
    public Date getBirthDate() {
        // Returns null both for a missing string and for one that cannot be parsed, and
        // getUsersAge relies on both cases.
        if (birth_date == null) return null;

        // Parsed as year-month-day with the device's default time zone. SimpleDateFormat is
        // lenient by default, so an out-of-range month such as 13 rolls into the next year instead
        // of failing.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // DateFormat.parse reads from the start of the string and may ignore trailing text, so
            // a value with a time part after the date still parses to its date.
            return dateFormat.parse(birth_date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 最終ログイン時間を取得する。<br/>
     * 最終ログイン時間がない場合、作成日を返す
     *
     * @return 最終ログイン時間もしくは作成日
     */
    public Date getLastLoginDate() {
        // Falls back to the creation time, and returns null when both values are missing.
        if (lastLoginDate != null) return lastLoginDate;
        else return created_at;
    }

    /**
     * 削除されているかどうかを取得する
     *
     * @return 削除されている場合true
     */
    public boolean isDeleted() {
        // Presence of a deletion time alone marks the user as deleted.
        return deleted_at != null;
    }

    /**
     * ユーザのメールアドレス
     *
     * @return ユーザのメールアドレス
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * このユーザのプロジェクトを取得する。<br/>
     * 複数ある場合も先頭の一つしか返らない
     *
     * @return このユーザのプロジェクト
     */
    public CfSimpleProject getProject() {
        // Returns the first project only, or null when the list is missing or empty.
        return (projects == null || projects.isEmpty()) ? null : projects.get(0);
    }

    /**
     * A user is new for one day after creation; a missing creation time means not new.
     */
    public boolean isNewUser() {
        if (created_at == null) return false;
        Date currentDate = TimeUtility.getCurrentUTCTime();
        Calendar cal = Calendar.getInstance();
        // This converts with TimeUtility.getUTCTime, unlike isPassedHours and isPassedMonths,
        // which use convertUTCToLocal.
        cal.setTime(TimeUtility.getUTCTime(created_at));
        cal.add(Calendar.DAY_OF_MONTH, 1);
        // Strictly less than, so exactly one day after creation the user is no longer new.
        return currentDate.compareTo(cal.getTime()) < 0;
    }

    /**
     * ユーザが居住している場所
     */
    public UserCurrentPlace getUserCurrentPlace() {
        return userCurrentPlace;
    }

    /**
     * The default field value is "public", so an absent key reads as public.
     */
    public boolean isCurrentPlacePublic() {
        return VISIBILITY_PUBLIC.equals(userCurrentPlaceVisibility);
    }

    /**
     * A current place is fresh while the last place lookup is within GooglePlacesUtility's
     * THREE_HOURS.
     */
    public boolean hasFreshCurrentPlace() {
        // Freshness also needs a stored place; the time limit is tracked inside
        // GooglePlacesUtility and is not specific to this user.
        return userCurrentPlace != null && !GooglePlacesUtility.limitExpired(GooglePlacesUtility.THREE_HOURS);
    }

    /**
     * 現在地を更新する. The callback may be null.
     */
    public void updateUserCurrentPlace(String googlePlaceId, final Callback callback) {
        // The only request method here with an optional callback. On success it copies only
        // userCurrentPlace from the returned user into this object and stores the returned user
        // through AppUtility.setUser.
        MainApplication.API.currentUserCurrentPlace(googlePlaceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    userCurrentPlace = user.userCurrentPlace;
                    AppUtility.setUser(user);
                    if (callback != null) callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in currentUserCurrentPlace", throwable);
                    if (callback != null) callback.complete(false);
                });
    }

    /**
     * @return true: 認証プロバイダにfirebaseが含まれる
     */
    public boolean isFirebaseAuth() {
        // Exact, case-sensitive match on the provider name; a null list returns false.
        return authProviders != null && authProviders.contains("firebase");
    }

    /**
     * ユーザーが住んでいた場所をPUSHします
     */
    private void add(UserLivingPlace newPlace) {
        // Keeps the current living place at index 0. A new current place becomes the top entry,
        // and the entry it replaces is demoted. A non-current place is put right after the top
        // entry. With [A, B], a new non-current N gives [A, N, B]; with [A], N gives [A, N]; with
        // no entry, N goes to the front.
        if (newPlace.isCurrent()) {
            // With no entries the new current place simply becomes the only one.
            if (getUserLivingPlaces().isEmpty()) {
                getUserLivingPlaces().add(newPlace);
            } else {
                UserLivingPlace top = getUserLivingPlaces().get(0);
                // An entry with an id of zero or less is replaced rather than demoted, so it does
                // not remain in the list as a past place.
                if (top.getId() <= 0) {
                    // カレントプレースとして登録されているだけの場合IDがない為置き換え
                    getUserLivingPlaces().remove(top);
                } else {
                    // Demotes the old top entry and closes it only when it has a start year. If
                    // the new place starts in year Y, the old one ends in Y; without a new start
                    // year it ends in the current calendar year.
                    top.setCurrent(false);
                    if (top.getStartYear() != null) {
                        if (newPlace.getStartYear() != null) {
                            // 開始年度があるなら追加プレースのものを代入
                            top.setEndYear(newPlace.getStartYear());
                        } else {
                            // 追加プレースに開始年度がない場合は今年を終了年度にする
                            top.setEndYear(Calendar.getInstance().get(Calendar.YEAR));
                        }
                    }
                }
                // The current place is always inserted at index 0.
                getUserLivingPlaces().add(0, newPlace);
            }
        } else {
            // 現在の場所でないならリストに追加するだけ
            int index = getUserLivingPlaces().isEmpty() ? 0 : 1;
            getUserLivingPlaces().add(index, newPlace);
        }

    }

    /**
     * 母国語と話す言語のIDを取得する
     */
    public List<String> getNotTranslatableLanguageIds() {
        // Puts the native language first and then the spoken languages in their stored order. A
        // null language_id is still added, and duplicates are kept.
        List<String> result = new ArrayList<>();

        result.add(language_id);
        if (speakingLanguages != null)
            result.addAll(speakingLanguages);

        return result;
    }

    /**
     * 学習中の言語IDを取得する
     */
    public List<String> getLanguageIdsManualTranslate() {
        // A new list is returned, so callers can change it without touching learningLanguages; it
        // is empty when the field is null.
        List<String> result = new ArrayList<>();

        if (learningLanguages != null) result.addAll(learningLanguages);
        return result;
    }

    /**
     * ユーザー情報から母国語、話す言語、学習中の言語のIDを取得する
     */
    public List<String> getAllLanguageIds() {
        // Order is native, then spoken, then learning. Duplicates across the lists are not
        // removed.
        List<String> result = new ArrayList<>();
        result.add(language_id);
        if (speakingLanguages != null)
            result.addAll(speakingLanguages);
        if (learningLanguages != null)
            result.addAll(learningLanguages);

        return result;
    }

    /**
     * プロフィールの充実度(%)
     */
    public double getPercentageCircularityProfile() {
        // Counts eight profile items, each worth one point. A gender or interestedIn of 0, and an
        // empty places list, count as missing.
        int count = 0;

        if (image != null) {
            count += 1;
        }

        if (gender != 0) {
            count += 1;
        }

        if (interestedIn != 0) {
            count += 1;
        }

        if (birth_date != null) {
            count += 1;
        }

        if (userStatus != null) {
            count += 1;
        }

        if (birth_country_id != null) {
            count += 1;
        }

        // Goes through the getter, which creates the list when it is null, so a null field counts
        // as empty instead of throwing.
        if (getUserLivingPlaces().size() > 0) {
            count += 1;
        }

        if (getUserToGoPlaces().size() > 0) {
            count += 1;
        }
        // The cast to double avoids integer division. With 6 of 8 items filled, 6/8.0*100 gives
        // 75.0, where plain int division would give 0.
        return count / (double) 8 * 100;
    }

    /**
     * ユーザの過去行ったことがあるリストを取得する
     */
    public List<UserTravelPlace> getUserTravelPlacesPast() {
        // The empty list is stored back into the field, so items that add(UserTravelPlace) inserts
        // stay on this object.
        if (userTravelPlacesPast == null) {
            userTravelPlacesPast = new ArrayList<>();
        }
        return userTravelPlacesPast;
    }

    /**
     * ユーザの今後の計画リストを取得する
     */
    public List<UserTravelPlace> getUserTravelPlacesFuture() {
        // Stores the new empty list in the field for the same reason as the past-travel getter.
        if (userTravelPlacesFuture == null) {
            userTravelPlacesFuture = new ArrayList<>();
        }
        return userTravelPlacesFuture;
    }

    /**
     * ユーザの夢を取得する
     *
     * @return ユーザの夢
     */
    public UserDream getUserDream() {
        return userDream;
    }

    public void setUserDream(UserDream userDream) {
        this.userDream = userDream;
    }

    public List<String> getSpeakingLanguages() {
        // Stores the created list so callers that add to the returned list change the user's own
        // languages.
        if (speakingLanguages == null) speakingLanguages = new ArrayList<>();

        return speakingLanguages;
    }

    public List<String> getLearningLanguages() {
        if (learningLanguages == null) learningLanguages = new ArrayList<>();

        return learningLanguages;
    }

    /**
     * ユーザーが住んでいた場所を取得する
     *
     * @return ユーザーが住んでいた場所
     */
    public List<UserLivingPlace> getUserLivingPlaces() {
        // Lazily created and stored; add(UserLivingPlace) and deleteUserLivingPlace rely on this
        // to never get null.
        if (userLivingPlaces == null) userLivingPlaces = new ArrayList<>();

        return userLivingPlaces;
    }

    /**
     * ユーザーが行きたい場所を取得する
     *
     * @return ユーザーが行きたい場所
     */
    public List<UserTogoPlace> getUserToGoPlaces() {
        // Lazily created and stored; createTogoPlaces inserts into the returned list.
        if (userToGoPlaces == null) userToGoPlaces = new ArrayList<>();

        return userToGoPlaces;
    }

    /**
     * Unlike the place getters, this returns the field as is, which can be null.
     */
    public List<UserRanking> getUserRankings() {
        return userRankings;
    }

    /**
     * フォローされているかどうかを返します
     *
     * @return フォローされている場合はtrue
     */
    public boolean isFollowingCurrentUser() {
        return isFollowingCurrentUser;
    }

    /**
     * ブロック判定されているかどうかを取得する("blocking"を使用)
     *
     * @return ブロックされている場合はtrue
     */
    public boolean isBlocked() {
        return isBlocked;
    }

    /**
     * ブロック判定されているかどうかを設定する
     *
     * @param blocked ブロックの場合はtrue
     */
    public void setIsBlocked(boolean blocked) {
        this.isBlocked = blocked;
    }

    public boolean isBlockingCurrentUser() {
        return isBlockingCurrentUser;
    }

    /**
     * 現在地の公開設定を更新する
     */
    public static void updateCurrentUserCurrentPlaceVisibility(boolean isPublic, final Callback callback, CompositeDisposable disposables) {

        // true sends "public" and false sends "only_me".
        String visibility = isPublic ? VISIBILITY_PUBLIC : VISIBILITY_ONLY_ME;

        // Static, so no User instance is updated here; only the returned user is stored through
        // AppUtility.setUser. The callback is called without a null check, so it must be non-null.
        disposables.add(MainApplication.API.currentUserCurrentPlaceVisibility(visibility)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    AppUtility.setUser(user);
                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in currentUserCurrentPlaceVisibility", throwable);
                    callback.complete(false);
                }));

    }

    public static void updateCurrentUserImage(File file, final Callback callback, CompositeDisposable disposables) {

        // The image file is wrapped as an upload part by ImageUtility.buildPart. Failures go to
        // AppUtility.logException instead of Log.e, and the callback must be non-null.
        disposables.add(MainApplication.API.currentUserImage(ImageUtility.buildPart(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    AppUtility.setUser(user);
                    callback.complete(true);
                }, (throwable) -> {
                    AppUtility.logException(throwable);
                    callback.complete(false);
                }));

    }

    /**
     * Facebookを認証します
     */
    public void createAuthenticationFromFacebook(FacebookUtility facebookUtility, final Context context, final FacebookAuthCallback callback, CompositeDisposable disposables) {
        // Without a FacebookUtility the attempt fails at once, showing the link error toast and
        // calling failure().
        if (facebookUtility == null) {
            failedCreateFacebookAuthentication(context, callback);
            return;
        }

        facebookUtility.requestFacebookUser(new FacebookUtility.FacebookUserCallback() {
            @Override
            public void onCompleted(final FacebookUser fbuser) {
                // Only the Facebook user id from the lookup is passed on to the server link
                // request.
                createFacebookAuthentication(fbuser.getId(), context, callback, disposables);
            }

            @Override
            public void onFailure(Exception e) {
                failedCreateFacebookAuthentication(context, callback);
            }
        });
    }

    private void createFacebookAuthentication(Long facebookUserId, final Context context, final FacebookAuthCallback callback, CompositeDisposable disposables) {
        // Already logged in with Facebook, or already linked on this user, ends with
        // alreadyConnected() and no request.
        if (AppUtility.isUserLoggedInWithFacebook() || isFBConnected()) {
            // FBでログイン済み、またはすでに連携済みのとき
            callback.alreadyConnected();
            return;
        }
        disposables.add(MainApplication.API.currentUserFacebookAuthentication(facebookUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On success this instance is marked as linked and then stored, so the stored
                    // user reflects the new link.
                    if (result.isSuccess()) {
                        setFBConnected(true);
                        AppUtility.setUser(this);
                        callback.success();
                    } else {
                        // The "not_unique_uid" reason gets its own toast and duplicated() and
                        // returns early, so the generic failure toast is not also shown.
                        if ("not_unique_uid".equals(result.getReason())) {
                            // 別のアカウントが連携されている
                            AppUtility.showToast(R.string.point_menu_facebook_duplicated_link_error, context);
                            callback.duplicated();
                            return;
                        }
                        failedCreateFacebookAuthentication(context, callback);
                    }

                }, (throwable) -> {
                    // Network or parse errors take the same generic failure path as an
                    // unsuccessful result.
                    failedCreateFacebookAuthentication(context, callback);
                }));
    }

    private void failedCreateFacebookAuthentication(final Context context, final FacebookAuthCallback callback) {
        // Each failure path shows the same link error toast before calling failure().
        AppUtility.showToast(R.string.point_menu_facebook_link_error, context);
        callback.failure();
    }

    public void createUserDream(String dream, final Callback callback, CompositeDisposable disposables) {

        disposables.add(MainApplication.API.userDreamsCreate(dream)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userDream -> {
                    // The dream returned by the server replaces the local one, and this instance
                    // is stored after the change.
                    setUserDream(userDream);
                    AppUtility.setUser(this);
                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in userDreamsCreate", throwable);
                    callback.complete(false);
                }));
    }

    public void updateUserDream(int id, String dream, final Callback callback, CompositeDisposable disposables) {

        // Sends the given dream id and text; the server's reply, not the sent text, becomes the
        // local dream.
        disposables.add(MainApplication.API.userDreamUpdate(id, dream)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userDream -> {
                    setUserDream(userDream);
                    AppUtility.setUser(this);
                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in userDreamUpdate", throwable);
                    callback.complete(false);
                }));
    }

    public void exchangeUserDream(final Callback callback, CompositeDisposable disposables) {

        // The current dream's id is read before the request, so userDream must be non-null or the
        // call throws before anything is sent.
        disposables.add(MainApplication.API.userDreamExchange(getUserDream().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userDream -> {
                    setUserDream(userDream);
                    AppUtility.setUser(this);
                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in userDreamExchange", throwable);
                    callback.complete(false);
                }));
    }

    public void updateBirthCountry(final String countryGuid, final Callback callback, CompositeDisposable disposables) {
        disposables.add(MainApplication.API.currentUserBirthCountry(countryGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // Copies only birth_country_id from the returned user into this instance, then
                    // stores the returned user.
                    birth_country_id = user.birth_country_id;
                    AppUtility.setUser(user);
                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in currentUserBirthCountry", throwable);
                    callback.complete(false);
                }));
    }

    public void createUserLivingPlace(UserLivingPlace userLivingPlace, final Callback callback, CompositeDisposable disposables) {
        // Sends the country id, current flag and years; the place returned by the server is then
        // placed in the list by add(UserLivingPlace), which may demote the current top entry.
        disposables.add(MainApplication.API.currentUserUserLivingPlacesPostByCountryId(userLivingPlace.getCountryId(), userLivingPlace.isCurrent(), userLivingPlace.getStartYear(), userLivingPlace.getEndYear())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(livingPlace -> {
                    add(livingPlace);
                    AppUtility.setUser(this);

                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in currentUserUserLivingPlacesPostByCountryId", throwable);
                    callback.complete(false);
                }));
    }

    public void deleteUserLivingPlace(int index, final Callback callback, CompositeDisposable disposables) {
        // An index at or past the end completes with false and sends no request.
        if (getUserLivingPlaces().size() <= index) {
            callback.complete(false);
            return;
        }
        // The entry is captured before the request, so after success that same object is removed
        // even if the list order changed meanwhile.
        UserLivingPlace place = getUserLivingPlaces().get(index);

        disposables.add(MainApplication.API.userLivingPlacesDelete(place.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The reply body is not inspected; any successful response removes the entry
                    // locally.
                    getUserLivingPlaces().remove(place);
                    AppUtility.setUser(this);
                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in userLivingPlacesDelete", throwable);
                    callback.complete(false);
                }));
    }

    public void createTogoPlaces(String countryGuid, final Callback callback, CompositeDisposable disposables) {
        disposables.add(MainApplication.API.currentUserUserTogoPlacesPostByCountryId(countryGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(togoPlace -> {
                    // New to-go places go to the front of the list.
                    getUserToGoPlaces().add(0, togoPlace);
                    AppUtility.setUser(this);
                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in currentUserUserTogoPlacesPostByCountryId", throwable);
                    callback.complete(false);
                }));
    }

    public void deleteCurrentTogoPlace(int index, final ReasonfulCallback callback, CompositeDisposable disposables) {
        // The reason is null both for an out-of-range index and for a request error.
        if (getUserToGoPlaces().size() <= index) {
            callback.complete(false, null);
            return;
        }
        UserTogoPlace userTogoPlace = getUserToGoPlaces().get(index);
        disposables.add(MainApplication.API.userTogoPlacesDelete(userTogoPlace.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The entry is removed only when the result reports success, but the server's
                    // reason is passed on in both cases.
                    if (result.isSuccess()) {
                        getUserToGoPlaces().remove(userTogoPlace);
                        AppUtility.setUser(this);
                    }
                    callback.complete(result.isSuccess(), result.getReason());
                }, (throwable) -> {
                    Log.e(TAG, "Error in userTogoPlacesDelete", throwable);
                    callback.complete(false, null);
                }));
    }

    /**
     * 過去の旅行先を削除します
     */
    public void deleteUserTravelPlacePast(final int index, final Callback callback, CompositeDisposable disposables) {
        deleteUserTravelPlace(getUserTravelPlacesPast(), index, callback, disposables);
    }

    /**
     * 今後の旅行先を削除します
     */
    public void deleteUserTravelPlaceFuture(final int index, final Callback callback, CompositeDisposable disposables) {
        deleteUserTravelPlace(getUserTravelPlacesFuture(), index, callback, disposables);
    }

    /**
     * 決められたIndexの位置のuserTravelPlaceを削除する
     * リストからも削除します
     */
    private void deleteUserTravelPlace(final List<UserTravelPlace> userTravelPlaces, final int index, final Callback callback, CompositeDisposable disposables) {
        // Shared by the past and future variants; the list passed in is the one the entry is
        // looked up in and removed from.
        if (userTravelPlaces.size() <= index) {
            callback.complete(false);
            return;
        }

        UserTravelPlace travelPlace = userTravelPlaces.get(index);
        disposables.add(MainApplication.API.userTravelPlacesDelete(travelPlace.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // As with living places, the result content is not checked before removal.
                    userTravelPlaces.remove(travelPlace);
                    AppUtility.setUser(this);
                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in  userTravelPlacesDelete", throwable);
                    callback.complete(false);
                }));
    }

    /**
     * 旅行先を作成します
     */
    public void createUserTravelPlace(UserTravelPlace userTravelPlace, final String startOn, final String endOn, final Callback callback, CompositeDisposable disposables) {
        // Sends the place's own start and end dates together with the separate startOn and endOn
        // strings.
        disposables.add(MainApplication.API.currentUserUserTravelPlacesPostByCountryId(userTravelPlace.getCountryId(), userTravelPlace.getStartOn(), userTravelPlace.getEndOn(), startOn, endOn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createdPlace -> {
                    // Resolves to add(UserTravelPlace), which sorts the new place into the past or
                    // future list.
                    add(createdPlace);
                    AppUtility.setUser(this);
                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in currentUserUserTravelPlacesPostByCountryId", throwable);
                    callback.complete(false);
                }));
    }

    private void add(UserTravelPlace userTravelPlace) {
        // A place with no start date is always filed as past.
        if (userTravelPlace.getStartOn() != null) {
            Calendar today = Calendar.getInstance();
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(userTravelPlace.getStartOn());
            // 開始日が今日以前なら過去、それ以外は未来
            int startYear = startCal.get(Calendar.YEAR);
            int todayYear = today.get(Calendar.YEAR);
            int startMonth = startCal.get(Calendar.MONTH);
            int todayMonth = today.get(Calendar.MONTH);
            // Compares calendar year, month and day in the device time zone. A trip that starts
            // today or earlier goes to the past list, one that starts tomorrow or later goes to
            // the future list, and either way it is inserted at the front.
            if (startYear < todayYear
                    || (startYear == todayYear && (startMonth < todayMonth
                    || (startMonth == todayMonth && startCal.get(Calendar.DAY_OF_MONTH) <= today.get(Calendar.DAY_OF_MONTH))))) {
                getUserTravelPlacesPast().add(0, userTravelPlace);
            } else
                getUserTravelPlacesFuture().add(0, userTravelPlace);
        } else {
            getUserTravelPlacesPast().add(0, userTravelPlace);
        }
    }

    public void createUserSnsAccount(UserSnsAccount.Type snsAccountType, String userName, String handleName, final Callback callback, CompositeDisposable disposables) {
        // The type's toString value is sent as the platform name.
        disposables.add(MainApplication.API.userSnsAccountsCreate(snsAccountType.toString(), userName, handleName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userSnsAccount -> {
                    addUserSnsAccount(userSnsAccount);
                    AppUtility.setUser(this);
                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in  userSnsAccountsCreate", throwable);
                    callback.complete(false);
                }));
    }

    public void deleteUserSnsAccount(UserSnsAccount.Type snsAccountType, final Callback callback, CompositeDisposable disposables) {
        disposables.add(MainApplication.API.userSnsAccountsDelete(snsAccountType.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only the first local account whose platform equals the type is removed.
                    removeUserSnsAccount(snsAccountType);
                    AppUtility.setUser(this);
                    callback.complete(true);
                }, (throwable) -> {
                    Log.e(TAG, "Error in userSnsAccountsDelete", throwable);
                    callback.complete(false);
                }));
    }

    private void addUserSnsAccount(UserSnsAccount userSnsAccount) {
        // There is no lazy creation for this list, so it must have come from the server as
        // non-null.
        userSnsAccounts.add(userSnsAccount);
    }

    private void removeUserSnsAccount(UserSnsAccount.Type snsAccountType) {
        for (int i = 0; i < userSnsAccounts.size(); i++) {
            UserSnsAccount userSnsAccount = userSnsAccounts.get(i);
            // Stops at the first match, so duplicate platforms beyond the first stay in the list.
            if (userSnsAccount.getPlatform().equals(snsAccountType)) {
                userSnsAccounts.remove(i);
                break;
            }
        }
    }

    public List<UserSnsAccount> getUserSnsAccounts() {
        return userSnsAccounts;
    }

    /**
     * Returns the first account whose platform equals the type, or null when none matches; the
     * list must be non-null.
     */
    public UserSnsAccount getUserSnsAccountByType(UserSnsAccount.Type type) {
        UserSnsAccount account = null;
        for (int i = 0; i < userSnsAccounts.size(); i++) {
            UserSnsAccount temp = userSnsAccounts.get(i);
            if (type.equals(temp.getPlatform())) {
                account = temp;
                break;
            }
        }
        return account;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public GooglePlaySubscription getGooglePlaySubscription() {
        return googlePlaySubscription;
    }

    public void setGooglePlaySubscription(GooglePlaySubscription googlePlaySubscription) {
        this.googlePlaySubscription = googlePlaySubscription;
    }

    /**
     * パスワードが設定されているかどうか
     *
     * @return 設定されている場合true
     */
    public boolean getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public boolean isFBConnected() {
        return FBConnected;
    }

    public void setFBConnected(boolean FBConnected) {
        this.FBConnected = FBConnected;
    }

    public int getFollowingCount() {
        return followingCount;
    }


    public int getFollowersCount() {
        return followersCount;
    }

    public int getTimelineThreadsCount() {
        return timelineThreadsCount;
    }

    @Override
    public int hashCode() {
        // Uses only the id, consistent with equals, so users with the same id share a hash and are
        // interchangeable in hash sets and maps.
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        // Equality rests on id alone, so two copies of the same user with different field values
        // compare equal.
        if (obj instanceof User) {
            if (this.id == ((User) obj).id)
                return true;
        }
        return false;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public int getBirthDay() {
        return birthDay;
    }

    public ExtraItem getProfilePictureFrame() {
        return profilePictureFrame;
    }

    public ExtraItem getProfileBanner() {
        return profileBanner;
    }

    public String getProfileBannerUrl() {
        // Null when no banner was sent; otherwise the banner item supplies the URL.
        if (profileBanner == null) return null;
        return profileBanner.getImageUrl();
    }

    public String getProfilePictureFrameUrl() {
        if (profilePictureFrame == null) return null;
        return profilePictureFrame.getImageUrl();
    }

    /**
     * Facebook連携の結果を受け取るインターフェース
     */
    public interface FacebookAuthCallback {
        /**
         * Each attempt through createAuthenticationFromFacebook ends in one of these four methods:
         * already linked, linked to another account, failed, or linked.
         */
        void alreadyConnected();

        void duplicated();

        void failure();

        void success();
    }

    /**
     * Callbackインターフェース
     */
    public static interface Callback {
        /**
         * 完了時に呼ばれるメソッド
         *
         * @param succeeded 成功時にtrue
         */
        void complete(boolean succeeded);
    }

    /**
     * Callbackインターフェース
     */
    public static interface ReasonfulCallback {
        /**
         * 完了時に呼ばれるメソッド
         *
         * @param succeeded 成功時にtrue
         */
        void complete(boolean succeeded, String message);
    }

    public static Data deSerializeFromString(String stringValue) {
        Data result = null;
        // A null string returns null before any decoding.
        if (stringValue == null) return result;

        // Base64 decoding runs outside the try block, so malformed Base64 input throws to the
        // caller instead of being logged.
        byte[] yourBytes = Base64.decode(stringValue.getBytes(), Base64.DEFAULT);

        ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
        DecompressibleInputStream gzipIn;
        try {
            gzipIn = new DecompressibleInputStream(bis);
            // Reads a single object from the decoded bytes and casts it to Data. Read or cast
            // errors are logged, and the method returns null.
            result = (Data) gzipIn.readObject();

        } catch (Exception e) {
            Log.e(TAG, "Error in deSerializeFromString", e);
        }
        return result;
    }

    public boolean isSuggestionsTarget() {
        // Always false for this class.
        return false;
    }
}
