/*
 * Lists contact topics under two section headers and opens an email draft for the tapped topic.
 * onCreate builds the list, and initView gives the same list to ContactAdapter and to the click
 * listener, so a list position maps directly to an entry. Each non-header entry carries a
 * recipient and uses its title as the email subject. Its body comes from
 * EmailUtility.getUserIdAndVersion applied to a topic-specific prompt string.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.adapter.ContactAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.util.EmailUtility;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends BaseActivity {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.listview_contact) public ListView mListView;

    /**
     * Order matters: positions from the click listener index into this list, header rows included.
     */
    public List<Contact> contactList;

    public static void start(Context context) {
        Intent intent = new Intent(context, ContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, so the list exists before initListView reads it.
        contactList = createContactList();
        setContentView(R.layout.activity_contact);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.drawer_contact);
        initListView();
    }

    private void initListView() {
        ContactAdapter adapter = new ContactAdapter(this, contactList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Guards against positions outside the list; they are ignored.
            if (position >= 0 && position < contactList.size()) {
                Contact contact = contactList.get(position);
                // Header rows carry no email data, so a tap on them does nothing.
                if (!contact.isHeader()) {
                    EmailUtility.startEmail(this, contact.getEmailAddress(), contact.getEmailTitle(), contact.getEmailText());
                }
            }
        });
    }

    /**
     * Yields 10 entries: a header at position 0, two account topics, a header at position 3, then
     * six other topics.
     */
    private List<Contact> createContactList() {
        List<Contact> contactList = new ArrayList<>();

        contactList.add(new Contact(true, getString(R.string.contact_about_account)));
        contactList.add(createSignUp());
        contactList.add(createDeleteAccount());

        contactList.add(new Contact(true, getString(R.string.contact_others)));
        contactList.add(createRequestFeature());
        contactList.add(createReportError());
        contactList.add(createPrivacyAndSafety());
        contactList.add(createDataDownloadRequest());
        contactList.add(createAboutCrowdfunding());
        contactList.add(createOthers());

        return contactList;
    }

    private Contact createSignUp() {
        // The prompt varies by topic between question, request and problem text; the recipient
        // varies as well.
        String emailText = EmailUtility.getUserIdAndVersion(this, getString(R.string.inquiry_content_question_below));
        return new Contact(getString(R.string.inquiry_signup), "support@helpdesk.example", emailText);
    }

    private Contact createDeleteAccount() {
        String emailText = EmailUtility.getUserIdAndVersion(this, getString(R.string.inquiry_content_question_below));
        return new Contact(getString(R.string.inquiry_delete_account), "support@helpdesk.example", emailText);
    }

    private Contact createRequestFeature() {
        String emailText = EmailUtility.getUserIdAndVersion(this, getString(R.string.inquiry_content_request_below));
        // Feature requests and error reports use a second recipient address; every other topic
        // shares the first.
        return new Contact(getString(R.string.inquiery_request_feature), "feedback@app.example", emailText);
    }

    private Contact createReportError() {
        String emailText = EmailUtility.getUserIdAndVersion(this, getString(R.string.inquiry_content_problem_below));
        return new Contact(getString(R.string.inquiery_report_error), "feedback@app.example", emailText);
    }

    private Contact createPrivacyAndSafety() {
        String emailText = EmailUtility.getUserIdAndVersion(this, getString(R.string.inquiry_content_question_below));
        return new Contact(getString(R.string.inquiery_privacy_and_safety), "support@helpdesk.example", emailText);
    }

    private Contact createDataDownloadRequest() {
        String emailText = EmailUtility.getUserIdAndVersion(this, getString(R.string.inquiry_content_request_below));
        return new Contact(getString(R.string.inquiery_data_download_request), "support@helpdesk.example", emailText);
    }

    private Contact createAboutCrowdfunding() {
        String emailText = EmailUtility.getUserIdAndVersion(this, getString(R.string.inquiry_content_question_below));
        return new Contact(getString(R.string.inquiery_crowdfunding), "support@helpdesk.example", emailText);
    }

    private Contact createOthers() {
        String emailText = EmailUtility.getUserIdAndVersion(this, getString(R.string.inquiry_content_question_below));
        return new Contact(getString(R.string.inquiery_others), "support@helpdesk.example", emailText);
    }
    /**
     * Inner, non-static class, so each Contact holds a reference to the activity.
     */
    public class Contact {
        public boolean isHeader;
        public String title;
        public String emailAddress;
        public String emailTitle;
        public String emailText;

        private Contact(final String title, final String emailAddress, final String emailText) {
            // The email subject is the topic title itself.
            this(false, title, emailAddress, title, emailText);
        }

        private Contact(final boolean isHeader, final String title) {
            // Headers have null address, subject and text, which is why the click handler skips
            // them.
            this(isHeader, title, null, null, null);
        }

        public Contact(final boolean inIsHeader, final String inTitle, final String inEmailAddress, final String inEmailTitle, final String inEmailText) {
            isHeader = inIsHeader;
            title = inTitle;
            emailAddress = inEmailAddress;
            emailTitle = inEmailTitle;
            emailText = inEmailText;
        }

        public boolean isHeader() {
            return isHeader;
        }

        public String getTitle() {
            return title;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getEmailTitle() {
            return emailTitle;
        }

        public String getEmailText() {
            return emailText;
        }
    }
}
