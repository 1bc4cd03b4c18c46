/*
 * Drives the list pages under the home tabs from the main screen, while other users' phones are
 * played by plain HTTP calls to the backend's REST API through rest and post. page switches tabs
 * and waits for the chosen fragment, started takes the next started activity, and row finds a
 * visible list row by its text. The tests cover sorting and opening shows, what each page lists,
 * paging to the end of long lists, and the checks a tap makes before opening a room or clip.
 */
package app.home;

import static kr.zalbevio.blabla.ui.MainActivityTest.openMain;
import static kr.zalbevio.blabla.ui.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.dialog.JoinRequestDialog;
import app.seltano.SeltaNoFragment;
import app.valtaria.callbacks.ValtaRiaListFragment;
import chat.message.ShowListAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlayActivity;
import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;
import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.AppTest;
import ui.blarecord.BlaRecordListFragment;
import ui.blarecord.PlusListFragment;
import vn.blablaenm.blabla.R;

/** The live lists under the home tabs: shows, parties, records and record-plus. */
public class HomeTabsFragmentTest extends AppTest {

    /**
     * Clicks the tab and waits until the content slot holds a fragment of the given class, then
     * returns it; a tab that shows some other page keeps the wait from returning rather than
     * failing the cast.
     */
    static <T extends Fragment> T page(MainActivity main, View tab, Class<T> type) {
        HomeTabsFragment tabs = (HomeTabsFragment) main.currentFragment;
        tab.performClick();
        waitFor(() -> type.isInstance(tabs.getChildFragmentManager().findFragmentById(R.id.layout_content)));
        return type.cast(tabs.getChildFragmentManager().findFragmentById(R.id.layout_content));
    }

    /**
     * Peeks first so the wait does not consume the intent, then takes it, so the next call sees
     * only later starts.
     */
    static Intent started(MainActivity main) {
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsSortAndOpenARoom() {
        MainActivity main = openMain("token-alice", false);
        HomeTabsFragment tabs = (HomeTabsFragment) main.currentFragment;
        waitFor(() -> tabs.binding != null);
        ValtaRiaListFragment shows = page(main, tabs.binding.showTab, ValtaRiaListFragment.class);
        waitFor(() -> texts(shows.binding.recyclerView).contains("Bob's evening talk")
                && texts(shows.binding.recyclerView).contains("Alice plays piano"));
        // The shows page must not contain the text ended anywhere.
        assertTrue(!texts(shows.binding.recyclerView).contains("ended"));

        // the like order puts bob's liked show first, the latest order asks again and puts alice's newer one first
        assertTrue(texts(shows.binding.recyclerView).indexOf("Bob's evening talk") < texts(shows.binding.recyclerView).indexOf("Alice plays piano"));
        // Counted before the tap, so the wait below sees the latest order's own request rather
        // than the first load's.
        long asked = backend.requests().stream().filter("GET blas/shows"::equals).count();
        shows.binding.layoutOrderLast.performClick();
        waitFor(() -> backend.requests().stream().filter("GET blas/shows"::equals).count() > asked
                && texts(shows.binding.recyclerView).contains("Bob's evening talk")
                && texts(shows.binding.recyclerView).contains("Alice plays piano")
                && texts(shows.binding.recyclerView).indexOf("Alice plays piano") < texts(shows.binding.recyclerView).indexOf("Bob's evening talk"));

        // tapping bob's show opens it for alice
        int bob = texts(shows.binding.recyclerView).indexOf("Bob's evening talk") < texts(shows.binding.recyclerView).indexOf("Alice plays piano") ? 0 : 1;
        // bob is that show's adapter position among the first two rows; once the latest order puts
        // the other show first, it is 1.
        shows.adapter.notifyDataSetChanged();
        ((chat.message.ShowListAdapter.ShowViewHolder) shows.binding.recyclerView.findViewHolderForAdapterPosition(bob)).binding.coverImage.performClick();
        Intent open = started(main);
        assertEquals(ValtaRiaPlayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("bla_id", -1));

        // a subscribers-only show is marked so on its card, an open one is not
        String host = signUp("clubhost");
        // Marked subscribers-only with subscriber_only=y, then started so it is live; tapping the
        // latest order again reloads the list to include it.
        int club = post(host, "blas", "kind", "show", "title", "Members only night", "category_id", "1", "subscriber_only", "y").get("id").getAsInt();
        post(host, "blas/" + club + "/start");
        shows.binding.layoutOrderLast.performClick();
        waitFor(() -> texts(shows.binding.recyclerView).contains("Members only night"));
        // Each card has its own subscription mark: visible on the members-only show and gone on
        // the ordinary one.
        assertEquals(View.VISIBLE, row(shows.binding.recyclerView, "Members only night").findViewById(R.id.iv_subscription).getVisibility());
        assertEquals(View.GONE, row(shows.binding.recyclerView, "Bob's evening talk").findViewById(R.id.iv_subscription).getVisibility());
    }

    @Test
    public void partiesRecordsAndPlusListAndOpen() {
        MainActivity main = openMain("token-alice", false);
        HomeTabsFragment tabs = (HomeTabsFragment) main.currentFragment;
        waitFor(() -> tabs.binding != null);

        SeltaNoFragment parties = page(main, tabs.binding.partyTab, SeltaNoFragment.class);
        waitFor(() -> texts(parties.binding.recyclerView).contains("Chloe's game party")
                && texts(parties.binding.recyclerView).contains("Bob's open party"));
        // every party card shows how one joins it, live or not yet started
        assertEquals(View.VISIBLE, row(parties.binding.recyclerView, "Bob's open party").findViewById(R.id.iv_party_type).getVisibility());

        BlaRecordListFragment records = page(main, tabs.binding.recordTab, BlaRecordListFragment.class);
        waitFor(() -> texts(records.binding.recyclerView).contains("A short piano piece")
                && texts(records.binding.recyclerView).contains("Best of the morning"));
        PlusListFragment plus = page(main, tabs.binding.plusTab, PlusListFragment.class);
        // The category name is looked for anywhere in the page's root, while the clip title must
        // be in the list itself.
        waitFor(() -> texts(plus.binding.getRoot()).contains("Sleep") && texts(plus.binding.recyclerView).contains("Rain at night"));
    }

    /** A call to the backend's REST API the way another user's phone makes it. */
    static JsonObject rest(String token, String method, String path, RequestBody body) {
        // Builds a request with the given method and body against the backend; the token header is
        // added only when a token is given, since signUp has none.
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).method(method, body);
        if (token != null) {
            request.header("X-BLABLA-TOKEN", token);
        }
        // The response is closed through try-with-resources. Any non-2xx answer fails the test
        // with the path and body text, and a network error fails it as an AssertionError wrapping
        // the IOException.
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new AssertionError(path + ": " + text);
            }
            // Every answer is parsed as a JSON object, so a reply that is an array or plain text
            // throws from the parser.
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A form post, as the app sends it: pairs of name and value. */
    static JsonObject post(String token, String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        // Reads the form two at a time, so "title", "X", "kind", "show" gives title=X and
        // kind=show; an odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        return rest(token, "POST", path, body.build());
    }

