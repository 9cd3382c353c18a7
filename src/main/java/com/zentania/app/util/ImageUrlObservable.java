/*
 * Observable for data binding that holds an image URL. setUrl notifies every bound property
 * through notifyChange, and getImageUrl maps null to "" for bindings. loadImage passes the text to
 * a SimpleDraweeView.
 */
package com.zentania.app.util;

import android.databinding.BaseObservable;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageUrlObservable extends BaseObservable {

  private String url;

  public ImageUrlObservable(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;

    // 데이터가 바뀌었음을 알린다.
    notifyChange();
  }

  public String getImageUrl() {
    if (url != null) {
      return url;
    }

    return "";
  }

  public static void loadImage(SimpleDraweeView view, String text) {
    view.setImageURI(text);
  }
}
