/*
 * Draws a row of boxed cells, one per allowed character, over an EditText whose own text and caret
 * are hidden. Size changes split the width into maxLength cells. Each text change stores the text
 * and redraws. onDraw paints the cell borders, then each character (or a dot in password mode),
 * then a blinking caret in the next empty cell. A Timer started on attach flips cursorOn every
 * cursorDuration milliseconds from its own thread, and detaching cancels it. Selection is pinned
 * to the end and context-menu actions are swallowed, so editing only appends or deletes at the
 * end.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

import com.callerex.skwy.R;

import java.util.Timer;
import java.util.TimerTask;

import com.callerex.skwy.R;
import unnamed.ResUtils;

public class StrokeEditText extends AppCompatEditText {

    public Timer cursorTimer;
    public TimerTask cursorTask;
    /**
     * Flipped by the timer thread and read in drawCursor; the caret is drawn only while this is
     * false, so each shown or hidden phase lasts one cursorDuration.
     */
    public boolean cursorOn;
    public Paint textPaint;
    public Paint borderPaint;
    public Paint cursorPaint;
    public RectF viewRect;
    /**
     * Reused for every cell in drawCellBorders so drawing allocates no rectangle per cell.
     */
    public RectF cellRect;
    public TextChangedListener textChangedListener;
    //控件宽度
    public int viewWidth;
    //控件高度
    public int viewHeight;
    //每个字符可占用的宽度
    public int charWidth;
    //每个字符可占用的高度
    public int cellHeight;
    //圆角长度
    public int corner;
    //文字之间的间距
    public int spacing;
    //最大文字个数
    public int maxLength;
    //光标出现的时长
    public int cursorDuration;
    //光标的宽度
    public int cursorWidth;
    //边框线宽
    public int borderWidth;
    //边框线的颜色
    public int borderColor;
    //文字颜色
    public int textColor;
    //光标颜色
    public int cursorColor;
    //是否显示为密码形式
    public boolean password;
    //是否显示光标
    public boolean showCursor;
    //当前的文本
    public CharSequence currentText;

    public StrokeEditText(Context context) {
        this(context, null);
    }

    public StrokeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //关闭长按事件
        setLongClickable(false);
        setTextIsSelectable(false);
        //关闭弹出actionMode
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        // Attributes are read by their index in the StrokeEditText styleable, each falling back to
        // the default given here, for example six cells and a 500 ms blink when unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeEditText);
        password = a.getBoolean(11, false);
        showCursor = a.getBoolean(12, true);
        borderColor = a.getColor(1, ResUtils.getResColor(R.color.skwy_c_505664));
        textColor = a.getColor(10, ResUtils.getResColor(R.color.skwy_c_text_main_color));
        cursorColor = a.getColor(5, ResUtils.getResColor(R.color.skwy_c_bt_main_color));
        corner = (int) a.getDimension(8, 0);
        spacing = (int) a.getDimension(0, 0);
        maxLength = a.getInt(9, 6);
        cursorDuration = a.getInt(6, 500);
        cursorWidth = (int) a.getDimension(7, 2f);
        borderWidth = (int) a.getDimension(2, 5f);
        a.recycle();
        // Must run after the attributes are read, because the length filter and paints are built
        // from maxLength, the colours and the widths.
        initPaints();
    }

    private void initPaints() {
        setFocusableInTouchMode(true);
        setFocusable(true);
        setCursorVisible(false);
        // Caps input at maxLength characters, matching the number of cells drawn.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(1f);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(cursorColor);
        cursorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorPaint.setStrokeWidth(cursorWidth);
        viewRect = new RectF();
        cellRect = new RectF();
        // This first timer and task are never scheduled; they give restartCursorTimer a Timer to
        // cancel on the first attach, which replaces both.
        cursorTask = new TimerTask() {
            @Override
            public void run() {
                cursorOn = !cursorOn;
                postInvalidate();
            }
        };
        cursorTimer = new Timer();
    }


    /**
     * 清除所有文本
     */
    public void clearText() {
        setText("");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A TimerTask can be scheduled only once, and a cancelled Timer accepts no new tasks, so
        // each attach starts a fresh timer and task.
        try {
            restartCursorTimer();
        } catch (Exception e) {
        }
    }

    /**
     * Called on attach and from setCursorDuration while attached; the first toggle fires with no
     * delay, then every cursorDuration ms on the timer thread, which is why the task uses
     * postInvalidate rather than invalidate.
     */
    private void restartCursorTimer() {
        cursorTimer.cancel();
        cursorTimer = new Timer();
        cursorTask = new TimerTask() {
            @Override
            public void run() {
                cursorOn = !cursorOn;
                postInvalidate();
            }
        };
        cursorTimer.scheduleAtFixedRate(cursorTask, 0, cursorDuration);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cursorTimer.cancel();
    }

    /**
     * super.onDraw is not called, so the EditText's own text rendering is skipped and only what
     * these three helpers paint appears.
     */
    @Override
    public void onDraw(Canvas canvas) {
        drawCellBorders(canvas);
        drawCharacters(canvas, currentText);
        drawCursor(canvas);
    }

    /**
     * Any selection other than a caret at the end is replaced by one there; that setSelection call
     * re-enters this method with both ends at text length, and only then is super called. With
     * "12" and a tap before "2", the caret moves from 1 to 2.
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length(), text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    /**
     * Splits the width into maxLength cells with spacing before, between and after them. For w
     * 600, spacing 10 and maxLength 6: (600 - 10*7) / 6 = 88 after integer division, giving text
     * size 44.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        charWidth = (w - spacing * (maxLength + 1)) / maxLength;
        cellHeight = h;
        viewRect.set(0, 0, w, h);
        textPaint.setTextSize(charWidth / 2);
    }

    /**
     * The listener gets onMaxLength exactly when the length equals maxLength and onTextChange
     * otherwise, never both; deleting from a full field reports onTextChange.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        currentText = text;
        invalidate();
        if (textChangedListener != null) {
            if (text.length() == maxLength) textChangedListener.onMaxLength(text);
            else textChangedListener.onTextChange(text);
        }
    }

    /**
     * Centres the caret in the first empty cell across the middle half of the height, and skips it
     * when the field is full or unfocused. With spacing 10, charWidth 88 and two characters: 10*3
     * + 88*2 + 44 = 250, spanning y 25 to 75 at height 100.
     */
    private void drawCursor(Canvas canvas) {
        if (!cursorOn && showCursor && currentText.length() < maxLength && hasFocus()) {
            int startX = (spacing * (currentText.length() + 1)) + charWidth * currentText.length() + charWidth / 2;
            int startY = cellHeight / 4;
            int endY = cellHeight - cellHeight / 4;
            canvas.drawLine(startX, startY, startX, endY, cursorPaint);
        }
    }

    /**
     * x subtracts half the glyph's measured width from the cell centre, and y shifts the baseline
     * by half of descent plus ascent (ascent is negative) to centre it vertically. Password mode
     * draws a dot of radius min(charWidth, cellHeight) / 6 instead, e.g. 14 for 88 by 100.
     */
    private void drawCharacters(Canvas canvas, CharSequence text) {
        int startX;
        for (int i = 0; i < text.length(); i++) {
            startX = spacing * (i + 1) + charWidth * i;
            int textX = (int) (startX + charWidth / 2 - textPaint.measureText(String.valueOf(text.charAt(i))) / 2f);
            int textY = (int) (cellHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2);
            int cx = startX + charWidth / 2;
            int cy = cellHeight / 2;
            int radius = Math.min(charWidth, cellHeight) / 6;
            if (password) canvas.drawCircle(cx, cy, radius, textPaint);
            else canvas.drawText(String.valueOf(text.charAt(i)), textX, textY, textPaint);
        }
    }

    /**
     * All maxLength outlines are drawn whatever the text length; cell i starts at spacing*(i+1) +
     * charWidth*i, so in the 88/10 example cell 2 spans x 206 to 294.
     */
    private void drawCellBorders(Canvas canvas) {
        for (int i = 0; i < maxLength; i++) {
            cellRect.set((spacing * (i + 1) + charWidth * i), 0, (spacing * (i + 1) + charWidth * i + charWidth), cellHeight);
            canvas.drawRoundRect(cellRect, corner, corner, borderPaint);
        }
    }

    public void setCorner(int corner) {
        this.corner = corner;
        postInvalidate();
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
        postInvalidate();
    }

    /**
     * Cell width and text size are recomputed here only once the view has been measured; before
     * that, onSizeChanged derives them.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (viewWidth > 0) {
            charWidth = (viewWidth - spacing * (maxLength + 1)) / maxLength;
            textPaint.setTextSize(charWidth / 2);
        }
        postInvalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        postInvalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        postInvalidate();
    }

    public void setCursorColor(int cursorColor) {
        this.cursorColor = cursorColor;
        cursorPaint.setColor(cursorColor);
        postInvalidate();
    }

    public void setShowCursor(boolean showCursor) {
        this.showCursor = showCursor;
        postInvalidate();
    }

    public void setPassword(boolean password) {
        this.password = password;
        postInvalidate();
    }

    public void setCursorWidth(int cursorWidth) {
        this.cursorWidth = cursorWidth;
        cursorPaint.setStrokeWidth(cursorWidth);
        postInvalidate();
    }

    /**
     * The new period applies at once only while attached, when there is a window token; otherwise
     * the next attach schedules with it.
     */
    public void setCursorDuration(int cursorDuration) {
        this.cursorDuration = cursorDuration;
        if (getWindowToken() != null) restartCursorTimer();
        postInvalidate();
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        postInvalidate();
    }

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    /**
     * Returning true without calling super reports every context-menu item as handled, so none of
     * them acts on the text.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        //去除了原生的长按粘贴复制剪切选择全选等操作
        return true;
    }

    public interface TextChangedListener {
        void onTextChange(CharSequence text);

        void onMaxLength(CharSequence text);
    }
}
