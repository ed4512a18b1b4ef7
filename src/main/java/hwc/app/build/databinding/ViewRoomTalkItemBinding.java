/*
 * Holds typed references to every view of the talk room avatar layout so callers can fill and show
 * them without their own lookups. inflate merges the layout's children straight into the given
 * parent and then binds against that parent. bind can also be called on any view that already
 * contains these ids. The private constructor resolves every field once through find, so a missing
 * or mistyped view fails at bind time rather than at first use. getRoot hands back whatever view
 * was bound, which after inflate is the caller's parent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.callerex.skwy.R;
import com.callerex.skwy.home.view.RoundedBarsAnimView;

import unnamed.BindingHolder;

/**
 * Bindings for R.layout.view_room_talk_item (a merge layout): the avatar slots of a talk room card, iv{count}N{slot}, and
 * the group that shows the slots of each count from two to fifteen, and the talking mark. Inflated directly into the caller's parent.
 */
public final class ViewRoomTalkItemBinding implements BindingHolder {
  /**
   * The view bind received. After inflate this is the caller's parent, not a node created by the
   * layout, because the merged children have no root of their own.
   */
  @NonNull
  private final View rootView;
  /**
   * The only slot of the one-avatar arrangement; among the Group fields below none covers a count
   * of one.
   */
  @NonNull
  public final ImageView iv1N1;
  /**
   * Slot numbers run from 1 to the count, so count n contributes n fields: 1+2+...+15 gives 120
   * ImageView fields in all, ending at iv15N15.
   */
  @NonNull
  public final ImageView iv2N1;
  @NonNull
  public final ImageView iv2N2;
  @NonNull
  public final ImageView iv3N1;
  @NonNull
  public final ImageView iv3N2;
  @NonNull
  public final ImageView iv3N3;
  @NonNull
  public final ImageView iv4N1;
  @NonNull
  public final ImageView iv4N2;
  @NonNull
  public final ImageView iv4N3;
  @NonNull
  public final ImageView iv4N4;
  @NonNull
  public final ImageView iv5N1;
  @NonNull
  public final ImageView iv5N2;
  @NonNull
  public final ImageView iv5N3;
  @NonNull
  public final ImageView iv5N4;
  @NonNull
  public final ImageView iv5N5;
  @NonNull
  public final ImageView iv6N1;
  @NonNull
  public final ImageView iv6N2;
  @NonNull
  public final ImageView iv6N3;
  @NonNull
  public final ImageView iv6N4;
  @NonNull
  public final ImageView iv6N5;
  @NonNull
  public final ImageView iv6N6;
  @NonNull
  public final ImageView iv7N1;
  @NonNull
  public final ImageView iv7N2;
  @NonNull
  public final ImageView iv7N3;
  @NonNull
  public final ImageView iv7N4;
  @NonNull
  public final ImageView iv7N5;
  @NonNull
  public final ImageView iv7N6;
  @NonNull
  public final ImageView iv7N7;
  @NonNull
  public final ImageView iv8N1;
  @NonNull
  public final ImageView iv8N2;
  @NonNull
  public final ImageView iv8N3;
  @NonNull
  public final ImageView iv8N4;
  @NonNull
  public final ImageView iv8N5;
  @NonNull
  public final ImageView iv8N6;
  @NonNull
  public final ImageView iv8N7;
  @NonNull
  public final ImageView iv8N8;
  @NonNull
  public final ImageView iv9N1;
  @NonNull
  public final ImageView iv9N2;
  @NonNull
  public final ImageView iv9N3;
  @NonNull
  public final ImageView iv9N4;
  @NonNull
  public final ImageView iv9N5;
  @NonNull
  public final ImageView iv9N6;
  @NonNull
  public final ImageView iv9N7;
  @NonNull
  public final ImageView iv9N8;
  @NonNull
  public final ImageView iv9N9;
  @NonNull
  public final ImageView iv10N1;
  @NonNull
  public final ImageView iv10N2;
  @NonNull
  public final ImageView iv10N3;
  @NonNull
  public final ImageView iv10N4;
  @NonNull
  public final ImageView iv10N5;
  @NonNull
  public final ImageView iv10N6;
  @NonNull
  public final ImageView iv10N7;
  @NonNull
  public final ImageView iv10N8;
  @NonNull
  public final ImageView iv10N9;
  @NonNull
  public final ImageView iv10N10;
  @NonNull
  public final ImageView iv11N1;
  @NonNull
  public final ImageView iv11N2;
  @NonNull
  public final ImageView iv11N3;
  @NonNull
  public final ImageView iv11N4;
  @NonNull
  public final ImageView iv11N5;
  @NonNull
  public final ImageView iv11N6;
  @NonNull
  public final ImageView iv11N7;
  @NonNull
  public final ImageView iv11N8;
  @NonNull
  public final ImageView iv11N9;
  @NonNull
  public final ImageView iv11N10;
  @NonNull
  public final ImageView iv11N11;
  @NonNull
  public final ImageView iv12N1;
  @NonNull
  public final ImageView iv12N2;
  @NonNull
  public final ImageView iv12N3;
  @NonNull
  public final ImageView iv12N4;
  @NonNull
  public final ImageView iv12N5;
  @NonNull
  public final ImageView iv12N6;
  @NonNull
  public final ImageView iv12N7;
  @NonNull
  public final ImageView iv12N8;
  @NonNull
  public final ImageView iv12N9;
  @NonNull
  public final ImageView iv12N10;
  @NonNull
  public final ImageView iv12N11;
  @NonNull
  public final ImageView iv12N12;
  @NonNull
  public final ImageView iv13N1;
  @NonNull
  public final ImageView iv13N2;
  @NonNull
  public final ImageView iv13N3;
  @NonNull
  public final ImageView iv13N4;
  @NonNull
  public final ImageView iv13N5;
  @NonNull
  public final ImageView iv13N6;
  @NonNull
  public final ImageView iv13N7;
  @NonNull
  public final ImageView iv13N8;
  @NonNull
  public final ImageView iv13N9;
  @NonNull
  public final ImageView iv13N10;
  @NonNull
  public final ImageView iv13N11;
  @NonNull
  public final ImageView iv13N12;
  @NonNull
  public final ImageView iv13N13;
  @NonNull
  public final ImageView iv14N1;
  @NonNull
  public final ImageView iv14N2;
  @NonNull
  public final ImageView iv14N3;
  @NonNull
  public final ImageView iv14N4;
  @NonNull
  public final ImageView iv14N5;
  @NonNull
  public final ImageView iv14N6;
  @NonNull
  public final ImageView iv14N7;
  @NonNull
  public final ImageView iv14N8;
  @NonNull
  public final ImageView iv14N9;
  @NonNull
  public final ImageView iv14N10;
  @NonNull
  public final ImageView iv14N11;
  @NonNull
  public final ImageView iv14N12;
  @NonNull
  public final ImageView iv14N13;
  @NonNull
  public final ImageView iv14N14;
  /**
   * Fifteen is the largest count with slots here; any higher count has no matching fields or group
   * in this binding.
   */
  @NonNull
  public final ImageView iv15N1;
  @NonNull
  public final ImageView iv15N2;
  @NonNull
  public final ImageView iv15N3;
  @NonNull
  public final ImageView iv15N4;
  @NonNull
  public final ImageView iv15N5;
  @NonNull
  public final ImageView iv15N6;
  @NonNull
  public final ImageView iv15N7;
  @NonNull
  public final ImageView iv15N8;
  @NonNull
  public final ImageView iv15N9;
  @NonNull
  public final ImageView iv15N10;
  @NonNull
  public final ImageView iv15N11;
  @NonNull
  public final ImageView iv15N12;
  @NonNull
  public final ImageView iv15N13;
  @NonNull
  public final ImageView iv15N14;
  @NonNull
  public final ImageView iv15N15;
  /**
   * Typed as the app's own view class, so the lookup in the constructor expects that class, or a
   * subclass, at rounded_bars_anim_view.
   */
  @NonNull
  public final RoundedBarsAnimView roundedBarsAnimView;
  /**
   * ConstraintLayout Group fields set the visibility of the views they reference together. There
   * are fourteen of them, group2 through group15.
   */
  @NonNull
  public final Group group2;
  @NonNull
  public final Group group3;
  @NonNull
  public final Group group4;
  @NonNull
  public final Group group5;
  @NonNull
  public final Group group6;
  @NonNull
  public final Group group7;
  @NonNull
  public final Group group8;
  @NonNull
  public final Group group9;
  @NonNull
  public final Group group10;
  @NonNull
  public final Group group11;
  @NonNull
  public final Group group12;
  @NonNull
  public final Group group13;
  @NonNull
  public final Group group14;
  @NonNull
  public final Group group15;

