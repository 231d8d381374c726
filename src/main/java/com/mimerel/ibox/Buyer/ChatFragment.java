/*
 * Shows the signed-in user's chat conversations in a paged list filled from the conversations
 * endpoint. Resuming the screen, pulling to refresh, or receiving an "enabled" EnableEvent resets
 * to page 1 and reloads. Scrolling to the last row asks for the next page. ConversationsRestApi
 * handles each answer: it replaces or extends the row list, then calls getFriend to fill in each
 * row's other party from a profile request cached per user id. The isLoading flag lets only one
 * scroll-triggered load run at a time, and EventBus registration is tied to onStart and onStop.
 */
package com.mimerel.ibox.Buyer;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.WebReq;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.R;
import com.mimerel.ibox.Seller.Chat.ChatUsersAdapter;
import com.mimerel.ibox.Seller.Chat.UserChatModel;
import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends Fragment {

    private Handler handler = new Handler();
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView defaultTv;
    private ListView listView;
    private ProgressBar progressBar;
    private RelativeLayout rootLayout;
    private ArrayList<UserChatModel> mUsersData;
    private ChatUsersAdapter chatUsersAdapter;
    private UserChatModel userchatmodel;
    private Runnable runnableCode;
    /**
     * page is the page asked for next. totolPages comes from the last successful answer and stays
     * 0 until one arrives.
     */
    private int page = 1, totolPages = 0;
    String friend_name, friend_photo, last_message, unread, user_name;
    String friend_id, user_id, conversation_id, last_message_time;
    /**
     * Set when a scroll starts a page load, cleared by a successful answer or a failure. It is
     * also set when the server answers with a non-200 status, which stops scroll loading until a
     * later success.
     */
    private boolean isLoading = false;
    /**
     * Profile JSON per user id, kept for the life of this fragment instance so refreshes do not
     * request a profile again.
     */
    private final HashMap<String, JSONObject> friends = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        return viewBinding(rootView);
    }

    private View viewBinding(View rootView) {
        swipeRefreshLayout = rootView.findViewById(R.id.refresh);
        // The spinner shows at once because onResume starts the first load.
        swipeRefreshLayout.setRefreshing(true);
        defaultTv = rootView.findViewById(R.id.defaultTv);
        listView = rootView.findViewById(R.id.chatUsersList);
        rootLayout = rootView.findViewById(R.id.rootLayout);
        progressBar = rootView.findViewById(R.id.progress_bar);
        mUsersData = new ArrayList<>();
        // The adapter holds mUsersData itself, so changes to that list show after
        // notifyDataSetChanged.
        chatUsersAdapter = new ChatUsersAdapter(getActivity(), mUsersData);
        listView.setAdapter(chatUsersAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            // Going back to page 1 makes the success handler clear the list before adding rows.
            page = 1;
            getChatMessage();
        });

        // Load the next page once the list has been scrolled to its last item
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                if (scrollState == SCROLL_STATE_IDLE) {
                    // For example, with 10 rows and no header or footer views, a last visible
                    // position of 9 gives 9 >= 9, and the next page is requested.
                    if (listView.getLastVisiblePosition() - listView.getHeaderViewsCount() -
                            listView.getFooterViewsCount() >= (chatUsersAdapter.getCount() - 1) && !isLoading) {
                        // With totolPages 3 and page 3, page becomes 4, which is more than 3, so
                        // it is set back to 3 and nothing is fetched.
                        page++;
                        if (page > totolPages) {
                            page = totolPages;
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            getChatMessage();
                            // Blocks further scroll-triggered loads until the response handler
                            // clears the flag.
                            isLoading = true;
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the two calls paired; EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads the list from the first page.
        page = 1;
        getChatMessage();
    }

    @Subscribe
    public void onReceived(EnableEvent event) {
        // Only the exact string "enabled" triggers a reload; without a network connection, a
        // snackbar shows instead.
        if (event.getEnabled().equals("enabled")){
            if (GlobalClass.getInstance().isNetworkAvailable()) {
                page = 1;
                // EventBus's default delivery runs on the posting thread, so the request is moved
                // to the UI thread.
                getActivity().runOnUiThread(this::getChatMessage);

            } else GlobalClass.getInstance().SnackBar(rootLayout, "" + getResources().getString(R.string.networkConnection), Snackbar.LENGTH_SHORT, -1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call gets a new ConversationsRestApi, which reads the fragment's page when the answer
     * arrives.
     */
    protected void getChatMessage() {
        RequestParams params = new RequestParams();
        params.put("user_id", GlobalClass.getInstance().returnUserId());
        params.put("page", page);
        WebReq.post(Urls.conversations,params, new ConversationsRestApi());

    }

    /**
     * Shows the name and picture of the other side of a conversation. Each user is looked up once
     * through the profile call; reloads take the kept answer.
     */
    private void getFriend(UserChatModel model, String friendId) {
        // On a cache hit the row is filled at once, and the notify at the end of the success loop
        // shows it.
        if (friends.containsKey(friendId)) {
            showFriend(model, friends.get(friendId));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("user_id", friendId);
        // On a miss, several rows for the same user that arrive before the first answer each send
        // their own request, and each answer overwrites the cached entry.
        WebReq.post(Urls.profile, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // A non-200 answer leaves the row without a name or photo and caches nothing,
                    // so the next load asks again.
                    if (response.getInt("status") == 200) {
                        friends.put(friendId, response.getJSONObject("data"));
                        showFriend(model, friends.get(friendId));
                        // Needed because this answer arrives after the conversations loop has
                        // already notified the adapter.
                        chatUsersAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showFriend(UserChatModel model, JSONObject friend) {
        try {
            // For example, first_name "Ana" and last_name "Lee" give "Ana Lee". A missing key
            // throws JSONException before anything is set on the row.
            model.setFriend_name(friend.getString("first_name") + " " + friend.getString("last_name"));
            model.setFriend_photo(friend.getString("image"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner, non-static class, so it writes the fragment's list, page count, flag and views
     * directly.
     */
    public class ConversationsRestApi extends JsonHttpResponseHandler {

        @Override
        public void onStart() {
            super.onStart();
        }


        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            try {
                Log.d("response", "onSuccess: " + response);
                // Stops the pull-to-refresh spinner whatever status the server returns.
                swipeRefreshLayout.setRefreshing(false);
                int status = response.getInt("status");
                if (status == 200) {
                    // Page 1 replaces the rows; later pages append to them.
                    if (page == 1) {
                        mUsersData.clear();
                    }
                    // total_pages is read again on every success, so the scroll limit follows the
                    // latest answer.
                    totolPages = response.getInt("total_pages");


                    JSONArray jsonArray = response.getJSONArray("conversations");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        conversation_id = object.getString("message_thread_code");
                        user_id = object.getString("sender");
                        friend_id = object.getString("receiver");
                        last_message_time = object.getString("last_message_timestamp");


                        userchatmodel = new UserChatModel();
                        userchatmodel.setConversation_id(conversation_id);
                        userchatmodel.setUser_id(user_id);
                        userchatmodel.setFriend_id(friend_id);
                        userchatmodel.setLast_message_time(last_message_time);
                        mUsersData.add(userchatmodel);
                        // The other party is the receiver when the current user is the sender,
                        // otherwise the sender. For example, user "7" as sender with receiver "9"
                        // looks up "9".
                        getFriend(userchatmodel, user_id.equals(GlobalClass.getInstance().returnUserId()) ? friend_id : user_id);

                    }
                    chatUsersAdapter.notifyDataSetChanged();
                    defaultTv.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                } else {
                    // Existing rows stay, the server's message shows in defaultTv, and scroll
                    // loading stays blocked.
                    isLoading = true;
                    progressBar.setVisibility(View.GONE);
                    defaultTv.setVisibility(View.VISIBLE);
                    defaultTv.setText("" + response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            // Clearing the flag lets a later scroll to the end send another request.
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            GlobalClass.getInstance().SnackBar(rootLayout, "" + responseString, Snackbar.LENGTH_SHORT, -1);
        }

        /** A failure without a text answer (no connection, say): told as the one above. */
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            onFailure(statusCode, headers, throwable.getMessage(), throwable);
        }

        @Override
        public void onFinish() {
            super.onFinish();

        }
    }

    /**
     * Posted through EventBus to trigger a reload. getEnabled is package-private, so only classes
     * in this package can read it.
     */
    public static class EnableEvent {
        String enabled;
        public  EnableEvent(String enabled){
            this.enabled = enabled;
        }
        String getEnabled(){
            return enabled;
        }
    }
}
