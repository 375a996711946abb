/*
 * Builds the category list the live screens use from LTVApp.live_categories and a list of hidden
 * ids, and rebuilds the adult-category ids along the way. It must run after live_categories is
 * filled. Its result replaces LTVApp.live_categories_filter, whose first entry SearchActivity and
 * CatchUpActivity treat as the all-channels category.
 */
package com.velnedex.ibopro.apps;

import android.content.Context;

import com.velnedex.ibopro.helper.GetSharedInfo;
import com.velnedex.ibopro.models.CategoryModel;
import com.velnedex.ibopro.models.WordModels;

import java.util.ArrayList;
import java.util.List;

import obfuse3.obfuse.StringPool;

public class Constants {
    /**
     * Ids of the server's adult live categories.
     */
    public static List<String> xxx_live_categories = new ArrayList<>();

    /**
     * Fills LTVApp.live_categories_filter: all channels, favourites and recently viewed, then the
     * server's live categories less the hidden ids; and xxx_live_categories with the ids of the
     * categories whose names hold an adult word.
     */
    public static void getLiveGroupModels(List<String> invisibleCategoryIds, Context context) {
        WordModels wordModels = GetSharedInfo.getWordModel(context);
        List<CategoryModel> categories = new ArrayList<>();
        categories.add(new CategoryModel(StringPool.wqA(), wordModels.getAll()));
        categories.add(new CategoryModel(StringPool.bXdgpkCM(), wordModels.getFavorite()));
        categories.add(new CategoryModel("resume_id", wordModels.getRecently_viewed()));
        // Replaced on every call, so ids of categories that are gone from the server do not
        // linger.
        xxx_live_categories = new ArrayList<>();
        for (CategoryModel category : LTVApp.live_categories) {
            String name = category.getName();
            // A case-sensitive substring test, so "xxx" does not match "XXX". A category is marked
            // adult even when it is hidden, because this check runs before the hidden-id check.
            if (name.contains(StringPool.p()) || name.contains("xxx") || name.contains(StringPool.wvkKXKYn())) {
                xxx_live_categories.add(category.getId());
            }
            // Only server categories are filtered by id; the three built-in entries are always
            // kept.
            if (!invisibleCategoryIds.contains(category.getId())) {
                categories.add(category);
            }
        }
        // Assigned only at the end, so readers never see a half-built list.
        LTVApp.live_categories_filter = categories;
    }
}
