/*
 * Turns the anime XML resource into a list of AnimeData records by walking its pull-parser events,
 * and separately holds a feed URL that getInputStream opens. setXmlResource must run before parse,
 * which only hands back the list setXmlResource built. A single AnimeData instance is reset at
 * each data start tag, filled from the child tags' text and stored via copy() at the data end tag.
 */
package com.dravinor;

import android.content.res.XmlResourceParser;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AnimeXMLParser {
	private URL feedUrl;
	private List<AnimeData> animeList;
	
	protected AnimeXMLParser(){
		
	}
		
	/**
	 * Opens the feedUrl set by setXmlURL, rethrowing any IOException as an unchecked exception.
	 */
	protected InputStream getInputStream() {
		try {
			return feedUrl.openConnection().getInputStream();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void setXmlURL(String url) {
		try {
			this.feedUrl = new URL(url);
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * tagName remembers the most recent start tag, so each TEXT event is written to the field
	 * named by that tag. Numeric tags (ID, CID, SID, IsEnd, Day) go through Integer.parseInt,
	 * whose unchecked NumberFormatException escapes beyond the declared exceptions.
	 */
	public void setXmlResource(XmlResourceParser xml) throws XmlPullParserException, IOException {
		AnimeData animeData = new AnimeData();
		String tagName = "";
		this.animeList = new ArrayList<AnimeData>();
		
		xml.next();
		int eventType = xml.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if(eventType == XmlPullParser.START_DOCUMENT) {
				Log.i("AnimeXMLParser:tag", "--- Start XML ---");
			} else if(eventType == XmlPullParser.START_TAG) {
				tagName = xml.getName();
        		
				// Resetting every field at each record start means a tag missing from one record
				// yields the default (-1 ids, 0 flags, empty strings) rather than the previous
				// record's value.
				if (tagName.compareTo("data") == 0){
					animeData.setId(-1);
					animeData.setName("");
					animeData.setNameJP("");
					animeData.setDescription("");
					animeData.setIsEnd(0);
					animeData.setDay(0);
					animeData.setStartDate("");
					animeData.setVideoPath("");
					animeData.setsId(-1);
					animeData.setcId(-1);
				}
			} else if(eventType == XmlPullParser.END_TAG) {
				if (xml.getName().compareTo("data") == 0) {
					// What copy() returns is stored rather than animeData itself, because
					// animeData is reset and refilled for every following record.
					animeList.add(animeData.copy());
				}
			} else if(eventType == XmlPullParser.TEXT) {
				if (tagName.compareTo("ID") == 0){
					animeData.setId(Integer.parseInt(xml.getText()));
				}
				else if (tagName.compareTo("Name") == 0){
					animeData.setName(xml.getText());
				}
				else if (tagName.compareTo("NameJP") == 0){
					animeData.setNameJP(xml.getText());
				}
				else if (tagName.compareTo("CID") == 0){
					animeData.setcId(Integer.parseInt(xml.getText()));
				}
				else if (tagName.compareTo("SID") == 0){
					animeData.setsId(Integer.parseInt(xml.getText()));
				}
				else if (tagName.compareTo("Desc") == 0){
					animeData.setDescription(xml.getText());
				}
				else if (tagName.compareTo("Video") == 0){
					animeData.setVideoPath(xml.getText());
				}
				else if (tagName.compareTo("IsEnd") == 0){
					animeData.setIsEnd(Integer.parseInt(xml.getText()));
				}
				else if (tagName.compareTo("Day") == 0){
					animeData.setDay(Integer.parseInt(xml.getText()));
				}
				else if (tagName.compareTo("StartDate") == 0){
					animeData.setStartDate(xml.getText());
				}
			}
        	eventType = xml.next();
		}
		Log.i("AnimeXMLParser:tag", "--- End XML ---");
	}
	
	public List<AnimeData> parse() {
		return this.animeList;
	}
}
