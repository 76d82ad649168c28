package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooO0O0_2;
import com.bumptech.glide.Oooo0_2;

import util.ViewUtils;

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
      int firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
      View button = this.view;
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
         Oooo0_2 requestManager = OooO0O0_2.OooO0O0(appContext).OooO0O0(appContext);
         synchronized (requestManager) {
            requestManager.OooOOo.OooO0oo();
         }
      } else {
         OooO0O0_2.OooO0O0(appContext).OooO0O0(appContext).OooOO0();
      }

   }
}
