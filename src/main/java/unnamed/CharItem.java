/*
 * Models one animated character slot of a rolling text display. It holds the characters the slot
 * rolls through, the index shown, and the offset and width for the current frame. computeProgress
 * is called with an index and a fractional offset to update that state and return it as a
 * PreviousProgress. draw then paints the current character and its neighbours on each side along
 * the scroll axis. Widths come from the layout's measureChar and the vertical step from its text
 * height.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.yy.mobile.rollingtextview.PreviousProgress;

import java.util.List;

public final class CharItem {

    @NonNull
    public final RollingTextLayout manager;
    public final int lineHeight;
    @NonNull
    public final Paint textPaint;
    @NonNull
    public List<Character> charList;
    @NonNull
    public ScrollDirection direction;

    public char currentChar;
    public double drawOffset = 0D;
    public double rollOffset = 0D;
    /**
     * This is the width the interpolation starts from; computeProgress replaces it with the last
     * charWidth whenever the index changes.
     */
    public float previousCharWidth = 0F;
    public float charWidth = 0F;

    public int currentIndex = 0;

    public CharItem(@NonNull RollingTextLayout manager, int lineHeight, @NonNull Paint textPaint, @NonNull List<Character> changeCharList, @NonNull ScrollDirection direction) {
        super();
        this.manager = manager;
        this.lineHeight = lineHeight;
        this.textPaint = textPaint;
        this.charList = changeCharList;
        this.direction = direction;
        // With fewer than two characters there is nothing to roll to, so the slot starts on the
        // first one, or '\0' if the list is empty. Otherwise it starts on the last character.
        if (charList.size() < 2){
            currentChar = getFirstChar();
        } else {
            currentChar = getNextChar();
        }
        updateCharWidth();
    }

    public final char getNextChar(){
        return charList.size()<2?'\0':CollectionsKt.last(charList);
    }

    public final char getFirstChar(){
        return charList.isEmpty()?'\0':CollectionsKt.first(charList);
    }

    public final void updateCharWidth(){
        this.previousCharWidth = this.charWidth = manager.measureChar(currentChar, textPaint);
    }

    @NonNull
    public final PreviousProgress computeProgress(int index, double offset, double interrupt) {
        if (currentIndex != index){
            this.previousCharWidth = this.charWidth;
        }
        this.currentIndex = index;
        this.currentChar = charList.get(index);
        // interrupt fades the stored roll offset: 0 keeps it whole and 1 removes it. This local
        // value, not the field, feeds drawOffset.
        double rollOffset = (1 - interrupt) * this.rollOffset;

        // Horizontal directions (dy 0) step by the character width and vertical ones by the text
        // height, each signed by the direction component.
        if (this.direction.getDy() == 0){
            drawOffset = offset * charWidth * direction.getDx() + rollOffset;
        } else {
            drawOffset = offset * manager.getTextHeight() * direction.getDy() + rollOffset;
        }

        float charW;
        // Past the halfway point the target width is the next character's, with the index clamped
        // to the last one so it never reads past the list.
        if (offset<=0.5){
            charW = manager.measureChar(currentChar, textPaint);
        } else {
            char chat = charList.get(Math.min(index + 1, CollectionsKt.getLastIndex(charList)));
            charW = manager.measureChar(chat, textPaint);
        }

        // For any positive offset the width is blended from previousCharWidth. For example, from
        // 10 toward 20 at offset 0.75 gives 10 + 10 × 0.75 = 17.5, which is also stored as
        // charWidth.
        if (!(offset <= 0.0)){
            charW = (float) (previousCharWidth + (charW - previousCharWidth) * offset);
        }

        return new PreviousProgress(
                this.currentIndex,
                offset,
                interrupt,
                this.currentChar,
                charWidth = charW);
    }

    public static final void drawChar(final CharItem item, @NonNull Canvas canvas,
                                       int index, float offsetX, float offsetY) {
        // Indices outside the list are skipped, so draw can ask for currentIndex ± 1 at the ends
        // of the list; '\0' entries are never painted.
        if (index >= 0 && index < item.getCharList().size()) {
            char c = (char) item.getCharList().get(index);
            if (c != '\0') {
                canvas.drawText(charArrayAt(item, index), 0, 1,
                        offsetX,
                        offsetY,
                        item.textPaint);
            }
        }
    }

    public static final char[] charArrayAt(final CharItem item, int index) {
        return new char[]{item.charList.get(index)};
    }


    /**
     * Puts the displayed character and offsets back to their start but leaves currentIndex and
     * both widths unchanged.
     */
    public final void reset() {
        currentChar = getFirstChar();
        drawOffset = 0D;
        rollOffset = 0D;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    @NonNull
    public final List<Character> getCharList() {
        return this.charList;
    }

    public final void setCharList(@NonNull List<Character> charList) {
        this.charList = charList;
    }

    public final char getCurrentChar() {
        return this.currentChar;
    }

    public final float getCharWidth() {
        return this.charWidth;
    }

    public final void setCharWidth(float charWidth) {
        this.charWidth = charWidth;
    }

    @NonNull
    public final ScrollDirection getDirection() {
        return this.direction;
    }

    public final void setDirection(@NonNull ScrollDirection direction) {
        this.direction = direction;
    }

    /**
     * Bit 8 of the mask forces offsetX to 0 and bit 16 forces offsetY to 0, whatever values are
     * passed.
     */
    public static void drawCharWithDefaults(CharItem charItem, Canvas canvas, int i, float f, float f2, int i2, Object obj) {
        if ((i2 & 8) != 0) {
            f = 0.0f;
        }
        if ((i2 & 16) != 0) {
            f2 = 0.0f;
        }
        drawChar(charItem, canvas, i, f, f2);
    }

    public final void draw(@NonNull  Canvas canvas) {
        // The next entry is drawn one step before the current position and the previous entry one
        // step after. For example, with dx 1, charWidth 20 and drawOffset 5, they land at x -15, 5
        // and 25, with mask 16 forcing y to 0. The vertical branch steps by text height and uses
        // mask 8 to force x to 0.
        if (direction.getDy() == 0) {
            //滚动
            drawCharWithDefaults(this,
                    canvas,
                    this.currentIndex + 1,
                    (float) drawOffset - charWidth * direction.getDx(),
                    0,
                    16,
                    null);
            drawCharWithDefaults(this,
                    canvas,
                    this.currentIndex,
                    (float) (drawOffset),
                    0,
                    16,
                    null);
            drawCharWithDefaults(this,
                    canvas,
                    this.currentIndex - 1,
                    (float) drawOffset + charWidth * direction.getDx(),
                    0,
                    16,
                    null);
        } else {
            drawCharWithDefaults(this,
                    canvas,
                    this.currentIndex + 1,
                    0,
                    (float) drawOffset - manager.getTextHeight() * direction.getDy(),
                    8,
                    null);
            drawCharWithDefaults(this,
                    canvas,
                    this.currentIndex,
                    0,
                    (float) (drawOffset),
                    8,
                    null);
            drawCharWithDefaults(this,
                    canvas,
                    this.currentIndex - 1,
                    0,
                    (float) drawOffset + manager.getTextHeight() * direction.getDy(),
                    8,
                    null);
        }
    }
}
