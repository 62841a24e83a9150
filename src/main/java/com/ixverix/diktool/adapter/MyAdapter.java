/*
 * Displays ChargeBean items in a RecyclerView, using the same row layout and field binding as the
 * ListView charge adapter. Unselected rows get box_mem_bg3 as their background. Taps are forwarded
 * to an OnItemClickListener along with the position from the last bind. The adapter never changes
 * the selection on its own, so the highlight moves only when the caller passes a position to
 * setSelectedItem.
 */
package com.ixverix.diktool.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.diktool.R;
import com.ixverix.diktool.bean.ChargeBean;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private List<ChargeBean> mData;
    /**
     * This may be null, in which case taps are ignored.
     */
    private OnItemClickListener mListener;
    private int selectedItem;

    public MyAdapter(List<ChargeBean> data, OnItemClickListener listener) {
        this.mData = data;
        this.mListener = listener;
        // -1 matches no position, so no row starts out highlighted.
        this.selectedItem = -1;
    }

    /**
     * Receives the tapped row view and the adapter position that row was last bound to.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_charge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAdapter.ViewHolder holder, int position) {
        // The position is copied into a final variable so the click listener below can capture it.
        // A tap reports the value from this holder's most recent bind.
        final int finalPosition = position;
        ChargeBean item = mData.get(position);
        holder.title.setText(item.getName());
        holder.newPrice.setText(item.getNewPrice());
        holder.price.setText("原价：" + item.getOriginPrice());
        holder.label.setText(item.getLabel());
        holder.description.setText(item.getRemark());

        // The else branch is needed because recycled holders may still show the highlight from an
        // earlier position.
        if (finalPosition == selectedItem) {
            holder.container.setBackgroundResource(R.drawable.charge_select);
        } else {
            holder.container.setBackgroundResource(R.drawable.box_mem_bg3);
        }

        // A new listener is installed on every bind, replacing the old one, so a reused holder
        // reports its current position rather than a previous one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, finalPosition);
                }
            }
        });
    }

    public void setSelectedItem(int position) {
        // notifyDataSetChanged rebinds every visible holder, so the old row loses the highlight
        // and the new row gains it in the same pass.
        selectedItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView newPrice;
        public TextView price;
        public TextView label;
        public TextView description;
        public View container;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            newPrice = view.findViewById(R.id.tv_new_price);
            price = view.findViewById(R.id.tv_price);
            label = view.findViewById(R.id.tv_label);
            description = view.findViewById(R.id.tv_charge_description);
            container = view.findViewById(R.id.container);
            // The strike-through is added once when the holder is created and is kept across
            // rebinds, since binding only changes text.
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
