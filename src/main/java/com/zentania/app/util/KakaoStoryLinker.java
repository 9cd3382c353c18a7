/*
 * Posts to the story app through a storylink URI, or opens its store listing when no activity
 * handles that URI. openLink URL-encodes post, appid, appver, appname and the urlinfo JSON as
 * UTF-8 query values, appends apiver=1.0, and starts an ACTION_SEND intent carrying that URI.
 */
package com.zentania.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;

public class KakaoStoryLinker {

    private Context context;

    public KakaoStoryLinker(Context context){
        this.context = context;
    }

    public void openLink(String post, String appid, String appver, String appname, JSONObject urlinfo) throws Exception{
        if(isStoryLinkAvailable()){
            String storylink = "storylink://posting?post=" + URLEncoder.encode(post, "UTF-8") + "&";
            storylink += "appid=" + URLEncoder.encode(appid, "UTF-8") + "&";
            storylink += "appver=" + URLEncoder.encode(appver, "UTF-8") + "&";
            storylink += "appname=" + URLEncoder.encode(appname, "UTF-8") + "&";
            storylink += "urlinfo=" + URLEncoder.encode(urlinfo.toString(), "UTF-8") + "&";
            storylink += "apiver=1.0";

            Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse(storylink));
            context.startActivity(intent);
        }else{
            openStoreListing();
        }
    }

    private void openStoreListing(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kakao.story"));
        context.startActivity 
                (intent);
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept default-category intents, which is how
     * startActivity resolves the intent.
     */
    private boolean isStoryLinkAvailable() {
        Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("storylink://posting"));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }
}
