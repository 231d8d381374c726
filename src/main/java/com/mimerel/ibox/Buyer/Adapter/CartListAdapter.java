/*
 * Binds each cart item's name, price, quantity and image into a cart_row view. Four taps on the
 * row become calls on one OnItemClickListener. The list is the caller's own and is read by
 * position on every bind, so changes to it show once the caller notifies the adapter.
 */
package com.mimerel.ibox.Buyer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimerel.ibox.Buyer.Models.CartModels;
import com.mimerel.ibox.R;
import com.mimerel.ibox.databinding.CartRowBinding;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Cart lines on cart_row. The row (card) asks for a quantity, editLayout takes one off, card1 adds
 * one and deletecart removes the line; each goes to the listener set through setOnItemClickListner.
 */
public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.MyviewHolder> {
    List<CartModels.Item> modelClasses;
    Context context;
    private OnItemClickListener listener;

    public CartListAdapter(List<CartModels.Item> modelClasses, Context context) {
        this.modelClasses = modelClasses;
        this.context = context;
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyviewHolder(CartRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {
        CartModels.Item item = modelClasses.get(position);
        holder.binding.name.setText(item.getName());
        holder.binding.price.setText(item.getPrice());
        // String.valueOf keeps a numeric quantity as text, because TextView.setText(int) would
        // treat the number as a string resource id.
        holder.binding.quantity.setText(String.valueOf(item.getQuantity()));
        // The placeholder shows while Glide loads the item's image.
        Glide.with(context).load(item.getImage()).placeholder(R.drawable.placeholderviewplager)
                .into(holder.binding.imageservice);

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. With none set, taps do nothing. The position passed is the one captured at this
        // bind.
        holder.binding.card.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        });
        holder.binding.editLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSubClick(position, item);
            }
        });
        holder.binding.card1.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAddClick(position, item);
            }
        });
        holder.binding.deletecart.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDeleteClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelClasses.size();
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {
        CartRowBinding binding;

        public MyviewHolder(CartRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CartModels.Item item);

        void onSubClick(int position, CartModels.Item item);

        void onAddClick(int position, CartModels.Item item);

        void onDeleteClick(int position, CartModels.Item item);
    }

    /**
     * Replaces any earlier listener; passing null makes all four taps do nothing.
     */
    public void setOnItemClickListner(OnItemClickListener listener) {
        this.listener = listener;
    }
}
