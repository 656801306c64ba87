/*
 * The row count follows list.size(). Each bind loads list.get(position) with Glide into the row's
 * image view and sets a click handler. That handler passes the row's current position to the
 * listener when one is set.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mellania.heec.databinding.ItemLatestNewsImgBinding;

import java.util.List;

/**
 * 资讯的图片列表：每个图片地址一项，点击回调该项位置
 */
public class LatestNewsImgAdapter2 extends RecyclerView.Adapter<LatestNewsImgAdapter2.ViewHolder> {

    private final Context context;
    private final List<String> list;
    private OnItemClickListener onItemClickListener;

    public LatestNewsImgAdapter2(Context context, List<String> list) {
        this.context = context;
        // Keeps the caller's list reference, so later changes to that list show here once the
        // adapter is notified; a null list makes getItemCount throw.
        this.list = list;
    }

    /**
     * Can be set after rows are bound, because the click handler reads this field only at click
     * time; null makes clicks do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLatestNewsImgBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position)).into(holder.binding.ivLatestNewsImgItem);
        // A new click handler is set on every bind, replacing the one left from the holder's
        // previous item.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reads the position at click time rather than using the bound position, so it
                // stays correct after items move; it can be RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                onItemClickListener.onItemCLick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLatestNewsImgBinding binding;

        ViewHolder(ItemLatestNewsImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemCLick(int position);
    }
}
