/*
 * Holds the app bar's two menu views, found once by id under the view given to bind.
 */
package sikhiu.vlcloud.netcom.ilovelibrary.v3.patch1.sikhiu.databinding;

import android.view.View;
import android.widget.TextView;

import com.ilovelibrary.v3.patch1.sikhiu.R;

public final class LayoutAppbarBinding {
    public final TextView layoutHamburgerMenu;
    public final TextView layoutNotificationMenu;

    private LayoutAppbarBinding(View rootView) {
        layoutHamburgerMenu = rootView.findViewById(R.id.layout_hamburger_menu);
        layoutNotificationMenu = rootView.findViewById(R.id.layout_notification_menu);
    }

    /**
     * Takes a view that is already inflated, unlike ActivityHomeBinding.inflate; ids that are not
     * found give null fields.
     */
    public static LayoutAppbarBinding bind(View rootView) {
        return new LayoutAppbarBinding(rootView);
    }
}
