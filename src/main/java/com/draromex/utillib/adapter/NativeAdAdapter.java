/*
 * Interleaves data rows with feed ads in one RecyclerView: setData and setAds store their lists
 * and rebuild a combined items list in which each data entry is wrapped in Item and followed by
 * the ad at the same index while ads remain. Two view types choose between the subclass's normal
 * layout and its ad layout, and ad rows host the view the ad object supplies.
 */
package com.draromex.utillib.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据与信息流广告穿插显示的适配器：每个数据项之后显示一条广告，直到广告用完
 */
public abstract class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_AD = 1;

    private final Activity activity;
    private final int normalLayoutId;
    /**
     * Raw list; entries are stored as given and wrapped in Item only inside items.
     */
    private final List data = new ArrayList<>();
    private final List<TTFeedAd> ads = new ArrayList<>();
    //数据项（Item）与广告（TTFeedAd）穿插后的列表
    private final List<Object> items = new ArrayList<>();

    public NativeAdAdapter(Activity activity, String adSlotKey, int normalLayoutId) {
        this.activity = activity;
        this.normalLayoutId = normalLayoutId;
    }

    public abstract void bindNormalItem(View view, Object item, int position);

    protected abstract int getAdLayoutId();

    public void setData(List list) {
        data.clear();
        data.addAll(list);
        rebuild();
    }

    public void setAds(List list) {
        ads.clear();
        ads.addAll(list);
        rebuild();
    }

    /**
     * 释放持有的广告（广告本身由加载它的一方销毁）
     */
    public void destroy() {
        // Data rows stay listed, just without ads between them.
        ads.clear();
        rebuild();
    }

    /**
     * Example: 3 data entries and 2 ads give Item0, Ad0, Item1, Ad1, Item2; with no data, nothing
     * is shown even if ads exist.
     */
    private void rebuild() {
        items.clear();
        for (int i = 0; i < data.size(); i++) {
            Item item = new Item();
            item.data = data.get(i);
            items.add(item);
            if (i < ads.size()) {
                items.add(ads.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only Item wrappers are normal rows; anything else in items is treated as an ad.
        return items.get(position) instanceof Item ? TYPE_NORMAL : TYPE_AD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_NORMAL ? normalLayoutId : getAdLayoutId();
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object object = items.get(position);
        if (object instanceof Item) {
            // The subclass receives the Item wrapper itself and reads the entry from its data
            // field.
            bindNormalItem(holder.itemView, object, position);
        } else {
            ViewGroup container = (ViewGroup) holder.itemView;
            View adView = ((TTFeedAd) object).getAdView(activity);
            // A recycled container may still hold an earlier ad, and a view can have only one
            // parent, so both are detached before the ad view is added.
            container.removeAllViews();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
        }
    }

    public static class Item {
        public Object data;
    }
}
