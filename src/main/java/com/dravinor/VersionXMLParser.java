/*
 * Reads an XML resource with a pull parser and copies the integer text of eight season and year
 * elements into AppConfig.versionData, keyed by tag name. setXmlResource does all the work in one
 * pass; parse is empty and the constructor is protected.
 */
package com.dravinor;

import android.content.res.XmlResourceParser;
import android.util.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class VersionXMLParser {
	protected VersionXMLParser() {
		
	}

	public void parse() {
	}

	public void setXmlResource(XmlResourceParser xml)
			throws XmlPullParserException, IOException
	{
		int eventType = -1;
        // Holds the name of the latest start tag, so each TEXT event is stored under the element
        // it follows.
        String textName="";
        // Advances once before reading the event type, so the loop starts on the event after the
        // parser's initial position.
        xml.next();
        eventType=xml.getEventType();
        
	    while (eventType != XmlResourceParser.END_DOCUMENT) {
	        if(eventType == XmlResourceParser.START_DOCUMENT) {
	        	Log.i("VersionXMLParser:tag","--- Start XML ---");
	        } else if(eventType == XmlResourceParser.START_TAG) {        	
	        	textName=xml.getName();
	        } else if(eventType == XmlResourceParser.END_TAG) {
	        } else if(eventType == XmlResourceParser.TEXT) {
	            // Only these eight names are stored, each under its own tag name; other elements
	            // are skipped. Text that is not a plain integer makes Integer.parseInt throw
	            // NumberFormatException out of this method.
	            if(textName.compareTo("winterSeason")==0){
	            	AppConfig.versionData.put(textName, Integer.parseInt(xml.getText()));
	            }
	            else if(textName.compareTo("springSeason")==0){
	            	AppConfig.versionData.put(textName, Integer.parseInt(xml.getText()));
	            }
	            else if(textName.compareTo("summerSeason")==0){
	            	AppConfig.versionData.put(textName, Integer.parseInt(xml.getText()));
	            }
	            else if(textName.compareTo("autumnSeason")==0){
	            	AppConfig.versionData.put(textName, Integer.parseInt(xml.getText()));
	            }
	            else if(textName.compareTo("winterYear")==0){
	            	AppConfig.versionData.put(textName, Integer.parseInt(xml.getText()));
	            }
	            else if(textName.compareTo("springYear")==0){
	            	AppConfig.versionData.put(textName, Integer.parseInt(xml.getText()));
	            }
	            else if(textName.compareTo("summerYear")==0){
	            	AppConfig.versionData.put(textName, Integer.parseInt(xml.getText()));
	            }
	            else if(textName.compareTo("autumnYear")==0){
	            	AppConfig.versionData.put(textName, Integer.parseInt(xml.getText()));
	            }
	        }
	        eventType = xml.next();
	 
	    }
        Log.i("VersionXMLParser:tag","--- End XML ---");
	}
}
