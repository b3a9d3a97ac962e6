/*
 * Scores a module matrix for QR mask selection using separate penalty rules. runPenalty scans each
 * row and then each column for long same-colored runs, blockPenalty counts solid 2x2 squares,
 * finderPatternPenalty counts finder-like sequences, and balancePenalty measures the dark share.
 * calculatePenalty adds only the two run scores, and the other rules are called on their own.
 * isMaskedPosition answers, for mask patterns 0 to 7, whether a position is masked. Modules are
 * read by comparing against 1 for dark and 0 for light, and no method here changes the matrix.
 */
package com.google.zxing.qrcode.mask;

import com.google.zxing.qrcode.encoder.ByteMatrix;

final class QrMaskPenalty {

    // Penalty for runs of five or more same-colored modules, in rows and in columns
    static int calculatePenalty(ByteMatrix matrix) {
        return runPenalty(matrix, true) + runPenalty(matrix, false);
    }

    /**
     * One loop serves both directions: the outer index walks lines and the inner index walks
     * cells, reading byteMatrix[outer][inner] for rows and byteMatrix[inner][outer] for columns.
     * Each finished run of n >= 5 adds 3 + (n - 5), so a run of 7 adds 5.
     */
    private static int runPenalty(ByteMatrix matrix, boolean isHorizontal) {
        int penalty = 0;
        int outerMax = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int innerMax = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] byteMatrix = matrix.getArray();
        for (int outer = 0; outer < outerMax; outer++) {
            // Starting at -1 with count 0 makes the first module open a run of length 1, whichever
            // branch it takes.
            byte lastBit = -1;
            int consecutiveCount = 0;
            for (int inner = 0; inner < innerMax; inner++) {
                byte bit = isHorizontal ? byteMatrix[outer][inner] : byteMatrix[inner][outer];
                if (bit == lastBit) {
                    consecutiveCount++;
                } else {
                    // A color change closes the previous run, so the run is scored here before the
                    // count resets.
                    if (consecutiveCount >= 5) {
                        penalty += 3 + (consecutiveCount - 5);
                    }
                    consecutiveCount = 1;
                    lastBit = bit;
                }
            }

            // A run that reaches the end of the line is never closed by a color change, so it is
            // scored after the inner loop.
            if (consecutiveCount >= 5) {
                penalty += 3 + (consecutiveCount - 5);
            }
        }

