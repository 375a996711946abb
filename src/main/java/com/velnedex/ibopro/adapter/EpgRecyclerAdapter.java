/*
 * Binds short-EPG programmes to single-TextView rows. The caller replaces the whole list through
 * setEpgList, which redraws every row. Each bind parses the programme's start string, adds
 * LTVApp.SERVER_OFFSET, formats the time with the stored 12 or 24 hour pattern, and appends the
 * Base64-decoded title.
 */
package com.velnedex.ibopro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnedex.ibopro.R;
import com.velnedex.ibopro.apps.LTVApp;
import com.velnedex.ibopro.helper.GetSharedInfo;
import com.velnedex.ibopro.models.CatchUpEpg;
import com.velnedex.ibopro.utils.Utils;

import java.util.List;

/**
 * EPG rows: the programme's start time, shifted by LTVApp.SERVER_OFFSET, and its decoded title.
 */
public class EpgRecyclerAdapter extends RecyclerView.Adapter<EpgRecyclerAdapter.EpgViewHolder> {
    private final Context context;
    private List<CatchUpEpg> epgList;

    public EpgRecyclerAdapter(Context context, List<CatchUpEpg> epgList) {
        this.context = context;
        this.epgList = epgList;
    }

    /**
     * Swaps the list reference and redraws everything. It must be called on the main thread, as
     * the Retrofit callback in CatchUpActivity is.
     */
    public void setEpgList(List<CatchUpEpg> epgList) {
        this.epgList = epgList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of item_epg must itself be a TextView, or this cast fails.
        return new EpgViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.item_epg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpgViewHolder holder, int position) {
        CatchUpEpg epg = epgList.get(position);
        // The offset is added in milliseconds after parsing. With an offset of 3600000, a start
        // parsed as 10:00 is shown as 11:00 with "HH:mm", or as 11:00 AM with "hh:mm a".
        long start = Utils.getDateFromString("yyyy-MM-dd HH:mm:ss", epg.getStart()).getTime() + LTVApp.SERVER_OFFSET;
        holder.textView.setText(Utils.getDateFromMillisecond(GetSharedInfo.getCurrentTimeFormat(context), start)
                + "  " + Utils.decode64String(epg.getTitle()));
    }

    @Override
    public int getItemCount() {
        return epgList.size();
    }

    static class EpgViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        EpgViewHolder(@NonNull TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
