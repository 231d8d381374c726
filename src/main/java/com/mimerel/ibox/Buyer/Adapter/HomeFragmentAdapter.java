/*
 * Shows product items as rows of a list, inflating each row once and reusing it through a holder
 * kept in the view's tag. Each bind fills price, title and category text, sets the favourite
 * button from the item's is_favorite string, and loads the product image with Picasso. Tapping a
 * row opens DetailActivity with the product id. Tapping the favourite button while online stores
 * the new state in the item and posts a like request, whose response LikeUnLikeRestApi handles.
 * getView writes the latest parent into parentLayout, and the response handler uses it as the
 * anchor for its snackbars.
 */
package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.ApiClients.WebReq;
import com.mimerel.ibox.Buyer.Activities.DetailActivity;
import com.mimerel.ibox.Buyer.Models.HomeModelClass;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.R;
import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.varunest.sparkbutton.SparkButton;
import com.varunest.sparkbutton.SparkEventListener;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragmentAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    List<HomeModelClass> modelClasses;
    /**
     * Set on every getView call, so it always holds the last parent seen; requests are only sent
     * from listeners set in getView, so it is set before any response arrives.
     */
    View parentLayout;

    public HomeFragmentAdapter(Context context, List<HomeModelClass> modelClasses) {
        // The caller's list is stored as is, so later changes to it change what getCount and
        // getView report.
        this.modelClasses = modelClasses;
        this.context = context;
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Log.d("response_size",""+modelClasses.size());

    }

    @Override
    public int getCount() {
        return modelClasses.size();
    }

    @Override
    public Object getItem(int position) {
        return modelClasses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        final viewHolder holder;
        parentLayout = parent;
        if (view == null) {
            // With a null root, the root layout_ attributes in the row layout are not applied
            // against the list.
            view = layoutInflater.inflate(R.layout.home_buyer_view, null);
            holder = new viewHolder();
            holder.view = view;
            holder.pictureIv = view.findViewById(R.id.pictureIv);
            holder.price = view.findViewById(R.id.priceTv);
            holder.description = view.findViewById(R.id.description);
            holder.categoryName = view.findViewById(R.id.NameTv);
            holder.favouriteBtn = view.findViewById(R.id.favouriteBtn);
            holder.quantityTV = view.findViewById(R.id.quantityTV);
            holder.labeled = view.findViewById(R.id.labeled);
            // Hidden only at inflation and never shown elsewhere, so reused rows keep it hidden.
            holder.labeled.setVisibility(View.GONE);
            view.setTag(holder);
        } else {
            holder = (viewHolder) view.getTag();
        }

        holder.price.setText(modelClasses.get(position).getPrice());
        holder.description.setText(modelClasses.get(position).getTitle());
        holder.categoryName.setText(modelClasses.get(position).getCategory_title());

        // The listener captures this call's position, so it is replaced on every bind; otherwise a
        // reused row would open the product it showed before.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("product_id", modelClasses.get(position).getId());
                context.startActivity(intent);
            }
        });

        // Recycled rows must not keep the previous item's favourite state
        if (modelClasses.get(position).getIs_favorite().equals("true")) {
            // Only the exact lowercase string "true" checks the button, the same form
            // String.valueOf(buttonState) writes back on a tap; any other value unchecks it.
            holder.favouriteBtn.setChecked(true);
        } else {
            holder.favouriteBtn.setChecked(false);
        }
        // Replaced on every bind for the same reason as the click listener. The same like request
        // is posted for both checked and unchecked taps; buttonState is not sent, but kept in the
        // item so that the row shows it when bound again.
        holder.favouriteBtn.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {
                if (GlobalClass.getInstance().isNetworkAvailable()) {
                    // Written into the model before the request, so a later bind of this row shows
                    // the tapped state whatever the response.
                    modelClasses.get(position).setIs_favorite(String.valueOf(buttonState));
                    RequestParams params = new RequestParams();
                    params.put("user_id", GlobalClass.getInstance().returnUserId());
                    params.put("product_id", modelClasses.get(position).getId());
                    // Each tap gets its own handler, and all of them report through the shared
                    // parentLayout.
                    WebReq.post(Urls.like, params, new LikeUnLikeRestApi());
                } else {
                    // No request is sent when offline, so the button goes back to its state.
                    holder.favouriteBtn.setChecked(!buttonState);
                    GlobalClass.getInstance().SnackBar(parent, context.getResources().getString(R.string.networkConnection), Snackbar.LENGTH_SHORT, -1);
                }
            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {

            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {

            }
        });

        // fit() resizes the image to the ImageView's measured size, so loading waits until the
        // view is laid out, and the placeholder shows meanwhile. Loading into the same ImageView
        // again cancels the request left by the row's previous item.
        Picasso.get().load(modelClasses.get(position).getImage())
                .fit()
                .placeholder(R.drawable.placeholderviewplager)
                .into(holder.pictureIv, new Callback() {
                    @Override
                    public void onSuccess() {

                    }
                    @Override
                    public void onError(Exception e) {

                    }
                });

        return view;
    }


    /**
     * Holds the row's views so findViewById runs only when a row is first inflated, not on every
     * bind.
     */
    public class viewHolder {
        ImageView pictureIv;
        TextView categoryName, price, quantityTV, description,labeled;
        SparkButton favouriteBtn;
        View view;
    }

    /**
     * Handles the like request's response and reports application-level errors and HTTP failures
     * to the user.
     */
    public class LikeUnLikeRestApi extends JsonHttpResponseHandler {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);

            try {
                // This is the status field in the JSON body, not the HTTP code; any value other
                // than 200 shows the server's message. A body without status or message throws
                // JSONException, which is only printed, so no snackbar appears.
                if (response.getInt("status") != 200) {
                    GlobalClass.getInstance().SnackBar(parentLayout,response.getString("message"), Snackbar.LENGTH_SHORT, -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {
            super.onFailure(statusCode, headers, e, response);
            // Concatenating with "" turns a null exception message into the text "null" instead of
            // throwing.
            GlobalClass.getInstance().SnackBar(parentLayout, "" + e.getMessage(), Snackbar.LENGTH_SHORT, -1);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }


}