    /** A new member's phone: signs up and returns its token. */
    static String signUp(String name) {
        // Builds the email from the name, with a fixed password and birth date, and returns the
        // token field of the answer.
        return post(null, "users", "email", name + "@blabla.test", "password", "secret123", "birth", "1990-01-01").get("token").getAsString();
    }

    /** The host's phone creates a room of the kind (started when live) and returns its id. */
    static int room(String token, String kind, String title, boolean live) {
        // Every room gets category 1. A live room is also started with a second post, and the id
        // from the creation answer is returned either way.
        int id = post(token, "blas", "kind", kind, "title", title, "category_id", "1").get("id").getAsInt();
        if (live) {
            post(token, "blas/" + id + "/start");
        }
        return id;
    }

    /** The host records a clip in its own room. */
    static void record(String token, int blaId, String title, boolean adult) {
        // A multipart form like the app's upload, with the duration fixed at 30 and adult sent as
        // the text true or false.
        rest(token, "POST", "bla_records", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("bla_id", "" + blaId).addFormDataPart("title", title).addFormDataPart("duration", "30")
                .addFormDataPart("adult", "" + adult)
                .addFormDataPart("record_file", "clip.m4a", RequestBody.create(new byte[64], MediaType.parse("audio/mp4"))).build());
    }