  /**
   * Private, so instances come only from inflate or bind. Each assignment calls find, which throws
   * on the first missing id, so a partly filled binding is never returned; the order of
   * assignments only decides which missing id is reported.
   */
  private ViewRoomTalkItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // The type parameter of find is inferred from the field, so a view found under this id that is
    // not an ImageView fails with ClassCastException here, at bind time.
    this.iv1N1 = find(rootView, R.id.iv_1_n1);
    this.iv2N1 = find(rootView, R.id.iv_2_n1);
    this.iv2N2 = find(rootView, R.id.iv_2_n2);
    this.iv3N1 = find(rootView, R.id.iv_3_n1);
    this.iv3N2 = find(rootView, R.id.iv_3_n2);
    this.iv3N3 = find(rootView, R.id.iv_3_n3);
    this.iv4N1 = find(rootView, R.id.iv_4_n1);
    this.iv4N2 = find(rootView, R.id.iv_4_n2);
    this.iv4N3 = find(rootView, R.id.iv_4_n3);
    this.iv4N4 = find(rootView, R.id.iv_4_n4);
    this.iv5N1 = find(rootView, R.id.iv_5_n1);
    this.iv5N2 = find(rootView, R.id.iv_5_n2);
    this.iv5N3 = find(rootView, R.id.iv_5_n3);
    this.iv5N4 = find(rootView, R.id.iv_5_n4);
    this.iv5N5 = find(rootView, R.id.iv_5_n5);
    this.iv6N1 = find(rootView, R.id.iv_6_n1);
    this.iv6N2 = find(rootView, R.id.iv_6_n2);
    this.iv6N3 = find(rootView, R.id.iv_6_n3);
    this.iv6N4 = find(rootView, R.id.iv_6_n4);
    this.iv6N5 = find(rootView, R.id.iv_6_n5);
    this.iv6N6 = find(rootView, R.id.iv_6_n6);
    this.iv7N1 = find(rootView, R.id.iv_7_n1);
    this.iv7N2 = find(rootView, R.id.iv_7_n2);
    this.iv7N3 = find(rootView, R.id.iv_7_n3);
    this.iv7N4 = find(rootView, R.id.iv_7_n4);
    this.iv7N5 = find(rootView, R.id.iv_7_n5);
    this.iv7N6 = find(rootView, R.id.iv_7_n6);
    this.iv7N7 = find(rootView, R.id.iv_7_n7);
    this.iv8N1 = find(rootView, R.id.iv_8_n1);
    this.iv8N2 = find(rootView, R.id.iv_8_n2);
    this.iv8N3 = find(rootView, R.id.iv_8_n3);
    this.iv8N4 = find(rootView, R.id.iv_8_n4);
    this.iv8N5 = find(rootView, R.id.iv_8_n5);
    this.iv8N6 = find(rootView, R.id.iv_8_n6);
    this.iv8N7 = find(rootView, R.id.iv_8_n7);
    this.iv8N8 = find(rootView, R.id.iv_8_n8);
    this.iv9N1 = find(rootView, R.id.iv_9_n1);
    this.iv9N2 = find(rootView, R.id.iv_9_n2);
    this.iv9N3 = find(rootView, R.id.iv_9_n3);
    this.iv9N4 = find(rootView, R.id.iv_9_n4);
    this.iv9N5 = find(rootView, R.id.iv_9_n5);
    this.iv9N6 = find(rootView, R.id.iv_9_n6);
    this.iv9N7 = find(rootView, R.id.iv_9_n7);
    this.iv9N8 = find(rootView, R.id.iv_9_n8);
    this.iv9N9 = find(rootView, R.id.iv_9_n9);
    this.iv10N1 = find(rootView, R.id.iv_10_n1);
    this.iv10N2 = find(rootView, R.id.iv_10_n2);
    this.iv10N3 = find(rootView, R.id.iv_10_n3);
    this.iv10N4 = find(rootView, R.id.iv_10_n4);
    this.iv10N5 = find(rootView, R.id.iv_10_n5);
    this.iv10N6 = find(rootView, R.id.iv_10_n6);
    this.iv10N7 = find(rootView, R.id.iv_10_n7);
    this.iv10N8 = find(rootView, R.id.iv_10_n8);
    this.iv10N9 = find(rootView, R.id.iv_10_n9);
    this.iv10N10 = find(rootView, R.id.iv_10_n10);
    this.iv11N1 = find(rootView, R.id.iv_11_n1);
    this.iv11N2 = find(rootView, R.id.iv_11_n2);
    this.iv11N3 = find(rootView, R.id.iv_11_n3);
    this.iv11N4 = find(rootView, R.id.iv_11_n4);
    this.iv11N5 = find(rootView, R.id.iv_11_n5);
    this.iv11N6 = find(rootView, R.id.iv_11_n6);
    this.iv11N7 = find(rootView, R.id.iv_11_n7);
    this.iv11N8 = find(rootView, R.id.iv_11_n8);
    this.iv11N9 = find(rootView, R.id.iv_11_n9);
    this.iv11N10 = find(rootView, R.id.iv_11_n10);
    this.iv11N11 = find(rootView, R.id.iv_11_n11);
    this.iv12N1 = find(rootView, R.id.iv_12_n1);
    this.iv12N2 = find(rootView, R.id.iv_12_n2);
    this.iv12N3 = find(rootView, R.id.iv_12_n3);
    this.iv12N4 = find(rootView, R.id.iv_12_n4);
    this.iv12N5 = find(rootView, R.id.iv_12_n5);
    this.iv12N6 = find(rootView, R.id.iv_12_n6);
    this.iv12N7 = find(rootView, R.id.iv_12_n7);
    this.iv12N8 = find(rootView, R.id.iv_12_n8);
    this.iv12N9 = find(rootView, R.id.iv_12_n9);
    this.iv12N10 = find(rootView, R.id.iv_12_n10);
    this.iv12N11 = find(rootView, R.id.iv_12_n11);
    this.iv12N12 = find(rootView, R.id.iv_12_n12);
    this.iv13N1 = find(rootView, R.id.iv_13_n1);
    this.iv13N2 = find(rootView, R.id.iv_13_n2);
    this.iv13N3 = find(rootView, R.id.iv_13_n3);
    this.iv13N4 = find(rootView, R.id.iv_13_n4);
    this.iv13N5 = find(rootView, R.id.iv_13_n5);
    this.iv13N6 = find(rootView, R.id.iv_13_n6);
    this.iv13N7 = find(rootView, R.id.iv_13_n7);
    this.iv13N8 = find(rootView, R.id.iv_13_n8);
    this.iv13N9 = find(rootView, R.id.iv_13_n9);
    this.iv13N10 = find(rootView, R.id.iv_13_n10);
    this.iv13N11 = find(rootView, R.id.iv_13_n11);
    this.iv13N12 = find(rootView, R.id.iv_13_n12);
    this.iv13N13 = find(rootView, R.id.iv_13_n13);
    this.iv14N1 = find(rootView, R.id.iv_14_n1);
    this.iv14N2 = find(rootView, R.id.iv_14_n2);
    this.iv14N3 = find(rootView, R.id.iv_14_n3);
    this.iv14N4 = find(rootView, R.id.iv_14_n4);
    this.iv14N5 = find(rootView, R.id.iv_14_n5);
    this.iv14N6 = find(rootView, R.id.iv_14_n6);
    this.iv14N7 = find(rootView, R.id.iv_14_n7);
    this.iv14N8 = find(rootView, R.id.iv_14_n8);
    this.iv14N9 = find(rootView, R.id.iv_14_n9);
    this.iv14N10 = find(rootView, R.id.iv_14_n10);
    this.iv14N11 = find(rootView, R.id.iv_14_n11);
    this.iv14N12 = find(rootView, R.id.iv_14_n12);
    this.iv14N13 = find(rootView, R.id.iv_14_n13);
    this.iv14N14 = find(rootView, R.id.iv_14_n14);
    this.iv15N1 = find(rootView, R.id.iv_15_n1);
    this.iv15N2 = find(rootView, R.id.iv_15_n2);
    this.iv15N3 = find(rootView, R.id.iv_15_n3);
    this.iv15N4 = find(rootView, R.id.iv_15_n4);
    this.iv15N5 = find(rootView, R.id.iv_15_n5);
    this.iv15N6 = find(rootView, R.id.iv_15_n6);
    this.iv15N7 = find(rootView, R.id.iv_15_n7);
    this.iv15N8 = find(rootView, R.id.iv_15_n8);
    this.iv15N9 = find(rootView, R.id.iv_15_n9);
    this.iv15N10 = find(rootView, R.id.iv_15_n10);
    this.iv15N11 = find(rootView, R.id.iv_15_n11);
    this.iv15N12 = find(rootView, R.id.iv_15_n12);
    this.iv15N13 = find(rootView, R.id.iv_15_n13);
    this.iv15N14 = find(rootView, R.id.iv_15_n14);
    this.iv15N15 = find(rootView, R.id.iv_15_n15);
    // The same inferred cast applies: the view under this id must be a RoundedBarsAnimView.
    this.roundedBarsAnimView = find(rootView, R.id.rounded_bars_anim_view);
    // The group lookups start at group_2; no group_1 is looked up.
    this.group2 = find(rootView, R.id.group_2);
    this.group3 = find(rootView, R.id.group_3);
    this.group4 = find(rootView, R.id.group_4);
    this.group5 = find(rootView, R.id.group_5);
    this.group6 = find(rootView, R.id.group_6);
    this.group7 = find(rootView, R.id.group_7);
    this.group8 = find(rootView, R.id.group_8);
    this.group9 = find(rootView, R.id.group_9);
    this.group10 = find(rootView, R.id.group_10);
    this.group11 = find(rootView, R.id.group_11);
    this.group12 = find(rootView, R.id.group_12);
    this.group13 = find(rootView, R.id.group_13);
    this.group14 = find(rootView, R.id.group_14);
    this.group15 = find(rootView, R.id.group_15);
  }

  /**
   * After inflate this is the parent itself, which may also hold children that are not from this
   * layout, so treat it as the container rather than as the item.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must not already contain other views with these ids, since the lookups search the
   * whole parent and findViewById returns the first match it reaches.
   */
  @NonNull
  public static ViewRoomTalkItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument LayoutInflater.inflate attaches the inflated children to parent, which a merge
    // layout needs. The returned view, the parent, is ignored, and bind receives the same parent.
    inflater.inflate(R.layout.view_room_talk_item, parent);
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree holds every required id, such as a parent that received this
   * layout earlier. Each call builds a new binding and repeats all 135 lookups: 120 slots, the
   * bars view and 14 groups.
   */
  @NonNull
  public static ViewRoomTalkItemBinding bind(@NonNull View rootView) {
    return new ViewRoomTalkItemBinding(rootView);
  }

  /**
   * Resolves one id under rootView, the view itself included. A null result becomes a
   * NullPointerException whose message carries the id's resource name, for example one ending in
   * id/iv_3_n2, which names the layout entry to check.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
