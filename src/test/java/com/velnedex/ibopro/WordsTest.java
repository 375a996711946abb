/*
 * Checks that GetSharedInfo.getWordModel reads the words JSON stored under KEY_WORD_MODEL. A
 * stored non-empty word is used as it stands, while an empty or absent one falls back. The test
 * also checks that the live screen's menu shows the result, and that removing the JSON brings back
 * the fallbacks.
 */
package com.velnedex.ibopro;

import com.velnedex.ibopro.helper.GetSharedInfo;
import com.velnedex.ibopro.helper.PreferenceHelper;
import com.velnedex.ibopro.models.WordModels;

import org.junit.Test;

import obfuse3.obfuse.StringPool;

import static org.junit.Assert.assertEquals;

public class WordsTest extends AppTestBase {
    @Test
    public void storedWordsComeBackAndMissingOrEmptyOnesFallBack() {
        edit().putString(PreferenceHelper.KEY_WORD_MODEL, "{\"home\":\"Accueil\",\"live_tv\":\"Direct\",\"back\":\"\",\"ok\":\" \"}").commit();
        WordModels words = GetSharedInfo.getWordModel(app);
        assertEquals("Accueil", words.getHome());
        assertEquals("Direct", words.getLive_tv());
        // A single space counts as a word, so only the empty "back" falls back, here to
        // StringPool.SuleiQNzs().
        assertEquals(" ", words.getOk());
        assertEquals(StringPool.SuleiQNzs(), words.getBack());
        assertEquals(new WordModels().getSeries(), words.getSeries());

        // The screen shows them: the menu texts are the words, or their fallbacks.
        var activity = launch(0, 0);
        assertEquals("Accueil", activity.txt_home.getText().toString());
        assertEquals(words.getBack(), activity.txt_back.getText().toString());

        edit().remove(PreferenceHelper.KEY_WORD_MODEL).commit();
        assertEquals(new WordModels().getHome(), GetSharedInfo.getWordModel(app).getHome());
    }
}
