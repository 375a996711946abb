/*
 * Shows live channels as rows and reports three kinds of row event through one Function4 listener.
 * updateData replaces the list and highlighted row together, and setSelectedPosition changes only
 * the row; both redraw every row. Each bind sets the text, favourite tint and highlight, and
 * installs new click and focus handlers, so recycled views never keep an old channel's handlers.
 */
package com.velnedex.ibopro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velnedex.ibopro.R;
import com.velnedex.ibopro.models.EPGChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Channel rows: number and name, a favourite mark, the selected row highlighted. The listener gets
 * (channel, position, clicked, favourite toggled): a tap gives (true, false), the favourite mark
 * (false, true) and a row gaining focus (false, false).
 */
public class RecyclerLiveChannelAdapter extends RecyclerView.Adapter<RecyclerLiveChannelAdapter.ChannelViewHolder> {
    private final Context context;
    private List<EPGChannel> channels;
    /**
     * Index of the highlighted row. -1, or any index outside the list, highlights nothing.
     */
    private int selectedPosition;
    /**
     * Returns Unit to suit Kotlin callers; Java lambdas such as SearchActivity's return null.
     */
    private final Function4<EPGChannel, Integer, Boolean, Boolean, Unit> listener;

    public RecyclerLiveChannelAdapter(Context context, List<EPGChannel> channels, int selectedPosition,
                                      Function4<EPGChannel, Integer, Boolean, Boolean, Unit> listener) {
        this.context = context;
        this.channels = channels;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    public void updateData(List<EPGChannel> channels, int selectedPosition) {
        this.channels = channels;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        EPGChannel channel = channels.get(position);
        // A channel numbered 5 named "News" shows as "5 News".
        holder.txt_name.setText(channel.getNum() + " " + channel.getName());
        // The mark is only a tint, yellow for favourites and white otherwise, read from the
        // channel's is_favorite flag at bind time. A change shows only after a redraw.
        holder.image_fav.setColorFilter(ContextCompat.getColor(context, channel.is_favorite() ? R.color.yellow : R.color.white));
        holder.itemView.setBackgroundColor(position == selectedPosition
                ? ContextCompat.getColor(context, R.color.selected_row) : Color.TRANSPARENT);
        // The position is read when the click happens, not at bind time, so it reflects where the
        // row now sits. The channel is the one captured at this bind.
        holder.itemView.setOnClickListener(v -> listener.invoke(channel, holder.getLayoutPosition(), true, false));
        holder.image_fav.setOnClickListener(v -> listener.invoke(channel, holder.getLayoutPosition(), false, true));
        // Only gaining focus is reported, and it fires every time navigation lands on the row.
        // Losing focus reports nothing.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                listener.invoke(channel, holder.getLayoutPosition(), false, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class ChannelViewHolder extends RecyclerView.ViewHolder {
        final TextView txt_name;
        final ImageView image_fav;

        ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item_live_channel layout must contain both ids.
            txt_name = itemView.findViewById(R.id.txt_name);
            image_fav = itemView.findViewById(R.id.image_fav);
        }
    }
}
