/*
 * Shows the member screen's order ticker: one item_member_order row per string.
 */
package com.ixverix.diktool.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.diktool.databinding.ItemMemberOrderBinding;

import java.util.List;

/**
 * Holds the caller's list as given. Rows reflect later changes to that list only after the caller
 * notifies the adapter.
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    private List<String> mData;

    public MyOrderAdapter(List<String> data) {
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes attachToParent false because RecyclerView attaches the row itself. Handing over
        // the parent still lets the row's layout params take effect.
        return new ViewHolder(ItemMemberOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView supplies positions from 0 to getItemCount() - 1, so the index needs no
        // check here.
        holder.binding.textView.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the generated binding so each bind reuses the inflated views instead of looking them
     * up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMemberOrderBinding binding;

        public ViewHolder(ItemMemberOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
