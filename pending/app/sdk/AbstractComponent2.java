package app.sdk;

public abstract class AbstractComponent2 implements ComponentSpec {
}
