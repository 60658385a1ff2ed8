/*
 * Maps one float to another, taking and returning primitive float without boxing.
 */
package app.sdk;

public abstract interface FloatUnaryOperator
{
  public abstract float applyAsFloat(float value);
}
