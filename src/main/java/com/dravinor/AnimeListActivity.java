/*
 * Shows one season's TV titles as a list and opens the details screen for a tapped row. onCreate
 * reads the season key from the launching intent, picks a window title for it and fills an
 * AnimeListAdapter through setSeason. onItemClick forwards the row id, which the adapter reports
 * as the anime id.
 */
package com.dravinor;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class AnimeListActivity extends ListActivity implements AdapterView.OnItemClickListener {
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ListView lv = getListView();
        
        lv.setBackgroundResource(R.drawable.bg);
        // A zero cache colour hint keeps the bg drawable visible behind the list while it scrolls.
        lv.setCacheColorHint(0);


        Intent i = getIntent();
        String season = i.getStringExtra(AppConfig.SEASON);

        Log.i("AnimeListActivity", "season: " + season);
        
        // Only the four SEASON_* keys get a season label; any other value falls back to the app
        // title.
        if(season.compareTo(AppConfig.SEASON_WINTER) == 0) {
            setTitle(AppConfig.BTN_SEASON_1);
        }
        else if(season.compareTo(AppConfig.SEASON_SPRING) == 0) {
            setTitle(AppConfig.BTN_SEASON_2);
        }
        else if(season.compareTo(AppConfig.SEASON_SUMMER) == 0) {
            setTitle(AppConfig.BTN_SEASON_3);
        }
        else if(season.compareTo(AppConfig.SEASON_AUTUMN) == 0) {
            setTitle(AppConfig.BTN_SEASON_4);
        }
        else {
            setTitle(AppConfig.APP_TITLE);
        }
        
        AnimeListAdapter animeListAdapter = new AnimeListAdapter(this);
        animeListAdapter.setSeason(season);
        
        setListAdapter(animeListAdapter);
        
        getListView().setOnItemClickListener(this);
    }

    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    	Log.i("AnimeListActivity", "onListItemClick() - item click: " + position + "," + id);
    	
    	Intent i1  = new Intent().setClass(this, DetailsViewActivity.class);
    	// The id comes from AnimeListAdapter.getItemId as an int widened to long, so the narrowing
    	// cast loses nothing.
    	i1.putExtra(AppConfig.ANIME_ID, (int)id);
    	
        startActivity(i1);
    }
}
