package com.peltenor.flowcore.common.model;

import java.io.Serializable;

/**
 * The base class for all peltenor models.
 */
public abstract class AbstractPeltenorModel implements Serializable {
}
