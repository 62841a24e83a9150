/*
 * Checks that ChargeAdapter fills each ListView row from its ChargeBean and moves the highlight
 * when setSelectedItem is called. The test builds a two-plan list, forces a layout so the rows
 * exist as children, then reads texts and backgrounds straight from the row views. The selected
 * row's container is expected to carry the charge_select drawable, and the other row a plain
 * white001 color.
 */
package com.ixverix.diktool.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixverix.diktool.R;
import com.ixverix.diktool.bean.ChargeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChargeAdapterTest {

    @Test
    public void listShowsEachPlanAndHighlightsTheSelectedRow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ListView listView = new ListView(activity);
        ChargeAdapter adapter = new ChargeAdapter(activity, List.of(
                new ChargeBean("1", "月卡会员", "19.90", "9.90", "新人特惠", "31天"),
                new ChargeBean("2", "年卡会员", "99.00", "39.90", "超值推荐", "365天")));
        listView.setAdapter(adapter);
        // Index 1 is selected before the first layout and index 0 after the second, so both rows
        // must change background when the selection moves.
        adapter.setSelectedItem(1);
        layout(listView);

        View first = listView.getChildAt(0);
        assertEquals("月卡会员", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("9.90", ((TextView) first.findViewById(R.id.tv_new_price)).getText().toString());
        // The old price is expected with a label in front, while the new price shows bare.
        assertEquals("原价：19.90", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(activity.getColor(R.color.white001), ((ColorDrawable) first.findViewById(R.id.container).getBackground()).getColor());
        assertEquals(R.drawable.charge_select, shadowOf(listView.getChildAt(1).findViewById(R.id.container).getBackground()).getCreatedFromResId());

        adapter.setSelectedItem(0);
        layout(listView);
        assertEquals(R.drawable.charge_select, shadowOf(listView.getChildAt(0).findViewById(R.id.container).getBackground()).getCreatedFromResId());
        assertEquals(activity.getColor(R.color.white001), ((ColorDrawable) listView.getChildAt(1).findViewById(R.id.container).getBackground()).getColor());
    }

    /**
     * A detached ListView makes no child views until it is measured and laid out; the exact 1080
     * by 1920 spec gives room for both rows, so getChildAt(0) and getChildAt(1) are not null.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
