/*
 * Drives the buyer's home screen, product detail and lesson player in Robolectric, with the buyer
 * signed in before each test. Views are found by walking the decor view tree for every match of an
 * id, because grids and lists repeat the same row ids, and a product's row is reached from its
 * title. The home counts as ready once six product titles show. Server state is read directly,
 * through TestSupport.call for favourites and a Retrofit client for the cart, so each test checks
 * both what the screen shows and what it sent.
 */
package com.mimerel.ibox;

import static com.mimerel.ibox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mimerel.ibox.ApiClients.ApiInterface;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.Buyer.Activities.BottomNavigationActivity;
import com.mimerel.ibox.Buyer.Activities.DetailActivity;
import com.mimerel.ibox.Buyer.Activities.PlayActivity;
import com.mimerel.ibox.Buyer.Models.CartModels;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The buyer's home, likes, a product's detail and its lessons. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndProductTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.signInBuyer();
    }

    /**
     * A depth-first walk that collects every view with the id, parents before children, so for a
     * list the result follows child order.
     */
    private static List<View> views(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    /**
     * Casts each match to TextView. An id shared with a non-text view would throw
     * ClassCastException.
     */
    private static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView(), id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** The home's product titles, in grid order. */
    private static List<String> products(Activity activity) {
        return texts(activity, R.id.description);
    }

    static View productRow(Activity activity, String title) {
        for (View view : views(activity.getWindow().getDecorView(), R.id.description)) {
            if (((TextView) view).getText().toString().equals(title)) {
                // Two levels above the title is the item view the RecyclerView holds. The like
                // test casts that item's parent to RecyclerView.
                return (View) view.getParent().getParent();
            }
        }
        throw new AssertionError("no row " + title);
    }

    static BottomNavigationActivity home() {
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        // Six is the home's product count, so reaching it means both the request and the binding
        // have finished.
        waitFor(() -> products(activity).size() == 6);
        return activity;
    }

    private static String serverFavourite(String productId) {
        try {
            // The home is asked for by user_id=1 without a token, so is_favorite reflects the
            // buyer's likes as stored on the server.
            JSONArray products = TestSupport.call(Urls.home, null, "user_id=1").getJSONArray("products");
            for (int i = 0; i < products.length(); i++) {
                if (products.getJSONObject(i).getString("id").equals(productId)) {
                    return products.getJSONObject(i).getString("is_favorite");
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a fresh client on each call. A product missing from the cart counts as 0, which the
     * out-of-stock test relies on.
     */
    private static int cartQuantity(String productId) {
        try {
            CartModels.Cart cart = new Retrofit.Builder().baseUrl(Urls.BaseUrl).addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiInterface.class).getCartList("1").execute().body();
            for (CartModels.Item item : cart.getItems()) {
                if (item.getId().equals(productId)) {
                    return item.getQuantity();
                }
            }
            return 0;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static DetailActivity detail(String productId) {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("product_id", productId)).setup().get();
        // nameTv stays empty until the product detail arrives, so a non-empty name marks the load
        // as done.
        waitFor(() -> !((TextView) activity.findViewById(R.id.nameTv)).getText().toString().isEmpty());
        return activity;
    }

    @Test
    public void homeShowsCategoriesAndProductsAndACategoryOnlyItsOwn() {
        BottomNavigationActivity activity = home();
        assertEquals(Arrays.asList("Clay Mug", "Terracotta Vase", "Watercolour Kit", "Canvas Print",
                "Macrame Wall Hanging", "Scented Candle Set"), products(activity));
        // Three categories show. Tapping the second narrows the grid to its two products.
        assertEquals(Arrays.asList("Pottery", "Painting", "Home"), texts(activity, R.id.id_txt_category));

        views(activity.getWindow().getDecorView(), R.id.id_card_category).get(1).performClick();
        waitFor(() -> products(activity).equals(Arrays.asList("Watercolour Kit", "Canvas Print")));

        // The cart icon starts CartListActivity; only the started intent is checked.
        activity.findViewById(R.id.cart).performClick();
        assertEquals("com.mimerel.ibox.Buyer.Activities.CartListActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likeAndUnlikeShowAfterPullToRefresh() throws Exception {
        BottomNavigationActivity activity = home();
        View mugLike = productRow(activity, "Clay Mug").findViewById(R.id.favouriteBtn);
        View vaseLike = productRow(activity, "Terracotta Vase").findViewById(R.id.favouriteBtn);
        // Initial server state: product 1 is not liked and product 2 is. The two taps reverse
        // both.
        assertFalse(mugLike.isSelected());
        assertTrue(vaseLike.isSelected());

        mugLike.performClick();
        vaseLike.performClick();
        waitFor(() -> serverFavourite("1").equals("true") && serverFavourite("2").equals("false"));

        // Bound again, as rows are when scrolled back into view, they keep the taps.
        ((RecyclerView) productRow(activity, "Clay Mug").getParent()).getAdapter().notifyDataSetChanged();
        // Runs the queued main-looper work, including the layout pass that rebinds the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(productRow(activity, "Clay Mug").findViewById(R.id.favouriteBtn).isSelected());
        assertFalse(productRow(activity, "Terracotta Vase").findViewById(R.id.favouriteBtn).isSelected());

        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is private and is read by reflection so the reload runs as a pull
        // would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> !refresh.isRefreshing() && products(activity).size() == 6);
        View reloadedMugLike = productRow(activity, "Clay Mug").findViewById(R.id.favouriteBtn);
        // The reload replaced the row's views, so the selected state now comes from the server's
        // answer, not from the tapped button.
        assertNotSame(mugLike, reloadedMugLike);
        assertTrue(reloadedMugLike.isSelected());
        assertFalse(productRow(activity, "Terracotta Vase").findViewById(R.id.favouriteBtn).isSelected());
    }

    @Test
    public void leavingTheHomeStopsTheBannersAutoScroll() {
        // Threads that exist before the home opens are excluded, so only timers the home starts
        // are collected. java.util.Timer names its threads "Timer-" followed by a number.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        BottomNavigationActivity activity = home();
        List<Thread> timers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        assertFalse(timers.isEmpty());

        // Switching to the orders tab leaves the home. The wait fails unless every collected timer
        // thread ends.
        activity.<BottomNavigationView>findViewById(R.id.bottomNavigation).setSelectedItemId(R.id.orders);
        waitFor(() -> timers.stream().noneMatch(Thread::isAlive));
    }

    @Test
    public void productOpensItsDetailAndAddToCartPutsItInTheCart() {
        BottomNavigationActivity home = home();
        productRow(home, "Watercolour Kit").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());

        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.nameTv)).getText().toString().equals("Watercolour Kit"));
        assertEquals("899.00", ((TextView) activity.findViewById(R.id.priceTv)).getText().toString());
        assertEquals("Available", ((TextView) activity.findViewById(R.id.status)).getText().toString());
        assertEquals("Sam Seller", ((TextView) activity.findViewById(R.id.nameOwnerTv)).getText().toString());

        // play_but adds the product to the cart, after which the server holds quantity 1 for
        // product 3.
        activity.findViewById(R.id.play_but).performClick();
        waitFor(() -> texts(activity, com.google.android.material.R.id.snackbar_text).contains("Added to cart."));
        assertEquals(1, cartQuantity("3"));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void outOfStockProductIsLabelledAndRefusedByTheCart() {
        DetailActivity activity = detail("4");
        assertEquals("Out of stock", ((TextView) activity.findViewById(R.id.status)).getText().toString());

        // The server refuses product 4, so the refusal message appears and its cart quantity stays
        // 0.
        activity.findViewById(R.id.play_but).performClick();
        waitFor(() -> texts(activity, com.google.android.material.R.id.snackbar_text).contains("This product is not available."));
        assertEquals(0, cartQuantity("4"));
    }

    @Test
    public void lessonOpensPlayActivityAndAnotherLessonPlaysInPlace() {
        DetailActivity detail = detail("1");
        RecyclerView lessons = detail.findViewById(R.id.recyclerviewItems);
        // Product 1 has two lessons. Tapping the first opens PlayActivity with the product's id.
        waitFor(() -> lessons.getChildCount() == 2);
        lessons.getChildAt(0).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("product_id"));

        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, next).setup().get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.profile));
        assertEquals("https://videos.example.com/ibox/mug-1.mp4", video.getVideoURIString());
        // START shows that play was requested on the video view.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        RecyclerView playList = activity.findViewById(R.id.recyclerviewItems);
        waitFor(() -> playList.getChildCount() == 2);
        // Tapping another lesson swaps the URI in the same video view and starts it without
        // launching a new activity.
        playList.getChildAt(1).performClick();
        assertEquals("https://videos.example.com/ibox/mug-2.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
