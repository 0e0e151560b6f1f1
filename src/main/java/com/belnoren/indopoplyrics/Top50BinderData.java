/*
 * Feeds a list view with rated songs, one row per song showing its title, artist and score, and
 * narrows those rows by a title search. getCount and getView read only shownSongs. filter and
 * clearFilter rebuild shownSongs from the full copy made at construction, then call
 * notifyDataSetChanged so the list redraws.
 */
package com.belnoren.indopoplyrics;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Top50BinderData extends BaseAdapter implements Filterable{
    List<RatedSong> shownSongs;
    LayoutInflater inflater;    
	ViewHolder holder;	
	ImageView thumb_image;
	/**
	 * Full set of songs, unchanged after construction; every refill of shownSongs comes from here.
	 */
	private ArrayList<RatedSong>allSongs;
		
	
	/**
	 * Keeps the caller's list as the shown rows and copies it into allSongs, so filtering can
	 * clear the shown list and always refill it from the full set.
	 */
	public Top50BinderData(Activity act, List<RatedSong> songs) {
        // The caller's own list is kept, not copied, so filter and clearFilter change the list the
        // caller passed in.
        shownSongs = songs;
        inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.allSongs = new ArrayList<RatedSong>();
        this.allSongs.addAll(shownSongs);

    }
	
	public Top50BinderData() {
    }

    @Override
    public int getCount() {
        return shownSongs.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
   
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Inflate and look up the row's text views only for a new row; a recycled row brings its
        // holder back through its tag.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_row_rated, null);
            // create ViewHolder
            holder = new ViewHolder();
            holder.tvTitle = vi.findViewById(R.id.tvCity);
            holder.tvArtist= vi.findViewById(R.id.tvCondition);
            holder.score= vi.findViewById(R.id.score);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        holder.tvTitle.setText(shownSongs.get(position).SNG_TITLE);
        holder.tvArtist.setText(shownSongs.get(position).ART_NAME);
        holder.score.setText(shownSongs.get(position).SNG_SCORE);
                
        return vi;
    }

    // Viewholder to increase listview performance
    static class ViewHolder {
		TextView tvTitle;
        TextView tvWeather;
        TextView tvArtist;
        TextView score;
        TextView tvTemperature;
        ImageView tvWeatherImage;

    }

   
    public void filter(String charText) {
    	// Lower-casing both the query and each title makes the match case-insensitive, so "love"
    	// keeps a title "Endless Love". A null argument throws here.
    	charText = charText.toLowerCase();
    	shownSongs.clear();
    // An empty query restores every song, the same result as clearFilter.
    if (charText.length() == 0) {
    	shownSongs.addAll(allSongs);
    } else {
    for (RatedSong song : allSongs) {
    if (song.SNG_TITLE.toLowerCase().contains(charText)) {
    	shownSongs.add(song);
    }
    }
    }
    // Without this the list would go on drawing rows from the old count.
    notifyDataSetChanged();
    }
    public void clearFilter() {
        	shownSongs.clear();
        	shownSongs.addAll(allSongs);
    notifyDataSetChanged();
    }

	@Override
	public Filter getFilter() {
		return null;
	}

	

}
