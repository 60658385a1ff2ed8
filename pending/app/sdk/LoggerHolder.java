/*
 * Holds one static LogTree created when the class loads, alongside an initially empty volatile
 * pool, and log() forwards its arguments to LogTree.logAll.
 */
package app.sdk;

import java.util.ArrayList;

public abstract class LoggerHolder {
    public static volatile LogTree[] pool;
    public static final LogTree logger;

    static {
        LogTree[] trees = new LogTree[0];
        new ArrayList<>();
        pool = trees;
        LogTree tree = new LogTree(29);
        new ThreadLocal<>();
        logger = tree;
    }

    public static void log(Object... args) {
        logger.getClass();
        LogTree.logAll(args);
    }
}
