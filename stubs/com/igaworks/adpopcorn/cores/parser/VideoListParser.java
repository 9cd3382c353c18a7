// Stand-in for the Adpopcorn video list parser (the SDK maker's code is not available): reads the CampaignList array of the videolist answer.
package com.igaworks.adpopcorn.cores.parser;

import com.igaworks.adpopcorn.cores.model.VideoCampaign;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class VideoListParser {

    /** Null when the text is not such an answer. */
    public static List<VideoCampaign> parse(String httpString) {
        try {
            JSONArray list = new JSONObject(httpString).getJSONArray("CampaignList");
            List<VideoCampaign> campaigns = new ArrayList<VideoCampaign>();
            for (int i = 0; i < list.length(); i++) campaigns.add(new VideoCampaign(list.getJSONObject(i)));
            return campaigns;
        } catch (Exception e) {
            return null;
        }
    }
}
