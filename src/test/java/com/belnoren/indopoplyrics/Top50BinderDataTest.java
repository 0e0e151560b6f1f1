/*
 * Robolectric tests for Top50BinderData, the adapter that shows a list of RatedSong rows in a
 * ListView and filters them by title. setUp builds a resumed activity, fills the songs list with
 * three songs, and hands that same list to the adapter. The tests then call filter or clearFilter
 * and read back the text of each row the ListView has laid out.
 */
package com.belnoren.indopoplyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Top50BinderDataTest {
    /**
     * Expected text of all three rows in list order: title, artist and score joined by spaces,
     * each row ending in "|".
     */
    static final String ALL = "Hello World Ari 90|Say hello Bunga 80|Cinta Hello Band 70|";
    List<RatedSong> songs = new ArrayList<RatedSong>();
    ListView list;
    Top50BinderData adapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        song("Hello World", "Ari", "90");
        song("Say hello", "Bunga", "80");
        song("Cinta", "Hello Band", "70");
        list = new ListView(activity);
        activity.setContentView(list);
        adapter = new Top50BinderData(activity, songs);
        list.setAdapter(adapter);
    }

    void song(String title, String artist, String score) {
        RatedSong s = new RatedSong();
        s.SNG_TITLE = title;
        s.ART_NAME = artist;
        s.SNG_SCORE = score;
        songs.add(s);
    }

    String row(View v) {
        // The expected strings show that tvCity holds the title and tvCondition holds the artist.
        return text(v, R.id.tvCity) + " " + text(v, R.id.tvCondition) + " " + text(v, R.id.score) + "|";
    }

    String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    String shown() {
        // Runs pending main-looper work so the ListView lays out rows for the adapter's current
        // data before its children are read.
        shadowOf(Looper.getMainLooper()).idle();
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) rows += row(list.getChildAt(i));
        return rows;
    }

    @Test
    public void showsRatedSongs() {
        assertEquals(3, adapter.getCount());
        assertEquals(ALL, shown());
    }

    // Case is ignored and text anywhere in the title matches; the artist's name does not.
    @Test
    public void filtersByTitle() {
        adapter.filter("HELLO");
        assertEquals("Hello World Ari 90|Say hello Bunga 80|", shown());
    }

    @Test
    public void clearFilterShowsAllAgain() {
        adapter.filter("cinta");
        adapter.clearFilter();
        assertEquals(ALL, shown());
    }

    @Test
    public void filterRefillsCallersListAndHandlesEmptyAndUnmatchedText() {
        adapter.filter("say");
        // Filtering rewrites the caller's own songs list, so only the "Say hello" entry is left in
        // it.
        assertEquals(1, songs.size());
        assertEquals("Say hello", songs.get(0).SNG_TITLE);
        adapter.filter("zzz");
        // No title contains "zzz", so no rows are laid out and the result is empty.
        assertEquals("", shown());
        // Empty filter text restores all three songs, even after the earlier filters shrank the
        // list.
        adapter.filter("");
        assertEquals(ALL, shown());
    }

    @Test
    public void recycledRowShowsNewSong() {
        View v = adapter.getView(0, null, list);
        // Passing v back as the recycled view returns that same view, now filled with the third
        // song's text.
        assertSame(v, adapter.getView(2, v, list));
        assertEquals("Cinta Hello Band 70|", row(v));
    }
}
