/*
 * Shows four season buttons and, when one is pressed, opens AnimeListActivity with an AppConfig
 * season extra that matches it. The activity is the click listener for all four buttons.
 */
package com.dravinor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class TVActivity extends Activity implements View.OnClickListener {

	Button btnS1,btnS2,btnS3,btnS4;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seasonview);
		
		// These lookups must come after setContentView, because findViewById searches the inflated
		// seasonview layout.
		btnS1 = (Button) findViewById(R.id.ButtonS1);
		btnS2 = (Button) findViewById(R.id.ButtonS2);
		btnS3 = (Button) findViewById(R.id.ButtonS3);
		btnS4 = (Button) findViewById(R.id.ButtonS4);
		btnS1.setOnClickListener(this);
		btnS2.setOnClickListener(this);
		btnS3.setOnClickListener(this);
		btnS4.setOnClickListener(this);

	}
	

	@Override
	public void onClick(View v) {
		// Open the anime list for the season of the pressed button.
        Intent i = new Intent().setClass(this, AnimeListActivity.class);
        // Matching is done by view id. A view that is not one of the four buttons gets no season
        // extra, but the intent is still started.
        if(v.getId()==btnS1.getId()){
        	Log.i("TVActivity","onClick: S1");
        	i.putExtra(AppConfig.SEASON, AppConfig.SEASON_WINTER);
        }
        else if(v.getId()==btnS2.getId()){
        	Log.i("TVActivity","onClick: S2");
        	i.putExtra(AppConfig.SEASON, AppConfig.SEASON_SPRING);
        }
        else if(v.getId()==btnS3.getId()){
        	Log.i("TVActivity","onClick: S3");
        	i.putExtra(AppConfig.SEASON, AppConfig.SEASON_SUMMER);
        }
        else if(v.getId()==btnS4.getId()){
        	Log.i("TVActivity","onClick: S4");
        	i.putExtra(AppConfig.SEASON, AppConfig.SEASON_AUTUMN);
        }
        startActivity(i);
	}
}
