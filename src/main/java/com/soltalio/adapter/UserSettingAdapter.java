/*
 * Shows the current user's profile as a list of labelled rows: buildListUserData reads the user
 * from AppUtility and fills a static list with one UserData per field, and getView renders each
 * row according to its LIST_ITEM_TYPE. Taps on a row or its edit label are passed on to the
 * ListView's item-click handling, while the birthdate clear button reports a null date to the
 * hosting context through OnDateClearListener. The constructor binds the listener first and then
 * builds the rows, so the list is filled before the adapter is first drawn.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.soltalio.R;
import com.soltalio.data.Country;
import com.soltalio.data.Interest;
import com.soltalio.data.User;
import com.soltalio.ui.CountryTextView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TimeUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Raw ArrayAdapter whose items are UserData rows, so getView casts each item back to UserData.
 */
public class UserSettingAdapter extends ArrayAdapter {
    private static final String TAG = UserSettingAdapter.class.getSimpleName();
    public static final String DELIMITER = ", ";
    /**
     * Static, so every instance shares this one list, which is also handed to super as the backing
     * list; buildListUserData changes it in place and does not call notifyDataSetChanged itself.
     */
    private static final List<UserData> listUserData = new ArrayList<>();

    private User currentUser;

    /**
     * Holds the hosting context when it implements OnDateClearListener, otherwise null; the clear
     * button checks for null before calling it.
     */
    private OnDateClearListener mListener;

    public UserSettingAdapter(Context context){
        super(context, R.layout.list_item_profile_text, listUserData);

        setListener();
        buildListUserData();
    }

    /**
     * Casts the context rather than taking a listener parameter; a context that does not implement
     * the interface is logged and leaves mListener null instead of failing construction.
     */
    private void setListener() {
        try {
            mListener = (OnDateClearListener) getContext();
        } catch (ClassCastException e) {
            Log.e(TAG, e.toString());
            mListener = null;
        }
    }
    /**
     * Rows are always added in the same order: name, birthdate, gender, language, speaking
     * languages, learning languages, interests, birth country, residence and, for non-Facebook
     * logins only, password. When AppUtility returns no user, the list is not cleared and keeps
     * whatever rows it held before.
     */
    public void buildListUserData(){
        currentUser = AppUtility.getUser();
        if (currentUser != null) {
            listUserData.clear();
            UserData name = new UserData(LIST_ITEM_TYPE.NAME, getContext().getString(R.string.label_name), currentUser.name);
            listUserData.add(name);

            UserData birthdate = new UserData(LIST_ITEM_TYPE.BIRTHDATE, getContext().getString(R.string.activity_profile_settings_label_birthdate), currentUser.birth_date);
            listUserData.add(birthdate);

            UserData gender = UserData.genderData(getContext(), currentUser.gender);
            listUserData.add(gender);

            UserData languages = UserData.languagesData(getContext(), currentUser.language_id);
            listUserData.add(languages);

            UserData speaking_lang = UserData.speakingLangsData(getContext(), currentUser.getSpeakingLanguages());
            listUserData.add(speaking_lang);

            UserData learning_lang = UserData.learningLangsData(getContext(), currentUser.getLearningLanguages());
            listUserData.add(learning_lang);

            UserData interests = UserData.interestsData(getContext(), currentUser.interests);
            listUserData.add(interests);

            UserData birth_country = new UserData(LIST_ITEM_TYPE.COUNTRY, getContext().getString(R.string.activity_profile_label_birth_country), currentUser.birth_country_id);
            listUserData.add(birth_country);

            UserData residence_country = new UserData(LIST_ITEM_TYPE.RESIDENCE, getContext().getString(R.string.activity_profile_label_residence), currentUser.residence_country_id);
            listUserData.add(residence_country);

            Log.d(TAG, "buildListUserData");

            // The row shows this fixed mask, not the user's real password.
            UserData password = new UserData(LIST_ITEM_TYPE.PASSWORD, getContext().getString(R.string.activity_profile_label_password), "********");
            if (!AppUtility.isUserLoggedInWithFacebook()) {
                listUserData.add(password);
            }
        }
    }

