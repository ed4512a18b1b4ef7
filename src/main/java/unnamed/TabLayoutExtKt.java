/*
 * Makes a TabLayout's selected tab label bold and the other labels normal. bindTabBoldListener
 * wraps setTabBold in a function and calls it on select and unselect events. It also posts a
 * one-time pass to the view's queue that styles every existing tab from the current selection.
 * setTabBold finds each label with the depth-first findTextView search and sets its typeface
 * style.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nTabLayoutExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TabLayoutExt.kt\ncom/hwc/skwy/utils/TabLayoutExtKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,48:1\n1#2:49\n*E\n"})
public final class TabLayoutExtKt {
   public static final void bindTabBoldListener(@NotNull TabLayout tabLayout) {
      Intrinsics.checkNotNullParameter(tabLayout, "<this>");
      // Shared by the listener and the posted pass, so both style tabs the same way.
      final Function2 applyBold = (Function2)(new Function2<TabLayout.Tab, Boolean, UnitObject>() {
         @Override
         public final UnitObject invoke(TabLayout.Tab tab, Boolean selected) {
            return TabLayoutExtKt.setTabBold(tab, selected);
         }
      });
      tabLayout.addOnTabSelectedListener((TabLayout.OnTabSelectedListener)(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            applyBold.invoke(tab, true);
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            applyBold.invoke(tab, false);
         }

         @Override
         public void onTabReselected(TabLayout.Tab tab) {
            // Reselecting keeps the tab selected, so its style is left alone.
            Intrinsics.checkNotNullParameter(tab, "tab");
         }
      }));
      // The initial pass runs later on the view's queue; without it, a tab already selected before
      // any event fires would keep its original style.
      tabLayout.post((Runnable)(new Runnable() {
         public final void run() {
            TabLayoutExtKt.applyInitialTabStyle(tabLayout, applyBold);
         }
      }));
   }

   public static final void applyInitialTabStyle(TabLayout tabLayout, Function2 applyBold) {
      int tabCount = tabLayout.getTabCount();

      for(int i = 0; i < tabCount; ++i) {
         TabLayout.Tab tab = tabLayout.getTabAt(i);
         // getTabAt can return null, which setTabBold ignores; if nothing is selected the position
         // is -1 and every tab is set normal.
         applyBold.invoke(tab, i == tabLayout.getSelectedTabPosition());
      }

   }

   public static final UnitObject setTabBold(TabLayout.Tab tab, boolean selected) {
      if (tab != null) {
         TabLayout.TabView tabView = tab.view;
         if (tabView != null) {
            TextView textView = findTextView((View)tabView);
            if (textView != null) {
               // Style 1 is Typeface.BOLD and 0 is NORMAL; a null typeface lets TextView pick the
               // default one for that style.
               textView.setTypeface((Typeface)null, selected ? 1 : 0);
            }
         }
      }

      // Returns the shared unit value so the method fits the Function2 built above.
      return UnitObject.instance;
   }

   // Depth-first search for the first TextView in the view tree
   public static final TextView findTextView(View view) {
      if (view instanceof TextView) {
         return (TextView)view;
      } else {
         TextView result;
         if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup)view).getChildCount();

            for(int i = 0; i < childCount; ++i) {
               View child = ((ViewGroup)view).getChildAt(i);
               Intrinsics.checkNotNullExpressionValue(child, "getChildAt(...)");
               TextView found = findTextView(child);
               if (found != null) {
                  result = found;
                  return result;
               }
            }
         }

         // Reached when the view is neither a TextView nor a group holding one, e.g. an ImageView,
         // so callers must check for null.
         result = null;
         return result;
      }
   }
}
