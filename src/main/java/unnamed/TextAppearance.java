package unnamed;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.util.Xml;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.core.R;
import androidx.core.content.res.ResourcesCompat;

import org.xmlpull.v1.XmlPullParser;
import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Represents the attributes defined in a TextAppearance style.
 */
@RestrictTo({LIBRARY_GROUP})
public class TextAppearance {

  public static final String LOG_TAG = "TextAppearance";
  // This value comes from attr#typeface.
  public static final int TYPEFACE_SANS_SERIF = 1;
  public static final int TYPEFACE_SERIF = 2;
  public static final int TYPEFACE_MONOSPACE = 3;

  // This value comes from attr#textAllCaps.
  public final boolean allCaps;

  // These values come directly from attrs used to style a TextAppearance.
  @Nullable
  public final String fontFamily;
  public final int textStyle;
  public final int typefaceIndex;
  // This value comes from attr#android.textSize.
  public float textSize;

  @FontRes
  public final int fontId;

  // This is the {@link android.graphics.Typeface} used in this {@code TextAppearance}. This value
  // is derived from other fields in this class.
  public Typeface typeface;
  // Whether this font has been loaded yet.
  public boolean fontLoaded = false;
  // This flag is set by loadFallbackTypeface before the XML lookup, and nothing shown resets it.
  // The lookup therefore runs at most once per instance, even if it finds nothing.
  public boolean fallbackQueried = false;

  // These values come directly from attrs defined in TextAppearance.
  @Nullable
  public final ColorStateList textColorHint;
  @Nullable
  public final ColorStateList textColorLink;

  @Nullable
  public ColorStateList getTextColor() {
    return textColor;
  }

  // This {@link ColorStateList} is not final so that it can be changed through setTextColor.
  @Nullable
  public ColorStateList textColor;

  // ShadowColor, dx, dy, and shadowRadius come directly from a TextAppearance's
  // android:shadowColor, android:shadowDx, android:shadowDy and android:shadowRadius attributes,
  // respectively.
  @Nullable
  public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  
  // These values come directly from attrs used to style a TextAppearance that are specific to
  // non-framework implementations.
  public final float letterSpacing;
  public final boolean hasLetterSpacing;
  @Nullable
  public String fontVariationSettings;

  /**
   * Constructs a parsed TextAppearance by retrieving the framework TextAppearance attributes from
   * the provided context.
   *
   * @param context      for app resources
   * @param id           of the TextAppearance
   */
  public TextAppearance(@NonNull Context context, @StyleRes int id) {
    // The constructor reads two styled-attribute arrays in sequence and recycles each one before
    // moving on. A field whose attribute is absent keeps the default passed to its getter.
    TypedArray textAppearance =
        context.obtainStyledAttributes(id, com.callerex.skwy.R.styleable.TextAppearance);
    // A missing textSize gives 0. The paint then receives a size of 0 unless setTextSize is called
    // later.
    setTextSize(textAppearance.getDimension(com.callerex.skwy.R.styleable.TextAppearance_android_textSize, 0));
    
    this.setTextColor(
        TextAppearanceUtils.getColorStateList(
                context, textAppearance, com.callerex.skwy.R.styleable.TextAppearance_android_textColor));
    this.textColorHint =
        TextAppearanceUtils.getColorStateList(
            context, textAppearance, com.callerex.skwy.R.styleable.TextAppearance_android_textColorHint);
    this.textColorLink =
        TextAppearanceUtils.getColorStateList(
            context, textAppearance, com.callerex.skwy.R.styleable.TextAppearance_android_textColorLink);
    this.textStyle = textAppearance.getInt(com.callerex.skwy.R.styleable.TextAppearance_android_textStyle, 0);
    // The default of 1 equals TYPEFACE_SANS_SERIF. With no fontFamily, a style without
    // android:typeface therefore resolves to sans serif.
    this.typefaceIndex = textAppearance.getInt(com.callerex.skwy.R.styleable.TextAppearance_android_typeface, 1);

    // fontId and fontFamily are both read from the one chosen index, so they always describe the
    // same attribute.
    int fontFamilyResourceId =
        TextAppearanceUtils.getResourceIdOrDefault(
            textAppearance,
            com.callerex.skwy.R.styleable.TextAppearance_fontFamily,
            com.callerex.skwy.R.styleable.TextAppearance_android_fontFamily);
    // If the attribute holds a plain family name rather than a resource, fontId stays 0. In that
    // case only fontFamily carries the value.
    this.fontId = textAppearance.getResourceId(fontFamilyResourceId, 0);
    this.fontFamily = textAppearance.getString(fontFamilyResourceId);

    this.allCaps = textAppearance.getBoolean(com.callerex.skwy.R.styleable.TextAppearance_textAllCaps, false);
    this.shadowColor =
        TextAppearanceUtils.getColorStateList(
            context, textAppearance, com.callerex.skwy.R.styleable.TextAppearance_android_shadowColor);
    this.shadowDx = textAppearance.getFloat(com.callerex.skwy.R.styleable.TextAppearance_android_shadowDx, 0);
    this.shadowDy = textAppearance.getFloat(com.callerex.skwy.R.styleable.TextAppearance_android_shadowDy, 0);
    this.shadowRadius = textAppearance.getFloat(com.callerex.skwy.R.styleable.TextAppearance_android_shadowRadius, 0);

    textAppearance.recycle();

    TypedArray materialTextAppearance =
        context.obtainStyledAttributes(id, R2.Styleable.MaterialTextAppearance);
    int letterSpacingKey = R2.Styleable.MaterialTextAppearance_android_letterSpacing;
    // The presence flag is kept apart from the value because the default of 0 cannot tell "unset"
    // from an explicit 0. applyTypefaceToPaint only touches the paint's letter spacing when the
    // attribute is present.
    this.hasLetterSpacing = materialTextAppearance.hasValue(letterSpacingKey);
    this.letterSpacing = materialTextAppearance.getFloat(letterSpacingKey, 0);
    // Below API 26 fontVariationSettings is never read here and stays null unless set later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      int fontVariationSettingsKey =
          TextAppearanceUtils.getResourceIdOrDefault(
              materialTextAppearance,
              R2.Styleable.MaterialTextAppearance_fontVariationSettings,
              R2.Styleable.MaterialTextAppearance_android_fontVariationSettings);
      this.fontVariationSettings = materialTextAppearance.getString(fontVariationSettingsKey);
    }

