/*
 * Fills an AdapterView with ChargeBean rows from list_item_charge, showing the name, the new
 * price, the original price struck through, a label and a remark. One row at a time can be
 * highlighted. setSelectedItem stores that index and redraws the list, and getView compares each
 * position with it to choose the highlight drawable or a plain white background. Each inflated row
 * keeps its view lookups in a ViewHolder stored as the row's tag, so findViewById runs only once
 * per row.
 */
package com.ixverix.diktool.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixverix.diktool.R;
import com.ixverix.diktool.bean.ChargeBean;

import java.util.List;

public class ChargeAdapter extends BaseAdapter {
    private Context context;
    private List<ChargeBean> items;
    /**
     * Index of the highlighted row. The starting value -1 matches no position, so nothing is
     * highlighted until setSelectedItem is called.
     */
    private int selectedItem;

    public ChargeAdapter(Context context, List<ChargeBean> items) {
        this.context = context;
        this.items = items;
        selectedItem = -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row to reuse. Otherwise the holder
        // attached as the tag when that row was inflated is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_charge, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ChargeBean item = items.get(position);
        viewHolder.title.setText(item.getName());
        viewHolder.newPrice.setText(item.getNewPrice());
        viewHolder.price.setText("原价：" + item.getOriginPrice());
        viewHolder.label.setText(item.getLabel());
        viewHolder.description.setText(item.getRemark());

        // Both branches set a background because a recycled row may still carry the highlight from
        // another position. Without the else branch, that highlight would stay on the wrong row.
        if (position == selectedItem) {
            viewHolder.container.setBackgroundResource(R.drawable.charge_select);
        } else {
            viewHolder.container.setBackgroundResource(R.color.white001);
        }

        return convertView;
    }

    public void setSelectedItem(int position) {
        selectedItem = position;
        // This redraws every row, so the previously highlighted row gets the white background back
        // as the new one gets the highlight.
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        public TextView title;
        public TextView newPrice;
        public TextView price;
        public TextView label;
        public TextView description;
        public View container;

        public ViewHolder(View view) {
            title = view.findViewById(R.id.title);
            newPrice = view.findViewById(R.id.tv_new_price);
            price = view.findViewById(R.id.tv_price);
            label = view.findViewById(R.id.tv_label);
            description = view.findViewById(R.id.tv_charge_description);
            container = view.findViewById(R.id.container);
            // The strike-through flag is ORed into the existing paint flags, keeping the others.
            // It is set once per holder and survives reuse because later binds only change the
            // text.
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
