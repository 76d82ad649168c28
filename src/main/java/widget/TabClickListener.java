/*
 * Passes a tap to the drop-down menu. onClick calls menu.switchMenu with the index fixed at
 * construction, not one derived from the clicked view. tab and kind are kept as public fields.
 */
package widget;

import android.view.View;

import com.google.lib_common.widget.ddmenu.DropDownMenu;

// A tap on a menu tab opens or closes its popup
public final class TabClickListener implements View.OnClickListener {
    public final DropDownMenu menu;
    public final View tab;
    public final int index;
    public final int kind;

    public TabClickListener(DropDownMenu menu, View tab, int index, int kind) {
        this.menu = menu;
        this.tab = tab;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        menu.switchMenu(index);
    }
}
