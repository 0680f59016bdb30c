/*
 * Plain holder for one comparison task's settings and its list of ComparisonEntry items.
 */
package app.ranking;

import java.util.Vector;

public final class TaskItem {
    public int fromDigit;
    public boolean equality;
    public int toDigit;
    public int fromBase;
    public int toBase;
    public int count;
    public Vector<ComparisonEntry> items;
}