        return penalty;
    }

    // Penalty for every 2x2 block of one color
    static int blockPenalty(ByteMatrix matrix) {
        int penalty = 0;
        byte[][] byteMatrix = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();

        // Stopping one short in each direction keeps the lookups at x + 1 and y + 1 inside the
        // array. Overlapping squares each count, so a solid 3x3 area holds four squares and scores
        // 12.
        for (int y = 0; y < height - 1; y++) {
            for (int x = 0; x < width - 1; x++) {
                byte value = byteMatrix[y][x];
                if (value == byteMatrix[y][x + 1] && value == byteMatrix[y + 1][x] && value == byteMatrix[y + 1][x + 1]) {
                    penalty++;
                }
            }
        }
        return 3 * penalty;
    }

    // Penalty for 1:1:3:1:1 patterns with four light modules on either side
    static int finderPatternPenalty(ByteMatrix matrix) {
        int penalty = 0;
        byte[][] byteMatrix = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();

        for (int y = 0; y < height; y++) {
            // x advances by one on each pass, so overlapping matches each count, and one position
            // can match both along its row and down its column.
            int x = 0;
            while (true) {
                if (x >= width) {
                    break;
                }
                byte[] row = byteMatrix[y];
                // The x + 6 < width test guards the seven-cell lookup. The clear-range helper
                // clips to the row, so at x = 0 the left range is empty and counts as clear, which
                // means a pattern touching the edge always qualifies.
                if (x + 6 < width && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1 && (isRowRangeClear(row, x - 4, x) || isRowRangeClear(row, x + 7, x + 11))) {
                    penalty++;
                }

                // The same 1:0:1:1:1:0:1 check runs down column x from row y, with the light
                // margin taken from rows y - 4 to y - 1 or from rows y + 7 to y + 10.
                if (y + 6 < height && byteMatrix[y][x] == 1 && byteMatrix[y + 1][x] == 0 && byteMatrix[y + 2][x] == 1 && byteMatrix[y + 3][x] == 1 && byteMatrix[y + 4][x] == 1 && byteMatrix[y + 5][x] == 0 && byteMatrix[y + 6][x] == 1 && (isColumnRangeClear(byteMatrix, x, y - 4, y) || isColumnRangeClear(byteMatrix, x, y + 7, y + 11))) {
                    penalty++;
                }

                x++;
            }
        }

        // Each match, horizontal or vertical, is worth 40.
        return penalty * 40;
    }

    // Penalty growing with the deviation of the dark module share from one half
    static int balancePenalty(ByteMatrix matrix) {
        int numDarkCells = 0;
        byte[][] byteMatrix = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();

        for (int y = 0; y < height; y++) {
            byte[] row = byteMatrix[y];

            for (int x = 0; x < width; x++) {
                if (row[x] == 1) {
                    numDarkCells++;
                }
            }
        }

        int numTotalCells = matrix.getHeight() * matrix.getWidth();
        // Doubling the dark count and subtracting the total gives |dark - light|, an integer
        // measure of imbalance that avoids fractions.
        int harmonizedDarkCells = Math.abs((numDarkCells << 1) - numTotalCells);
        // Integer division floors the result to steps of ten percent before scaling by 10. For 441
        // cells with 250 dark, |500 - 441| = 59 and 590 / 441 = 1, giving 10. A matrix with zero
        // cells makes this division throw ArithmeticException.
        return harmonizedDarkCells * 10 / numTotalCells * 10;
    }

    // Whether the given mask pattern applies at the given position
    static boolean isMaskedPosition(int maskPattern, int i, int j) {
        // Each case yields 0 exactly at the masked positions, and the final comparison turns that
        // into true; any pattern outside 0 to 7 throws.
        int result;
        switch (maskPattern) {
            case 0:
                result = (i + j) & 1;
                break;

            case 1:
                result = j & 1;
                break;

            case 2:
                result = i % 3;
                break;

            case 3:
                result = (i + j) % 3;
                break;

            case 4:
                result = (j / 2 + i / 3) & 1;
                break;

            case 5:
                int temp = i * j;
                // Both terms are non-negative for non-negative i and j, so the sum is 0 only when
                // i * j is even and divisible by 3. At i = 2, j = 3, temp = 6 gives 0 + 0.
                result = (temp & 1) + temp % 3;
                break;

            case 6:
                temp = i * j;
                // Addition binds tighter than &, so this is ((temp & 1) + temp % 3) & 1. At i = j
                // = 1, temp = 1 gives 1 + 1 = 2, and 2 & 1 = 0, so the position is masked.
                result = ((temp & 1) + temp % 3 & 1);
                break;

            case 7:
                // Here too + binds before &, so (i + j & 1) is the parity of i + j, and the outer
                // & 1 keeps the parity of the whole sum.
                result = ((i * j % 3 + (i + j & 1)) & 1);
                break;

            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }

        return result == 0;
    }

    private static boolean isRowRangeClear(byte[] row, int start, int endExclusive) {
        // Clipping both ends to the row lets callers pass ranges that run off the edge; a range
        // lying wholly outside becomes empty and reports clear.
        start = Math.max(start, 0);
        endExclusive = Math.min(endExclusive, row.length);
        for (int i = start; i < endExclusive; i++) {
            if (row[i] == 1) {
                return false;
            }
        }
        return true;
    }

    private static boolean isColumnRangeClear(byte[][] byteMatrix, int column, int start, int endExclusive) {
        start = Math.max(start, 0);
        // Only the row range is clipped, against the number of rows; the column index is used as
        // given and must already be in range.
        endExclusive = Math.min(endExclusive, byteMatrix.length);
        for (int i = start; i < endExclusive; i++) {
            if (byteMatrix[i][column] == 1) {
                return false;
            }
        }
        return true;
    }
}
