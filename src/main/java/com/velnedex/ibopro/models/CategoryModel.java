/*
 * A live category as an id and a name, either parsed from server JSON or built in code for the
 * all-channels, favourites and recently-viewed entries.
 */
package com.velnedex.ibopro.models;

import com.google.gson.annotations.SerializedName;

public class CategoryModel {
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("category_name")
    private String category_name;

    public CategoryModel(String category_id, String category_name) {
        this.category_id = category_id;
        this.category_name = category_name;
    }

    public String getId() {
        return category_id;
    }

    public String getName() {
        return category_name;
    }
}
