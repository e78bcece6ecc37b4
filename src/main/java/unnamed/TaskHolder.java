/*
 * Interface for any object that can hand out its Task.
 */
package unnamed;

public interface TaskHolder {
	Task getTask();
}
