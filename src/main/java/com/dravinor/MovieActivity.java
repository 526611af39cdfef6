/*
 * Tab screen listing movie records (CATEGORY_MOVIE_ID) through AnimeListAdapter.setCategory; a tap
 * opens DetailsViewActivity with the row's anime id.
 */
package com.dravinor;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

public class MovieActivity extends ListActivity implements AdapterView.OnItemClickListener {
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A zero hint keeps the list transparent during scrolling.
        getListView().setCacheColorHint(0);
        
        AnimeListAdapter animeListAdapter = new AnimeListAdapter(this);
        animeListAdapter.setCategory(AppConfig.CATEGORY_MOVIE_ID);
        
        setListAdapter(animeListAdapter);
        
        getListView().setOnItemClickListener(this);
    }
	
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Log.i("CurrentActivity", "onListItemClick() - item click: " + position);
    	
    	Intent i1  = new Intent().setClass(this, DetailsViewActivity.class);
    	// The cast is lossless since the adapter reports int anime ids as row ids.
    	i1.putExtra(AppConfig.ANIME_ID, (int)id);
    	
        startActivity(i1);
	}
}
