package app.task;

/** The base of the push tasks. */
public abstract class BaseTask {
}
