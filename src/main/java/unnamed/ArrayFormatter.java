/*
 * Renders primitive or object arrays, one-dimensional or two-dimensional, as bracketed text and
 * pairs that text with the array's size. toArrayString picks a branch by the runtime array type,
 * appends every element followed by ",\t", then closes the bracket. toMatrixString reuses
 * toArrayString for each row and joins the rows with newlines. Both methods keep no state and can
 * be called in any order.
 */
package unnamed;

import android.util.Pair;

public final class ArrayFormatter {
    /**
     * Returns Pair(element count, text), e.g. int[]{1, 2} gives Pair(2, "[1,\t2]") and an empty
     * array gives Pair(0, "[]"). A null argument reaches the last branch and fails on .length with
     * a NullPointerException.
     */
    public static Pair toArrayString(Object obj) {
        int i;
        // The opening bracket is written first so that the closing step only has to replace the
        // last two characters.
        StringBuilder sb = new StringBuilder("[");
        if (obj instanceof int[]) {
            int[] iArr = (int[]) obj;
            i = iArr.length;
            for (int i2 : iArr) {
                sb.append(i2 + ",\t");
            }
        } else if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            i = bArr.length;
            for (byte b : bArr) {
                // The byte is widened to int before concatenation, so values print signed, e.g.
                // (byte) 0xFF prints as -1.
                sb.append(((int) b) + ",\t");
            }
        } else if (obj instanceof short[]) {
            short[] sArr = (short[]) obj;
            i = sArr.length;
            for (short s : sArr) {
                // Shorts are widened to int the same way, so they also print signed.
                sb.append(((int) s) + ",\t");
            }
        } else if (obj instanceof long[]) {
            long[] jArr = (long[]) obj;
            i = jArr.length;
            for (long j : jArr) {
                sb.append(j + ",\t");
            }
        } else if (obj instanceof float[]) {
            float[] fArr = (float[]) obj;
            i = fArr.length;
            for (float f : fArr) {
                sb.append(f + ",\t");
            }
        } else if (obj instanceof double[]) {
            double[] dArr = (double[]) obj;
            i = dArr.length;
            for (double d : dArr) {
                sb.append(d + ",\t");
            }
        } else if (obj instanceof boolean[]) {
            boolean[] zArr = (boolean[]) obj;
            i = zArr.length;
            for (boolean z : zArr) {
                sb.append(z + ",\t");
            }
        } else if (obj instanceof char[]) {
            char[] cArr = (char[]) obj;
            i = cArr.length;
            for (char c : cArr) {
                // Concatenating a char with a String appends the character itself, not its numeric
                // code.
                sb.append(c + ",\t");
            }
        } else {
            // Every type not matched above is cast to Object[], so a non-array argument throws
            // ClassCastException here.
            Object[] objArr = (Object[]) obj;
            i = objArr.length;
            for (Object obj2 : objArr) {
                // Each object element is turned into text by ValueFormatter.toDisplayString before
                // the separator is added.
                sb.append(ValueFormatter.toDisplayString(obj2) + ",\t");
            }
        }
        // Swap the trailing ",\t" for the closing bracket; an empty array has none.
        if (i == 0) {
            sb.append("]");
        } else {
            // Drops the final ",\t" (two characters), e.g. "[1,\t2,\t" becomes "[1,\t2]".
            sb.replace(sb.length() - 2, sb.length(), "]");
        }
        return Pair.create(Integer.valueOf(i), sb.toString());
    }

    /**
     * Returns Pair(Pair(rows, columns), text), with one toArrayString line per row and each line
     * ending in "\n", the last one included.
     */
    public static Pair toMatrixString(Object obj) {
        int i;
        int i2;
        StringBuilder sb = new StringBuilder();
        if (obj instanceof int[][]) {
            int[][] iArr = (int[][]) obj;
            i2 = iArr.length;
            // Columns are taken from the first row only, so jagged rows are still printed in full
            // but the reported width matches row 0; zero rows gives width 0.
            i = i2 == 0 ? 0 : iArr[0].length;
            for (int[] iArr2 : iArr) {
                sb.append(toArrayString(iArr2).second + "\n");
            }
        } else if (obj instanceof byte[][]) {
            byte[][] bArr = (byte[][]) obj;
            i2 = bArr.length;
            i = i2 == 0 ? 0 : bArr[0].length;
            for (byte[] bArr2 : bArr) {
                sb.append(toArrayString(bArr2).second + "\n");
            }
        } else if (obj instanceof short[][]) {
            short[][] sArr = (short[][]) obj;
            i2 = sArr.length;
            i = i2 == 0 ? 0 : sArr[0].length;
            for (short[] sArr2 : sArr) {
                sb.append(toArrayString(sArr2).second + "\n");
            }
        } else if (obj instanceof long[][]) {
            long[][] jArr = (long[][]) obj;
            i2 = jArr.length;
            i = i2 == 0 ? 0 : jArr[0].length;
            for (long[] jArr2 : jArr) {
                sb.append(toArrayString(jArr2).second + "\n");
            }
        } else if (obj instanceof float[][]) {
            float[][] fArr = (float[][]) obj;
            i2 = fArr.length;
            i = i2 == 0 ? 0 : fArr[0].length;
            for (float[] fArr2 : fArr) {
                sb.append(toArrayString(fArr2).second + "\n");
            }
        } else if (obj instanceof double[][]) {
            double[][] dArr = (double[][]) obj;
            i2 = dArr.length;
            i = i2 == 0 ? 0 : dArr[0].length;
            for (double[] dArr2 : dArr) {
                sb.append(toArrayString(dArr2).second + "\n");
            }
        } else if (obj instanceof boolean[][]) {
            boolean[][] zArr = (boolean[][]) obj;
            i2 = zArr.length;
            i = i2 == 0 ? 0 : zArr[0].length;
            for (boolean[] zArr2 : zArr) {
                sb.append(toArrayString(zArr2).second + "\n");
            }
        } else if (obj instanceof char[][]) {
            char[][] cArr = (char[][]) obj;
            i2 = cArr.length;
            i = i2 == 0 ? 0 : cArr[0].length;
            for (char[] cArr2 : cArr) {
                sb.append(toArrayString(cArr2).second + "\n");
            }
        } else {
            Object[][] objArr = (Object[][]) obj;
            i2 = objArr.length;
            i = i2 == 0 ? 0 : objArr[0].length;
            for (Object[] objArr2 : objArr) {
                sb.append(toArrayString(objArr2).second + "\n");
            }
        }
        // For int[][]{{1, 2}, {3, 4}} this yields Pair(Pair(2, 2), "[1,\t2]\n[3,\t4]\n").
        return Pair.create(Pair.create(Integer.valueOf(i2), Integer.valueOf(i)), sb.toString());
    }
}
