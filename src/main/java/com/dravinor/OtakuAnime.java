/*
 * Entry tab screen. It locks portrait orientation, parses the version and anime XML resources,
 * publishes the anime list in AppConfig.animeList, then adds four tabs that each host a list
 * activity, and loads a banner ad. Parsing has to finish before the tabs are added because each
 * tab's activity builds its adapter from the shared AppConfig state.
 */
package com.dravinor;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.TabHost;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class OtakuAnime extends TabActivity {
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        setContentView(R.layout.main);
        
        Log.i("OtakuAnime", "onCreate");
        
        Intent intent;
        TabHost.TabSpec spec;
        Resources res = getResources();
        TabHost tabHost = getTabHost();
        
        VersionXMLParser vParser = new VersionXMLParser();
        // Parse failures are only printed, so startup continues with whatever state parsing left
        // behind.
        try {
			vParser.setXmlResource(res.getXml(R.xml.version));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        AnimeXMLParser parser = new AnimeXMLParser();
        try {
			parser.setXmlResource(res.getXml(R.xml.anime));
		}
        catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
        catch (XmlPullParserException e) {
			e.printStackTrace();
		}
        catch (IOException e) {
			e.printStackTrace();
		}
        // If getXml threw, setXmlResource never ran and parse returns null; if parsing stopped
        // partway, the records read so far are kept.
        AppConfig.animeList = parser.parse();

        //init 新番
        intent = new Intent().setClass(this, TVActivity.class);
        // Each tab hosts its activity through an intent; the tag strings identify the tabs inside
        // the TabHost.
        spec = tabHost.newTabSpec("tv").setIndicator("新番", res.getDrawable(R.drawable.ic_tab_tv)).setContent(intent);
        tabHost.addTab(spec);
        
        //init 連載番組
        intent = new Intent().setClass(this, CurrentActivity.class);
        spec = tabHost.newTabSpec("current").setIndicator("連載番組", res.getDrawable(R.drawable.ic_tab_current)).setContent(intent);
        tabHost.addTab(spec);

        //init OVA
        intent = new Intent().setClass(this, OVAActivity.class);
        spec = tabHost.newTabSpec("ova").setIndicator("OVA & SP", res.getDrawable(R.drawable.ic_tab_ova)).setContent(intent);
        tabHost.addTab(spec);

        //init 劇場版
        intent = new Intent().setClass(this, MovieActivity.class);
        spec = tabHost.newTabSpec("movie").setIndicator("劇場版", res.getDrawable(R.drawable.ic_tab_movie)).setContent(intent);
        tabHost.addTab(spec);
        
        // Tab 0 is the first one added, the TVActivity tab.
        tabHost.setCurrentTab(0);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
	}
}
