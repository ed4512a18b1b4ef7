package unnamed;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.cardview.widget.CardView;
import androidx.annotation.RestrictTo;

/**
 * Binding adapters for {@link CardView}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // Each entry maps an XML attribute straight to a CardView setter, so these four attributes
        // need no adapter method here.
        @BindingMethod(
                attribute = "cardCornerRadius",
                method = "setRadius",
                type = androidx.cardview.widget.CardView.class),
        @BindingMethod(
                attribute = "cardMaxElevation",
                method = "setMaxCardElevation",
                type = androidx.cardview.widget.CardView.class),
        @BindingMethod(
                attribute = "cardPreventCornerOverlap",
                method = "setPreventCornerOverlap",
                type = androidx.cardview.widget.CardView.class),
        @BindingMethod(
                attribute = "cardUseCompatPadding",
                method = "setUseCompatPadding",
                type = androidx.cardview.widget.CardView.class)
})
public class CardViewBindingAdapter {

    /**
     * Sets the padding of the card on all four sides.
     *
     * @param cardView the card view.
     * @param padding the padding in pixels.
     */
    @BindingAdapter("contentPadding")
    public static void bindContentPadding(CardView cardView, int padding) {
        // A single call sets all four sides, so it overwrites any side that a per-side attribute
        // set before it.
        cardView.setContentPadding(padding, padding, padding, padding);
    }

    /**
     * Sets the bottom padding of the card.
     *
     * @param cardView the card view.
     * @param padding the padding in pixels.
     */
    @BindingAdapter("contentPaddingBottom")
    public static void bindContentPaddingBottom(CardView cardView, int padding) {
        // The other three sides are read back from the view and passed through unchanged. This
        // lets several per-side attributes bound to one card add up instead of resetting each
        // other.
        cardView.setContentPadding(
                cardView.getContentPaddingLeft(),
                cardView.getContentPaddingTop(),
                cardView.getContentPaddingRight(),
                padding);
    }

    /**
     * Sets the left padding of the card.
     *
     * @param cardView the card view.
     * @param padding the padding in pixels.
     */
    @BindingAdapter("contentPaddingLeft")
    public static void bindContentPaddingLeft(CardView cardView, int padding) {
        // Same read-back pattern as the bottom adapter; only the left side changes.
        cardView.setContentPadding(
                padding,
                cardView.getContentPaddingTop(),
                cardView.getContentPaddingRight(),
                cardView.getContentPaddingBottom());
    }

    /**
     * Sets the right padding of the card.
     *
     * @param cardView the card view.
     * @param padding the padding in pixels.
     */
    @BindingAdapter("contentPaddingRight")
    public static void bindContentPaddingRight(CardView cardView, int padding) {
        // Same read-back pattern; only the right side changes.
        cardView.setContentPadding(
                cardView.getContentPaddingLeft(),
                cardView.getContentPaddingTop(),
                padding,
                cardView.getContentPaddingBottom());
    }

    /**
     * Sets the top padding of the card.
     *
     * @param cardView the card view.
     * @param padding the padding in pixels.
     */
    @BindingAdapter("contentPaddingTop")
    public static void bindContentPaddingTop(CardView cardView, int padding) {
        // Same read-back pattern; only the top side changes.
        cardView.setContentPadding(
                cardView.getContentPaddingLeft(),
                padding,
                cardView.getContentPaddingRight(),
                cardView.getContentPaddingBottom());
    }

}
