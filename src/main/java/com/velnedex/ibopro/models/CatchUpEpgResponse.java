/*
 * Wraps the epg_listings array of the short-EPG reply; the list is null when the key is missing.
 */
package com.velnedex.ibopro.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatchUpEpgResponse {
    @SerializedName("epg_listings")
    private List<CatchUpEpg> epg_listings;

    public List<CatchUpEpg> getEpg_listings() {
        return epg_listings;
    }
}
