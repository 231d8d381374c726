/*
 * Builds a home list of exactly two rows: row 0 is a card with a swipeable pager of detail items
 * and dot indicators, and row 1 is a two-column grid of home items. The view type equals the
 * position, so creation and binding both branch on 0 versus anything else. The pager row also
 * turns its own pages. A Timer, started when the row attaches, posts the shared Update runnable to
 * the adapter's Handler, and that runnable steps the adapter-wide currentPage counter through the
 * detail list.
 */
package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mimerel.ibox.Buyer.Models.DetailsModelClass;
import com.mimerel.ibox.Buyer.Models.HomeModelClass;
import com.mimerel.ibox.R;
import com.google.android.material.tabs.TabLayout;
import com.varunest.sparkbutton.SparkButton;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {

    /**
     * Source for the grid row. The whole list is handed to AnotherAdapter each time position 1 is
     * bound.
     */
    List<HomeModelClass> homeModelClasses;
    /**
     * Source for the pager row. Its size is where the auto-scroll counter wraps, and an empty list
     * hides the card.
     */
    List<DetailsModelClass> detailsModelClasses;
    LayoutInflater layoutInflater;
    Context context;
    /**
     * Created in the constructor, so it runs Update on the looper of the thread that built the
     * adapter. Timer threads post here rather than touching views themselves.
     */
    Handler handler;
    Runnable Update;
    /**
     * Index of the next page to show. It is one counter for the whole adapter, not one per holder.
     */
    int currentPage = 0;
    RecyclerView recyclerView;

    public RecyclerViewAdapter(Context context, List<HomeModelClass> modelClasses, List<DetailsModelClass> detailsModelClasses) {
        this.homeModelClasses = modelClasses;
        this.detailsModelClasses = detailsModelClasses;
        this.context = context;
        handler = new Handler();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Log.d("response_value", "" + viewType);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == 0) {
            View view = layoutInflater.inflate(R.layout.viewpager_view_recycler, parent, false);
            try {
                return new MyViewHolder(view, viewType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            View view = layoutInflater.inflate(R.layout.another_layout, parent, false);
            try {
                Log.d("response_check", "else");
                return new MyViewHolder(view, viewType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached only when the MyViewHolder constructor throws JSONException in either branch
        // above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        Log.d("response_index", "" + position);
        // Position 0 always has view type 0, so this holder has viewPager, tabLayout and card set.
        // The else branch relies on recyclerView, which is set only for other types.
        if (position == 0) {
            if (!detailsModelClasses.isEmpty()) {
                holder.card.setVisibility(View.VISIBLE);
                // A new pager adapter is made on every bind. Passing true to setupWithViewPager
                // makes the dots follow later changes to that adapter.
                holder.adaper = new DetailPagerAdaper(context, detailsModelClasses);
                holder.viewPager.setAdapter(holder.adaper);
                holder.tabLayout.setupWithViewPager(holder.viewPager, true);

            } else {
                holder.card.setVisibility(View.GONE);
            }

        } else {
            // Each bind builds a new AnotherAdapter and a new two-column layout manager.
            // setHasFixedSize tells the inner list that its size does not depend on its contents.
            holder.anotherAdapter = new AnotherAdapter(homeModelClasses, context);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            holder.recyclerView.setAdapter(holder.anotherAdapter);
        }

    }

    @Override
    public int getItemCount() {
        // Fixed at two rows whatever the list sizes, so the grid row appears even when
        // homeModelClasses is empty.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        HomeFragmentAdapter homeFragmentAdapter;
        GridView gridView;
        DetailPagerAdaper adaper;
        AnotherAdapter anotherAdapter;
        RecyclerView recyclerView;
        ViewPager viewPager;
        TabLayout tabLayout;
        CardView card;

        TextView categoryName, price, description;
        ImageView pictureIv;
        SparkButton favouriteBtn;

        /**
         * The viewType passed in decides which views are looked up. Fields that belong to the
         * other row type stay null.
         */
        public MyViewHolder(@NonNull View itemView, int viewType) throws JSONException {
            super(itemView);
            if (viewType == 0) {
                viewPager = itemView.findViewById(R.id.viewPager);
                card = itemView.findViewById(R.id.card);
                tabLayout = itemView.findViewById(R.id.tabDots);
                // This is only to autoscroll the view pager
                Update = new Runnable() {
                    @Override
                    public void run() {
                        // The wrap check comes before advancing. With three details it shows 0, 1
                        // and 2 and leaves currentPage at 3. The next run resets it, so page 0
                        // follows.
                        if (currentPage == detailsModelClasses.size()) {
                            currentPage = 0;
                        }
                        viewPager.setCurrentItem(currentPage++, true);
                    }
                };

                //auto swipe
                handler.removeCallbacks(Update);
                // First fires after 3000 ms, then every 3000 ms on the timer's own thread. Each
                // pager holder runs its own timer while its row is on screen: leaving the screen
                // stops it, coming back starts it again. Update is an adapter field, so the latest
                // holder's Runnable is the one posted.
                itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    Timer swipeTimer;

                    @Override
                    public void onViewAttachedToWindow(View view) {
                        // A new Timer is made on each attach because a cancelled Timer cannot be
                        // scheduled again.
                        swipeTimer = new Timer();
                        swipeTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handler.post(Update);
                            }
                        }, 3000, 3000);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        swipeTimer.cancel();
                    }
                });
            } else {
                recyclerView = itemView.findViewById(R.id.recyclerviewItems);
            }
        }
    }

}
