/*
 * Singleton around one Realm, opened from the default configuration on the first call to with().
 * Reads run on that Realm and return live RealmResults. Writes run as async transactions on a
 * background Realm and call onSuccess once committed. Favourites are set by channel name, so
 * same-named channels in different categories share the flag, while recents mark only the first
 * channel of a name.
 */
package com.velnedex.ibopro.helper;

import com.velnedex.ibopro.models.CategoryModel;
import com.velnedex.ibopro.models.EPGChannel;

import java.util.ArrayList;
import java.util.List;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import obfuse3.obfuse.StringPool;

/**
 * The app's queries and writes on the local Realm store of channels.
 */
public class RealmController {
    /**
     * Created on the first with() call; later calls return the same object and its Realm.
     */
    private static RealmController instance;
    private final Realm realm;

    private RealmController() {
        realm = Realm.getDefaultInstance();
    }

    public static RealmController with() {
        if (instance == null) {
            instance = new RealmController();
        }
        return instance;
    }

    /**
     * The channels of one category, narrowed to names holding the search text (any case). The
     * all-channels category holds every channel, favourites the favourite ones and "resume_id" the
     * played ones, newest first; a server category matches category_id, or category_name in M3U
     * mode. Order: 0 by number, 1 name A–Z, 2 name Z–A.
     */
    public RealmResults<EPGChannel> getLiveChannelsByCategory(CategoryModel category, String search, boolean isM3U, int order) {
        // Case-insensitive substring match: "news" finds "BBC News".
        RealmQuery<EPGChannel> query = realm.where(EPGChannel.class).contains("name", search, Case.INSENSITIVE);
        String id = category.getId();
        // Recently viewed ignores the sort order and the M3U flag. It keeps channels with
        // played_at above 0, newest first, so a channel played at 2000 ms lists before one played
        // at 1000 ms.
        if (id.equals("resume_id")) {
            return query.greaterThan("played_at", 0).sort("played_at", Sort.DESCENDING).findAll();
        }
        // Favourites are drawn from every category.
        if (id.equals(StringPool.bXdgpkCM())) {
            query.equalTo("is_favorite", true);
        } else if (!id.equals(StringPool.wqA())) {
            // M3U channels carry category_name rather than a server id, so they are matched by
            // name.
            if (isM3U) {
                query.equalTo("category_name", category.getName());
            } else {
                query.equalTo("category_id", id);
            }
        }
        // Any value other than 1 or 2, including 0, sorts by number.
        switch (order) {
            case 1:
                return query.sort("name", Sort.ASCENDING).findAll();
            case 2:
                return query.sort("name", Sort.DESCENDING).findAll();
            default:
                return query.sort("num", Sort.ASCENDING).findAll();
        }
    }

    /**
     * Sets the favourite flag of every channel of that name.
     */
    public void addToFavChannels(String name, boolean fav, Realm.Transaction.OnSuccess onSuccess) {
        realm.executeTransactionAsync(r -> {
            // The query runs on r, the transaction's own background Realm, because objects from
            // realm belong to another thread.
            for (EPGChannel channel : r.where(EPGChannel.class).equalTo("name", name).findAll()) {
                channel.setIs_favorite(fav);
            }
        }, onSuccess);
    }

    public List<String> getFavChannelNames() {
        List<String> names = new ArrayList<>();
        for (EPGChannel channel : realm.where(EPGChannel.class).equalTo("is_favorite", true).findAll()) {
            // Duplicate names are dropped: two favourite channels named "News" give one entry, in
            // the order first found.
            if (!names.contains(channel.getName())) {
                names.add(channel.getName());
            }
        }
        return names;
    }

    /**
     * Marks the first channel of that name as played now.
     */
    public void addToRecentChannels(String name, Realm.Transaction.OnSuccess onSuccess) {
        realm.executeTransactionAsync(r -> {
            // Only the first match is marked; other channels with the same name keep their
            // played_at.
            EPGChannel channel = r.where(EPGChannel.class).equalTo("name", name).findFirst();
            if (channel != null) {
                // Milliseconds since the epoch are always above 0, so a played channel passes the
                // "resume_id" filter in getLiveChannelsByCategory.
                channel.setPlayed_at(System.currentTimeMillis());
            }
        }, onSuccess);
    }
}
