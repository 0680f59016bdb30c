package app.ranking;

import java.util.Vector;

/**
 * Plain field holder; items holds ComparisonEntry rows.
 */
public final class TaskItem {
    public int first;
    public boolean active;
    public int second;
    public int third;
    public int fourth;
    public int count;
    public Vector<ComparisonEntry> items;
}
