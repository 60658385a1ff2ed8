/*
 * Empty Serializable base, so every model extending it can be serialized.
 */
package com.peltenor.peltenor.model;

import java.io.Serializable;

public abstract class AbstractPeltenorModel implements Serializable {
}
