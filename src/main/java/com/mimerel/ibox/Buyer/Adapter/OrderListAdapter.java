/*
 * Shows a user's orders in a RecyclerView, one row each with price, item count, quantity, order
 * number and date. Extra parts depend on the data: a footer only under the last row, the customer
 * name only when the stored user type is "4", and a truck icon, tinted by order status, only for
 * driver orders. The status label's background, text colour and text are each set by Utils from
 * the order's status. Row taps go to the listener set through setOnItemClickListner, if one is
 * set.
 */
package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.ApiClients.Utils;
import com.mimerel.ibox.Buyer.Models.OrdersListModels;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.R;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyviewHolder> {
    List<OrdersListModels.Order> modelClasses;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Read once when the adapter is built, so a user type that changes later does not show until a
     * new adapter is made.
     */
    private String userType = GlobalClass.getInstance().returnUserType();
    private OnItemClickListener listener;



    public OrderListAdapter(List<OrdersListModels.Order> modelClasses, Context context) {
        this.modelClasses = modelClasses;
        this.context = context;
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.my_order_row, parent, false);
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, int position) {
        // With 5 orders, only position 4 gives isLast true and shows the footer.
        boolean isLast = position == modelClasses.size() - 1;
        // Hidden first so that a recycled row that was last before does not keep its footer.
        holder.footer.setVisibility(View.GONE);
        if (isLast)
            holder.footer.setVisibility(View.VISIBLE);
        holder.price.setText("Price: " +  modelClasses.get(position).getTotalPrice());
        holder.items.setText("Items: " +  modelClasses.get(position).getTotalItems());
        holder.weight.setText("Qty: " +  modelClasses.get(position).getTotalQuantity());

        holder.order_id.setText("Order#" + modelClasses.get(position).getOrderId());
        holder.date_time.setText(modelClasses.get(position).getOrderDate());

        if (userType.equalsIgnoreCase("4")) {
            holder.customer_name.setVisibility(View.VISIBLE);
            holder.customer_name.setText("Customer: " + modelClasses.get(position).getCustomerName());
        } else {
            holder.customer_name.setVisibility(View.GONE);
       }


        // Both branches set visibility, so a recycled row never keeps a truck icon from a driver
        // order.
        if(modelClasses.get(position).isIs_driver()){
            holder.truck.setVisibility(View.VISIBLE);
            Utils.setIconTint(context,modelClasses.get(position).getStatus(), holder.truck);
        }else {
            holder.truck.setVisibility(View.GONE);
        }

        // All three calls are keyed by the same status, so the label's look and text stay in step.
        Utils.setLable(context,modelClasses.get(position).getStatus(), holder.lable);
        Utils.setTextColor(context,modelClasses.get(position).getStatus(), holder.lable);
        Utils.setLableText(modelClasses.get(position).getStatus(), holder.lable);

        // The lambda captures this bind's position, so it is replaced on every bind along with the
        // row's data.
        holder.itemView.setOnClickListener(view -> {
            // With no listener set, a tap does nothing.
            if (listener != null) {
                listener.onItemClick(view, modelClasses.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelClasses.size();
    }


    public class MyviewHolder extends RecyclerView.ViewHolder {
        TextView customer_name,lable,order_id,date_time,items,weight,price;
        LinearLayout footer;
        ImageView truck;
        public MyviewHolder(View view) {
            super(view);
            customer_name = view.findViewById(R.id.customer_name);
            lable = view.findViewById(R.id.lable);
            order_id = view.findViewById(R.id.order_id);
            date_time = view.findViewById(R.id.date_time);
            items = view.findViewById(R.id.items);
            weight = view.findViewById(R.id.weight);
            price = view.findViewById(R.id.price);
            footer = view.findViewById(R.id.footer);
            truck = view.findViewById(R.id.truck);

        }
    }

    /**
     * Receives the tapped row's view and the order bound at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, OrdersListModels.Order order);
    }
    /**
     * The last listener set wins; passing null turns row taps off.
     */
    public void setOnItemClickListner(OnItemClickListener listener) {
        this.listener = listener;
    }
}
