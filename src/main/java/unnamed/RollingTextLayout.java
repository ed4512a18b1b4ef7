package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.yy.mobile.rollingtextview.NextProgress;
import com.yy.mobile.rollingtextview.PreviousProgress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Pair;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Lays out, measures and draws the characters of a rolling text.
 */
public final class RollingTextLayout {

  public static final char NULL_CHAR = '\u0000';

  @NonNull public final Paint textPaint;
  @NonNull public final RollingTextDiffer charOrderManager;
  @NonNull public final Map<Character, Float> widthCache = new LinkedHashMap<>(36);
  @NonNull public final List<CharItem> items = new ArrayList<>();
  @NonNull public List<? extends List<Character>> charLists = Collections.emptyList();

  public int spacing;

  public float ascent;
  public float textHeight;

  public final float getAscent() {
    return ascent;
  }

  public final float getTextHeight() {
    return textHeight;
  }

  public final int getSpacing() {
    return spacing;
  }

  public final void setSpacing(int value) {
    spacing = value;
  }

  public RollingTextLayout(@NonNull Paint textPaint, @NonNull RollingTextDiffer charOrderManager) {
    this.textPaint = textPaint;
    this.charOrderManager = charOrderManager;
    updateMetrics();
  }

  public final float measureChar(char ch, @NonNull Paint textPaint) {
    if (ch == 0) {
      // the empty char takes no width
      return 0f;
    }
    Float cache = widthCache.get(ch);
    if (cache == null) {
      float width = textPaint.measureText(String.valueOf(ch));
      widthCache.put(ch, width);
      return width;
    } else {
      return cache;
    }
  }

  public final void draw(@NonNull Canvas canvas) {
    if (!items.isEmpty()) {
      Iterator<CharItem> iterator = items.iterator();
      while (iterator.hasNext()) {
        CharItem it = iterator.next();
        it.draw(canvas);
        canvas.translate(it.getCharWidth() + (float) getSpacing(), 0.0F);
      }
    }
  }

  @NonNull
  public final char[] getChars() {
    int size = items.size();
    char[] chars = new char[size];
    for (int i = 0; i < size; i++) {
      chars[i] = items.get(i).getCurrentChar();
    }
    return chars;
  }

  public final float getTotalWidth() {
    int spacingWidth = spacing * Math.max(0, items.size() - 1);
    float sum = 0.0F;
    Iterator<CharItem> iterator = items.iterator();

    while (iterator.hasNext()) {
      CharItem item = iterator.next();
      sum += item.getCharWidth();
    }

    return sum + spacingWidth;
  }

  public final void release() {
    Iterator<CharItem> iterator = items.iterator();

    while (iterator.hasNext()) {
      CharItem it = iterator.next();
      it.reset();
    }

    charOrderManager.reset();
  }

  public final void setTargetText(@NonNull final CharSequence targetText) {
    final String currentText = new String(getChars());
    int maxLen = Math.max(currentText.length(), targetText.length());
    charOrderManager.setTexts(currentText, targetText);
    items.clear();
    if (maxLen > 0) {
      int i = 0;

      do {
        int index = i++;
        Pair<List<Character>, ScrollDirection> diff = charOrderManager.computeDiff(currentText, targetText, index);
        List<Character> charList = diff.component1();
        ScrollDirection scrollDirection = diff.component2();
        items.add(new CharItem(this, index, textPaint, charList, scrollDirection));
      } while (i < maxLen);
    }

    List<List<Character>> newCharLists = new ArrayList<>(items.size());
    Iterator<CharItem> iterator = items.iterator();

    while (iterator.hasNext()) {
      CharItem it = iterator.next();
      newCharLists.add(it.getCharList());
    }

    charLists = newCharLists;
  }

  public final void animate(float progress) {
    PreviousProgress prevProgress = new PreviousProgress(0, 0.0, progress, NULL_CHAR, 0.0F, 24, null);
    List<CharItem> list = items;
    if (!list.isEmpty()) {
      ListIterator<CharItem> iterator = list.listIterator(list.size());

      while (iterator.hasPrevious()) {
        int index = iterator.previousIndex();
        CharItem item = iterator.previous();
        NextProgress nextProgress = charOrderManager.buildNextProgress(
                prevProgress, index, charLists, item.getCurrentIndex()
        );
        prevProgress = item.computeProgress(
                nextProgress.OooO0O0(), nextProgress.OooO0OO(), nextProgress.OooO0Oo()
        );
      }
    }
  }

  public final void updateMetrics() {
    widthCache.clear();
    Paint.FontMetrics metrics = textPaint.getFontMetrics();
    textHeight = metrics.bottom - metrics.top;
    ascent = -metrics.top;
    Iterator<CharItem> iterator = items.iterator();

    while (iterator.hasNext()) {
      CharItem item = iterator.next();
      item.updateCharWidth();
    }
  }

  @NonNull
  public static final RollingTextLayout.Companion COMPANION = new RollingTextLayout.Companion((DefaultConstructorMarker) null);

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
