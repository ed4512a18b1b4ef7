/*
 * Packs numbered items into a grid of free-cell flags. One "position:WxH" spec only reserves
 * cells, and the other places the first items at given rectangles. Each remaining item gets a
 * single cell from a linear scan, whose positions run row-wise or column-wise depending on
 * direction. reset clears freeCells, placements and the scan cursor, then refills them in that
 * order.
 */
package unnamed;

import java.util.Arrays;

/**
 * 网格布局：按规格在网格中摆放条目
 */
public class RectPacker {
    public RectPacker() {
    }

    /**
     * Entry i places item i. The first claim that overlaps taken cells or runs past the grid ends
     * the loop, and the cells that claim had already marked stay marked.
     */
    public final void placeFixed(int[][] parsed) {
        for (int i = 0; i < parsed.length; i++) {
            int startColumn = columnOf(parsed[i][0]);
            int startRow = rowOf(parsed[i][0]);

            // 判断空间是否足够
            if (!claimRect(startColumn, startRow, parsed[i][1], parsed[i][2])) return;
            setPlacement(i, startColumn, startRow, parsed[i][1], parsed[i][2]);
        }
    }

    /**
     * Items already placed by placeFixed are skipped because their slot 0 is no longer -1. Once no
     * free cell remains, the method returns and later items keep -1.
     */
    public final void placeFlexible() {
        for (int i = 0; i < itemCount; i++) {
            if (getItemLeft(i) == -1) {
                int index = nextFreeCell();
                int itemLeft = columnOf(index);
                int itemTop = rowOf(index);
                if (index != -1) {
                    setPlacement(i, itemLeft, itemTop, 1, 1);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Bounds are inclusive: column 1, row 2, width 2, height 3 gives {2, 1, 4, 2}.
     */
    public final void setPlacement(int itemIndex, int column, int row, int widthNum, int heightNum) {
        placements[itemIndex][0] = row;
        placements[itemIndex][1] = column;
        placements[itemIndex][2] = row + heightNum - 1;
        placements[itemIndex][3] = column + widthNum - 1;
    }

    /**
     * cursor moves past every position it visits, taken or not, so later calls resume there until
     * reset sets it back to 0. The method returns -1 once cursor reaches columns*rows.
     */
    public final int nextFreeCell() {
        boolean found = false;
        int target = 0;
        while (!found) {
            target = cursor;
            if (target >= (columns * rows)) return -1;
            int column = columnOf(target);
            int row = rowOf(cursor);
            if (freeCells[column][row]) {
                freeCells[column][row] = false;
                found = true;
            }
            cursor++;
        }
        return target;
    }

    /**
     * With 3 columns and 2 rows, position 4 is row 1, column 1 in MODE_COLUMN, and row 0, column 2
     * in MODE_ROW.
     */
    public final int rowOf(int position) {
        return direction == MODE_COLUMN ? position / columns : position % rows;
    }

    public final int columnOf(int position) {
        return direction == MODE_COLUMN ? position % columns : position / rows;
    }

    /**
     * Claims each rectangle without recording a placement, so those cells stay closed to later
     * rectangles and to the 1x1 scan.
     */
    public final void checkFixed(int[][] parsed) {
        for (int i = 0; i < parsed.length; i++) {
            int startColumn = columnOf(parsed[i][0]);
            int startRow = rowOf(parsed[i][0]);
            if (!claimRect(startColumn, startRow, parsed[i][1], parsed[i][2])) return;
        }
    }

    /**
     * With itemCount 0 or less, placements keeps its old value, which is null after the
     * two-argument constructor.
     */
    public final void allocateGrids() {
        freeCells = new boolean[columns][rows];
        for (boolean[] column : freeCells) Arrays.fill(column, true);

        if (itemCount > 0) {
            placements = new int[itemCount][4];
            for (int[] placement : placements) Arrays.fill(placement, -1);
        }
    }

    /**
     * Cells marked before a false return stay marked. A width or height of 0 claims nothing and
     * returns true.
     */
    public final boolean claimRect(int startColumn, int startRow, int widthNum, int heightNum) {
        for (int column = startColumn; column < startColumn + widthNum; column++) {
            for (int row = startRow; row < startRow + heightNum; row++) {
                if (column >= freeCells.length || row >= freeCells[0].length) return false;
                if (!freeCells[column][row]) return false;
                freeCells[column][row] = false;
            }
        }
        return true;
    }

    public final boolean isPresent(CharSequence toCheck) {
        return toCheck != null;
    }

    /**
     * "0:2x1, 5:1x1" gives {{0,2,1},{5,1,1}}. An entry lacking ":" or "x", or holding a
     * non-integer, throws.
     */
    public final int[][] parseSpec(String spec) {
        if (!isPresent(spec)) return null;
        String[] splitted = spec.split(",");
        int[][] parsed = new int[splitted.length][3];

        for (int i = 0; i < splitted.length; i++) {
            String[] startPoint = splitted[i].trim().split(":");
            String[] sizes = startPoint[1].split("x");
            parsed[i][0] = Integer.parseInt(startPoint[0]);
            parsed[i][1] = Integer.parseInt(sizes[0]);
            parsed[i][2] = Integer.parseInt(sizes[1]);
        }
        return parsed;
    }

    public static final int MODE_ROW = 0;
    public static final int MODE_COLUMN = 1;
    public static final int DEFAULT_SIZE = 3;
    public static final int MAX_COUNT = 50;
    public static final int MAX_SIZE = 50;

    public int requestedColumns;
    public int requestedRows;
    public int columns;
    public int rows;
    public int itemCount;
    public int direction;
    public String flexSpec;
    public String fixedSpec;
    /**
     * Indexed [column][row]; true means the cell is free.
     */
    public boolean[][] freeCells;
    // top left bottom right
    public int[][] placements;
    public int cursor = 0;

    /**
     * Slot 0 holds the top row written by setPlacement. Returns 0 when placements is null or
     * position is past its end.
     */
    public int getItemLeft(int position) {
        return null == placements || position >= placements.length ? 0 : placements[position][0];
    }

    /**
     * Slot 1 holds the left column.
     */
    public int getItemTop(int position) {
        return null == placements || position >= placements.length ? 0 : placements[position][1];
    }

    public int getItemBottom(int position) {
        return null == placements || position >= placements.length ? 0 : placements[position][3];
    }

    public int getItemRight(int position) {
        return null == placements || position >= placements.length ? 0 : placements[position][2];
    }

    /**
     * A change recomputes columns and rows but keeps the arrays until refreshLayout sees that
     * their shape differs.
     */
    public void setRequestedRows(int requestedRows) {
        if (requestedRows > MAX_SIZE) return;
        if (this.requestedRows == requestedRows) return;
        this.requestedRows = requestedRows;
        recomputeDimensions();
    }

    /**
     * The new mapping applies from the next reset.
     */
    public void setDirection(int direction) {
        if (direction != MODE_ROW && direction != MODE_COLUMN) return;
        if (this.direction == direction) return;
        this.direction = direction;
    }

    /**
     * Checked against current capacity; dimensions are not recomputed here.
     */
    public void setItemCount(int itemCount) {
        if (itemCount > (this.columns * this.rows)) return;
        this.itemCount = itemCount;
    }


    /**
     * itemCount is still 0 here, so no placements array is made and no layout runs.
     */
    public RectPacker(int requestedColumns, int requestedRows) {

        this.requestedColumns = requestedColumns;
        this.requestedRows = requestedRows;

        this.requestedColumns = requestedColumns > MAX_SIZE ? DEFAULT_SIZE : this.requestedColumns;
        this.requestedRows = requestedRows > MAX_SIZE ? DEFAULT_SIZE : this.requestedRows;

        recomputeDimensions();
        allocateGrids();
    }

    public void setRequestedColumns(int requestedColumns) {
        if (requestedColumns > MAX_SIZE) return;
        if (this.requestedColumns == requestedColumns) return;
        this.requestedColumns = requestedColumns;
        recomputeDimensions();
    }

    /**
     * With one side given, the other is ceiling(itemCount / side): 7 items in 3 rows gives 3
     * columns. With neither given, 10 items gives floor(3.16 + 1.5) = 4 columns and 3 rows.
     */
    public final void recomputeDimensions() {
        if (requestedColumns != 0 && requestedRows != 0) {
            columns = requestedColumns;
            rows = requestedRows;
        } else if (requestedRows > 0) {
            rows = requestedRows;
            columns = (itemCount + requestedRows - 1) / requestedRows;
        } else if (requestedColumns > 0) {
            columns = requestedColumns;
            rows = (itemCount + requestedColumns - 1) / requestedColumns;
        } else {
            columns = (int) (Math.sqrt(itemCount) + 1.5);
            rows = (itemCount + columns - 1) / columns;
        }
    }

    /**
     * A null argument throws from toString. The next reset reads the stored value.
     */
    public void setFlexSpec(CharSequence newValue) {
        if (this.flexSpec != null && this.flexSpec.equals(newValue.toString())) return;
        this.flexSpec = newValue.toString();
    }

    public void setFixedSpec(String newValue) {
        if (this.fixedSpec != null && this.fixedSpec.equals(newValue)) return;
        this.fixedSpec = newValue;
    }

    /**
     * Reused arrays are cleared by reset, while fresh ones from allocateGrids start cleared.
     */
    public void refreshLayout() {
        boolean keepAllocated =
                null != placements && placements.length == itemCount && null != freeCells
                        && freeCells.length == columns && freeCells[0].length == rows;

        if (!keepAllocated) allocateGrids();
        reset(keepAllocated);
    }

    /**
     * Each step avoids cells taken by the earlier ones, and placeFlexible fills only items still
     * at -1.
     */
    public final void reset(boolean keepAllocated) {
        if (keepAllocated) {
            for (int i = 0; i < freeCells.length; i++) {
                for (int j = 0; j < freeCells[0].length; j++) {
                    freeCells[i][j] = true;
                }
            }
            for (int i = 0; i < placements.length; i++) {
                for (int j = 0; j < placements[0].length; j++) {
                    placements[i][j] = -1;
                }
            }
        }
        cursor = 0;
        if (fixedSpec != null && !fixedSpec.trim().isEmpty()) {
            int[][] parsedFixed = parseSpec(fixedSpec);
            if (null != parsedFixed) checkFixed(parsedFixed);
        }
        if (flexSpec != null && !flexSpec.trim().isEmpty()) {
            int[][] parsedFlex = parseSpec(flexSpec);
            if (null != parsedFlex) placeFixed(parsedFlex);
        }
        placeFlexible();
    }

    /**
     * itemCount drives recomputeDimensions before it is clamped. With no specs set yet, reset
     * gives every item a 1x1 cell in scan order.
     */
    public RectPacker(int requestedColumns, int requestedRows, int itemCount) {

        this.requestedColumns = requestedColumns;
        this.requestedRows = requestedRows;

        this.itemCount = itemCount;

        this.requestedColumns = requestedColumns > MAX_SIZE ? DEFAULT_SIZE : this.requestedColumns;
        this.requestedRows = requestedRows > MAX_SIZE ? DEFAULT_SIZE : this.requestedRows;

        recomputeDimensions();

        // A 2x2 request with 10 items keeps 4.
        this.itemCount = itemCount > columns * rows || itemCount < 1 ? columns * rows : this.itemCount;
        allocateGrids();
        reset(false);
    }
}
