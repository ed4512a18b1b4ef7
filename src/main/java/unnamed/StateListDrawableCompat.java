/*
 * A state-list drawable that stores one state set per child drawable and, on each state change,
 * selects the first child whose set matches, falling back to the first that matches the wild-card
 * set. OooOo0O inflates it: it copies the StateListDrawable attributes into the shared state, then
 * reads each <item>'s drawable, given by resource id or by an inline child element, and its state
 * set. The sets live in the nested OooO00o state's Oooo0O0 array, at the positions returned when
 * each drawable is added. mutate gives the instance its own copy of those arrays, once.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.core.content.res.TypedArrayUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class StateListDrawableCompat extends e31 {

    public static final String OoooOoO = "StateListDrawableCompat";
    public static final boolean OoooOoo = false;

    /**
     * The same object passed to OooO whenever it is an OooO00o, kept here under its concrete type.
     */
    public StateListDrawableCompat.OooO00o OoooOOo;
    /**
     * Set once mutate has copied the state sets, and cleared again by OooO0O0.
     */
    public boolean OoooOo0;

    public StateListDrawableCompat() {
        // Null state and resources make the two-argument constructor build a fresh OooO00o.
        this(null, null);
    }

    /**
     * Each attribute keeps the state's current value when absent, while OooO0Oo is ORed into
     * rather than replaced.
     */
    private void OooOo(TypedArray tv) {
        e31.OooO0o state = this.OoooOOo;
        state.OooO0Oo |= mc0.OooO00o.OooO0O0(tv);
        state.OooO = tv.getBoolean(vv5.OooO0O0.StateListDrawable_android_variablePadding, state.OooO);
        state.OooOO0o = tv.getBoolean(vv5.OooO0O0.StateListDrawable_android_constantSize, state.OooOO0o);
        state.OooOoOO = tv.getInt(vv5.OooO0O0.StateListDrawable_android_enterFadeDuration, state.OooOoOO);
        state.OooOoo0 = tv.getInt(vv5.OooO0O0.StateListDrawable_android_exitFadeDuration, state.OooOoo0);
        state.OooOo = tv.getBoolean(vv5.OooO0O0.StateListDrawable_android_dither, state.OooOo);
    }

    private void OooOo0o(Context context, Resources resources, XmlPullParser xmlPullParser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        StateListDrawableCompat.OooO00o state = this.OoooOOo;
        // <item> elements are expected one level below the element being parsed.
        int innerDepth = xmlPullParser.getDepth() + 1;

        while (true) {
            int type = xmlPullParser.next();
            // The numeric types are XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3
            // END_TAG, 4 TEXT.
            if (type == 1) {
                return;
            }

            int depth = xmlPullParser.getDepth();
            // End tag of the enclosing element: no more items
            if (depth < innerDepth && type == 3) {
                break;
            }

            // Only <item> start tags at the item level are taken, so tags nested inside an item
            // are passed over by the loop.
            if (type == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {

                TypedArray array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, vv5.OooO0O0.StateListDrawableItem);
                int drawableRes = array.getResourceId(vv5.OooO0O0.StateListDrawableItem_android_drawable, -1);
                Drawable dr;
                // Only a positive resource id is loaded; the -1 default leaves the drawable to an
                // inline child.
                if (drawableRes > 0) {
                    dr = l96.OooO0oo().OooOO0(context, drawableRes);
                } else {
                    dr = null;
                }

                // The state set is read from the raw attrs, so recycling the typed array first is
                // harmless.
                array.recycle();
                int[] states = this.OooOOOo(attrs);
                if (dr == null) {
                    int innerType;
                    // Skips text events such as whitespace; any event other than a start tag then
                    // means the item has no drawable.
                    do {
                        innerType = xmlPullParser.next();
                    } while (innerType == 4);

                    if (innerType != 2) {
                        throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": <item> tag requires a 'drawable' attribute or child tag defining a drawable");
                    }

                    dr = mc0.OooO00o.OooO00o(resources, xmlPullParser, attrs, theme);
                }

                // Adds the drawable and stores its state set at the returned position.
                state.OooOooO(states, dr);
            }
        }
    }

    @Override
    public void OooO(@NonNull e31.OooO0o stateController) {
        // The superclass always receives the controller, but the typed reference changes only for
        // an OooO00o.
        super.OooO(stateController);
        if (stateController instanceof StateListDrawableCompat.OooO00o) {
            this.OoooOOo = (StateListDrawableCompat.OooO00o) stateController;
        }

    }

    @Override
    public void OooO0O0() {
        super.OooO0O0();
        this.OoooOo0 = false;
    }

    /**
     * Null drawables are ignored, and the current state is re-evaluated so the new entry can be
     * selected at once.
     */
    public void OooOOO(int[] stateSet, Drawable drawable) {
        if (drawable != null) {
            this.OoooOOo.OooOooO(stateSet, drawable);
            this.onStateChange(this.getState());
        }
    }

    @Override
    public StateListDrawableCompat.OooO00o OooO0OO() {
        // The new state copies this one and names this drawable as its owner.
        return new StateListDrawableCompat.OooO00o(this.OoooOOo, this, null);
    }

    // Attributes set to false are stored as negative resource ids
    public int[] OooOOOo(AttributeSet attrs) {
        int count = attrs.getAttributeCount();
        int[] states = new int[count];
        int index = 0;

        for (int i = 0; i < count; ++i) {
            int stateResId = attrs.getAttributeNameResource(i);
            if (stateResId != 0 && stateResId != android.R.attr.id && stateResId != android.R.attr.drawable) {
                if (!attrs.getAttributeBooleanValue(i, false)) {
                    stateResId = -stateResId;
                }

                states[index++] = stateResId;
            }
        }

        return StateSet.trimStateSet(states, index);
    }

    public Drawable OooOOo(int index) {
        return this.OoooOOo.OooO0oo(index);
    }

    public int OooOOo0() {
        return this.OoooOOo.OooO();
    }

    public int OooOOoo(int[] stateSet) {
        return this.OoooOOo.OooOooo(stateSet);
    }

    public int[] OooOo0(int index) {
        // Returns the stored array itself, not a copy.
        return this.OoooOOo.Oooo0O0[index];
    }

    public StateListDrawableCompat.OooO00o OooOo00() {
        return this.OoooOOo;
    }

    /**
     * Attributes are applied and recycled before the <item> children are parsed, and the current
     * state is selected only once every item is registered.
     */
    public void OooOo0O(@NonNull Context context, @NonNull Resources resources, @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme theme) throws XmlPullParserException, IOException {
        TypedArray stateAttribute = TypedArrayUtils.obtainAttributes(resources, theme, attrs, vv5.OooO0O0.StateListDrawable);
        this.setVisible(stateAttribute.getBoolean(vv5.OooO0O0.StateListDrawable_android_visible, true), true);
        this.OooOo(stateAttribute);
        this.OooOOO0(resources);
        stateAttribute.recycle();
        this.OooOo0o(context, resources, parser, attrs, theme);
        this.onStateChange(this.getState());
    }

    @Override
    @RequiresApi(21)
    public void applyTheme(@NonNull Resources.Theme t) {
        super.applyTheme(t);
        this.onStateChange(this.getState());
    }

    @Override
    public boolean isStateful() {
        // Always stateful, so state changes keep reaching onStateChange.
        return true;
    }

    @Override
    @NonNull
    public Drawable mutate() {
        // The copy happens once, and only when super.mutate returns this instance.
        if (!this.OoooOo0 && super.mutate() == this) {
            this.OoooOOo.OooOo0O();
            this.OoooOo0 = true;
        }

        return this;
    }

    @Override
    public boolean onStateChange(@NonNull int[] stateSet) {
        // Example: with items [pressed] then [] (wild card), a pressed state selects index 0 and
        // any other state selects index 1.
        boolean changed = super.onStateChange(stateSet);
        int idx = this.OoooOOo.OooOooo(stateSet);
        if (idx < 0) {
            idx = this.OoooOOo.OooOooo(StateSet.WILD_CARD);
        }

        // True when either the superclass or the selection reports a change.
        return this.OooO0oo(idx) || changed;
    }

    public StateListDrawableCompat(StateListDrawableCompat.OooO00o stateListState, Resources res) {
        // Wraps a new state copied from stateListState (which may be null), then selects the child
        // for the current state.
        this.OooO(new StateListDrawableCompat.OooO00o(stateListState, this, res));
        this.onStateChange(this.getState());
    }

    public StateListDrawableCompat(@Nullable StateListDrawableCompat.OooO00o stateListState) {
        // Adopts the given state object as is, without copying and without selecting a child.
        if (stateListState != null) {
            this.OooO(stateListState);
        }

    }

    public static class OooO00o extends e31.OooO0o {
        public int[][] Oooo0O0;

        public OooO00o(StateListDrawableCompat.OooO00o orig, StateListDrawableCompat owner, Resources res) {
            super(orig, owner, res);
            if (orig != null) {
                // Shares the original's state-set array; only OooOo0O gives this state its own
                // copies.
                this.Oooo0O0 = orig.Oooo0O0;
            } else {
                this.Oooo0O0 = new int[this.OooO0oO()][];
            }

        }

        @Override
        public void OooOOo(int oldSize, int newSize) {
            super.OooOOo(oldSize, newSize);
            int[][] grown = new int[newSize][];
            // The first oldSize sets are carried over and the rest of the new array starts null.
            System.arraycopy(this.Oooo0O0, 0, grown, 0, oldSize);
            this.Oooo0O0 = grown;
        }

        @Override
        public void OooOo0O() {
            int[][] stateSetsCopy = this.Oooo0O0;
            int[][] ss2 = new int[stateSetsCopy.length][];

            // Clones each non-null set, so later changes to one state's sets don't reach the
            // other.
            for (int i = stateSetsCopy.length - 1; i >= 0; --i) {
                ss2[i] = this.Oooo0O0[i] != null ? (int[]) this.Oooo0O0[i].clone() : null;
            }

            this.Oooo0O0 = ss2;
        }

        public int OooOooO(int[] stateSet, Drawable drawable) {
            int pos = this.OooO00o(drawable);
            this.Oooo0O0[pos] = stateSet;
            return pos;
        }

        /**
         * Scans the first OooO() entries in insertion order and returns the first match, or -1
         * when none matches.
         */
        public int OooOooo(int[] stateSet) {
            int[][] stateSets = this.Oooo0O0;
            int count = this.OooO();

            for (int i = 0; i < count; ++i) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }

            return -1;
        }

        @Override
        @NonNull
        public Drawable newDrawable() {
            // Each new drawable gets its own copy of this state through the two-argument
            // constructor.
            return new StateListDrawableCompat(this, null);
        }

        @Override
        @NonNull
        public Drawable newDrawable(Resources res) {
            return new StateListDrawableCompat(this, res);
        }
    }
}
