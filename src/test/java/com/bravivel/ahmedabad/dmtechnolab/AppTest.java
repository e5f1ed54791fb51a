/*
 * Runs the app end to end under Robolectric against the local stub API. The tall screen lets every
 * list row be laid out. Each test gets a fresh server and stops it afterwards. The helpers chain:
 * splash builds the first screen, launch lets one simulated second pass so MainActivity starts,
 * and loaded waits for the shop rows. fetch runs on a real thread, but its callback is posted to
 * the main looper, which moves only when idle is called.
 */
package com.bravivel.ahmedabad.dmtechnolab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import com.bravivel.ahmedabad.dmtechnolab.activitys.*;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AppTest {
    /**
     * Kept in a field so a test can stop it early and make later fetches fail.
     */
    HttpServer api;

    @Before
    public void startApi() throws Exception {
        api = stubs.RestaurantApiStub.start();
    }

    @After
    public void stopApi() {
        api.stop(0);
    }

    /**
     * Moves the main looper's clock forward, running the posted tasks that fall due in that span,
     * such as delayed starts.
     */
    static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /**
     * Takes the intent the activity last started, checks its target class and builds that activity
     * from the same intent so the extras arrive; if nothing was started, the intent is null and
     * the test fails here.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static SplashScreenActivity splash() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    static RecyclerView launch() throws Exception {
        SplashScreenActivity splash = splash();
        idle(1000);
        return loaded(next(splash, MainActivity.class), R.id.rvShops);
    }

    static RecyclerView loaded(Activity activity, int id) throws Exception {
        RecyclerView list = activity.findViewById(id);
        // Checks at once, then up to 100 rounds: the real sleep lets the worker thread finish and
        // idle runs its posted callback. The list is returned even if it is still empty, about 5 s
        // later, so callers can assert on an empty list.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            idle(50);
        }
        return list;
    }

    // the texts of these views in each row of a list
    static String texts(ViewGroup list, int... ids) {
        // Appends each view's text and a bar, row by row; two rows read with two ids give
        // "a|b|c|d|". Only rows laid out as children are read.
        String texts = "";
        for (int row = 0; row < list.getChildCount(); row++) {
            for (int id : ids) {
                texts += ((TextView) list.getChildAt(row).findViewById(id)).getText() + "|";
            }
        }
        return texts;
    }

    static String screenText(Activity activity) {
        // Assumes the layout's root view is a TextView.
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void splashOpensMainOneSecondLaterOnlyWhenOnline() {
        SplashScreenActivity splash = splash();
        assertEquals("Coffee Shops", screenText(splash));
        // 900 ms falls short of the one-second delay; 100 ms more reaches it.
        idle(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertNotNull(shadowOf(splash).getNextStartedActivity());

        // With no active network, the splash must start nothing even after 5 s.
        shadowOf(splash.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash = splash();
        idle(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void listShowsCoffeeShopsHighestRatedFirstInAlternatingRows() throws Exception {
        RecyclerView list = launch();
        // Three shops sorted by rating, 4.6, 3.9 and then 3.2, with six fields per row.
        assertEquals("Bean Room|4.6|Coffee|SG Road|500|890|Brew Lane|3.9|Cafe, Coffee|Law Garden|400|210|Coffee Cup|3.2|Tea|Paldi|300|75|",
                texts(list, R.id.tvResturentName, R.id.tvRating, R.id.tvFoodType, R.id.tvRatingAddress, R.id.tvCost, R.id.tvVotes));
        for (int row = 0; row < 3; row++) {
            // odd rows: the left layout
            assertEquals(row % 2 == 1, list.getChildAt(row).findViewById(R.id.profile_image).getLeft() == 0);
        }
        // Row 0 must show its rating on an opaque background of exactly this color.
        assertEquals(0xFF5BA829, ((ColorDrawable) list.getChildAt(0).findViewById(R.id.tvRating).getBackground()).getColor());

        // With the server down, fetch fails, so a fresh launch ends with no rows after loaded's
        // full wait.
        api.stop(0);
        assertEquals(0, launch().getAdapter().getItemCount());
    }

    @Test
    public void tappingAShopListsItsReviewsPastOneWithoutUser() throws Exception {
        RecyclerView list = launch();
        // Clicking the first card must open the details for that shop, titled with its name.
        list.getChildAt(0).findViewById(R.id.cvMain).performClick();
        ResturentDetails details = next((Activity) list.getContext(), ResturentDetails.class);
        assertEquals("Bean Room", details.getTitle());
        RecyclerView reviews = loaded(details, R.id.rvReviews);
        // The middle review has no user, so all four of its fields render blank, which gives the
        // run of bars.
        assertEquals("Asha|5.0|2 days ago|Best brew.|||||Ravi|3.5|1 year ago|Nice.|",
                texts(reviews, R.id.tvUserName, R.id.tvRating, R.id.tvDays, R.id.tvReviewText));
        // The date text must use a typeface other than a plain TextView's default.
        assertNotEquals(new TextView(details).getTypeface(), ((TextView) reviews.findViewById(R.id.tvDays)).getTypeface());
    }

    /**
     * Opens the menu, taps one row and checks that the menu hid itself; returns the activity so
     * the caller can read what was started.
     */
    static MainActivity tapMenu(int row) throws Exception {
        MainActivity main = (MainActivity) launch().getContext();
        main.findViewById(R.id.btnMenu).performClick();
        idle(50);
        ViewGroup menu = main.findViewById(R.id.rvMenu);
        menu.getChildAt(row).performClick();
        assertEquals(View.GONE, menu.getVisibility());
        return main;
    }

    @Test
    public void menuAboutUsOpensTheAboutText() throws Exception {
        AboutUsActivity about = next(tapMenu(0), AboutUsActivity.class);
        assertEquals(about.getString(R.string.about_us), screenText(about));
    }

    @Test
    public void menuShareSendsTheStoreLinkThroughAChooser() throws Exception {
        // Share starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent; four values are
        // joined into one string so a single assertion checks them all.
        Intent chooser = shadowOf(tapMenu(1)).getNextStartedActivity(), send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("choose one " + Intent.ACTION_SEND + " text/plain Coffee Shops", chooser.getStringExtra(Intent.EXTRA_TITLE)
                + " " + send.getAction() + " " + send.getType() + " " + send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).trim().endsWith("?id=com.bravivel.ahmedabad.dmtechnolab"));
    }
}
