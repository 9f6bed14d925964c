/*
 * Drives the app's own API client against the test backend that BackendTestRunner starts once per
 * JVM. Each test signs in through session, after which later calls go out as that user. It then
 * checks one write by a following read. blockingFirst waits for each call's first value, so the
 * calls run strictly in order. The backend's data outlives a single test, so each read picks out
 * what the test itself just created, by id or by position.
 */
package com.soltalio.api;

import static com.soltalio.MainApplication.API;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.soltalio.BackendTestRunner;
import com.soltalio.data.CampaignRanking;
import com.soltalio.data.CfPaymentComment;
import com.soltalio.data.Message;
import com.soltalio.data.Notification;
import com.soltalio.data.TimelineComment;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TextUtility;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Each group of calls through the app's own MainApplication.API, against the backend stand-in,
 * reads back what an earlier call stored.
 */
@RunWith(BackendTestRunner.class)
public class ApiServiceTest {

    private static void login(String email, String password) {
        // The session result must be a success. usersAndSessions shows the app then holds a
        // session id, which the later calls in the test use.
        assertTrue(API.session(email, password).blockingFirst().isSuccess());
    }

    /** Posts with a photo, as the app always does (TimelineThread.uploadPhotoThread): feeds show each post's first photo. */
    private static TimelineThread post(String text, String categoryId) {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // An 8×8 blank bitmap compressed to JPEG gives a small but valid image body for the
        // "image" part.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        okhttp3.MultipartBody.Part photo = okhttp3.MultipartBody.Part.createFormData("image", "photo.jpg",
                okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), jpeg.toByteArray()));
        // Only the photo, the text and, when given, the category id are sent, and every other part
        // is null. The category id travels as a text body, so category 3 is posted as "3".
        return API.timelineThreadCreate(photo, null, null, null, TextUtility.buildStringBody(text), null, null,
                categoryId == null ? null : TextUtility.buildStringBody(categoryId), null).blockingFirst();
    }

    private static TimelineComment comment(int threadId, String text, Integer giftId) {
        // A gift id goes with a final argument of 1, so a gift comment sends one of that gift. A
        // plain comment passes null for both.
        return API.timelineCommentCreate(threadId, TextUtility.buildStringBody(text), null, null, null, giftId, null,
                giftId == null ? null : 1).blockingFirst();
    }

    @Test
    public void usersAndSessions() {
        // A wrong password still emits a result, one whose isSuccess is false, so blockingFirst
        // returns instead of throwing.
        assertFalse(API.session("alice@example.com", "wrong").blockingFirst().isSuccess());
        login("alice@example.com", "alice-pass");
        assertNotNull(AppUtility.getSessionId());
        User me = API.currentUserShow().blockingFirst();
        assertEquals("alice@example.com", me.getEmail());
        API.currentUserName("Alice K").blockingFirst();
        // The new name is read back through userShow by id, not through the current-user call, so
        // the check is on the stored user.
        assertEquals("Alice K", API.userShow(me.id).blockingFirst().name);
    }

    @Test
    public void timelineThreadsAndComments() {
        login("alice@example.com", "alice-pass");
        TimelineThread t = post("Tea in Uji", null);
        assertEquals("Tea in Uji", API.timelineThreadShow(t.id).blockingFirst().text);
        TimelineComment c = comment(t.id, "So green", null);
        // Page 1 of a thread that was just created holds only this comment, so index 0 is the
        // comment created above.
        TimelineComment read = API.timelineCommentIndex(t.id, 1).blockingFirst().get(0);
        assertEquals(c.id, read.id);
        assertEquals("So green", read.getText());
    }

    @Test
    public void messages() {
        login("alice@example.com", "alice-pass");
        Message sent = API.messageCreate(1, TextUtility.buildStringBody("Tudo bem!"), null, null, null, null, false, null, null, null).blockingFirst();
        // A page lists its messages oldest first, as the chat adds them above the newer ones.
        java.util.List<Message> page = API.messagesOfMessageGroup(1, 1, false).blockingFirst();
        Message read = page.get(page.size() - 1);
        assertEquals(sent.id, read.id);
        assertEquals("Tudo bem!", read.text);
    }

    @Test
    public void notifications() {
        login("bruno@example.com", "bruno-pass");
        // A second user comments on thread 1, and then the first user signs in. The assertions
        // expect the first user's newest notification to be that comment: unread, with resource id
        // 1.
        comment(1, "Great lunch", null);
        login("alice@example.com", "alice-pass");
        Notification n = API.notifications(1).blockingFirst().get(0);
        assertEquals("comment", n.getActionName());
        assertEquals(1, n.getResourceId());
        assertFalse(n.isRead());
        // Marks the notification read by its id. The next listing must show the same first entry
        // as read.
        assertTrue(API.notificationsRead(n.getId()).blockingFirst().isSuccess());
        assertTrue(API.notifications(1).blockingFirst().get(0).isRead());
    }

    @Test
    public void giftsAndPoints() {
        login("alice@example.com", "alice-pass");
        int points = API.currentUserPoint().blockingFirst().getPoint();
        // Both figures are read before the gift, so the check is on differences. For example, 1000
        // points before means 950 after, and a gift total of 200 becomes 250.
        int received = API.usersGiftSummary(2, 10).blockingFirst().getTotalGiftPoint();
        // Gift 2 is sent once on thread 2. The assertions expect that to cost the sender 50 points
        // and to add 50 to user 2's gift summary.
        TimelineComment c = comment(2, "For you", 2);
        assertEquals(2, c.getGift().getId());
        assertEquals(points - 50, API.currentUserPoint().blockingFirst().getPoint());
        assertEquals(received + 50, API.usersGiftSummary(2, 10).blockingFirst().getTotalGiftPoint());
    }

    @Test
    public void stickers() {
        login("alice@example.com", "alice-pass");
        UserStickerPackage p = API.userStickerPackageCreate(2).blockingFirst();
        // Moving the new package to the top of the order makes it the first entry in the list that
        // is read next.
        API.userStickerPackagesUpdateOrd(p.getId()).blockingFirst();
        UserStickerPackage first = API.userStickerPackages().blockingFirst().get(0);
        assertEquals(p.getId(), first.getId());
        assertEquals(2, first.getStickerPackage().getId());
        assertTrue(API.stickerPackageShow(2).blockingFirst().isOwned());
    }

    @Test
    public void crowdfunding() {
        login("alice@example.com", "alice-pass");
        API.replyCfPaymentComment(1, "Thank you!").blockingFirst();
        // After the reply, payment 1's comment still holds its original text and carries the reply
        // under getReply.
        CfPaymentComment comment = API.cfPayment(1, null).blockingFirst().getComment();
        assertEquals("Boa sorte!", comment.getText());
        assertEquals("Thank you!", comment.getReply().getText());
    }

    @Test
    public void campaigns() {
        login("alice@example.com", "alice-pass");
        assertEquals("Spring photo contest", API.campaigns("in_session").blockingFirst().get(0).getTitle());
        // The query with "1" as its third argument is expected to list category 3 first. The post
        // then goes into category 3, which makes it an entry of campaign 1.
        assertEquals(3, API.timelineCategories(null, null, "1").blockingFirst().get(0).id);
        TimelineThread entry = post("Plum blossoms", "3");
        boolean ranked = false;
        for (CampaignRanking r : API.campaignRankings(1, false).blockingFirst().getCampaignRankings())
            for (TimelineThread t : r.getTimelineThreads()) ranked |= t.id == entry.id && r.getUser().id == 1;
        assertTrue(ranked);
    }

    @Test
    public void search() {
        // Creating a user needs no session. The search that follows uses a lower-case part of the
        // new user's name and expects that user first.
        User created = API.userCreate("Zoltan Quist", "en", "zoltan@example.com", null, null, 1, null, "jp", "jp", "device-1").blockingFirst();
        assertEquals(created.id, API.usersFind("quist", null, 1, false).blockingFirst().get(0).id);
        TimelineThread t = post("Night ride #ebikes", null);
        // The hashtag written in the post text becomes the post's first hashtag. The hashtag feed
        // is then queried by that hashtag's id.
        int hashtagId = t.getHashtags().get(0).getId();
        TimelineThread found = API.timelineThreadsIndex(Map.of("type", "hashtag", "hashtag_id", String.valueOf(hashtagId))).blockingFirst().get(0);
        assertEquals(t.id, found.id);
    }
}
