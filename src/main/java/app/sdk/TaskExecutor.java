/*
 * ExecutorService subtype with no members of its own, usable anywhere an ExecutorService is
 * expected.
 */
package app.sdk;

import java.util.concurrent.ExecutorService;

public interface TaskExecutor extends ExecutorService {
}