    /**
     * Parses the stored "yyyy-MM-dd" form, so "1990-04-12" gives a Date, while text such as
     * "12/04/1990" throws ParseException, which is logged and turned into null.
     */
    private Date convertToDate(String date_str) {
        Date date;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = df.parse(date_str);
        } catch (ParseException e) {
            Log.e("Localize date", e.getMessage());
            return null;
        }
        return date;
    }


    /**
     * Reuses convertView and its cached ViewHolder when given one, so every branch below sets the
     * clear button's visibility and the content text again to undo what an earlier row left on the
     * recycled view.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final UserData userData = (UserData) getItem(position);
        ViewHolder viewHolder;

        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_profile_text, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.txtTitle.setText(userData.title);

        // Final copies let the anonymous listener capture the row view and parent.
        final View cv = convertView;
        final ViewGroup vg = parent;
        // Both the row root and the edit label trigger the ListView's own item click with id 0, so
        // one OnItemClickListener on the list handles editing; the cast expects the parent to be a
        // ListView.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ListView) vg).performItemClick(cv, position, 0);
            }
        };
        viewHolder.containerRoot.setOnClickListener(listener);
        viewHolder.txtEdit.setOnClickListener(listener);

        switch (userData.type) {
            case NAME:
            case GENDER: {
                viewHolder.txtContent.setText(userData.contents.get(0));
                viewHolder.txtContent.setCountry(null);
                viewHolder.btnClear.setVisibility(View.GONE);
                break;
            }
            case BIRTHDATE: {
                String date_txt = null;
                // TextUtils.isEmpty is true for null as well as "", so an unset birthdate skips
                // parsing and keeps date_txt null.
                if (!TextUtils.isEmpty(userData.contents.get(0)) && userData.contents.get(0) != null) {
                    Date birthdate = convertToDate(userData.contents.get(0));
                    date_txt = birthdate == null ? "" : TimeUtility.formatDateToLocalFormat(birthdate);
                }

                // Trace: "1990-04-12" parses and formats to a non-empty local date, so the clear
                // button shows; an unparsable value gives "" and, like null, falls to the not-set
                // label with the button hidden.
                if (!TextUtils.isEmpty(date_txt)) {
                    viewHolder.btnClear.setVisibility(View.VISIBLE);
                    viewHolder.btnClear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing is reported as a null Date to the same callback that
                            // receives chosen dates.
                            if (mListener != null)
                                mListener.onDateSelectedListener(null);
                            Log.d(TAG, "btnClear onClick");
                        }
                    });
                } else {
                    date_txt = getContext().getResources().getString(R.string.label_not_set);
                    viewHolder.btnClear.setVisibility(View.GONE);
                }

                viewHolder.txtContent.setText(date_txt);
                viewHolder.txtContent.setCountry(null);
                break;
            }

            case COUNTRY:
            case RESIDENCE: {
                // A stored country id that resolves to a Country with a translated name is handed
                // to CountryTextView by id; otherwise the raw stored value is shown as plain text.
                Country country = CountryUtility.getCountry(userData.contents.get(0), getContext());
                if (country != null && !TextUtils.isEmpty(country.getTranslatedName(getContext()))) {
                    viewHolder.txtContent.setCountry(country.getId());
                } else {
                    viewHolder.txtContent.setText(userData.contents.get(0));
                }
                viewHolder.btnClear.setVisibility(View.GONE);
                break;
            }

            case LANGUAGES:
            case LEARNING_LANGUAGES:
            case SPEAKING_LANGUAGES: {
                // Each stored language id is turned into a display name and joined with DELIMITER,
                // so two ids give "name1, name2"; an empty list gives "".
                String languages = Stream.of(userData.contents)
                        .map(s -> LanguageUtility.getLanguageName(getContext(), s))
                        .collect(Collectors.joining(DELIMITER));
                viewHolder.txtContent.setText(languages);
                viewHolder.btnClear.setVisibility(View.GONE);
                viewHolder.txtContent.setCountry(null);
                break;
            }
            case INTERESTS: {
                // Interest rows already hold names, so they are joined directly with ", ".
                String delimitedString = Stream.of(userData.contents).collect(Collectors.joining(DELIMITER));
                viewHolder.txtContent.setText(delimitedString);
                viewHolder.btnClear.setVisibility(View.GONE);
                viewHolder.txtContent.setCountry(null);
                break;
            }

            case PASSWORD: {
                viewHolder.btnClear.setVisibility(View.GONE);
                viewHolder.txtContent.setText(userData.contents.get(0));
                viewHolder.txtContent.setCountry(null);
                break;
            }

        }
        return convertView;
    }

    /**
     * Caches the row's child views, bound by ButterKnife from the annotated ids, so recycled rows
     * skip repeated lookups.
     */
    static class ViewHolder {
        @BindView(R.id.container_root)
        View containerRoot;

        @BindView(R.id.txt_title)
        TextView txtTitle;

        @BindView(R.id.txt_content)
        CountryTextView txtContent;

        @BindView(R.id.txt_content_container)
        View txtContainer;

        @BindView(R.id.btn_clear)
        ImageButton btnClear;

        @BindView(R.id.txt_edit)
        View txtEdit;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDateClearListener{
        void onDateSelectedListener(Date date);
    }

    /**
     * One profile row: type selects the rendering branch in getView, title is the label, and
     * contents holds one value or several for the list-valued rows.
     */
    public static class UserData {
        LIST_ITEM_TYPE type;
        String title;
        List<String> contents;

        /**
         * A null list becomes an empty one so getView can always stream contents; a non-null list
         * is stored by reference, not copied.
         */
        public UserData(LIST_ITEM_TYPE type, String title, List<String> contents) {
            this.type = type;
            this.title = title;
            if (contents == null) {
                this.contents = new ArrayList<>();
            } else {
                this.contents = contents;
            }
        }

        /**
         * Wraps one value, which may itself be null, so contents.get(0) is always valid for
         * single-value rows.
         */
        public UserData(LIST_ITEM_TYPE type, String title, String content) {
            this.type = type;
            this.title = title;
            this.contents = new ArrayList<>();
            this.contents.add(content);

        }

        /**
         * GENDER_MALE and GENDER_FEMALE get their labels; any other value shows the not-set label.
         */
        public static UserData genderData(Context context, int gender) {
            String genderContent = null;
            switch (gender) {
                case User.GENDER_MALE:
                    genderContent = context.getResources().getString(R.string.message_sticker_item_male);
                    break;
                case User.GENDER_FEMALE:
                    genderContent = context.getResources().getString(R.string.message_sticker_item_female);
                    break;
                default:
                    genderContent = context.getResources().getString(R.string.label_not_set);
                    break;

            }
            return new UserData(LIST_ITEM_TYPE.GENDER, context.getString(R.string.label_gender), genderContent);
        }

        /**
         * The single interface language id is wrapped in a list so it shares the multi-language
         * rendering branch.
         */
        public static UserData languagesData(Context context, String language_id) {
            List<String> langs = new ArrayList<>();
            langs.add(language_id);
            return new UserData(LIST_ITEM_TYPE.LANGUAGES, context.getString(R.string.label_language), langs);
        }

        /**
         * A null interest list yields an empty contents list, which renders as an empty string.
         */
        public static UserData interestsData(Context context, List<Interest> interests) {
            List<String> contents = new ArrayList<>();
            if (interests != null) {
                for (Interest interest: interests) {
                    contents.add(interest.name);
                }
            }

            return new UserData(LIST_ITEM_TYPE.INTERESTS, context.getString(R.string.label_interests),
                    contents);
        }

        /**
         * Copies the given ids into a new list; languages must be non-null, since addAll on null
         * throws NullPointerException.
         */
        public static UserData speakingLangsData(Context context, List<String> languages) {
            List<String> langs = new ArrayList<>();
            langs.addAll(languages);

            return new UserData(LIST_ITEM_TYPE.SPEAKING_LANGUAGES, context.getString(R.string.label_speaking_languages), langs);
        }

        public static UserData learningLangsData(Context context, List<String> languages) {
            List<String> langs = new ArrayList<>();
            langs.addAll(languages);

            return new UserData(LIST_ITEM_TYPE.LEARNING_LANGUAGES, context.getString(R.string.label_learning_languages), langs);
        }

        public LIST_ITEM_TYPE getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Each constant selects one case of the switch in getView; NAME and GENDER, and COUNTRY and
     * RESIDENCE, share a branch.
     */
    public enum LIST_ITEM_TYPE {NAME, BIRTHDATE, GENDER, LANGUAGES, SPEAKING_LANGUAGES, LEARNING_LANGUAGES, INTERESTS, COUNTRY, RESIDENCE, PASSWORD }
}
