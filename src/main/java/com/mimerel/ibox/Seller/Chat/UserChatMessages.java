/*
 * Reads conversation_id from the intent, asks the chat endpoint for page 1 and puts the messages
 * into mData, the list MessageAdapter shows, with the newest at the bottom. Scrolling to the top
 * asks for the next page and puts it above, until the server's page count is reached. Sending
 * posts the text through WebReq and appends the returned message. While the screen is visible,
 * Utils.inChat is true, which the push service reads to skip the notification of a chat message.
 */
package com.mimerel.ibox.Seller.Chat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.ApiClients.ApiInterface;
import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.Utils;
import com.mimerel.ibox.ApiClients.WebReq;
import com.mimerel.ibox.Buyer.Adapter.MessageAdapter;
import com.mimerel.ibox.Buyer.Models.ChatModel;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.ParentClass;
import com.mimerel.ibox.databinding.ActivityUserChatMessagesBinding;
import com.mimerel.ibox.databinding.ChatUsersMessagesToolbarBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One conversation, opened with "conversation_id": its messages, mine on the right and the other
 * side's on the left, and a field to send a new one. Older pages load when scrolled to the top.
 */
public class UserChatMessages extends ParentClass {
    private static final String TAG = "response";
    private ActivityUserChatMessagesBinding binding;
    private ChatUsersMessagesToolbarBinding toolbar;
    /**
     * The same list object is shared with the adapter, so every change is made here and then
     * announced to the adapter.
     */
    private ArrayList<ChatModel.Chat> mData;
    private MessageAdapter adapter;
    private String conversationId;
    /**
     * page is the last page asked for; totolPages stays 0 until an answer with status 200, so no
     * older page is asked for before then.
     */
    private int page = 1, totolPages = 0;
    /**
     * Keeps repeated onScrolled calls at the top from asking for the same page twice.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserChatMessagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = ChatUsersMessagesToolbarBinding.bind(binding.appBar.getChildAt(0));
        toolbar.chatBack.setOnClickListener(v -> finish());
        context = this;
        conversationId = getIntent().getStringExtra("conversation_id");

        mData = new ArrayList<>();
        adapter = new MessageAdapter(context, mData);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Starts the list at its end so the newest messages are in view.
        manager.setStackFromEnd(true);
        binding.messagesListView.setLayoutManager(manager);
        binding.messagesListView.setAdapter(adapter);
        binding.messagesListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) being false means the top is reached. With totolPages 3,
                // reaching the top asks for page 2, then page 3, and then stops, since 3 < 3
                // fails.
                if (!recyclerView.canScrollVertically(-1) && !isLoading && page < totolPages) {
                    // Raised before the call because getMessages sends the current page.
                    page++;
                    isLoading = true;
                    getMessages();
                }
            }
        });
        binding.sendMessageBtn.setOnClickListener(v -> sendMessage());
        getMessages();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Utils.inChat = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Utils.inChat = false;
    }

    private void getMessages() {
        // Scalars is added before Gson so plain string bodies use it; ChatModel is left to Gson.
        ApiInterface apiInterface = new Retrofit.Builder().baseUrl(Urls.BaseUrl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        Call<ChatModel> call = apiInterface.chat(GlobalClass.getInstance().returnString("access_token", ""), conversationId, GlobalClass.getInstance().returnUserId(), page);
        call.enqueue(new Callback<ChatModel>() {
            @Override
            public void onResponse(Call<ChatModel> call, Response<ChatModel> response) {
                // Cleared on every answer, and in onFailure, so the next scroll to the top can
                // load again.
                isLoading = false;
                // The title is taken from any successful answer, even one without status 200.
                if (response.isSuccessful() && response.body().getFriend_name() != null) {
                    toolbar.nameToolbarTitle.setText(response.body().getFriend_name());
                }
                if (response.isSuccessful() && response.body().getStatus() == 200) {
                    totolPages = response.body().getTotal_pages();
                    // Page 1 holds the newest messages; an older page goes above them.
                    if (page == 1) {
                        // Page 1 replaces the list, so loading it again does not double the
                        // messages.
                        mData.clear();
                        mData.addAll(response.body().getChats());
                    } else {
                        mData.addAll(0, response.body().getChats());
                    }
                    adapter.notifyDataSetChanged();
                    binding.defualtMessage.setVisibility(View.GONE);
                } else if (response.isSuccessful() && page == 1) {
                    binding.defualtMessage.setVisibility(View.VISIBLE);
                    binding.defualtMessage.setText("" + response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ChatModel> call, Throwable t) {
                isLoading = false;
                Log.d(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * An empty message is not sent.
     */
    private void sendMessage() {
        String message = binding.chatText.getText().toString().trim();
        // The text is trimmed first, so spaces alone count as empty.
        if (message.isEmpty()) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("conversation_id", conversationId);
        params.put("user_id", GlobalClass.getInstance().returnUserId());
        params.put("message", message);
        WebReq.post(Urls.sendMessage, params, new SendMessageApi());
    }

    public class SendMessageApi extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            try {
                if (response.getInt("status") == 200) {
                    // The answer's chat object is read as one Chat and added last, as it is the
                    // newest.
                    mData.add(new Gson().fromJson(response.getJSONObject("chat").toString(), ChatModel.Chat.class));
                    adapter.notifyItemInserted(mData.size() - 1);
                    binding.messagesListView.scrollToPosition(mData.size() - 1);
                    // The field is cleared only on success, so text that failed to send stays for
                    // another try.
                    binding.chatText.setText("");
                    binding.defualtMessage.setVisibility(View.GONE);
                } else {
                    // The server's message is shown; mData and the field stay as they were.
                    GlobalClass.getInstance().SnackBar(binding.rootLayout, response.getString("message"), Snackbar.LENGTH_SHORT, -1);
                }
            } catch (JSONException e) {
                // A missing status, chat or message key ends up here and leaves the screen as it
                // was.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            // Only logged; the typed text stays in the field.
            Log.d(TAG, "onFailure: " + throwable);
        }
    }
}
