/*
 * Wraps one URL as an image-type media item, giving the same URL as both the image and its cover
 * and no video URL.
 */
package com.google.android.orionstream.bean;

import com.facebook.appevents.OooOOO_2;
import com.flyjingfish.openimagelib.enums.MediaType;

import image.CrewFragment;

public class MyOpenImageItem implements CrewFragment {
  private final String url;

  public MyOpenImageItem(String url) {
    this.url = url;
  }

  @Override
  public MediaType getType() {
    return MediaType.IMAGE;
  }

  @Override
  public String getImageUrl() {
    return url;
  }

  @Override
  public String getCoverImageUrl() {
    return url;
  }

  @Override
  public String getVideoUrl() {
    return null;
  }

  @Override
  public String toString() {
    // Appends the URL after a prefix string and closes it with a quote and a brace; a null url
    // prints as "null".
    return OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) +  url + '\'' +
            '}';
  }
}
