/*
 * Looks up the activity's link URI with the given parser and starts the matched activity with the
 * link's parameters as extras. The result tells whether an activity was started and, when it
 * wasn't, why. A missing URI or an unmatched route returns a failure without starting anything.
 */
package com.zentania.app.lib.deep_link;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Map;

/**
 * Starts the activity that the parser's entry names for the URI of the given activity's intent.
 * The new intent carries the same action and data, the old extras, every path and query parameter
 * of the link as a String extra, DeepLink.IS_DEEP_LINK = true and DeepLink.URI.
 */
public class DeepLinkDispatcher {
  private final Parser parser;

  public DeepLinkDispatcher(Parser parser) {
    this.parser = parser;
  }

  public DeepLinkResult dispatchFrom(Activity activity) {
    Intent sourceIntent = activity.getIntent();
    Uri uri = sourceIntent.getData();
    // With no data on the intent, the result carries a null URI as well as the failure.
    if (uri == null) {
      return new DeepLinkResult(false, null, "No Uri in given activity's intent.");
    }
    String uriString = uri.toString();
    DeepLinkEntry entry = parser.parseUri(uriString);
    if (entry == null) {
      return new DeepLinkResult(false, uriString, "No registered entity to handle deep link: " + uriString);
    }

    // The extras are copied, so the parameters added below don't change the source intent's
    // Bundle.
    Bundle extras = sourceIntent.getExtras() != null ? new Bundle(sourceIntent.getExtras()) : new Bundle();
    // Path parameters go in first and query parameters after, so a query parameter with the same
    // name wins. For a route /item/{id} and the link /item/5?id=7, the extra id is "7". For a
    // repeated query name, getQueryParameter gives the first value.
    for (Map.Entry<String, String> parameter : entry.getParameters(uriString).entrySet()) {
      extras.putString(parameter.getKey(), parameter.getValue());
    }
    for (String name : uri.getQueryParameterNames()) {
      extras.putString(name, uri.getQueryParameter(name));
    }
    // These two are written last, so they override any link parameter with the same key.
    extras.putBoolean(DeepLink.IS_DEEP_LINK, true);
    extras.putString(DeepLink.URI, uriString);

    // The intent names the matched activity's class directly, so no intent filter is consulted.
    Intent intent = new Intent(activity, entry.getActivityClass());
    intent.setAction(sourceIntent.getAction());
    intent.setData(uri);
    intent.putExtras(extras);
    activity.startActivity(intent);
    // Success is returned once startActivity has been called.
    return new DeepLinkResult(true, uriString, null);
  }
}
