/*
 * Handles a finished HTTP request by parsing the HttpResponse's JSON content with Gson into the
 * shape chosen by the type field. It then reports a success flag and a payload to the stored
 * Function2. Types 0–4 and 7 parse MovieResponse and pass its results through
 * MovieRequests.filterForbidden, 5 parses PopularPeople, 6 parses a single PeopleDetails, and any
 * other value parses PeopleCredits. Types 2–4 treat a successful empty body as an empty success,
 * while the other types report it as a failure. invoke returns Unit.INSTANCE whenever it returns
 * normally; the real output travels only through the callback.
 */
package com.google.android.orionstream.http;

import com.google.android.orionstream.bean.HttpResponse;
import com.google.android.orionstream.bean.MovieResponse;
import com.google.android.orionstream.bean.PeopleCredits;
import com.google.android.orionstream.bean.PeopleDetails;
import com.google.android.orionstream.bean.PopularPeople;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import checks.Checks;

import kotlin.Unit;

import callback.Callback;

public final class MovieResponseHandler implements Callback {
   // Selects which response type is parsed and handed to the callback.
   public final int type;
   /**
    * Invoked as (Boolean success, payload). On failure the payload is an empty ArrayList for every
    * type except 6, which passes null.
    */
   public final Function2 callback;

   /**
    * Only 0–7 have their own branches; any other int, negative ones included, falls to the
    * PeopleCredits branch.
    */
   public MovieResponseHandler(int type, Function2 callback) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      Gson gson;
      Function2 resultCallback;
      kotlin.Unit result;
      String content;
      switch(this.type) {
         case 0:
            HttpResponse response = (HttpResponse)arg;
            result = Unit.INSTANCE;
            resultCallback = this.callback;
            Checks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            // Success requires both getSuccess() and content that Checks.areEqual does not match
            // to "". A successful response with an empty body therefore yields (false, empty list)
            // here.
            if (response.getSuccess() && !Checks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               // A new Gson is built per call. A body that is not valid JSON for MovieResponse
               // makes fromJson throw, which leaves invoke without calling the callback at all.
               gson = new Gson();
               // The anonymous TypeToken subclass gives Gson the full target Type. Parsed results
               // go through MovieRequests.filterForbidden before reaching the caller.
               resultCallback.invoke(true, MovieRequests.filterForbidden(((MovieResponse)gson.fromJson(content, new TypeToken<MovieResponse>() {}.getType())).getResults()));
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         // Handled exactly like type 0.
         case 1:
            response = (HttpResponse)arg;
            result = Unit.INSTANCE;
            resultCallback = this.callback;
            Checks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess() && !Checks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               gson = new Gson();
               resultCallback.invoke(true, MovieRequests.filterForbidden(((MovieResponse)gson.fromJson(content, new TypeToken<MovieResponse>() {}.getType())).getResults()));
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         // Types 2–4 split the check, so an empty body on a successful response counts as a valid
         // empty result. Example: success=true with content "" gives (true, []) here but (false,
         // []) under type 0.
         case 2:
            response = (HttpResponse)arg;
            result = Unit.INSTANCE;
            resultCallback = this.callback;
            Checks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess()) {
               if (!Checks.areEqual(response.getContent(), "")) {
                  content = response.getContent();
                  gson = new Gson();
                  resultCallback.invoke(true, MovieRequests.filterForbidden(((MovieResponse)gson.fromJson(content, new TypeToken<MovieResponse>() {}.getType())).getResults()));
               } else {
                  // An empty body still reports true, so callers cannot tell "no results" from
                  // parsed data by the flag alone.
                  resultCallback.invoke(true, new ArrayList());
               }
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         // Same handling as type 2.
         case 3:
            response = (HttpResponse)arg;
            result = Unit.INSTANCE;
            resultCallback = this.callback;
            Checks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess()) {
               if (!Checks.areEqual(response.getContent(), "")) {
                  content = response.getContent();
                  gson = new Gson();
                  resultCallback.invoke(true, MovieRequests.filterForbidden(((MovieResponse)gson.fromJson(content, new TypeToken<MovieResponse>() {}.getType())).getResults()));
               } else {
                  resultCallback.invoke(true, new ArrayList());
               }
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         // Same handling as type 2.
         case 4:
            response = (HttpResponse)arg;
            result = Unit.INSTANCE;
            resultCallback = this.callback;
            Checks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess()) {
               if (!Checks.areEqual(response.getContent(), "")) {
                  content = response.getContent();
                  gson = new Gson();
                  resultCallback.invoke(true, MovieRequests.filterForbidden(((MovieResponse)gson.fromJson(content, new TypeToken<MovieResponse>() {}.getType())).getResults()));
               } else {
                  resultCallback.invoke(true, new ArrayList());
               }
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         // PopularPeople results are handed over as parsed; unlike the movie types, no
         // filterForbidden step is applied.
         case 5:
            response = (HttpResponse)arg;
            result = Unit.INSTANCE;
            resultCallback = this.callback;
            Checks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess() && !Checks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               gson = new Gson();
               resultCallback.invoke(true, ((PopularPeople)gson.fromJson(content, new TypeToken<PopularPeople>() {}.getType())).getResults());
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         // The payload is a single PeopleDetails object rather than a list. On failure it is null,
         // so callers must check the flag before using it.
         case 6:
            response = (HttpResponse)arg;
            result = Unit.INSTANCE;
            resultCallback = this.callback;
            Checks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess() && !Checks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               gson = new Gson();
               resultCallback.invoke(true, (PeopleDetails)gson.fromJson(content, new TypeToken<PeopleDetails>() {}.getType()));
            } else {
               resultCallback.invoke(false, null);
            }
            break;
         // Same handling as type 0: MovieResponse, filtered, and an empty body counts as failure.
         case 7:
            response = (HttpResponse)arg;
            result = Unit.INSTANCE;
            resultCallback = this.callback;
            Checks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess() && !Checks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               gson = new Gson();
               resultCallback.invoke(true, MovieRequests.filterForbidden(((MovieResponse)gson.fromJson(content, new TypeToken<MovieResponse>() {}.getType())).getResults()));
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
            break;
         // Covers every type outside 0–7. Only the cast list from PeopleCredits is passed on; any
         // other fields of the parsed object are dropped.
         default:
            response = (HttpResponse)arg;
            result = Unit.INSTANCE;
            resultCallback = this.callback;
            Checks.checkParameter(response, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            if (response.getSuccess() && !Checks.areEqual(response.getContent(), "")) {
               content = response.getContent();
               gson = new Gson();
               resultCallback.invoke(true, ((PeopleCredits)gson.fromJson(content, new TypeToken<PeopleCredits>() {}.getType())).getCast());
            } else {
               resultCallback.invoke(false, new ArrayList());
            }
      }

      // result is assigned in every branch, including default, so it is definitely set here.
      return result;
   }
}
