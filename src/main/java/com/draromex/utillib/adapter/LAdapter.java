/*
 * A generic single-layout RecyclerView adapter: it keeps its own list of items, inflates layoutId
 * for every row and hands each bound view to the subclass's onBindView. Row clicks are wired once
 * per created holder and report the holder's current position to the optional listener.
 */
package com.draromex.utillib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class LAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int layoutId;
    private final List<T> data = new ArrayList<>();
    private OnLItemClickListener onLItemClickListener;

    public interface OnLItemClickListener {
        void onItemClick(LAdapter adapter, View view, int position);
    }

    public LAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Copies the entries so later changes to the caller's list do not reach the adapter, then
     * redraws every row.
     */
    public void setData(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setOnLItemClickListener(OnLItemClickListener listener) {
        onLItemClickListener = listener;
    }

    public abstract void onBindView(@NonNull View itemView, T item, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            // Position is read at click time rather than at bind time so it stays right after
            // moves; NO_POSITION means the row is being removed and the click is ignored.
            int position = holder.getAdapterPosition();
            if (onLItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onLItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindView(holder.itemView, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