    /** The list's row that shows the text. */
    static View row(RecyclerView list, String text) {
        // Looks only at attached children, so a row scrolled out of view is not found; the first
        // match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static boolean showsAll(View list, String prefix, int n) {
        // Requires every number from 1 to n followed by "|", so "Show 1|" is not satisfied by a
        // list holding only "Show 12|"; with n of zero it is true.
        for (int i = 1; i <= n; i++) {
            if (!texts(list).contains(prefix + i + "|")) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void listsAppendTheNextPageAtTheEnd() {
        // 21 more hosts on their phones: a live show, an open party and a clip each
        for (int i = 1; i <= 21; i++) {
            String token = signUp("host" + i);
            int show = room(token, "show", "Show " + i, true);
            // Parties are left unstarted, and the party page must list them all the same.
            room(token, "party", "Party " + i, false);
            record(token, show, "Clip " + i, false);
        }
        MainActivity main = openMain("token-alice", false);
        HomeTabsFragment tabs = (HomeTabsFragment) main.currentFragment;
        waitFor(() -> tabs.binding != null);

        ValtaRiaListFragment shows = page(main, tabs.binding.showTab, ValtaRiaListFragment.class);
        // The first load must show at least 20 items before the scroll to the end asks for more.
        waitFor(() -> shows.adapter.getItemCount() >= 20);
        shows.binding.recyclerView.scrollBy(0, 100000);
        // 23 here, and for parties, is the 21 new items plus two already in the backend; the
        // records list ends at 24, so three clips were there before.
        waitFor(() -> shows.adapter.getItemCount() == 23 && showsAll(shows.binding.recyclerView, "Show ", 21)
                && texts(shows.binding.recyclerView).contains("Bob's evening talk"));

        SeltaNoFragment parties = page(main, tabs.binding.partyTab, SeltaNoFragment.class);
        waitFor(() -> parties.adapter.getItemCount() >= 20);
        parties.binding.recyclerView.scrollBy(0, 100000);
        waitFor(() -> parties.adapter.getItemCount() == 23 && showsAll(parties.binding.recyclerView, "Party ", 21));

        BlaRecordListFragment records = page(main, tabs.binding.recordTab, BlaRecordListFragment.class);
        waitFor(() -> records.adapter.getItemCount() >= 20);
        records.binding.recyclerView.scrollBy(0, 100000);
        waitFor(() -> records.adapter.getItemCount() == 24 && showsAll(records.binding.recyclerView, "Clip ", 21)
                && texts(records.binding.recyclerView).contains("A short piano piece"));
    }

    @Test
    public void aTapChecksAdultAuthJoinRequestAndLive() {
        // An adult-only clip in room 1, and a live show in a separate room that is ended later in
        // this test.
        record("token-bob", 1, "Late night stories", true);
        int dans = room("token-dan", "show", "Dan's quiz", true);

        // a logged-out tap on a party asks to log in first
        MainActivity guest = openMain(null, false);
        HomeTabsFragment guestTabs = (HomeTabsFragment) guest.currentFragment;
        waitFor(() -> guestTabs.binding != null);
        SeltaNoFragment guestParties = page(guest, guestTabs.binding.partyTab, SeltaNoFragment.class);
        waitFor(() -> texts(guestParties.binding.recyclerView).contains("Chloe's game party"));
        // row gives the card itself, so the tap lands on the whole row.
        row(guestParties.binding.recyclerView, "Chloe's game party").performClick();
        // A guest's tap must start the login screen, not the party.
        assertEquals(GlobalLoginActivity.class.getName(), started(guest).getComponent().getClassName());

        // chloe has no adult auth: the adult-only clip shows the adult message instead of playing
        MainActivity chloe = openMain("token-chloe", false);
        HomeTabsFragment chloeTabs = (HomeTabsFragment) chloe.currentFragment;
        waitFor(() -> chloeTabs.binding != null);
        BlaRecordListFragment chloeRecords = page(chloe, chloeTabs.binding.recordTab, BlaRecordListFragment.class);
        waitFor(() -> texts(chloeRecords.binding.recyclerView).contains("Late night stories"));
        row(chloeRecords.binding.recyclerView, "Late night stories").performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(chloe.getString(R.string.adult_auth_check_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Nothing may start while the alert shows in place of the player.
        assertEquals(null, shadowOf(chloe).getNextStartedActivity());

        // alice is an authenticated adult: the clip plays
        MainActivity main = openMain("token-alice", false);
        HomeTabsFragment tabs = (HomeTabsFragment) main.currentFragment;
        waitFor(() -> tabs.binding != null);
        BlaRecordListFragment records = page(main, tabs.binding.recordTab, BlaRecordListFragment.class);
        waitFor(() -> texts(records.binding.recyclerView).contains("Late night stories"));
        row(records.binding.recyclerView, "Late night stories").performClick();
        assertEquals(BlaRecordPlayActivity.class.getName(), started(main).getComponent().getClassName());

        // chloe's party takes join requests: the request dialog opens
        SeltaNoFragment parties = page(main, tabs.binding.partyTab, SeltaNoFragment.class);
        waitFor(() -> texts(parties.binding.recyclerView).contains("Chloe's game party"));
        row(parties.binding.recyclerView, "Chloe's game party").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof JoinRequestDialog && ShadowDialog.getLatestDialog().isShowing());

        // dan ends his show after alice's list loaded: the tap tells her it has ended
        ValtaRiaListFragment shows = page(main, tabs.binding.showTab, ValtaRiaListFragment.class);
        waitFor(() -> texts(shows.binding.recyclerView).contains("Dan's quiz"));
        // The host ends the show after the list has loaded, so the card still shows it, and the
        // tap must learn of the end at tap time.
        post("token-dan", "blas/" + dans + "/end");
        View dan = row(shows.binding.recyclerView, "Dan's quiz");
        ((ShowListAdapter.ShowViewHolder) shows.binding.recyclerView.getChildViewHolder(dan)).binding.coverImage.performClick();
        waitFor(() -> main.getString(R.string.end_msg).equals(ShadowToast.getTextOfLatestToast()));
        // The record player's intent was already taken by started above, so an empty queue means
        // this tap started nothing.
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }
}
