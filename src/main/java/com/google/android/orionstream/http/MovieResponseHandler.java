package com.google.android.orionstream.http;

import com.google.android.orionstream.bean.HttpResponse;
import com.google.android.orionstream.bean.MovieResponse;
import com.google.android.orionstream.bean.PeopleCredits;
import com.google.android.orionstream.bean.PeopleDetails;
import com.google.android.orionstream.bean.PopularPeople;
import com.google.gson.Gson;

import java.util.ArrayList;

import checks.AdChecks;

import results.CallbackResult;

import callbacks.Callback;
import callbacks.ResultCallback;

public final class MovieResponseHandler implements Callback {
   // Selects which response type is parsed and handed to the callback.
   public final int type;
   public final ResultCallback callback;

   public MovieResponseHandler(int type, ResultCallback callback) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      Gson gson;
      ResultCallback resultCallback;
      CallbackResult result;
      String content;
      switch(this.type) {
         case 0:
            HttpResponse response = (HttpResponse)arg;
            result = CallbackResult.INSTANCE;
            resultCallback = this.callback;
            AdChecks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess() && !AdChecks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               gson = new Gson();
               resultCallback.invoke(true, MovieFilter.filterForbidden(((MovieResponse)gson.fromJson(content, (new MovieService$getTrendingAll$lambda$10$$inlined$toBean$1()).getType())).getResults()));
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         case 1:
            response = (HttpResponse)arg;
            result = CallbackResult.INSTANCE;
            resultCallback = this.callback;
            AdChecks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess() && !AdChecks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               gson = new Gson();
               resultCallback.invoke(true, MovieFilter.filterForbidden(((MovieResponse)gson.fromJson(content, (new MovieService$getMediaSteamList$lambda$9$$inlined$toBean$1()).getType())).getResults()));
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         case 2:
            response = (HttpResponse)arg;
            result = CallbackResult.INSTANCE;
            resultCallback = this.callback;
            AdChecks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess()) {
               if (!AdChecks.areEqual(response.getContent(), "")) {
                  content = response.getContent();
                  gson = new Gson();
                  resultCallback.invoke(true, MovieFilter.filterForbidden(((MovieResponse)gson.fromJson(content, (new MovieService$getMovieSearch$lambda$13$$inlined$toBean$1()).getType())).getResults()));
               } else {
                  resultCallback.invoke(true, new ArrayList());
               }
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         case 3:
            response = (HttpResponse)arg;
            result = CallbackResult.INSTANCE;
            resultCallback = this.callback;
            AdChecks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess()) {
               if (!AdChecks.areEqual(response.getContent(), "")) {
                  content = response.getContent();
                  gson = new Gson();
                  resultCallback.invoke(true, MovieFilter.filterForbidden(((MovieResponse)gson.fromJson(content, (new MovieService$getSimilarStream$lambda$12$$inlined$toBean$1()).getType())).getResults()));
               } else {
                  resultCallback.invoke(true, new ArrayList());
               }
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         case 4:
            response = (HttpResponse)arg;
            result = CallbackResult.INSTANCE;
            resultCallback = this.callback;
            AdChecks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess()) {
               if (!AdChecks.areEqual(response.getContent(), "")) {
                  content = response.getContent();
                  gson = new Gson();
                  resultCallback.invoke(true, MovieFilter.filterForbidden(((MovieResponse)gson.fromJson(content, (new MovieService$getSearch$lambda$14$$inlined$toBean$1()).getType())).getResults()));
               } else {
                  resultCallback.invoke(true, new ArrayList());
               }
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         case 5:
            response = (HttpResponse)arg;
            result = CallbackResult.INSTANCE;
            resultCallback = this.callback;
            AdChecks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess() && !AdChecks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               gson = new Gson();
               resultCallback.invoke(true, ((PopularPeople)gson.fromJson(content, (new MovieService$getPopularPeople$lambda$6$$inlined$toBean$1()).getType())).getResults());
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         case 6:
            response = (HttpResponse)arg;
            result = CallbackResult.INSTANCE;
            resultCallback = this.callback;
            AdChecks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess() && !AdChecks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               gson = new Gson();
               resultCallback.invoke(true, (PeopleDetails)gson.fromJson(content, (new MovieService$getPeopleDetails$lambda$7$$inlined$toBean$1()).getType()));
            } else {
               resultCallback.invoke(false, null);
            }
            break;
         case 7:
            response = (HttpResponse)arg;
            result = CallbackResult.INSTANCE;
            resultCallback = this.callback;
            AdChecks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess() && !AdChecks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               gson = new Gson();
               resultCallback.invoke(true, MovieFilter.filterForbidden(((MovieResponse)gson.fromJson(content, (new MovieService$getDiscover$lambda$17$$inlined$toBean$1()).getType())).getResults()));
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         default:
            response = (HttpResponse)arg;
            result = CallbackResult.INSTANCE;
            resultCallback = this.callback;
            AdChecks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess() && !AdChecks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               gson = new Gson();
               resultCallback.invoke(true, ((PeopleCredits)gson.fromJson(content, (new MovieService$getPeopleCredits$lambda$8$$inlined$toBean$1()).getType())).getCast());
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
      }

      return result;
   }
}
