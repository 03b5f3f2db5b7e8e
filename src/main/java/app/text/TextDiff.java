/*
 * Lines up an old and a new character array column by column and returns one action per column.
 * Characters in the given set form runs that are matched as units. Runs of equal length are kept
 * position by position; runs of unequal length are aligned through an edit-distance table.
 * Characters outside the set are paired one to one.
 */
package app.text;

import java.util.ArrayList;
import java.util.Set;

public final class TextDiff {

    /**
     * Compute column actions: 0 = keep in place, 1 = insert, 2 = delete.
     * Runs of characters from {@code alphabetSet} are aligned with a Levenshtein backtrack
     * when their lengths differ.
     */
    public static int[] computeColumnActions(char[] oldChars, char[] newChars, Set<Character> alphabetSet) {
        ArrayList<Integer> actions = new ArrayList<>();

        int oldIndex = 0;
        int newIndex = 0;

        // Each pass consumes at least one character from one side. A keep uses one from each
        // array, an insert uses one new character, and a delete uses one old character.
        while (oldIndex < oldChars.length || newIndex < newChars.length) {
            boolean oldEnd = oldIndex == oldChars.length;
            boolean newEnd = newIndex == newChars.length;

            if (oldEnd && newEnd) break;
            if (oldEnd) {
                // Once the old array is used up, every remaining new character becomes an insert.
                for (int i = 0; i < (newChars.length - newIndex); i++) actions.add(1);
                break;
            }
            if (newEnd) {
                for (int i = 0; i < (oldChars.length - oldIndex); i++) actions.add(2);
                break;
            }

            boolean oldIsToken = alphabetSet.contains(oldChars[oldIndex]);
            boolean newIsToken = alphabetSet.contains(newChars[newIndex]);

            if (oldIsToken && newIsToken) {
                // Extract tokens
                int oldTokenEnd = oldIndex + 1;
                while (oldTokenEnd < oldChars.length && alphabetSet.contains(oldChars[oldTokenEnd])) oldTokenEnd++;
                int newTokenEnd = newIndex + 1;
                while (newTokenEnd < newChars.length && alphabetSet.contains(newChars[newTokenEnd])) newTokenEnd++;

                int oldLen = oldTokenEnd - oldIndex;
                int newLen = newTokenEnd - newIndex;

                // Equal-length runs are all kept, even where their characters differ. For example,
                // "cat" against "dog" gives 0,0,0.
                if (oldLen == newLen) {
                    for (int i = 0; i < oldLen; i++) actions.add(0);
                } else {
                    // Small Levenshtein on tokens
                    int m = oldLen, n = newLen;
                    // dp[i][j] is the edit distance between the first i run characters of old and
                    // the first j of new. Row 0 and column 0 hold the pure insert and delete
                    // counts.
                    int[][] dp = new int[m + 1][n + 1];
                    for (int i = 0; i <= m; i++) dp[i][0] = i;
                    for (int j = 0; j <= n; j++) dp[0][j] = j;

                    for (int i = 1; i <= m; i++) {
                        for (int j = 1; j <= n; j++) {
                            int cost = oldChars[oldIndex + i - 1] == newChars[newIndex + j - 1] ? 0 : 1;
                            dp[i][j] = Math.min(dp[i - 1][j] + 1,
                                    Math.min(dp[i][j - 1] + 1, dp[i - 1][j - 1] + cost));
                        }
                    }

                    // Backtrack
                    ArrayList<Integer> back = new ArrayList<>(Math.max(oldLen, newLen) * 2);
                    int i = m, j = n;
                    // This walks back from the bottom-right cell. Left is taken only when it is
                    // strictly below both up and diagonal. Otherwise diagonal wins over up when up
                    // is greater than or equal to it. For example, "ab" against "abc" collects
                    // 1,0,0.
                    while (i > 0 || j > 0) {
                        if (i == 0) { back.add(1); j--; }
                        else if (j == 0) { back.add(2); i--; }
                        else {
                            int left = dp[i][j - 1];
                            int up = dp[i - 1][j];
                            int diag = dp[i - 1][j - 1];
                            if (left < up && left < diag) { back.add(1); j--; }
                            else if (up >= diag) { back.add(0); i--; j--; }
                            else { back.add(2); i--; }
                        }
                    }
                    // The backtrack collects actions from the end, so they are appended in
                    // reverse. In the example above this gives 0,0,1.
                    for (int k = back.size() - 1; k >= 0; k--) {
                        actions.add(back.get(k));
                    }
                }

                oldIndex = oldTokenEnd;
                newIndex = newTokenEnd;

            } else if (oldIsToken) {
                actions.add(1);
                newIndex++;
            } else if (newIsToken) {
                // When only the new side is in a run, the old non-run character is deleted
                // instead.
                actions.add(2);
                oldIndex++;
            } else {
                actions.add(0);
                oldIndex++; newIndex++;
            }
        }

        int[] result = new int[actions.size()];
        for (int i = 0; i < actions.size(); i++) {
            result[i] = actions.get(i);
        }
        return result;
    }
}
