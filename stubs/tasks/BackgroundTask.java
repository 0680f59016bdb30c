package tasks;

/**
 * Stand-in for AppMetrica's background task: a Runnable whose work is runTask().
 */
public abstract class BackgroundTask implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}
