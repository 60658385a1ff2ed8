/*
 * Abstract class with DEFAULT_FLAGS of 0; class initialization creates four ThreadLocal instances.
 */
package app.sdk;

public abstract class ThreadLocalPool {
    public static final int DEFAULT_FLAGS = 0;

    static {
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal<>();
        }
    }
}
