/*
 * Attached to a grid RecyclerView, this listener shows or hides a single view depending on the
 * scroll state and the first visible item, and switches Glide request loading on or off with each
 * state change.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import views.ViewUtils;

public final class ScrollLoadListener extends RecyclerView.OnScrollListener {
   public final Context context;
   public final View view;

   public ScrollLoadListener(ImageView view, Context context) {
      super();
      this.view = view;
      this.context = context;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      // The cast requires a GridLayoutManager on the list; any other kind of layout manager throws
      // ClassCastException here.
      int firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
      View button = this.view;
      // State 0 shows the view unless item 0 is the first one visible, state 1 hides it, and any
      // other state leaves it as it was. For example, stopping with item 12 at the top shows it.
      if (newState != 0) {
         if (newState == 1) {
            ViewUtils.hide(button);
         }
      } else if (firstVisiblePosition == 0) {
         ViewUtils.hide(button);
      } else {
         ViewUtils.show(button);
      }

      // Resume image loading while idle, pause it while scrolling
      Context appContext = this.context;
      if (newState == 0) {
         RequestManager requestManager = Glide.with(appContext);
         synchronized (requestManager) {
            requestManager.resumeRequests();
         }
      } else {
         Glide.with(appContext).pauseRequests();
      }

   }
}
