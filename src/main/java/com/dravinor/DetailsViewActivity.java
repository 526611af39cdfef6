/*
 * Shows one anime's details. The anime id from the intent is looked up in AppConfig, and the
 * names, weekday, start date, large image and description are written into the detailsview layout.
 * An id of 0 or below, including a missing extra, leaves the layout unfilled. A banner ad is
 * requested in every case, and the video button opens the record's video path through an
 * ACTION_VIEW intent.
 */
package com.dravinor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class DetailsViewActivity extends Activity implements View.OnClickListener {
	/**
	 * Set only in onCreate for a positive id. onClick reads it, and the click listener is attached
	 * only after data is set.
	 */
	private AnimeData data;
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("DetailsViewActivity", "onCreate");
        
        setContentView(R.layout.detailsview);

        Intent i = getIntent();
        int id = i.getIntExtra(AppConfig.ANIME_ID, 0);

        Log.i("DetailsViewActivity-id", id + "");
        
        if (id > 0) {
        	data = AppConfig.getAnimeDataById(id);
        	setTitle(data.getName());
        	
        	int cId = data.getcId();
        	
        	TextView nameTCView = (TextView) findViewById(R.id.detailsNameTC);
        	nameTCView.setText(data.getName());
        	
        	TextView nameJPView = (TextView) findViewById(R.id.detailsNameJP);
        	nameJPView.setText(data.getNameJP());
        	
        	//build weekday text
        	TextView dayView = (TextView) findViewById(R.id.detailsDayTxt);
        	//init video button
			Button videoBtn = (Button) findViewById(R.id.detailsVideo);
			// An empty video path hides the button with GONE, so it takes no space and never gets
			// a listener.
			if (!data.getVideoPath().equals("")) {
				videoBtn.setOnClickListener(this);
			} else {
				videoBtn.setVisibility(View.GONE);
			}
        	// Only TV records show a weekday: Day values 1 to 6 and 0 map to the seven labels, and
        	// any other number leaves the text empty. Other categories collapse the view.
        	if(cId == AppConfig.CATEGORY_TV_ID) {
	        	String weekDay = "";
	        	switch (data.getDay()) {
		        	case 1:
		        		weekDay = "星期一";
		        		break;
		        	case 2:
		        		weekDay = "星期二";
		        		break;
		        	case 3:
		        		weekDay = "星期三";
		        		break;
		        	case 4:
		        		weekDay = "星期四";
		        		break;
		        	case 5:
		        		weekDay = "星期五";
		        		break;
		        	case 6:
		        		weekDay = "星期六";
		        		break;
		        	case 0:
		        		weekDay = "星期日";
		        		break;
				}
	        	dayView.setText(weekDay);
        	}
			else {
				dayView.setText("");
				dayView.setVisibility(View.GONE);
			}
        	
        	
        	TextView startDateView = (TextView) findViewById(R.id.detailsStartDate);
        	// The all-zero date marks an unknown start: TV records show a placeholder label, while
        	// other categories hide the line.
        	if(data.getStartDate().compareTo("0000-00-00") == 0) {
        		if(cId == AppConfig.CATEGORY_TV_ID) {
        			startDateView.setText("開始日期: 未定");
        		}
        		else {
        			startDateView.setText("");
            		startDateView.setVisibility(View.GONE);
        		}
        	}
        	else {
        		startDateView.setText("開始日期: " + data.getStartDate());
        	}
        	
        	
        	// A missing large image is only logged with its trace; the rest of the screen still
        	// fills.
        	try {
	            ImageView iv = (ImageView) findViewById(R.id.detailsImageView);
	            AssetManager assetManager = getAssets();
	            InputStream is = assetManager.open("images/big/" + id + ".jpg");
	            Bitmap bmp = BitmapFactory.decodeStream(is);
	            is.close();
	            iv.setImageBitmap(bmp);
			} catch (IOException e) {
				Log.i("DetailsViewActivity-image", "error");
				e.printStackTrace();
			}
        	
        	TextView descTxt = (TextView) findViewById(R.id.descText);
    		descTxt.setText(data.getDescription());
        }
    	AdView adView = (AdView)this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
	}
	
	public void onClick(View v) {
		String url = data.getVideoPath();
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(i);
	}
}