    materialTextAppearance.recycle();
  }

  /**
   * Attempts to read the system font family declared in the given font resource.
   * If there is no resource found or it is not an XML-based resource, null will be returned.
   *
   * @param context The context used to retrieve resources.
   * @param id The resource id of the font to retrieve.
   */
  @SuppressLint("ResourceType")
  @Nullable
  public static String readFontFamilyFromXml(Context context, @FontRes int id) {
    Resources resources = context.getResources();
    // If we don't have anything to look at initially, return null.
    if (id == Resources.ID_NULL || !resources.getResourceTypeName(id).equals("font")) {
      return null;
    }
    try {
      XmlPullParser parser = resources.getXml(id);
      // The loop stops at the first <font-family> start tag and returns its system font family
      // attribute. That value is null if the attribute is absent. A document with no such tag
      // falls through and returns null.
      while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
        if (parser.getEventType() == XmlPullParser.START_TAG) {
          if (parser.getName().equals("font-family")) {
            TypedArray typedArray =
                resources.obtainAttributes(
                    Xml.asAttributeSet(parser), R.styleable.FontFamily);
            String fontFamily =
                typedArray.getString(R.styleable.FontFamily_fontProviderSystemFontFamily);
            typedArray.recycle();
            return fontFamily;
          }
        }
        parser.next();
      }
    } catch (Throwable t) {
      // Ignore the exception and just return null if we run into one.
    }
    return null;
  }

  /**
   * Returns the value for font variation settings configured in this TextAppearance. In pre-O SDK
   * versions, this value will be NULL as this attribute is not supported.
   */
  @RequiresApi(26)
  @Nullable
  public String getFontVariationSettings() {
    return fontVariationSettings;
  }

  // The order of precedence is: a typeface that is already set, then the family name, then
  // typefaceIndex. The switch only runs while typeface is still null. Any index outside 1 to 3,
  // including 0, maps to Typeface.DEFAULT.
  public final void resolveTypeface() {
    if (typeface == null) {
      if (fontFamily != null) {
        typeface = Typeface.create(fontFamily, textStyle);
      }
    }
    if (typeface == null) {
      switch (typefaceIndex) {
        case TYPEFACE_SANS_SERIF:
          typeface = Typeface.SANS_SERIF;
          break;
        case TYPEFACE_SERIF:
          typeface = Typeface.SERIF;
          break;
        case TYPEFACE_MONOSPACE:
          typeface = Typeface.MONOSPACE;
          break;
        default:
          typeface = Typeface.DEFAULT;
          break;
      }
      // textStyle is applied on top of the generic family chosen by the switch.
      typeface = Typeface.create(typeface, textStyle);
    }
  }

  /**
   * Retrieves a typhace for this TextAppearance. May perform I/O to load the font if needed.
   *
   * @param context A context to be used to load the font resources
   * @return a typeface to be used for this TextAppearance
   */
  @NonNull
  @ScaleFlags
  public Typeface ensureFont(@NonNull Context context) {
    // If the font has already been loaded, there is no more work to do.
    if (fontLoaded) {
      return typeface;
    }
    // If the context is not restricted, try to load the font.
    if (!context.isRestricted()) {
      try {
        Typeface font = ResourcesCompat.getFont(context, fontId);
        // The assignment happens even when getFont returns null. A null result clears any earlier
        // typeface, so resolveTypeface rebuilds it from the family name or the index.
        typeface = font;
        if (font != null) {
          typeface = Typeface.create(typeface, textStyle);
        }
      } catch (UnsupportedOperationException
               | Resources.NotFoundException ignore) {
      } catch (Exception e) {
        Log.d(LOG_TAG, "Error loading font " + fontFamily, e);
      }
    }
    resolveTypeface();
    fontLoaded = true;
    return typeface;
  }

  /**
   * Creates a Typeface synchronously, without loading the font file from resources.
   *
   * @return A platform Typeface resolved from the font family or one of the typeface attributes
   * on a TextAppearance.
   */
  public Typeface getResolvedTypeface() {
    resolveTypeface();
    return typeface;
  }


  /**
   * Asynchronously resolves a TextAppearance font. If the font has already been loaded, callback
   * will be called immediately. Otherwise, the provided callback will be called when the font is
   * available.
   *
   * @param context A context to be used to load the font resources
   * @param font    a callback that will be triggered when the font has been loaded
   */
  public void loadFontAsync(@NonNull final Context context, final @NonNull FontLoadCallback font) {
    // First a synchronous resolution is tried. If it fails, a platform typeface is resolved so
    // that typeface is non-null for any immediate callback.
    if (!ensureTypeface(context)) {
      resolveTypeface();
    }
    // With no font resource there is nothing to load, so the resolved platform typeface is final.
    if (fontId == 0) {
      this.fontLoaded = true;
    }
    // Every immediate return passes true as the second argument. Only the asynchronous success
    // below passes false.
    if (fontLoaded) {
      font.onFontRetrieved(typeface, true);
      return;
    }

    try {
      ResourcesCompat.getFont(
          context,
          fontId,
          new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(@NonNull Typeface typeface) {
              TextAppearance.this.typeface = Typeface.create(typeface, textStyle);
              // Both outcomes set fontLoaded, so a font that fails to load is not requested again.
              fontLoaded = true;
              font.onFontRetrieved(TextAppearance.this.typeface, false);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
              fontLoaded = true;
              font.onFontRequestFailed(reason);
            }
          },
          null);


    } catch (Resources.NotFoundException ignore) {
      fontLoaded = true;
      font.onFontRequestFailed(1);
    } catch (Exception e) {
      Log.d(LOG_TAG, "Error loading font " + fontFamily, e);
      fontLoaded = true;
      font.onFontRequestFailed(-3);
    }
  }

  /**
   * Applies the font resolved by this TextAppearance to a TextPaint. If the font for this
   * TextAppearance has not been resolved yet, this method will try to resolve it asynchronously.
   *
   * @param context A context to be used to load the font resources
   * @param textPaint the TextPaint object to configure
   * @param font      a callback that will be triggered when the font has been loaded
   */
  public void fetchFontAsync(
      @NonNull final Context context,
      @NonNull final TextPaint textPaint,
      @NonNull FontLoadCallback font) {
    // The platform typeface is applied right away so the paint has a usable font while the load
    // runs. A failed load leaves that typeface on the paint.
    applyTypefaceToPaint(context, textPaint, getResolvedTypeface());
    loadFontAsync(
        context,
        new FontLoadCallback() {
          @Override
          public void onFontRetrieved(@NonNull Typeface typeface, boolean fallbackUsed) {
            applyTypefaceToPaint(context, textPaint, typeface);
            font.onFontRetrieved(typeface, fallbackUsed);
          }

          @Override
          public void onFontRequestFailed(int reason) {
            font.onFontRequestFailed(reason);
          }
        });
  }

  // Looks up the system font family declared in the font XML; this is only tried once.
  @Nullable
  public final Typeface loadFallbackTypeface(Context context) {
    if (fallbackQueried) {
      return null;
    }
    // The flag is set before the lookup so that a failing or empty lookup is not repeated.
    fallbackQueried = true;
    String fallbackFontFamily = readFontFamilyFromXml(context, fontId);
    if (fallbackFontFamily == null) {
      return null;
    }
    Typeface fallback = Typeface.create(fallbackFontFamily, 0);
    // A result equal to Typeface.DEFAULT is treated as no match for the family name.
    if (fallback == Typeface.DEFAULT) {
      return null;
    }
    return Typeface.create(fallback, this.textStyle);
  }

  public float getTextSize() {
    return textSize;
  }

  // Resolves the typeface without waiting for an asynchronous load; returns whether it succeeded.
  public final boolean ensureTypeface(Context context) {
    // When the callback flag is enabled, loading blocks through ensureFont and always reports
    // success.
    if (TextAppearanceFontCallback.isEnabled()) {
      ensureFont(context);
      return true;
    }
    if (this.fontLoaded) {
      return true;
    }
    if (this.fontId == 0) {
      return false;
    }
    // Only a font already cached by ResourcesCompat is used, so this path never waits on a load.
    // The XML fallback is tried only after a cache miss.
    Typeface tf = ResourcesCompat.getCachedFont(context, this.fontId);
    if (tf != null) {
      this.typeface = tf;
      this.fontLoaded = true;
      return true;
    }
    Typeface fallback = loadFallbackTypeface(context);
    if (fallback != null) {
      this.typeface = fallback;
      this.fontLoaded = true;
      return true;
    }
    // false means the caller has to load the font asynchronously. applyFont and loadFontAsync rely
    // on this.
    return false;
  }

  @RequiresApi(26)
  public void setFontVariationSettings(@Nullable String fontVariationSettings) {
    this.fontVariationSettings = fontVariationSettings;
  }
  /**
   *  Sets the ColorStateList for this text appearance.
   *  @param textColor The text color
   */
  public void setTextColor(@Nullable ColorStateList textColor) {
    this.textColor = textColor;
  }

  /**
   * Configures a TextPaint object based on the attributes set on a TextAppearance.
   *
   * @param context   A context to be used to load the font resources
   * @param textPaint the TextPaint object to configure
   * @param callback  a callback that will be triggered when the font has been loaded
   */
  public void updateDrawState(
      @NonNull Context context, @NonNull TextPaint textPaint, @NonNull FontLoadCallback callback) {
    applyFont(context, textPaint, callback);
    // Colors are picked for the paint's current drawableState. A null textColor draws black.
    textPaint.setColor(
        textColor != null
            ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
            : Color.BLACK);
    textPaint.setShadowLayer(
        shadowRadius,
        shadowDx,
        shadowDy,
        shadowColor != null
            ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
            : Color.TRANSPARENT);
  }

  /**
   * Sets the text size that is applied to a paint.
   *
   * @param size the text size
   */
  public void setTextSize(float size) {
    this.textSize = size;
  }

  /**
   * Configures the font of a TextPaint object based on the attributes set on a TextAppearance.
   * If the typeface cannot be resolved right away, it is loaded asynchronously.
   *
   * @param context   A context to be used to load the font resources
   * @param textPaint the TextPaint object to configure
   * @param callback  a callback that will be triggered when the font has been loaded
   */
  public void applyFont(
      @NonNull Context context, @NonNull TextPaint textPaint, @NonNull FontLoadCallback callback) {
    // The synchronous path needs both a successful resolution and a non-null typeface. Anything
    // else goes to the asynchronous path.
    if (ensureTypeface(context) && fontLoaded) {
      if (typeface != null) {
        applyTypefaceToPaint(context, textPaint, typeface);
        return;
      }
    }
    fetchFontAsync(context, textPaint, callback);
  }

  /**
   * Configures a TextPaint object to render text using a specific typeface. This method does not
   * load the typeface, so the TextPaint will need to be retriggered once the load has completed.
   *
   * @param context   A context to be used to load the font resources
   * @param textPaint the TextPaint object to configure
   * @param tf        a Typeface object to be rendered onto the TextPaint. The tf param is the
   *                  result of calling
   *                  @link #getResolvedTypeface()
   */
  public void applyTypefaceToPaint(
      @NonNull Context context, @NonNull TextPaint textPaint, @NonNull Typeface tf) {
    // A non-null result from TypefaceHelper replaces tf. A null result keeps tf unchanged.
    Typeface maybeOverrideTypeface = TypefaceHelper.applyTypeface(context, tf);
    if (maybeOverrideTypeface != null) {
      tf = maybeOverrideTypeface;
    }
    textPaint.setTypeface(tf);
    // Only the style bits the typeface cannot render itself are synthesized. For example, with
    // textStyle BOLD_ITALIC (3) and a bold typeface (1), 3 & ~1 = 2. That gives a -0.25 skew for
    // italic and no fake bold.
    int textStyle = this.textStyle & ~tf.getStyle();
    textPaint.setFakeBoldText((textStyle & Typeface.BOLD) != 0);
    textPaint.setTextSkewX((textStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
    textPaint.setTextSize(textSize);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      textPaint.setFontVariationSettings(fontVariationSettings);
    }
    if (hasLetterSpacing) {
      textPaint.setLetterSpacing(letterSpacing);
    }
  }
}
