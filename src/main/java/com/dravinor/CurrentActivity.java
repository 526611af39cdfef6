/*
 * Tab screen listing ongoing TV titles via AnimeListAdapter.setCurrentList; tapping a row opens
 * DetailsViewActivity with the row id, which is the anime id.
 */
package com.dravinor;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

public class CurrentActivity extends ListActivity implements AdapterView.OnItemClickListener {
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent cache hint keeps the list background visible while scrolling.
        getListView().setCacheColorHint(0);
        
        AnimeListAdapter animeListAdapter = new AnimeListAdapter(this);
        animeListAdapter.setCurrentList();
        
        setListAdapter(animeListAdapter);
        
        getListView().setOnItemClickListener(this);
    }
    
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    	Log.i("CurrentActivity", "onListItemClick() - item click: " + position);
    	
    	Intent i1  = new Intent().setClass(this, DetailsViewActivity.class);
    	// The long id is an anime id the adapter widened from int, so the cast is lossless.
    	i1.putExtra(AppConfig.ANIME_ID, (int)id);
    	
        startActivity(i1);
    }
}
