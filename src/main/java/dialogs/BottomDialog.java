package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog made from a layout: the caller sizes it through width/height (applied to the window when shown),
 * places it with its window's gravity and looks its views up with findViewById.
 */
public class BottomDialog extends Dialog {
    public final Context hostContext;
    public final View contentView;
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public String tag;

    public BottomDialog(Context context, int layoutId) {
        super(context);
        this.hostContext = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        setContentView(contentView, new ViewGroup.LayoutParams(width, height));
    }

    public static BottomDialog create(int layoutId, Context context) {
        return new BottomDialog(context, layoutId);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width, height);
        }
        super.show();
    }
}
