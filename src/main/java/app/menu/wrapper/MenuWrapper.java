/*
 * Base class for menu controllers that hand out wrapped MenuItem and SubMenu objects.
 * Support-library items and sub menus are wrapped once and cached in lazily created maps keyed by
 * the original, so repeated calls with the same item return the same wrapper. Any other item is
 * returned unchanged. Subclasses supply the open, close, invalidate, callback and lifecycle
 * behaviour.
 */
package app.menu.wrapper;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

import callback.Callbacks.MenuCallback;

import collection.ItemMap;

public abstract class MenuWrapper {
   /**
    * Holds the Context used to build the wrappers. Only the Context constructor sets it; the other
    * two constructors leave it null.
    */
   public Object context;
   public Object menuItemWrappers;
   public Object subMenuWrappers;

   public MenuWrapper(Context context) {
      this.context = context;
   }

   /**
    * This constructor fills the two cache fields with arrays sized from count; for example, a
    * count of 4 gives 8 floats and 4 ints.
    */
   public MenuWrapper(int count) {
      this.menuItemWrappers = new float[count * 2];
      this.subMenuWrappers = new int[count];
   }

   public MenuWrapper() {
   }

   public abstract void close();

   // Returns a cached wrapper for support menu items, creating it on first use
   public final MenuItem wrapMenuItem(MenuItem item) {
      MenuItem result = item;
      if (item instanceof SupportMenuItem) {
         SupportMenuItem supportItem = (SupportMenuItem) item;
         if (this.menuItemWrappers == null) {
            this.menuItemWrappers = new ItemMap();
         }

         // Passing null as the default makes a cache miss return null, which leads to creating and
         // storing a new wrapper.
         MenuItem cached = (MenuItem) ((ItemMap) this.menuItemWrappers).getOrDefault(supportItem, (Object) null);
         result = cached;
         if (cached == null) {
            result = new MenuItemWrapper((Context) this.context, supportItem);
            ((ItemMap) this.menuItemWrappers).put(supportItem, result);
         }
      }

      return result;
   }

   // Returns a cached wrapper for support sub menus, creating it on first use
   public final SubMenu wrapSubMenu(SubMenu menu) {
      SubMenu result = menu;
      if (menu instanceof SupportSubMenu) {
         SupportSubMenu supportMenu = (SupportSubMenu) menu;
         if (this.subMenuWrappers == null) {
            this.subMenuWrappers = new ItemMap();
         }

         SubMenu cached = (SubMenu) ((ItemMap) this.subMenuWrappers).getOrDefault(supportMenu, (Object) null);
         result = cached;
         if (cached == null) {
            result = new SubMenuWrapper((Context) this.context, supportMenu);
            ((ItemMap) this.subMenuWrappers).put(supportMenu, result);
         }
      }

      return result;
   }

   public abstract void invalidateMenu();

   public abstract void setCallback(MenuCallback callback);

   public abstract void onResume();

   public abstract void onStop();

   public abstract void open();
}
